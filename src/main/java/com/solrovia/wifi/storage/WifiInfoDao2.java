/*
 * Stores WifiNetwork records in the SQLite table wifi_info, one row per key, and reads them back.
 * saveOrUpdate maps a network to columns, encrypts its serialized tag list into a blob, and tries
 * an update by key before it falls back to an insert. The find methods map rows back to
 * WifiNetwork objects and decrypt the blob the same way. findValidByKey and findExpired judge each
 * row by the value stored in pwd_state and the age of its timestamp. Every method is static and
 * synchronized on the class, so calls run one at a time, and each gets its database from the
 * WifiDatabaseHelper instance built from AppContext.context.
 */
package com.solrovia.wifi.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;
import com.solrovia.commonlib.event.TimeConstants;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.event.WifiTag;
import com.solrovia.commonlib.util.SerializeUtil;

import java.util.ArrayList;
import java.util.List;

public class WifiInfoDao2 {
	public static final String TABLE_NAME = "wifi_info";

	/**
	 * The columns do not all map to fields by name: type holds the password state (or 0),
	 * pwd_state holds the sort order, and pwds holds the encrypted, serialized tag list.
	 */
	public static final String COLUMN_KEY = "key";
	public static final String COLUMN_BSSID = "bssid";
	public static final String COLUMN_SSID = "ssid";
	public static final String COLUMN_CONNECT_COUNT = "connect_count";
	public static final String COLUMN_CONNECT_STATE = "connect_state";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_PWDS = "pwds";
	public static final String COLUMN_TS = "ts";
	public static final String COLUMN_PWD_STATE = "pwd_state";
	public static final String COLUMN_SECURITY_TYPE = "security_type";
	public static final String COLUMN_LONGITUDE = "longitude";
	public static final String COLUMN_LATITUDE = "latitude";
	public static final String COLUMN_DISTANCE = "distance";
	public static final String COLUMN_ADDR = "addr";

	/**
	 * Age limits used by the validity checks. Both equal 30 days, so the short and long states
	 * expire at the same age.
	 */
	private static final long SHORT_EXPIRE_MILLIS = TimeConstants.MILLIS_PER_30_DAYS;
	private static final long LONG_EXPIRE_MILLIS = TimeConstants.MILLIS_PER_30_DAYS;

