package com.solrovia.mobo.sdk.root;

import com.solrovia.mobo.sdk.abi.CpuAbiHelper;
import com.solrovia.mobo.sdk.config.Config;

import java.io.File;

/**
 * Loads the native plugin libraries the SDK keeps in {@link Config#pluginLibDir}, in the folder of
 * the device's CPU ABI. Runs once per process (the ABI folder is appended to the path only then);
 * libraries that are absent or fail to load are skipped.
 */
public class NativeLoader {

	private static boolean loaded = false;

	public static synchronized void preload() {
		if (loaded)
			return;
		loaded = true;
		CpuAbiHelper.appendCpuAbiPath();
		File[] libs = new File(Config.pluginLibDir).listFiles();
		if (libs == null)
			return;
		for (File lib : libs) {
			if (!lib.getName().endsWith(".so"))
				continue;
			try {
				System.load(lib.getAbsolutePath());
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}
}
