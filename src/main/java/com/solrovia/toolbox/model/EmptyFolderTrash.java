/*
 * Collects the paths of empty folders as one labelled trash entry with type code 8.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;
import java.util.List;

public class EmptyFolderTrash extends TrashItem {
	private List<String> files = new ArrayList<String>();
	public EmptyFolderTrash(){
		super(8);
		label = "空文件夹";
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
