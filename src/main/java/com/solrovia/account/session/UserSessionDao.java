/*
 * Copies a UserInfo into the userSessionInfo table and reads it back, always through the shared
 * SessionDbHelper built from AppContext.context. saveSession upserts by account: it updates rows
 * whose account matches and inserts only when no row changed. querySessionByAccount and
 * queryFirstSession map the same columns back into a new UserInfo, one filtered by account and one
 * taking the first row of an unfiltered query. Every failure is caught and printed, so callers see
 * -1 from saves and null from reads rather than an exception. The column constants below must
 * match the names in SessionDbHelper's CREATE TABLE.
 */
package com.solrovia.account.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.account.model.UserInfo;
import com.solrovia.commonlib.AppContext;

public class UserSessionDao {
	public static final String COLUMN_ID = "";
	public static final String COLUMN_ACCOUNT = "account";
	public static final String COLUMN_ST = "st";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_SEX = "sex";
	public static final String COLUMN_NICK = "nick";
	public static final String COLUMN_HEADURL = "headurl";
	public static final String COLUMN_MOBILE = "mobile";
	public static final String COLUMN_EMAIL = "email";
	public static final String COLUMN_WX = "wx";
	public static final String COLUMN_BIRTHDAY = "birthday";
	public static final String COLUMN_COUNTRY = "country";
	public static final String COLUMN_PROVINCE = "province";
	public static final String COLUMN_CITY = "city";
	public static final String COLUMN_BOUND_MOBILE = "boundmobile";
	public static final String COLUMN_BOUND_WX = "boundwx";
	public static final String COLUMN_BOUND_MAIL = "boundmail";
	public static final String COLUMN_HAS_PWS = "haspws";
	public static final String COLUMN_LV = "lv";
	public static final String COLUMN_LV_IMG = "lvImg";
	public static final String COLUMN_SCORE = "score";
	public static final String COLUMN_SCORE_UNIT = "scoreUnit";
	public static final String COLUMN_SIGNIN_SCORE = "signinScore";
	public static final String COLUMN_SIGNIN_DAYS = "signinDays";
	public static final String COLUMN_SIGNIN_DAYS_SCORE = "signinDaysScore";

