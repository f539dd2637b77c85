/*
 * Shared constants: a compile-time debug flag and the manager's name string.
 */
package com.solrovia.toolbox.boot.list;

public final class BootConstants {
	
	private BootConstants() {
		
	}
	
	public static final boolean DEBUG = false;
	
	public static final String BOOT_MANAGER_NAME = "bootmgr";
}
