/*
 * Single static entry point that forwards the given context to NotifyBusiness.onUnlocked.
 */
package com.solrovia.wifi.receiver;

import android.content.Context;

import com.solrovia.toolbox.notify.NotifyBusiness;

public class LogoutHelper {

	public static void logout(final Context actContext){

		new NotifyBusiness().onUnlocked(actContext);
	}

}
