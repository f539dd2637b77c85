/*
 * Runs ThreadUtils tasks on one shared executor, chosen once in a static initializer:
 * ThreadUtils.THREAD_POOL_EXECUTOR on API 11 and above, otherwise a new single-thread executor.
 * executeTask rejects a null task and any call made off the main thread before it starts the task.
 */
package com.solrovia.discover.util;

import android.annotation.TargetApi;
import android.os.Build;

import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.discover.common.CheckUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 多线程管理工具类
 */
public class TaskExecutor {
    private static Executor	executor;
    
    static {
        initExecutor();
    }

    @TargetApi(11)
	private static void initExecutor() {
		if (Build.VERSION.SDK_INT >= 11) {
            executor	= ThreadUtils.THREAD_POOL_EXECUTOR;
        } else {
            executor	= Executors.newSingleThreadExecutor();
        }
	}
	
    /**
     * 修改默认执行器，仅在 API 11 及以上生效
     * @param executor 执行器
     */
    public static void setExecutor(Executor executor) {
        // The replacement applies to every later executeTask call on API 11 and above. The
        // argument is not checked for null.
        TaskExecutor.executor = executor;
    }
	
	/**
	 * 运行异步任务，需在主线程中调用
	 * @param <P> Params
	 * @param task 异步任务
	 * @param params 运行参数
	 */
	@TargetApi(11)
	public static <P> void executeTask(ThreadUtils<P, ?, ?> task, P... params) {
		
		CheckUtils.checkNotNull(task, "Unable to execute null AsyncTask.");
        CheckUtils.checkMainThread("AsyncTask must be executed on the main thread");
        // Below API 11 the task's own execute is used, and the stored executor plays no part.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
	}

}
