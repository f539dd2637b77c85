/*
 * One trash directory (type code 11) holding the file paths inside it. toString reports the
 * inherited label, path and size.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;

public class AppTrashDir extends TrashItem {
	public ArrayList<String> filePaths = new ArrayList<String>();

	public AppTrashDir() {
		super(11);
	}
	
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("AppTrashDir : mLabel =")
				.append(super.label)
				.append("mFilepath =")
				.append(super.filePath)
				.append(" mSize =")
				.append(super.size);
		return builder.toString();
	}
}
