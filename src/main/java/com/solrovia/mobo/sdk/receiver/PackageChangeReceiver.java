package com.solrovia.mobo.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;

/**
 * Installed and removed packages: an install fires EVENT_TYPE_INSTALL, a removal (not an update)
 * EVENT_TYPE_UNINSTALL, both with the package name as "packageName". The download records keep
 * their status: the downloads list and the card buttons tell installed packages apart themselves.
 */
public class PackageChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
		if (packageName == null) {
			return;
		}
		Intent data = new Intent();
		data.putExtra("packageName", packageName);
		if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			EventBus.fireEvent(CommonEvent.EVENT_TYPE_INSTALL, data);
		} else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
				&& !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
			EventBus.fireEvent(CommonEvent.EVENT_TYPE_UNINSTALL, data);
		}
	}
}