	/**
	 * Save or Update wifi network
	 * 
	 * @return the number of updated rows, the row id of the inserted row, or -1 on error
	 */
	public synchronized static int saveOrUpdate(WifiNetwork wifiNetwork) {
		SQLiteDatabase db = null;
		int result = -1;
		try {
			Context context = AppContext.context;
			WifiDatabaseHelper dbHelper = WifiDatabaseHelper.getInstance(context);
			dbHelper.getReadableDatabase(); // 创建数据库
			ContentValues values = new ContentValues();

			values.put(COLUMN_KEY, wifiNetwork.getKey());
			values.put(COLUMN_BSSID, wifiNetwork.getBssid());
			values.put(COLUMN_SSID, wifiNetwork.getSsid());
			values.put(COLUMN_CONNECT_COUNT, wifiNetwork.getCount());
			values.put(COLUMN_CONNECT_STATE, wifiNetwork.getConnectState());
			values.put(COLUMN_SECURITY_TYPE, wifiNetwork.getSecurityType());
			// Location columns are written only when neither coordinate is -1. Otherwise they are
			// left out of the values, so an update keeps the location already stored and an insert
			// leaves them unset.
			if (wifiNetwork.getLatitude() != -1 && wifiNetwork.getLongitude() != -1) {
				values.put(COLUMN_LATITUDE, wifiNetwork.getLatitude());
				values.put(COLUMN_LONGITUDE, wifiNetwork.getLongitude());
				values.put(COLUMN_DISTANCE, wifiNetwork.getDistance());
				values.put(COLUMN_ADDR, wifiNetwork.getAddress());
			}
			// The type column gets the password state only when that state is 1 and the sort order
			// is neither 0 nor 3; every other combination stores 0. Example: state 1 with order 2
			// stores 1, state 1 with order 3 stores 0, and state 2 with any order stores 0.
			if (wifiNetwork.getPasswordState() != 1 || wifiNetwork.getSortOrder() == 0 || wifiNetwork.getSortOrder() == 3) {
				values.put(COLUMN_TYPE, 0);
			} else {
				values.put(COLUMN_TYPE, wifiNetwork.getPasswordState());
			}
			ArrayList<WifiTag> tags = wifiNetwork.getTags();
			// Tags are serialized, then encrypted with the app context. A null or empty list, or a
			// null from encrypt, leaves pwds out of the values, so an update keeps the blob
			// already stored.
			if (tags != null && tags.size() > 0) {
				byte[] data = SerializeUtil.serialize(tags);
				byte[] buff = CryptoUtil.encrypt(data, data.length, AppContext.context);
				if (buff != null) {
					values.put(COLUMN_PWDS, buff);
				}
			}
			values.put(COLUMN_TS, wifiNetwork.getTimestamp());
			values.put(COLUMN_PWD_STATE, wifiNetwork.getSortOrder());

			String where = COLUMN_KEY + "=?";
			String[] whereValue = { wifiNetwork.getKey() };

			db = dbHelper.getWritableDatabase();
			// Update by key comes first. update returns the number of rows changed, so 0 means no
			// row had this key and the insert below runs. insert returns the new row id, cast to
			// int, or -1 on failure.
			result = db.update(TABLE_NAME, values, where, whereValue);

			if (result < 1) {
				result = (int) db.insert(TABLE_NAME, null, values);
			}
		} catch (Exception e) {
			// Any exception is only printed. result keeps its last value, which is -1 if the
			// failure came before the update.
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Loads the full record for a key, tags included. Every matching row is mapped in turn, so if
	 * several rows share the key, the last one the query returns wins. No match returns null.
	 */
	public synchronized static WifiNetwork findByKey(String wifiKey) {
		Cursor cursor = null;
		WifiNetwork wifiNetwork = null;
		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();
			String selection = COLUMN_KEY + "=?";
			String[] selectionArguments = { wifiKey };

			cursor = db.query(TABLE_NAME, null, selection, selectionArguments, null, null, null);

			while (cursor.moveToNext()) {
				wifiNetwork = new WifiNetwork();
				wifiNetwork.setBssid(cursor.getString(cursor.getColumnIndex(COLUMN_BSSID)));
				wifiNetwork.setSsid(cursor.getString(cursor.getColumnIndex(COLUMN_SSID)));
				wifiNetwork.setCount(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_COUNT)));
				wifiNetwork.setConnectState(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_STATE)));
				wifiNetwork.setPasswordState(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
				wifiNetwork.setSecurityType(cursor.getString(cursor.getColumnIndex(COLUMN_SECURITY_TYPE)));
				wifiNetwork.setLatitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LATITUDE)));
				wifiNetwork.setLongitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LONGITUDE)));
				wifiNetwork.setDistance(cursor.getDouble(cursor.getColumnIndex(COLUMN_DISTANCE)));
				wifiNetwork.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_ADDR)));
				byte[] blob = cursor.getBlob(cursor.getColumnIndex(COLUMN_PWDS));
				if (blob != null && blob.length > 0) {
					byte[] buff = CryptoUtil.decrypt(blob, blob.length, AppContext.context);
					if (buff != null) {
						wifiNetwork.setTags((ArrayList<WifiTag>) SerializeUtil.deserialize(buff));
					}
				}
				wifiNetwork.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
				wifiNetwork.setSortOrder(cursor.getInt(cursor.getColumnIndex(COLUMN_PWD_STATE)));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the partly mapped record is dropped and null is returned.
			wifiNetwork = null;
		} finally {
			// The cursor is closed on every path, including after an exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return wifiNetwork;
	}

	/**
	 * Returns true when at least one row has the key. A query failure reports false.
	 */
	public synchronized static boolean existsByKey(String key) {
		Cursor cursor = null;
		boolean result = false;
		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();
			String selection = COLUMN_KEY + "=?";
			String[] selectionArguments = { key };

			cursor = db.query(TABLE_NAME, null, selection, selectionArguments, null, null, null);

			while (cursor.moveToNext()) {
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Returns the record for the key, or null when it is missing or no longer valid.
	 */
	public synchronized static WifiNetwork findValidByKey(String wifiKey) {
		Cursor cursor = null;
		// valid is declared outside the loop, so a row whose state reaches the default branch
		// keeps the flag left by the row before it. For a single row, that value is false.
		boolean valid = false;
		WifiNetwork wifiNetwork = null;
		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();
			String selection = COLUMN_KEY + "=?";
			String[] selectionArguments = { wifiKey };

			cursor = db.query(TABLE_NAME, null, selection, selectionArguments, null, null, null);

			while (cursor.moveToNext()) {
				wifiNetwork = new WifiNetwork();
				wifiNetwork.setBssid(cursor.getString(cursor.getColumnIndex(COLUMN_BSSID)));
				wifiNetwork.setSsid(cursor.getString(cursor.getColumnIndex(COLUMN_SSID)));
				wifiNetwork.setCount(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_COUNT)));
				wifiNetwork.setConnectState(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_STATE)));
				wifiNetwork.setPasswordState(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
				wifiNetwork.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
				wifiNetwork.setSortOrder(cursor.getInt(cursor.getColumnIndex(COLUMN_PWD_STATE)));

				wifiNetwork.setSecurityType(cursor.getString(cursor.getColumnIndex(COLUMN_SECURITY_TYPE)));
				wifiNetwork.setLatitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LATITUDE)));
				wifiNetwork.setLongitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LONGITUDE)));
				wifiNetwork.setDistance(cursor.getDouble(cursor.getColumnIndex(COLUMN_DISTANCE)));
				wifiNetwork.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_ADDR)));

				// Validity depends on the stored state and the age of the record
				switch (wifiNetwork.getSortOrder()) {
				// States 0 and 1 need only pass the age check. Math.abs makes the check symmetric,
				// so a timestamp up to 30 days in the past or in the future passes. Example: a
				// record saved 10 days ago is valid, and one saved 31 days ago is not.
				case 0:
				case 1:
					valid = (Math.abs(wifiNetwork.getTimestamp() - System.currentTimeMillis()) < SHORT_EXPIRE_MILLIS);
					break;
				// States 2 and 4 also need a non-empty pwds blob. A missing or empty blob fails
				// the record whatever its age. A blob that decrypts to null keeps the age result
				// but leaves the tags unset.
				case 2:
				case 4:
					valid = (Math.abs(wifiNetwork.getTimestamp() - System.currentTimeMillis()) < LONG_EXPIRE_MILLIS);
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(COLUMN_PWDS));
					if (blob != null && blob.length > 0) {
						byte[] buff = CryptoUtil.decrypt(blob, blob.length, AppContext.context);
						if (buff != null) {
							wifiNetwork.setTags((ArrayList<WifiTag>) SerializeUtil.deserialize(buff));
						}
					} else {
						valid = false;
					}
					break;
				// State 3 is never valid here, whatever its age.
				case 3:
					valid = false;
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Returns the mapped record only when the last row examined passed. Otherwise it returns
		// null, even though a record was built.
		return valid ? wifiNetwork : null;
	}

	/**
	 * Loads every row with its tags, in the order the query returns them, since no ordering is
	 * requested. An empty table gives an empty list. After an exception the list holds only the
	 * rows mapped before it.
	 */
	public synchronized static List<WifiNetwork> findAll() {
		Cursor cursor = null;
		List<WifiNetwork> wifiInfos = new ArrayList<WifiNetwork>();

		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();

			cursor = db.query(TABLE_NAME, null, null, null, null, null, null);

			while (cursor.moveToNext()) {
				WifiNetwork wifiNetwork = new WifiNetwork();
				wifiNetwork.setBssid(cursor.getString(cursor.getColumnIndex(COLUMN_BSSID)));
				wifiNetwork.setSsid(cursor.getString(cursor.getColumnIndex(COLUMN_SSID)));
				wifiNetwork.setCount(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_COUNT)));
				wifiNetwork.setConnectState(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_STATE)));
				wifiNetwork.setPasswordState(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
				wifiNetwork.setSecurityType(cursor.getString(cursor.getColumnIndex(COLUMN_SECURITY_TYPE)));
				wifiNetwork.setLatitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LATITUDE)));
				wifiNetwork.setLongitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LONGITUDE)));
				wifiNetwork.setDistance(cursor.getDouble(cursor.getColumnIndex(COLUMN_DISTANCE)));
				wifiNetwork.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_ADDR)));
				byte[] blob = cursor.getBlob(cursor.getColumnIndex(COLUMN_PWDS));
				if (blob != null && blob.length > 0) {
					byte[] buff = CryptoUtil.decrypt(blob, blob.length, AppContext.context);
					if (buff != null) {
						wifiNetwork.setTags((ArrayList<WifiTag>) SerializeUtil.deserialize(buff));
					}
				}
				wifiNetwork.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
				wifiNetwork.setSortOrder(cursor.getInt(cursor.getColumnIndex(COLUMN_PWD_STATE)));

				wifiInfos.add(wifiNetwork);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return wifiInfos;
	}

	/**
	 * Returns the records that are no longer valid.
	 */
	public synchronized static List<WifiNetwork> findExpired() {
		Cursor cursor = null;
		List<WifiNetwork> constantWifiInfos = new ArrayList<WifiNetwork>();

		try {
			SQLiteDatabase db = WifiDatabaseHelper.getInstance(AppContext.context).getReadableDatabase();

			cursor = db.query(TABLE_NAME, null, null, null, null, null, null);

			while (cursor.moveToNext()) {
				WifiNetwork wifiNetwork = new WifiNetwork();
				// Only the state and the timestamp are read first. The remaining columns are read
				// only for rows that turn out to be expired.
				wifiNetwork.setSortOrder(cursor.getInt(cursor.getColumnIndex(COLUMN_PWD_STATE)));
				wifiNetwork.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TS)));
				boolean valid = false;
				switch (wifiNetwork.getSortOrder()) {
				// Unlike findValidByKey, this method judges state 3 by age, so a state-3 row newer
				// than 30 days is not listed here even though findValidByKey always rejects it.
				case 0:
				case 1:
				case 3:
					valid = (Math.abs(wifiNetwork.getTimestamp() - System.currentTimeMillis()) < SHORT_EXPIRE_MILLIS);
					break;
				// For states 2 and 4 the tags are decrypted as part of the check, so expired rows
				// in these states carry their tags. Expired rows in other states leave the tags
				// unset.
				case 2:
				case 4:
					valid = (Math.abs(wifiNetwork.getTimestamp() - System.currentTimeMillis()) < LONG_EXPIRE_MILLIS);
					byte[] blob = cursor.getBlob(cursor.getColumnIndex(COLUMN_PWDS));
					if (blob != null && blob.length > 0) {
						byte[] buff = CryptoUtil.decrypt(blob, blob.length, AppContext.context);
						if (buff != null) {
							wifiNetwork.setTags((ArrayList<WifiTag>) SerializeUtil.deserialize(buff));
						}
					} else {
						valid = false;
					}
					break;
				// Any state outside 0 to 4 counts as expired.
				default:
					valid = false;
					break;
				}
				if (!valid) {
					wifiNetwork.setBssid(cursor.getString(cursor.getColumnIndex(COLUMN_BSSID)));
					wifiNetwork.setSsid(cursor.getString(cursor.getColumnIndex(COLUMN_SSID)));
					wifiNetwork.setCount(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_COUNT)));
					wifiNetwork.setConnectState(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_STATE)));
					wifiNetwork.setPasswordState(cursor.getInt(cursor.getColumnIndex(COLUMN_TYPE)));
					wifiNetwork.setSecurityType(cursor.getString(cursor.getColumnIndex(COLUMN_SECURITY_TYPE)));
					wifiNetwork.setLatitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LATITUDE)));
					wifiNetwork.setLongitude(cursor.getDouble(cursor.getColumnIndex(COLUMN_LONGITUDE)));
					wifiNetwork.setDistance(cursor.getDouble(cursor.getColumnIndex(COLUMN_DISTANCE)));
					wifiNetwork.setAddress(cursor.getString(cursor.getColumnIndex(COLUMN_ADDR)));
					constantWifiInfos.add(wifiNetwork);
				}
			}
		} catch (Exception e) {
			// On failure the rows collected so far are returned.
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return constantWifiInfos;
	}

}
