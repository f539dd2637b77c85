/*
 * Groups the trash directories of one package under a single TrashItem whose size is their running
 * total.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;

public class AppTrash extends TrashItem {
	public String packageName = "";
	public ArrayList<AppTrashDir> dirs = new ArrayList<AppTrashDir>();

	public AppTrash(int trashType) {
		super(trashType);
	}

	/**
	 * Null is ignored. Size only grows here, so entries added straight to dirs are not counted.
	 */
	public void addDir(AppTrashDir trashDir) {
		if (trashDir != null) {
			dirs.add(trashDir);
			size += trashDir.size;
		}
	}
	
	public String toString(){
		StringBuilder builder = new StringBuilder();
		builder.append("AppTrash: mPackageName =")
				.append(packageName)
				.append(super.toString());
		return builder.toString();
	}
}
