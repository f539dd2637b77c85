package com.nd.analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The sending rules the server hands out with its login reply, kept in preferences, and the
 * engine's send state.
 * <ul>
 * <li>Delay policy (SendPolicy 0, the default): with SendNetwork 0 data is sent as soon as it is
 * recorded; with SendNetwork 1 sending waits until SendDelay seconds have passed since data was
 * first left pending (or the app resumes).</li>
 * <li>Interval policy (SendPolicy 1): data is sent on resume once SendInterval minutes have passed
 * since the last send.</li>
 * </ul>
 * CollectSwitch 1 restricts sending to mobile networks.
 */
final class Settings {

	static final String PREFS = "9analytics_settings";
	static final int POLICY_DELAY = 0;
	static final int POLICY_INTERVAL = 1;

	private static int revision;
	private static boolean sendNetwork;
	private static int sendPolicy = POLICY_DELAY;
	private static long sendDelay;
	private static int sendInterval = 24 * 60;
	private static int collectSwitch;
	private static long pendingSince;
	private static long lastSendTime;
	private static boolean jailbroken;

	private static SharedPreferences prefs() {
		return AnalyticsConfig.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	static synchronized void init() {
		SharedPreferences p = prefs();
		revision = p.getInt("Revision", 0);
		sendNetwork = p.getBoolean("SendNetwork", false);
		sendPolicy = p.getInt("SendPolicy", POLICY_DELAY);
		sendDelay = p.getLong("SendDelay", 0);
		sendInterval = p.getInt("SendInterval", 24 * 60);
		collectSwitch = p.getInt("CollectSwitch", 0);
		pendingSince = p.getLong("PendingSince", 0);
		lastSendTime = p.getLong("LastSendTime", 0);
		jailbroken = new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
	}

	static boolean isIntervalPolicy() {
		return sendPolicy == POLICY_INTERVAL;
	}

	static boolean isDelayPolicy() {
		return sendPolicy == POLICY_DELAY;
	}

	static boolean isLoginDue() {
		return System.currentTimeMillis() - lastSendTime >= sendInterval * 60L * 1000L;
	}

	static boolean isSendNetwork() {
		return sendNetwork;
	}

	/** Some data waits to be sent. */
	static boolean isLoginPending() {
		return pendingSince > 0;
	}

	/** Some data waits, and has waited the send delay. */
	static boolean isBatchPending() {
		return pendingSince > 0 && System.currentTimeMillis() - pendingSince >= sendDelay * 1000L;
	}

	/** Marks data as waiting; the first mark's time is kept. */
	static synchronized void markBatchPending() {
		if (pendingSince == 0) {
			pendingSince = System.currentTimeMillis();
			prefs().edit().putLong("PendingSince", pendingSince).commit();
		}
	}

	static synchronized void clearPending() {
		pendingSince = 0;
		prefs().edit().putLong("PendingSince", 0).commit();
	}

	/** After a send: nothing waits, and the interval counts from now. */
	static synchronized void resetSendState() {
		pendingSince = 0;
		lastSendTime = System.currentTimeMillis();
		prefs().edit().putLong("PendingSince", 0).putLong("LastSendTime", lastSendTime).commit();
	}

	static boolean isNetworkRestricted() {
		return collectSwitch == 1;
	}

	static boolean isJailbroken() {
		return jailbroken;
	}

	static int getRevision() {
		return revision;
	}

	static synchronized void setRevision(int value) {
		revision = value;
		prefs().edit().putInt("Revision", value).commit();
	}

	static synchronized void setSendNetwork(boolean value) {
		sendNetwork = value;
		prefs().edit().putBoolean("SendNetwork", value).commit();
	}

	static synchronized void setSendPolicy(int value) {
		sendPolicy = value;
		prefs().edit().putInt("SendPolicy", value).commit();
	}

	static synchronized void setSendDelay(long seconds) {
		sendDelay = seconds;
		prefs().edit().putLong("SendDelay", seconds).commit();
	}

	static synchronized void setSendInterval(int minutes) {
		sendInterval = minutes;
		prefs().edit().putInt("SendInterval", minutes).commit();
	}

	static synchronized void setCollectSwitch(int value) {
		collectSwitch = value;
		prefs().edit().putInt("CollectSwitch", value).commit();
	}
}
