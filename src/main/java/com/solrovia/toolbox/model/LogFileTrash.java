/*
 * Collects the paths of log files as one labelled trash entry with type code 7.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;
import java.util.List;

public class LogFileTrash extends TrashItem {
	private List<String> files = new ArrayList<String>();
	public LogFileTrash(){
		super(7);
		label = "日志文件";
	}
	
	/**
	 * Duplicate paths and null are both stored, and size is not changed.
	 */
	public void addFile(String path){
		files.add(path);
	}
	
	public List<String> getFiles(){
		return files;
	}
	
	public int getFileCount(){
		return files.size();
	}
	
	public String toString(){
		return super.toString() + " getFileNum =" + getFileCount();
	}
}
