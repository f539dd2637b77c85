/*
 * Plain data holder for one installed app found by the boot scan. BootScanner fills packageName,
 * the receiver flags and the whitelist flag, and fills label and icon only when asked to. Fields
 * are public and set directly, and an unset entry keeps empty strings, a null icon and false
 * flags.
 */
package com.solrovia.toolbox.boot;

import android.graphics.drawable.Drawable;

import com.solrovia.toolbox.ui.ItemListAdapter;

public class AppEntry implements ItemListAdapter.Item {
	
	public static final String PACKAGE_NAME_KEY = "package_name";
	
	public static final String APP_NAME_KEY = "app_name";
	
	public static final String SOURCE_DIR_KEY = "source_dir";
	
	public static final String BOOT_RECEIVER_ENABLED_KEY = "boot_receiver_enabled";
	
	public static final String BOOT_RECEIVER_ENABLED_ALT_KEY = "boot_receiver_enabled";
	
	public static final String IN_WHITE_LIST_KEY = "in_white_list";
	
	public static final String POSITION_KEY = "position";
	
	public String label = "";
	

	public String packageName = "";	
	
	public String extra = "";
	
	public String summary = "";	
	
	public Drawable icon = null;
	
	/**
	 * Set by BootScanner from the filter whitelist, not from the package manager's enabled state.
	 */
	public boolean appEnabled = false;
	
	public boolean hasReceivers = false;
	
	public boolean hasActionReceivers = false;		
	
	public boolean bootEnabled = false;
	
	@Override
	public long getId() {
		return 0;
	}
}
