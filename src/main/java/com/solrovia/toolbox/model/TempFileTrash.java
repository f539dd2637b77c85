/*
 * Collects the paths of temporary files as one labelled trash entry with type code 9.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;
import java.util.List;

public class TempFileTrash extends TrashItem {
	private List<String> files = new ArrayList<String>();
	public TempFileTrash(){
		super(9);
		label = "临时文件";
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
