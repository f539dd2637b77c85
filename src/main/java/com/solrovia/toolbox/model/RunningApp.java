/*
 * Gathers one running package's processes, services and memory into a TrashItem (type code 0) that
 * the process list shows as a tree item. setProcess and setService set the package name and the
 * foreground flag from a process or service record. The setPackage variants also load the label,
 * itemKey and system flag. refreshState then decides shouldClean from the filter and the
 * protection status.
 */
package com.solrovia.toolbox.model;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.filter.AppFilter;
import com.solrovia.toolbox.ui.ProcessAdapter.Item;
import com.solrovia.toolbox.ui.tree.OnSelectionChangeListener;
import com.solrovia.toolbox.utils.AppFlagUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 正在运行的应用信息
 */
public class RunningApp extends TrashItem implements Item, OnSelectionChangeListener, Serializable {
    private static final long SERIAL_UID = 7812261183770300071L;
    private static final long serialVersionUID = SERIAL_UID;
    public String             packageName;
    public boolean            system;
    public boolean            foreground;
    public ArrayList<Integer> pids               = new ArrayList<Integer>();
    public ArrayList<ComponentName> components = new ArrayList<ComponentName>();
    public boolean            selectedAll        = false;
    /** Memory the processes use, in KB. */
    public long               memorySize;
    public int  sortOrder = 0;
    public boolean hidden = false;
    public int level = 0;
    public boolean isSelectedState = false;
    
    public RunningApp() {
        super(0);
    }

    /**
     * True only once a label exists; the setPackage methods set one, while setProcess and
     * setService alone leave it null.
     */
    public boolean isValid() {
        if (packageName == null || label == null)
            return false;
        return true;
    }
    
    /**
     * For example, pids [10, 20, 30] give {30, 20, 10}.
     */
    public int[] getPidArray() {
        int[] pidarray = new int[pids.size()];
        int i = pidarray.length;
        // filled from the end, so the array holds the pids in reverse order
        for (int pid : pids) {
            pidarray[--i] = pid;
        }
        return pidarray;
    }
    
    public void addPid(int pid){
    	// contains compares boxed values, so a pid already in the list is not added again.
    	if(!pids.contains(pid)){
    		pids.add(pid);
    	}
    }
    
    public void setProcess(String packageName, ActivityManager.RunningAppProcessInfo process) {
        this.packageName = packageName;
        // Foreground covers importance values from IMPORTANCE_FOREGROUND through
        // IMPORTANCE_VISIBLE, inclusive. A smaller number means more important, so any process
        // ranked below visible counts as background.
        this.foreground = process.importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;

    }

    public void setPackage(PackageManager pm, PackageInfo pi) {
        this.packageName = pi.packageName;
        ApplicationInfo applicationInfo = pi.applicationInfo;
        this.label = applicationInfo.loadLabel(pm).toString();
        itemKey = CommonUtils.buildKey(pi.packageName, pi.versionCode);
        this.system = AppFlagUtils.isSystemApp(applicationInfo.flags);
    }

    public void setPackageProcess(PackageManager pm, PackageInfo pi, ActivityManager.RunningAppProcessInfo process) {
    	// Does the same as setProcess followed by setPackage's label, key and system updates.
    	setProcess(pi.packageName, process);
        ApplicationInfo applicationInfo = pi.applicationInfo;
        this.label = applicationInfo.loadLabel(pm).toString();
        itemKey = CommonUtils.buildKey(pi.packageName, pi.versionCode);
        this.system = AppFlagUtils.isSystemApp(applicationInfo.flags);
    }
    
    public void setService(String packageName, ActivityManager.RunningServiceInfo service) {
    	this.packageName = packageName;
        this.foreground = service.foreground;
    }
    
    public void setPackageService(PackageManager pm, PackageInfo pi, ActivityManager.RunningServiceInfo service) {
    	// Does the same as setService followed by setPackage's label, key and system updates.
    	setService(pi.packageName, service);
        ApplicationInfo applicationInfo = pi.applicationInfo;
        this.label = applicationInfo.loadLabel(pm).toString();
        itemKey = CommonUtils.buildKey(pi.packageName, pi.versionCode);
        this.system = AppFlagUtils.isSystemApp(applicationInfo.flags);
    }
    
    public void refreshState(Context context, AppFilter filter){
    	// A filter state of 1 keeps the app and -1 always cleans it. Any other value cleans it
    	// only when AppFilter.isProtected is false. isSelectedState is refreshed on every call.
    	int filterState = filter.getFilterState(packageName);
        this.isSelectedState = AppFilter.isProtected(context, packageName, system);
        if(filterState == 1){
        	shouldClean = false;
        }else if(filterState == -1){
        	shouldClean = true;
        }else{
        	shouldClean = !isSelectedState;
        }
    }
    
    @Override
	public long getPid() {
		// Returns the first pid added, which getPidArray puts last, or -1 when there are none.
		return pids.size() > 0 ? pids.get(0) : -1;
	}
    
    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
    	builder.append(super.toString()).append(packageName).append("(").append(label).append(")").append(level);
    	return builder.toString();
    }

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public boolean isVisible() {
		return !hidden;
	}
}
