/*
 * Cache trash for one package (type code 6). It holds directories through the inherited dirs, also
 * exposed as cacheItems, and single files in children; size counts both.
 */
package com.solrovia.toolbox.model;

import java.util.ArrayList;

public class SystemCacheTrash extends AppTrash {
	public boolean systemCache = false;
	public ArrayList<TrashFile> children = null;
	/** The directories of a package cache (the same list as dirs). */
	public ArrayList<AppTrashDir> cacheItems = dirs;

	public SystemCacheTrash() {
		super(6);
	}
	
	public void addChild(TrashFile path){
		// The list is created before the null check, so even a null argument leaves children
		// non-null.
		if(children == null){
			children = new ArrayList<TrashFile>();
		}
		if(path != null){
			children.add(path);
			size += path.size;
		}
	}
	
	public String toString(){
		return super.toString() + " mIsSystemCache =" + systemCache;
	}
}
