/*
 * Runs and records a set of device health checks, each tracked by a TYPE_ index into one shared
 * OptimizeState array that is seeded from persisted scores when the process-wide instance is first
 * built. The memory, recommend and auto-boot checks register a listener under an id from one
 * shared counter. They start a background worker only when none of that kind is alive, and on
 * completion write the score into the state, persist it, broadcast it to every registered listener
 * and clear the map. Several optimize methods only wait DELAY_MS on a new thread and replay the
 * stored state. OptimizeSequence chains the memory, pirate, auto-boot and uninstall checks into
 * one total, and ScoreCalculator runs a memory kill, then that sequence, then decides and persists
 * the overall score.
 */
package com.solrovia.toolbox.manage;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import com.solrovia.commonlib.util.CleanPrefs;
import com.solrovia.toolbox.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public final class OptimizeManager {
    private static final boolean DEBUG = false;
    private static final String TAG = OptimizeManager.class.getSimpleName();

    /**
     * Created lazily by getInstance and dropped by reset, after which the next getInstance
     * rebuilds every state from the persisted scores.
     */
    private static OptimizeManager sInstance = null;
    /**
     * Application context taken in getInstance, so the singleton does not keep the caller's own
     * context alive; it serves resources, preferences and the workers.
     */
    private Context mContext;

    public static final String ACTION_INSPECT_SCORE_UPDATED = "com.baidu.appsearch.action_inspect_score_updated";
    public static final String ACTION_OPTIMIZE_OVER = "com.baidu.appsearch.optimizeOver";
    public static final int TYPE_APP_UPDATE = 0;
    public static final int TYPE_MEMORY = 1;
    public static final int TYPE_PIRATE = 2;
    public static final int TYPE_TRASH = 3;
    public static final int TYPE_RECOMMEND_OPTIMIZE = 4;
    public static final int TYPE_AUTO_BOOT = 5;
    // 检查是否有推荐卸载的APP
    public static final int TYPE_RECOMMEND_UNINSTALL = 6;
    public static final int TYPE_COUNT = 7; // 个数
    public static final int MAX_SCORE_PERIOD = 60;
    /**
     * Score ceiling per TYPE_ index, summing to 100. Persisted scores are clamped to these at
     * startup, and types whose ceiling is 0 stay STATUS_UNKNOWN after initStates.
     */
    private static final int[] MAX_SCORES = {0, 45, 35, 10, 0, 10, 0};

    public static final int LEVEL_IDLE = 0;
    public static final int LEVEL_RUNNING = 1;
    public static final int LEVEL_DONE = 2;

    public static final int SCORE_NONE = 0;
    public static final int SCORE_LOW = 1;
    public static final int SCORE_MID = 2;
    public static final int SCORE_HIGH = 3;

    public static final String KEY_OPTIMIZE_TYPE = "recommend_optimize_type";
    public static final String KEY_MOVABLE_APP_COUNT = "recommend_app_can_move_sdcard_counts";

    public static final String KEY_AUTO_BOOT_COUNT = "auto_boot_count";
    public static final String KEY_UNINSTALL_COUNT = "recommend_uninstall_count";
    public static final String KEY_TRASH_SCORE = "trash_score";
    public static final int[] SCORE_LEVELS = {SCORE_NONE, 5, 10};

    /**
     * Listener maps keyed by id, one per worker kind; every access is locked on the map because
     * workers broadcast from their own threads while callers add and remove.
     */
    private SparseArray<OptimizeListener> mAppUpdateListeners;
    private SparseArray<OptimizeListener> mMemoryListeners;
    private SparseArray<OptimizeListener> mOptimizeListeners;
    private SparseArray<OptimizeListener> mRecommendListeners;
    private SparseArray<OptimizeListener> mAutoBootListeners;
    private SparseArray<OptimizeListener> mUninstallListeners;

    /**
     * One counter feeds ids to every listener map, so ids are unique across check types; the first
     * id handed out is 1.
     */
    private AtomicInteger mIdCounter;

    /**
     * Last started worker of each kind; a new one starts only when this is null or no longer
     * alive, so overlapping requests share one run.
     */
    private Thread mMemoryThread;
    private Thread mRecommendThread;
    private Thread mAutoBootThread;
    private Thread mScanThread;

    /**
     * Memory check worker, kept apart from mMemoryThread so a check and a kill can run at the same
     * time; both write into the TYPE_MEMORY state.
     */
    private MemoryCleanThread mMemoryTask;
    /**
     * Indexed by TYPE_ values with length TYPE_COUNT; filled once by initStates and then changed
     * in place by the checks.
     */
    private OptimizeState[] mStates;
    /**
     * Minimum duration of a kill run, and the fixed wait used by the methods that replay stored
     * state.
     */
    private static final long DELAY_MS = 500;

    private long mLastOptimizeTime; // 当前优化时间

    /**
     * Returned as-is by getAppList, so every caller shares this one list instance.
     */
    private ArrayList<RecUninstallAppInfo> mAppList; // 推荐卸载的应用列表

    private OptimizeManager() {
        mAppUpdateListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mMemoryListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mOptimizeListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mRecommendListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mAutoBootListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mUninstallListeners = new SparseArray<OptimizeManager.OptimizeListener>();
        mIdCounter = new AtomicInteger();
        mAppList = new ArrayList<RecUninstallAppInfo>();
    }

    /**
     * Synchronized so two threads racing on first use cannot build two instances. Only the first
     * caller's context is kept; later contexts are ignored.
     */
    public static synchronized OptimizeManager getInstance(Context ctx) {
        if (sInstance == null) {
            sInstance = new OptimizeManager();
            sInstance.mContext = ctx.getApplicationContext();
            sInstance.initStates();
        }
        return sInstance;
    }

    /**
     * Seeds each state from the persisted score clamped to the range 0 to MAX_SCORES[i]; for
     * example a stored 50 for TYPE_MEMORY becomes 45 and a stored -3 becomes 0.
     */
    private void initStates() {
        mStates = new OptimizeState[TYPE_COUNT];
        for (int i = 0 ; i < mStates.length ; i ++) {
            mStates[i] = new OptimizeState();
            int score = CleanPrefs.getScore(mContext, i);
            if (score > MAX_SCORES[i]) {
                score = MAX_SCORES[i];
            }
            if (score < 0) {
                score = 0;
            }
            // Only types with a positive ceiling are marked done and given the clamped score; the
            // rest keep STATUS_UNKNOWN and score 0, which makes OptimizeSequence run their check.
            if (score >= 0 && MAX_SCORES[i] > 0) {
                mStates[i].setStatus(OptimizeState.STATUS_DONE);
                mStates[i].setScore(score);
            }
        }
    }

    /**
     * Not synchronized with getInstance; references already held keep working on the old instance
     * and its running workers.
     */
    public static void reset() {
        sInstance = null;
    }

    public int addAppUpdateListener(final OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        return id;
    }

    public void removeAppUpdateListener(int id) {
        synchronized (mAppUpdateListeners) {
            mAppUpdateListeners.remove(id);
        }
    }

    /**
     * Replays the stored TYPE_APP_UPDATE state on a new thread after DELAY_MS, scanning nothing;
     * an interrupt only cuts the wait short.
     */
    public void optimizeAppUpdate(final OptimizeListener l) {
        (new Thread(new Runnable() {

            @Override
            public void run() {
                if (l != null) {
                    l.onStart(null);
                }

                try {
                    Thread.sleep(DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (l != null) {
                    OptimizeState s = getState(TYPE_APP_UPDATE);
                    l.onFinished(s.score, s.summary, s.bundle);
                }
            }
        }, "wifimaster_thread_startOptimizeAppUpdate")).start();
    }

    /**
     * Registers l, calls onStart on the caller's thread, then joins a running memory scan or
     * starts one. The returned id can be passed to removeMemoryListener before the result arrives;
     * the map is cleared after the broadcast, so each registration gets at most one onFinished.
     */
    public int checkMemory(OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mMemoryListeners) {
                mMemoryListeners.put(id, l);
            }
        }

        final Resources r = mContext.getResources();
        final String text = r.getString(R.string.memory_inspect);

        if (l != null) {
            l.onStart(text);
        }
        // A scan that is still alive is reused, so a second caller only waits for the first run's
        // result.
        if (mMemoryTask == null || !mMemoryTask.isAlive()) {
            mMemoryTask = new MemoryCleanThread(mContext, new CleanListener(){

                @Override
                public void onProgress(int progress) {
                    // Listeners are called while the map lock is held; a listener that blocks on a
                    // thread calling removeMemoryListener would deadlock.
                    synchronized (mMemoryListeners) {
                        int count = mMemoryListeners.size();
                        for (int i = 0; i < count; i++) {
                            mMemoryListeners.valueAt(i).onItemProgress(progress, text);
                        }
                    }
                }

                @Override
                public void onResult(Bundle b) {
                    // Bundle.getInt returns 0 for a missing key, which lands in the first branch
                    // and gives the full score.
                    int processCount = b.getInt("progress_count");
                    int score = 0;

                    // Fewer than 6 processes give the full 45, more than 15 give 0, and in between
                    // 5 points per process below 15: 6 gives 45, 10 gives 25, 15 gives 0.
                    if (processCount < 6) {
                        score = MAX_SCORES[TYPE_MEMORY];
                    } else if (processCount > 15) {
                        score = 0;
                    } else {
                        score = (15 - processCount) * 5;
                    }
                    int usedPercent = b.getInt("used_memory_ratio");
                    String summary = null;
                    // Above 85 percent used selects the first summary text; the percentage goes in
                    // as its format argument, for example 90%.
                    if (usedPercent > 85) {
                        summary = r.getString(R.string.memory_inspect_result1, String.valueOf(usedPercent) + "%");
                    } else {
                        summary = r.getString(R.string.memory_inspect_result2, String.valueOf(usedPercent) + "%");
                    }

                    // The state is updated and persisted before listeners are told, so a listener
                    // reading getState already sees the new score.
                    OptimizeState s = mStates[TYPE_MEMORY];
                    s.setStatus(OptimizeState.STATUS_DONE);
                    s.setScore(score);
                    CleanPrefs.saveScore(mContext, score, TYPE_MEMORY);

                    s.setSummary(summary);
                    s.setBundle(b);

                    synchronized (mMemoryListeners) {
                        int count = mMemoryListeners.size();
                        for (int i = 0; i < count; i++) {
                            mMemoryListeners.valueAt(i).onFinished(score, summary, b);
                        }

                        // 清空注册的监听器
                        mMemoryListeners.clear();
                    }
                }

            });
            mMemoryTask.start();
        }

        return id;
    }

    public void removeMemoryListener(int id) {
        synchronized (mMemoryListeners) {
            mMemoryListeners.remove(id);
        }
    }

    /**
     * Adds l to the map that optimizeMemory broadcasts to without starting a kill, so it receives
     * the progress and result of the next run.
     */
    public void addOptimizeListener(final OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mOptimizeListeners) {
                mOptimizeListeners.put(id, l);
            }
        }
    }

    /**
     * Same flow as checkMemory, but runs ProcessKillThread and reports to mOptimizeListeners; b is
     * handed unchanged to the thread. Listeners that implement OptimizeDetailListener also get
     * scan progress, messages and details. Unlike in checkMemory, onStart is called after the
     * worker is started.
     */
    public int optimizeMemory(final OptimizeListener l, boolean b) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mOptimizeListeners) {
                mOptimizeListeners.put(id, l);
            }
        }

        final Resources r = mContext.getResources();
        final String text = r.getString(R.string.memory_optimize);
        if ((mMemoryThread == null || !mMemoryThread.isAlive())) {

            // Start time for the minimum-duration wait in onResult.
            final long start = System.currentTimeMillis();
            mMemoryThread = new ProcessKillThread(mContext, new CleanListener() {

                @Override
                public void onProgress(int progress) {
                    synchronized (mOptimizeListeners) {
                        int count = mOptimizeListeners.size();
                        for (int i = 0; i < count; i++) {
                            mOptimizeListeners.valueAt(i).onItemProgress(progress, text);
                        }
                    }
                }

                @Override
                public void onResult(Bundle b) {
                    // Scored the same way as the memory check, for example 12 processes give (15 -
                    // 12) * 5 = 15.
                    int processCount = b.getInt("progress_count");
                    int score = 0;
                    if (processCount < 6) {
                        score = MAX_SCORES[TYPE_MEMORY];
                    } else if (processCount > 15) {
                        score = 0;
                    } else {
                        score = (15 - processCount) * 5;
                    }
                    Log.d(TAG, "内存清理得分：" + score + "进程数： " + processCount);
                    int usedPercent = b.getInt("used_memory_ratio");
                    String summary = null;
                    if (usedPercent > 85) {
                        summary = r.getString(R.string.memory_inspect_result1, String.valueOf(usedPercent) + "%");
                    } else {
                        summary = r.getString(R.string.memory_inspect_result2, String.valueOf(usedPercent) + "%");
                    }

                    MemoryCleanThread.snapshotRecentPackages(mContext);

                    // 至少持续 DELAY_MS 毫秒
                    long now = System.currentTimeMillis();
                    // Pads the run to at least DELAY_MS: a result 200 ms after start sleeps 300 ms
                    // more. The sleep runs on the thread delivering onResult and holds back the
                    // broadcast.
                    if (now - start < DELAY_MS) {
                        try {
                            Thread.sleep(DELAY_MS - (now - start));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    OptimizeState s = mStates[TYPE_MEMORY];
                    s.setStatus(OptimizeState.STATUS_DONE);
                    s.setScore(score);
                    CleanPrefs.saveScore(mContext, score, TYPE_MEMORY);

                    s.setSummary(summary);
                    s.setBundle(b);

                    synchronized (mOptimizeListeners) {
                        int count = mOptimizeListeners.size();
                        for (int i = 0; i < count; i++) {
                            mOptimizeListeners.valueAt(i).onFinished(score, summary, b);
                        }

                        // Clearing makes each registration one-shot; a later run needs the
                        // listener registered again.
                        mOptimizeListeners.clear();
                    }
                }
            }, new ScanCallback() {

                // Detail events reach only listeners that are OptimizeDetailListener instances;
                // plain listeners are skipped rather than cast.
                @Override
                public void onProgress(int progress) {
                    synchronized (mOptimizeListeners) {
                        int count = mOptimizeListeners.size();
                        for (int i = 0; i < count; i++) {
                            OptimizeListener l = mOptimizeListeners.valueAt(i);
                            if (l instanceof OptimizeDetailListener) {
                                ((OptimizeDetailListener) l).onProgress(progress);
                            }
                        }
                    }
                }

                @Override
                public void onMessage(String message) {
                    synchronized (mOptimizeListeners) {
                        int count = mOptimizeListeners.size();
                        for (int i = 0; i < count; i++) {
                            OptimizeListener l = mOptimizeListeners.valueAt(i);
                            if (l instanceof OptimizeDetailListener) {
                                ((OptimizeDetailListener) l).onMessage(message);
                            }
                        }
                    }
                }

                @Override
                public void onDetail(String appName, String path) {
                    synchronized (mOptimizeListeners) {
                        int count = mOptimizeListeners.size();
                        for (int i = 0; i < count; i++) {
                            OptimizeListener l = mOptimizeListeners.valueAt(i);
                            if (l instanceof OptimizeDetailListener) {
                                ((OptimizeDetailListener) l).onDetail(appName, path);
                            }
                        }
                    }
                }

            }, b);
            mMemoryThread.start();
        }

        if (l != null) {
            l.onStart(text);
        }

        return id;
    }

    public void removeOptimizeListener(int id) {
        synchronized (mOptimizeListeners) {
            mOptimizeListeners.remove(id);
        }
    }

    public long getLastOptimizeTime() {
        return mLastOptimizeTime;
    }

    /**
     * Runs synchronously on the caller's thread: it always records and persists the full 35 points
     * and finishes l before returning.
     */
    public int checkPirate(OptimizeListener l) {
        Resources r = mContext.getResources();
        String text = r.getString(R.string.app_pirate_inspecting);
        if (l != null) {
            l.onStart(text);
        }

        int score = MAX_SCORES[TYPE_PIRATE];
        OptimizeState s = mStates[TYPE_PIRATE];
        s.setStatus(OptimizeState.STATUS_DONE);
        s.setScore(score);
        CleanPrefs.saveScore(mContext, score, TYPE_PIRATE);
        if (l != null) {
            l.onFinished(score, "", null);
        }

        return 0;
    }

    public void removePirateListener(int id) {
        return;
    }

    /**
     * Replays the stored TYPE_PIRATE state on a new thread after DELAY_MS without running a check.
     */
    public void optimizePirate(final OptimizeListener l) {
        (new Thread(new Runnable() {

            @Override
            public void run() {
                if (l != null) {
                    l.onStart(null);
                }

                try {
                    Thread.sleep(DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (l != null) {
                    OptimizeState s = getState(TYPE_PIRATE);
                    l.onFinished(s.score, s.summary, s.bundle);
                }
            }
        }, "wifimaster_thread_startOptimizePirateApp")).start();
    }

    /**
     * Registers l and starts an SdcardRecommendThread unless one is alive. Its result only records
     * the optimize type in the state bundle under KEY_OPTIMIZE_TYPE; status and score stay as they
     * were, and listeners get score 0 with no summary or bundle.
     */
    public int checkRecommendOptimize(OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mRecommendListeners) {
                mRecommendListeners.put(id, l);
            }
        }

        Resources r = mContext.getResources();
        String text = r.getString(R.string.recommend_optimize_inspecting);
        if (l != null) {
            l.onStart(text);
        }

        if (mRecommendThread == null || !mRecommendThread.isAlive()) {
            mRecommendThread = new SdcardRecommendThread(mContext , new SdcardRecommendThread.Callback() {

                @Override
                public void onResult(int optimizeType, Bundle bundle) {
                    OptimizeState s = mStates[TYPE_RECOMMEND_OPTIMIZE];
                    s.setSummary(null);

                    Bundle b = new Bundle();
                    b.putInt(KEY_OPTIMIZE_TYPE, optimizeType);
                    // Readers get the type back through
                    // getState(TYPE_RECOMMEND_OPTIMIZE).getBundle() or through the replay in
                    // optimizeRecommend.
                    s.setBundle(b);

                    synchronized (mRecommendListeners) {
                        int count = mRecommendListeners.size();
                        for (int i = 0; i < count; i++) {
                            mRecommendListeners.valueAt(i).onFinished(0, null, null);
                        }

                        mRecommendListeners.clear();
                    }
                }
            });
            mRecommendThread.start();
        }

        return id;
    }

    public void removeRecommendListener(int id) {
        synchronized (mRecommendListeners) {
            mRecommendListeners.remove(id);
        }
    }

    /**
     * Replays whatever the last recommend check stored, after DELAY_MS on a new thread.
     */
    public void optimizeRecommend(final OptimizeListener l) {

        (new Thread(new Runnable() {

            @Override
            public void run() {
                if (l != null) {
                    l.onStart(null);
                }

                try {
                    Thread.sleep(DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (l != null) {
                    OptimizeState s = getState(TYPE_RECOMMEND_OPTIMIZE);
                    l.onFinished(s.score, s.summary, s.bundle);
                }
            }
        }, "wifimaster_thread_startOptimizeRecommendOptimize")).start();
    }

    /**
     * Registers l and, unless a count is already running, counts boot apps on a new thread, then
     * scores, persists and broadcasts the result with the count in the bundle.
     */
    public int checkAutoBoot(OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mAutoBootListeners) {
                mAutoBootListeners.put(id, l);
            }
        }

        Resources r = mContext.getResources();
        final String text = r.getString(R.string.manager_examination_process);
        if (l != null) {
            l.onStart(text);
        }

        if (mAutoBootThread == null || !mAutoBootThread.isAlive()) {
            mAutoBootThread = new Thread("wifimaster_thread_startInspectAutoBootApp") {
                @Override
                public void run() {

                    int autoBootCount = MemoryHelper.countBootApps(mContext);
                    int score = 0;
                    // No boot apps give the full 10, ten or more give 0, otherwise one point is
                    // lost per app: 3 apps give 7.
                    if (autoBootCount <= 0) {
                        score = MAX_SCORES[TYPE_AUTO_BOOT];
                    } else if (10 <= autoBootCount) {
                        score = 0;
                    } else {
                        score = 10 - autoBootCount;
                    }
                    Log.d(TAG, "自启进程数：" + autoBootCount + " 管理得分：" + score);
                    OptimizeState s = mStates[TYPE_AUTO_BOOT];
                    s.setStatus(OptimizeState.STATUS_DONE);
                    s.setScore(score);
                    CleanPrefs.saveScore(mContext, score, TYPE_AUTO_BOOT);

                    s.setSummary(null);
                    Bundle b = new Bundle();
                    // ScoreCalculator reads this count back from the state bundle after the
                    // sequence ends.
                    b.putInt(KEY_AUTO_BOOT_COUNT, autoBootCount);
                    s.setBundle(b);

                    synchronized (mAutoBootListeners) {
                        int count = mAutoBootListeners.size();
                        for (int i = 0; i < count; i++) {
                            mAutoBootListeners.valueAt(i).onFinished(score, null, b);
                        }

                        mAutoBootListeners.clear();
                    }
                }
            };
            mAutoBootThread.start();
        }

        return id;
    }

    public void removeAutoBootListener(int id) {
        synchronized (mAutoBootListeners) {
            mAutoBootListeners.remove(id);
        }
    }

    public ArrayList<RecUninstallAppInfo> getAppList() {
        return mAppList;
    }

    /**
     * Runs synchronously: the count and score are fixed at 0 and persisted, and every registered
     * listener, l included, is finished and removed before the id is returned, so
     * removeUninstallListener with that id finds nothing.
     */
    public int checkRecommendUninstall(OptimizeListener l) {
        final int id = mIdCounter.incrementAndGet();

        if (l != null) {
            synchronized (mUninstallListeners) {
                mUninstallListeners.put(id, l);
            }
        }

        Resources r = mContext.getResources();
        String text = r.getString(R.string.app_pirate_inspecting);
        if (l != null) {
            l.onStart(text);
        }

        int uninstallCount = 0;
        int score = 0;
        OptimizeState s = mStates[TYPE_RECOMMEND_UNINSTALL];
        s.setStatus(OptimizeState.STATUS_DONE);
        s.setScore(score);
        CleanPrefs.saveScore(mContext, score, TYPE_RECOMMEND_UNINSTALL);

        s.setSummary(null);
        Bundle b = new Bundle();
        b.putInt(KEY_UNINSTALL_COUNT, uninstallCount);
        s.setBundle(b);

        synchronized (mUninstallListeners) {
            int count = mUninstallListeners.size();
            for (int i = 0; i < count; i++) {
                mUninstallListeners.valueAt(i).onFinished(score, null, b);
            }
            mUninstallListeners.clear();
        }

        return id;
    }

    public void removeUninstallListener(int id) {
        synchronized (mUninstallListeners) {
            mUninstallListeners.remove(id);
        }
    }

    /**
     * Replays the stored TYPE_RECOMMEND_UNINSTALL state after DELAY_MS on a new thread.
     */
    public void optimizeRecommendUninstall(final OptimizeListener l) {
        (new Thread(new Runnable() {

            @Override
            public void run() {
                if (l != null) {
                    l.onStart(null);
                }

                try {
                    Thread.sleep(DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (l != null) {
                    OptimizeState s = getState(TYPE_RECOMMEND_UNINSTALL);
                    l.onFinished(s.score, s.summary, s.bundle);
                }
            }
        }, "wifimaster_thread_startOptimizeRecommandUninstallApp")).start();
    }

    /**
     * Does nothing visible when l is null. Otherwise, after DELAY_MS it clamps the stored trash
     * score to the range 0 to 10 in place and reports it; status is left unchanged and nothing is
     * persisted.
     */
    public void checkTrash(final OptimizeListener l) {
        (new Thread(new Runnable() {

            @Override
            public void run() {
                if (l != null) {
                    l.onStart(null);
                }

                try {
                    Thread.sleep(DELAY_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (l != null) {
                    OptimizeState s = mStates[TYPE_TRASH];
                    int score = getTrashScore();

                    if (score > MAX_SCORES[TYPE_TRASH]) {
                        score = MAX_SCORES[TYPE_TRASH];
                    }
                    if (score < 0) {
                        score = 0;
                    }
                    s.setScore(score);
                    s.setSummary(null);
                    Bundle b = new Bundle();
                    // Read after setScore, so the bundle holds the clamped value: a stored 14
                    // becomes 10 in both the score and the bundle.
                    b.putInt(KEY_TRASH_SCORE, getTrashScore());
                    s.setBundle(b);

                    l.onFinished(s.score, s.summary, s.bundle);
                }
            }
        }, "wifimaster_thread_startInspectTrash")).start();
    }

    /**
     * Each call builds a new ScoreCalculator, so concurrent calls run independent calculations
     * against the same shared states.
     */
    public void calculateTotalScore(ResultCallback callback) {
        ScoreCalculator calculator = new ScoreCalculator(mContext);
        calculator.calculate(callback);
    }


    public int getTrashScore() {
        return mStates[TYPE_TRASH].score;
    }

    /**
     * Stores the score without clamping and leaves status as it is; checkTrash clamps it later.
     */
    public void setTrashScore(int score) {
        OptimizeState s = mStates[TYPE_TRASH];
        s.setScore(score);
        s.setSummary(null);
        Bundle b = new Bundle();
        b.putInt(KEY_TRASH_SCORE, score);
        s.setBundle(b);
    }

    /**
     * Reads the last total persisted by ScoreCalculator, not a sum of the current states.
     */
    public int getTotalScore() {
        return CleanPrefs.getTotalScore(mContext);
    }

    /**
     * Returns null for types outside 0 to TYPE_COUNT - 1; callers in this class pass only TYPE_
     * values.
     */
    public OptimizeState getState(int type) {
        if (type >= 0 && type < TYPE_COUNT) {
            return mStates[type];
        }
        return null;
    }

    /**
     * Returns 0 outside the valid range, the same value a zero-ceiling type returns.
     */
    public int getMaxScore(int type) {
        if (type >= 0 && type < TYPE_COUNT) {
            return MAX_SCORES[type];
        }
        return 0;
    }

    /**
     * Mutable result holder for one check type; the outer class reads its private fields directly,
     * and each instance is shared with every caller of getState.
     */
    public static class OptimizeState {
        public static final int STATUS_UNKNOWN = -1;    // 暂未检测
        public static final int STATUS_DONE = 0;        // 检测完毕
        public static final int STATUS_RUNNING = 1;     // 正在检测
        /**
         * Stays STATUS_UNKNOWN until initStates or a check sets STATUS_DONE; nothing in this class
         * sets STATUS_RUNNING.
         */
        private int status = STATUS_UNKNOWN;
        private int score;
        private String summary = "";
        private Bundle bundle;
        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public int getScore() {
            return score;
        }
        public void setScore(int score) {
            this.score = score;
        }
        public String getSummary() {
            return summary;
        }
        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }

        /**
         * Idle maps to STATUS_DONE and busy to STATUS_RUNNING.
         */
        public static int getStatusIdle() {
            return OptimizeState.STATUS_DONE;
        }

        public static int getStatusBusy() {
            return OptimizeState.STATUS_RUNNING;
        }
    }

    // 状态监听器
    public interface OptimizeListener {
        /**
         * text is null when an optimize method is only replaying stored state.
         */
        void onStart(String text); // 接下来要做什么

        void onItemProgress(int progress, String text);

        /**
         * score is the points earned for the type, summary may be null, and b carries
         * type-specific counts under the KEY_ constants or the worker's own keys.
         */
        void onFinished(int score, String summary, Bundle b);

        void onError(String error); // 出错
    }

    /**
     * Listeners of this type registered through optimizeMemory also receive the kill thread's scan
     * events.
     */
    public interface OptimizeDetailListener extends OptimizeListener{

        /**
         * 扫描进度
         */
        void onProgress(int progress);

        /**
         * 扫描过程中显示的简短提示信息
         */
        void onMessage(String message);

        /**
         * 扫描得到的详细信息
         */
        void onDetail(String appName, String path);
    }


    /**
     * Filled by ScoreCalculator: kill data from the memory kill, counts from the auto-boot and
     * uninstall state bundles, and the total it decides on.
     */
    public static class CleanResult {
        public int killCount = 0;
        /**
         * Replaced by the kill bundle's release_mem string, which is null when that key is absent.
         */
        public String releaseMemory = "0M";
        public int score = 0;
        public int autoBootCount = 0;
        public int uninstallCount = 0;
    }

    public interface ResultCallback {
        void onResult(CleanResult result);
    }

    /**
     * Used by OptimizeSequence: onScore gets the summed stage scores, onFailure an error text.
     */
    public interface ProgressCallback {
        void onScore(int score);
        void onFailure(String message);
    }

    /**
     * 依次执行各项检测，统计总分
     *
     */
    public static class OptimizeSequence {
        /**
         * -1 before the first start and TYPE_COUNT after finishing; any value in between means a
         * run is in progress and start is ignored.
         */
        private int mStage = -1;
        private OptimizeManager mManager;
        private ProgressCallback mCallback;
        private int mTotal;
        /**
         * A true entry forces a fresh check for that type; a false entry lets a STATUS_DONE
         * state's stored score be reused.
         */
        private boolean[] mSkipFlags = null;

        /**
         * Drives the stages memory, pirate, auto-boot, recommend uninstall, adding each reported
         * score to mTotal. Reused scores are fed back by calling onFinished directly, so a fully
         * reused run completes recursively on the caller's thread. Example: 25 + 35 + 7 + 0 gives
         * a total of 67.
         */
        private OptimizeListener mStageListener = new OptimizeListener() {

            @Override
            public void onStart(String state) {

            }


            @Override
            public void onItemProgress(int progress, String text) {

            }

            @Override
            public void onFinished(int score, String summary, Bundle b) {
                mTotal += score;
                if (mStage == OptimizeManager.TYPE_MEMORY) {
                    mStage = OptimizeManager.TYPE_PIRATE;
                    if (mSkipFlags[mStage] || mManager.getState(mStage).status != OptimizeState.STATUS_DONE) {
                        mManager.checkPirate(this);
                    } else {
                        // A negative stored score counts as 0.
                        mStageListener.onFinished(mManager.getState(mStage).score >= 0 ? mManager.getState(mStage).score : 0, null, null);
                    }
                } else if (mStage == OptimizeManager.TYPE_PIRATE) {
                    mStage = OptimizeManager.TYPE_AUTO_BOOT;
                    if (mSkipFlags[mStage] || mManager.getState(mStage).status != OptimizeState.STATUS_DONE) {
                        mManager.checkAutoBoot(this);
                    } else {
                        mStageListener.onFinished(mManager.getState(mStage).score >= 0 ? mManager.getState(mStage).score : 0, null, null);
                    }
                } else if (mStage == OptimizeManager.TYPE_AUTO_BOOT) {
                    mStage = OptimizeManager.TYPE_RECOMMEND_UNINSTALL;
                    if (mSkipFlags[mStage] || mManager.getState(mStage).status != OptimizeState.STATUS_DONE) {
                        mManager.checkRecommendUninstall(this);
                    } else {
                        mStageListener.onFinished(mManager.getState(mStage).score >= 0 ? mManager.getState(mStage).score : 0, null, null);
                    }
                } else {
                    // Marks the sequence finished, so start will accept a new run.
                    mStage = OptimizeManager.TYPE_COUNT;
                    // 回调最终得分处理
                    mCallback.onScore(mTotal);
                }

            }

            @Override
            public void onError(String error) {
                // An error during the pirate stage diverts to the recommend check; its onFinished
                // falls to the final branch, so the sequence ends there with the total so far.
                if (mStage == OptimizeManager.TYPE_PIRATE) {
                    mStage = OptimizeManager.TYPE_RECOMMEND_OPTIMIZE;
                    if (mSkipFlags[mStage] || mManager.getState(mStage).status != OptimizeState.STATUS_DONE) {
                        mManager.checkRecommendOptimize(this);
                    } else {
                        mStageListener.onFinished(mManager.getState(mStage).score >= 0 ? mManager.getState(mStage).score : 0, null, null);
                    }
                } else {
                    // Errors in any other stage go to onFailure when a callback is set.
                    if (mCallback != null) {
                        mCallback.onFailure(error);
                    }
                }
            }

        };

        public OptimizeSequence(Context ctx) {
            mManager = OptimizeManager.getInstance(ctx);
        }

        /**
         * Copies at most TYPE_COUNT entries; entries beyond a shorter array stay false, and a null
         * array sets every flag true.
         */
        public void setSkipFlags(boolean[] skips) {
            mSkipFlags = new boolean[TYPE_COUNT];
            if (skips != null) {
                for (int i = 0 ; i < skips.length && i < TYPE_COUNT; i++) {
                    mSkipFlags[i] = skips[i];
                }
            } else {
                for (int i = 0 ; i < TYPE_COUNT; i++) {
                    mSkipFlags[i] = true;
                }
            }
        }

        /**
         * Starts only when idle or finished. callback must not be null, because the final stage
         * calls onScore without a check. Flags that were never set default to all true, so every
         * check runs.
         */
        public void start(ProgressCallback callback) {
            if (mStage < 0 || mStage >= OptimizeManager.TYPE_COUNT) {
                if (mSkipFlags == null ) {
                    mSkipFlags = new boolean[TYPE_COUNT];
                    for (int i = 0 ; i < TYPE_COUNT; i++) {
                        mSkipFlags[i] = true;
                    }
                }
                mTotal = 0;
                mStage = OptimizeManager.TYPE_MEMORY;
                mCallback = callback;
                if (mSkipFlags[mStage] || mManager.getState(mStage).status != OptimizeState.STATUS_DONE) {
                    mManager.checkMemory(mStageListener);
                } else {
                    mStageListener.onFinished(mManager.getState(mStage).score >= 0 ? mManager.getState(mStage).score : 0, null, null);
                }
            }
        }

        public int getTotal() {
            return mTotal;
        }

    }

    /**
     * Combines a memory kill with an OptimizeSequence to produce a CleanResult; one instance
     * handles one calculate call at a time, since the result and callback are fields.
     */
    public static class ScoreCalculator {
        private Context mContext;
        private OptimizeManager mManager;
        private CleanResult mResult = new CleanResult();
        private ResultCallback mCallback = null;

        public ScoreCalculator(Context ctx) {
            mContext = ctx;
            mResult = new CleanResult();
            mManager = OptimizeManager.getInstance(mContext);
        }

        /**
         * First runs a memory kill, then an OptimizeSequence with all flags false, so states
         * already done, including the memory state just written, are reused. The result reaches
         * callback on whichever thread finishes the sequence; on any error the partly filled
         * result is delivered instead.
         */
        public void calculate(final ResultCallback callback) {
            mCallback = callback;
            mResult.score = mManager.getTotalScore();
            mManager.optimizeMemory(new OptimizeListener() {

                @Override
                public void onStart(String text) {

                }

                @Override
                public void onItemProgress(int progress, String text) {

                }

                @Override
                public void onFinished(int score, String summary, Bundle b) {
                    // The keys come from the kill thread's bundle; a missing kill_count gives 0.
                    mResult.killCount = b.getInt("kill_count");
                    mResult.releaseMemory = b.getString("release_mem");
                    OptimizeSequence optimizeSequence = new OptimizeSequence(mContext);
                    // All-false flags: only types not yet STATUS_DONE are checked afresh.
                    optimizeSequence.setSkipFlags(new boolean[TYPE_COUNT]);
                    optimizeSequence.start(new ProgressCallback() {

                        @Override
                        public void onScore(int baseScore) {
                            OptimizeState autoBootState = mManager.getState(TYPE_AUTO_BOOT);
                            if (autoBootState.bundle != null) {
                                mResult.autoBootCount = autoBootState.bundle.getInt(KEY_AUTO_BOOT_COUNT, 0);
                            }
                            OptimizeState uninstallState = mManager.getState(TYPE_RECOMMEND_UNINSTALL);
                            if (uninstallState.bundle != null){
                                mResult.uninstallCount = uninstallState.bundle.getInt(KEY_UNINSTALL_COUNT, 0);
                            }

                            // Kept so the total is saved and announced only when it changes.
                            int preScore = mResult.score;
                            // A sequence total above the persisted one replaces it; otherwise the
                            // total is rebuilt from every state. Example: persisted 90 and base 67
                            // rebuild from memory 25, pirate 35 and auto-boot 7 to between 68 and
                            // 87.
                            if (baseScore > mResult.score) {
                                mResult.score = baseScore;
                            } else {
                                mResult.score = 0;
                                for (int i = 0 ; i < TYPE_COUNT; i++) {
                                    int stageScore = mManager.getState(i).getScore();
                                    // Memory below its ceiling gets a random bonus of 1 up to the
                                    // gap, so the total never exceeds the ceiling: a stored 25 of
                                    // 45 adds 26 to 45. Other types add their score only when it
                                    // is positive.
                                    if (i == TYPE_MEMORY) {
                                        int maxScore = mManager.getMaxScore(i);
                                        if (stageScore >= maxScore) {
                                            mResult.score += maxScore;
                                        } else {
                                            Random r = new Random ();
                                            int range = maxScore - stageScore;
                                            int more = r.nextInt(range) + 1;
                                            mResult.score += (stageScore + more);
                                        }
                                    } else {
                                        if (stageScore > 0) {
                                            mResult.score += stageScore;
                                        }
                                    }
                                }
                            }

                            // The callback sees the result before the new total is persisted.
                            if (mCallback != null) {
                                mCallback.onResult(mResult);
                            }
                            if (preScore != mResult.score) {
                                // Persisted before the notification, so getTotalScore already
                                // returns the new value when notifyScore runs.
                                CleanPrefs.saveTotalScore(mContext, mResult.score);
                                ScoreUpdateNotifier.getInstance(mContext).notifyScore(mResult.score);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            if (mCallback != null) {
                                mCallback.onResult(mResult);
                            }
                        }

                    });
                }

                @Override
                public void onError(String error) {
                    if (mCallback != null) {
                        mCallback.onResult(mResult);
                    }
                }
            }, true);
        }
    }
}
