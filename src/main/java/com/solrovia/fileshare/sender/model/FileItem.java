/*
 * Holds one entry in a sender's file list: a display name, a path, a size and a selection flag
 * that the list can toggle.
 */
package com.solrovia.fileshare.sender.model;

import java.io.File;

public class FileItem {

	private boolean selected;
	private String name, path;
	private long size;

	/**
	 * 文件是否已经被选中
	 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @param path
	 *            文件路径
	 */
	public FileItem(String name, String path) {
		File file = new File(path);
		this.path = path;
		this.name = name;
		// Size is read from disk once, here; File.length() gives 0 for a missing file, and setPath
		// doesn't read it again.
		this.size = file.length();
	}

	/**
	 * @return 文件路径
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * 
	 * @return 文件名
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return 文件大小
	 */
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

}
