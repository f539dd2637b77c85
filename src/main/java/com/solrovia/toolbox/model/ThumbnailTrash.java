/*
 * Collects thumbnail file paths as one labelled trash entry (type code 10) and adds each file's
 * size to the total.
 */
package com.solrovia.toolbox.model;

import com.solrovia.toolbox.utils.FileScanner;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailTrash extends TrashItem {
	private List<String> thumbnails = new ArrayList<String>();
	public ThumbnailTrash(){
		super(10);
		label = "缩略图";
	}
	
	/**
	 * fileItem must not be null. Adding the same item twice stores the path twice and counts its
	 * size twice.
	 */
	public void addFileItem(FileScanner.FileItem fileItem){
		thumbnails.add(fileItem.getPath());
		size += fileItem.getSize();
	}
	
	public List<String> getFiles(){
		return thumbnails;
	}
	
	public int getFileCount(){
		return thumbnails.size();
	}
	
	public String toString(){
		return super.toString() + " getFileNum =" + getFileCount();
	}
}
