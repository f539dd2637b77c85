/*
 * Keeps device address records in two places. saveDeviceAddress upserts into the device_address
 * table through a supplied SQLiteOpenHelper, and loadDeviceAddress reads one record from a JSON
 * file under Config.rootDir named by key. Both swallow errors and return RESULT_ERROR or null.
 */
package com.solrovia.mobo.sdk.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrovia.mobo.sdk.model.DeviceAddress;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

public class DeviceAddressStore {

	public final static String TABLE_NAME = "device_address";
	public final static int RESULT_OK = 0x00;
	public final static int RESULT_ERROR = -1;
	static final String TAG = DeviceAddressStore.class.getSimpleName();

	/**
	 * Synchronized on the class so that concurrent saves cannot interleave the update and the
	 * insert for the same device_id and name pair.
	 */
	public synchronized static int saveDeviceAddress(int deviceId,
			String device, String buildId, String name, String value,
			SQLiteOpenHelper sqLiteOpenHelper) {

		int re = RESULT_ERROR;
		SQLiteDatabase db = null;
		try {
			ContentValues value_1 = new ContentValues();
			value_1.put("device_id", deviceId);
			value_1.put("device", device);
			value_1.put("build_id", buildId);
			value_1.put("name", name);
			value_1.put("value", value);
			String[] whereArgs = { String.valueOf(deviceId), name };
			db = sqLiteOpenHelper.getWritableDatabase();
			re = db.update(TABLE_NAME, value_1,
					"device_id = ? and name=?", whereArgs);

			// No row matched, so the record is inserted. re then holds the new row id, or -1 on
			// failure, rather than RESULT_OK. For example, saving a pair that exists returns 1,
			// while a new pair might return its row id 7.
			if (re < 1) {
				re = (int) db.insert("device_address", null, value_1);
			}

			Logger.info("device_address:", "insert()::device_id：" + deviceId
					+ "---re = " + re);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return re;
	}

	public static DeviceAddress loadDeviceAddress(int deviceId, String key) {
		// For key "wifi" the file is rootDir/deviceaddress_wifi; if that file does not exist, the
		// method returns null.
		String filePath = Config.rootDir + "/deviceaddress_" + key;
		File file = new File(filePath);
		FileInputStream streamIn = null;
		byte[] buf = new byte[1024];
		StringBuffer sb = new StringBuffer();
		DeviceAddress da = null;
		try {
			if (file.exists()) {

				streamIn = new FileInputStream(file);

				int len = 0;
				ByteArrayOutputStream bytesIn = new ByteArrayOutputStream();
				while ((len = streamIn.read(buf)) != -1) {
					bytesIn.write(buf, 0, len);
				}
				// The bytes are decoded with the platform default charset, which is UTF-8 on
				// Android.
				sb.append(new String(bytesIn.toByteArray()));

				JSONObject argObject = new JSONObject(sb.toString());
				DeviceAddress loaded = new DeviceAddress();
				loaded.setDeviceId(argObject.getInt("device_id"));
				loaded.setDevice(argObject.getString("device"));
				loaded.setBuildId(argObject.getString("build_id"));
				loaded.setName(argObject.getString("name"));
				loaded.setValue(argObject.getString("value"));
				// Assigned only after all five fields parse, so a missing key yields null rather
				// than a partly filled record.
				da = loaded;
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (streamIn != null) {
				try {
					streamIn.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return da;
	}
}
