/*
 * Wraps a received FileTransferTask with a receive time, a name string, a checked flag and an
 * integer state, so it can be stored in the received-file history. For "app" files the constructor
 * also works out a package name. It reads the archive on disk first and falls back to the file
 * name. getDateText turns the stored time into a day string, and the current day is replaced by a
 * localized "today" text.
 */
package com.solrovia.fileshare.receiver.info;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.model.FileTransferTask;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileInfo implements Serializable {
	
	long time;
	boolean checked;
	FileTransferTask fileItem;
	String fileName;
	/**
	 * Stays "" unless the mime type is "app" and one of the two ways below yields a name.
	 */
	String packageName = "";
	int state;
	
	
	public FileInfo(FileTransferTask fileItem, long time, String fileName){
		this.fileItem = fileItem;
		this.time = time;
		this.fileName = fileName;
		if("app".equals(fileItem.getMimeType())){
			// PackageManager parses the APK at the task's save path and returns null when the file
			// can't be read as a package.
			PackageInfo pi = AppContext.context.getPackageManager().getPackageArchiveInfo(fileItem.getPath(), PackageManager.GET_ACTIVITIES); 
			if(pi != null){
				packageName = pi.packageName;
			}else{
				String name = fileItem.getName();
				// Fallback takes the text before the last underscore, so "com.example.app_12.apk"
				// gives "com.example.app". A name with no underscore, or with one only at index 0,
				// leaves packageName as "".
				int flag = name.lastIndexOf("_");
				if(flag > 0){
					packageName = name.substring(0, flag);
				}
			}
		}
	}

	public FileTransferTask getFileItem(){
		return fileItem;
	}
	public String getPackageName() {
		return packageName;
	}
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getDateText(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		Date date = new Date(getTime());
		Date today = new Date(System.currentTimeMillis());
		String text1 = sdf.format(date);
		String text2 = sdf.format(today);
		// Both dates use the same pattern and the default time zone, so equal strings mean the
		// same calendar day and yield the "today" resource.
		if (!TextUtils.isEmpty(text1) && text1.equals(text2))
			return AppContext.context.getResources().getString(FileShareResourceIds.StringIds.fileshare_today);
		return text1;
	}
}
