/*
 * Trash entry for a package file: a TrashItem with type code 5 and no extra state.
 */
package com.solrovia.toolbox.model;

public class ApkTrash extends TrashItem {
	public ApkTrash() {
		super(5);
	}
}
