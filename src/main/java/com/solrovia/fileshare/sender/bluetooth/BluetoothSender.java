/*
 * Hands files to the device's built-in Bluetooth sharing activity through a send intent. Both send
 * methods build the intent, look for a matching activity whose package is a system app with
 * "bluetooth" in its name, and start only that one. If there is no adapter or no such activity, a
 * toast says Bluetooth is unavailable. The other two methods read the default adapter's state or
 * turn the adapter off.
 */
package com.solrovia.fileshare.sender.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BluetoothSender {

	/**
	 * 分享文件给蓝牙
	 */
	public static void sendFiles(Context context, ArrayList<String> paths) {
		// Paths that don't exist on disk are dropped without notice, and if none are left the
		// method returns without a toast.
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (int i = 0; i < paths.size(); i++) {
			File file = new File(paths.get(i));
			if (file.exists())
				uris.add(Uri.fromFile(file));
		}
		if (uris.size() == 0)
			return;
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		if (mBluetoothAdapter != null) {
			Intent intent = new Intent();
			// With more than one file, the intent uses ACTION_SEND_MULTIPLE and carries a Uri list
			// under EXTRA_STREAM. With exactly one, it uses ACTION_SEND and carries a single Uri.
			// For example, three existing files give a three-element list and the multiple action.
			if (uris.size() > 1) {
				intent.setAction(Intent.ACTION_SEND_MULTIPLE);
			} else {
				intent.setAction(Intent.ACTION_SEND);
			}
			intent.setType("*/*");
			if (uris.size() > 1) {
				intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			} else {
				intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
			}
			// resolveActivity acts only as a gate: if nothing can handle the intent, the match
			// list is never queried and bluetoothPkgName stays null.
			ResolveInfo info = context.getPackageManager().resolveActivity(
					intent, 0);
			String bluetoothPkgName = null;
			if (info != null && info.activityInfo != null) {
				List<ResolveInfo> matches = context.getPackageManager()
						.queryIntentActivities(intent,
								PackageManager.MATCH_DEFAULT_ONLY);
				// 只选用系统自带的蓝牙应用
				for (ResolveInfo rInfo : matches) {
					// The first match wins if it is both flagged as a system app and has
					// "bluetooth" in its package name, so a third-party app with such a name fails
					// the flag check.
					if ((rInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
							&& rInfo.activityInfo.packageName
									.contains("bluetooth")) {
						bluetoothPkgName = rInfo.activityInfo.packageName;
						break;
					}
				}
			}
			if (bluetoothPkgName != null) {
				// Pinning the package sends startActivity straight to the Bluetooth app instead of
				// showing a chooser.
				intent.setPackage(bluetoothPkgName);
				context.startActivity(intent);
			} else {
				showBluetoothUnavailable(context);
			}
		} else {
			showBluetoothUnavailable(context);
		}
	}

	/**
	 * Single-file form of sendFiles with the same lookup; a missing file returns without a toast.
	 */
	public static void sendFile(Context context, File file) {
		if (file.exists()) {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();
			if (mBluetoothAdapter != null) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.setType("*/*");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
				ResolveInfo info = context.getPackageManager().resolveActivity(
						intent, 0);
				String bluetoothPkgName = null;
				if (info != null && info.activityInfo != null) {
					List<ResolveInfo> matches = context.getPackageManager()
							.queryIntentActivities(intent,
									PackageManager.MATCH_DEFAULT_ONLY);
					for (ResolveInfo rInfo : matches) {
						if ((rInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
								&& rInfo.activityInfo.packageName
										.contains("bluetooth")) {
							bluetoothPkgName = rInfo.activityInfo.packageName;
							break;
						}
					}
				}
				if (bluetoothPkgName != null) {
					intent.setPackage(bluetoothPkgName);
					context.startActivity(intent);
				} else {
					showBluetoothUnavailable(context);
				}
			} else {
				showBluetoothUnavailable(context);
			}
		}
	}

	/**
	 * Returns false on a device with no Bluetooth adapter.
	 */
	public static boolean isBluetoothEnabled(Context context) {
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		if (mBluetoothAdapter != null)
			return mBluetoothAdapter.isEnabled();
		return false;
	}

	/**
	 * Turns the adapter off only if it exists and is on; any exception is caught here, so the
	 * caller never sees one.
	 */
	public static void disableBluetooth(Context context) {
		try {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
					.getDefaultAdapter();
			if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
				mBluetoothAdapter.disable();
			}
		} catch (Exception e) {

		}
	}

	private static void showBluetoothUnavailable(Context context) {
		ToastUtil.show(context,
				FileShareResourceIds.StringIds.fileshare_bluetooth_not_available);
	}
}
