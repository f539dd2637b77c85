/*
 * Extends the shared plugin library directory with a folder named after the device's primary CPU
 * ABI; every call appends another segment.
 */
package com.solrovia.mobo.sdk.abi;

import android.os.Build;

import com.solrovia.mobo.sdk.config.Config;

public class CpuAbiHelper {

	public static void appendCpuAbiPath() {
		String abiName;
		// armeabi-v7a devices use the armeabi libraries
		if ("armeabi-v7a".equals(Build.CPU_ABI)) {
			abiName = "armeabi";
		} else {
			abiName = Build.CPU_ABI;
		}
		Config.pluginLibDir += abiName + "/";
	}
}
