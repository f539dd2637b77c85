/*
 * Cache variant of AppTrash with type code 2; it inherits the directory list and the size total.
 */
package com.solrovia.toolbox.model;

public class AppCacheTrash extends AppTrash {
	public AppCacheTrash() {
		super(2);
	}
}
