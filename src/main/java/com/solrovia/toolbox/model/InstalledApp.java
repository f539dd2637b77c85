/*
 * Holds one installed app's details, filled in through setters. Two members query the system
 * through the shared AppContext.context: getLabel loads the display label and caches it, and
 * isUninstallable checks the package's flags on each call.
 */
package com.solrovia.toolbox.model;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.toolbox.utils.AppUtils;

public class InstalledApp {
	private String appName;
	private int versionCode;
	private String packageName;
	private boolean system = false;
	private boolean running = false;
	private boolean selected = false;
	private String sourceDir;
	/**
	 * Stays -1 until setInstallTime is called.
	 */
	private long installTime = -1;
	private String iconPath = "";
	private long size;
	private String label;
	
	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public boolean isSystem() {
		return system;
	}

	public void setSystem(boolean system) {
		this.system = system;
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * Joins the package name and versionCode with "@"; for example, "com.example.app" with 12
	 * gives "com.example.app@12".
	 */
	public String getPackageKey() {
		StringBuilder builder = new StringBuilder();
		builder.append(packageName)
				.append("@")
				.append(versionCode);
		return builder.toString();
	}
	
	public String getSourceDir() {
		return sourceDir;
	}

	public void setSourceDir(String sourceDir) {
		this.sourceDir = sourceDir;
	}

	public long getInstallTime() {
		return installTime;
	}

	public void setInstallTime(long installTime) {
		this.installTime = installTime;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}
	
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getLabel(){
		// Loaded on first use from PackageManager and kept through setLabel. If the package is not
		// found, the label stays empty or null and the lookup is repeated on the next call.
		if(TextUtils.isEmpty(label)){
			PackageInfo packageinfo = CommonUtils.getPackageInfo(AppContext.context, packageName);
			if(packageinfo != null){
				ApplicationInfo applicationInfo = packageinfo.applicationInfo;
				setLabel(applicationInfo.loadLabel(AppContext.context.getPackageManager()).toString());
			}
		}
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Returns false when the package is not found or has FLAG_EXTERNAL_STORAGE set; otherwise
	 * AppUtils.canUninstall decides. Nothing is cached, so every call queries the package again.
	 */
	public boolean isUninstallable(){
        boolean isUninstall = false;
        PackageInfo packageinfo = CommonUtils.getPackageInfo(AppContext.context, packageName);
        if(packageinfo != null){
            ApplicationInfo applicationInfo = packageinfo.applicationInfo;
            if((applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == 0){
                isUninstall = AppUtils.canUninstall(AppContext.context, applicationInfo);
            }
        }
        return isUninstall;
    }
	
}