	/**
	 * Static synchronized, so saves from different threads run one at a time. Returns the number
	 * of updated rows, or the new row id from the insert, or -1 on failure. Example: the first
	 * save for account "a" updates 0 rows, the insert returns row id 1, and 1 is returned; a
	 * second save updates 1 row and returns 1.
	 */
	public static synchronized int saveSession(UserInfo userInfo) {
		int ret = -1;
		try {
			SQLiteDatabase db = SessionDbHelper.getInstance(AppContext.context).getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(COLUMN_ACCOUNT, userInfo.account);
			cv.put(COLUMN_ST, userInfo.sessionToken);
			cv.put(COLUMN_NAME, userInfo.name);
			cv.put(COLUMN_SEX, userInfo.sex);
			cv.put(COLUMN_NICK, userInfo.nickname);
			cv.put(COLUMN_HEADURL, userInfo.headUrl);
			cv.put(COLUMN_MOBILE, userInfo.mobile);
			cv.put(COLUMN_EMAIL, userInfo.email);
			cv.put(COLUMN_WX, userInfo.wx);
			cv.put(COLUMN_BIRTHDAY, userInfo.birthday);
			cv.put(COLUMN_COUNTRY, userInfo.country);
			cv.put(COLUMN_PROVINCE, userInfo.province);
			cv.put(COLUMN_CITY, userInfo.city);
			cv.put(COLUMN_BOUND_MOBILE, userInfo.boundMobile);
			cv.put(COLUMN_BOUND_WX, userInfo.boundWx);
			cv.put(COLUMN_BOUND_MAIL, userInfo.boundMail);
			cv.put(COLUMN_HAS_PWS, userInfo.hasPws);
			cv.put(COLUMN_LV, userInfo.level);
			cv.put(COLUMN_LV_IMG, userInfo.levelImg);
			cv.put(COLUMN_SCORE, userInfo.score);
			cv.put(COLUMN_SCORE_UNIT, userInfo.scoreUnit);
			cv.put(COLUMN_SIGNIN_SCORE, userInfo.signinScore);
			cv.put(COLUMN_SIGNIN_DAYS, userInfo.signinDays);
			cv.put(COLUMN_SIGNIN_DAYS_SCORE, userInfo.signinDaysScore);
			// A null userInfo.account as the bound argument makes the query throw
			// IllegalArgumentException, which is caught, so -1 is returned.
			ret = db.update("userSessionInfo", cv, COLUMN_ACCOUNT + "=?", new String[] { userInfo.account });
			if(ret < 1){
                // The long row id is cast to int; insert itself returns -1 when the row cannot be
                // written.
                ret = (int) db.insert("userSessionInfo", null, cv);
            }
            return ret;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Returns null when no row matches or any step fails; if several rows share the account, only
	 * the first is read.
	 */
	public static UserInfo querySessionByAccount(String account) {
		UserInfo ret = null;
		Cursor sessionC = null;
		try {
			sessionC = SessionDbHelper.getInstance(AppContext.context).getReadableDatabase()
					.query("userSessionInfo", null, COLUMN_ACCOUNT + "=?", new String[] { account }, null, null, null);
			// The cursor starts before the first row, so one moveToNext reaches the first match.
			if (sessionC.moveToNext()) {
				ret = new UserInfo();
				ret.account = sessionC.getString(sessionC.getColumnIndex(COLUMN_ACCOUNT));
				ret.sessionToken = sessionC.getString(sessionC.getColumnIndex(COLUMN_ST));
				ret.name = sessionC.getString(sessionC.getColumnIndex(COLUMN_NAME));
				ret.sex = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SEX));
				ret.nickname = sessionC.getString(sessionC.getColumnIndex(COLUMN_NICK));
				ret.headUrl = sessionC.getString(sessionC.getColumnIndex(COLUMN_HEADURL));
				ret.mobile = sessionC.getString(sessionC.getColumnIndex(COLUMN_MOBILE));
				ret.email = sessionC.getString(sessionC.getColumnIndex(COLUMN_EMAIL));
				ret.wx = sessionC.getString(sessionC.getColumnIndex(COLUMN_WX));
				ret.birthday = sessionC.getString(sessionC.getColumnIndex(COLUMN_BIRTHDAY));
				ret.country = sessionC.getString(sessionC.getColumnIndex(COLUMN_COUNTRY));
				ret.province = sessionC.getString(sessionC.getColumnIndex(COLUMN_PROVINCE));
				ret.city = sessionC.getString(sessionC.getColumnIndex(COLUMN_CITY));
				ret.boundMobile = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_MOBILE));
				ret.boundWx = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_WX));
				ret.boundMail = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_MAIL));
				ret.hasPws = sessionC.getInt(sessionC.getColumnIndex(COLUMN_HAS_PWS));
				ret.level = sessionC.getString(sessionC.getColumnIndex(COLUMN_LV));
				ret.levelImg = sessionC.getString(sessionC.getColumnIndex(COLUMN_LV_IMG));
				ret.score = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SCORE));
				ret.scoreUnit = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SCORE_UNIT));
				ret.signinScore = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_SCORE));
				ret.signinDays = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_DAYS));
				ret.signinDaysScore = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_DAYS_SCORE));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed on every path, including after an exception in the mapping
			// above.
			if (sessionC != null) {
				try {
					sessionC.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	/**
	 * Without a selection or ORDER BY, the row returned is whichever the query yields first, so it
	 * is well defined only while the table holds a single session.
	 */
	public static UserInfo queryFirstSession() {
		UserInfo ret = null;
		Cursor sessionC = null;
		try {
			sessionC = SessionDbHelper.getInstance(AppContext.context).getReadableDatabase()
					.query("userSessionInfo", null, null, null, null, null, null);
			if (sessionC.moveToNext()) {
				ret = new UserInfo();
				ret.account = sessionC.getString(sessionC.getColumnIndex(COLUMN_ACCOUNT));
				ret.sessionToken = sessionC.getString(sessionC.getColumnIndex(COLUMN_ST));
				ret.name = sessionC.getString(sessionC.getColumnIndex(COLUMN_NAME));
				ret.sex = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SEX));
				ret.nickname = sessionC.getString(sessionC.getColumnIndex(COLUMN_NICK));
				ret.headUrl = sessionC.getString(sessionC.getColumnIndex(COLUMN_HEADURL));
				ret.mobile = sessionC.getString(sessionC.getColumnIndex(COLUMN_MOBILE));
				ret.email = sessionC.getString(sessionC.getColumnIndex(COLUMN_EMAIL));
				ret.wx = sessionC.getString(sessionC.getColumnIndex(COLUMN_WX));
				ret.birthday = sessionC.getString(sessionC.getColumnIndex(COLUMN_BIRTHDAY));
				ret.country = sessionC.getString(sessionC.getColumnIndex(COLUMN_COUNTRY));
				ret.province = sessionC.getString(sessionC.getColumnIndex(COLUMN_PROVINCE));
				ret.city = sessionC.getString(sessionC.getColumnIndex(COLUMN_CITY));
				ret.boundMobile = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_MOBILE));
				ret.boundWx = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_WX));
				ret.boundMail = sessionC.getInt(sessionC.getColumnIndex(COLUMN_BOUND_MAIL));
				ret.hasPws = sessionC.getInt(sessionC.getColumnIndex(COLUMN_HAS_PWS));
				ret.level = sessionC.getString(sessionC.getColumnIndex(COLUMN_LV));
				ret.levelImg = sessionC.getString(sessionC.getColumnIndex(COLUMN_LV_IMG));
				ret.score = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SCORE));
				ret.scoreUnit = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SCORE_UNIT));
				ret.signinScore = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_SCORE));
				ret.signinDays = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_DAYS));
				ret.signinDaysScore = sessionC.getInt(sessionC.getColumnIndex(COLUMN_SIGNIN_DAYS_SCORE));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (sessionC != null) {
				try {
					sessionC.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}
}
