/*
 * Builds a login upload of request type 5. It carries the same kind of device and app fields as
 * DeviceInfoRequest plus Revision and ReInstall, and a Logins array loaded from Storage. The
 * response does two things: the loaded login batch is deleted, and a positive Revision in the
 * reply JSON writes the send policy, network flag, delay or interval, and collect switch into
 * Settings. Analytics.trySendLogin and trySendBatch then act on those Settings. setReinstall has
 * to be called before the payload is built.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends Request {
	

    private static final int typeId = 5;
    private static String macAddress = null;

    private Context context;
    /**
     * Set in buildPayload only when logins were loaded. -1 makes onResponse skip the delete.
     */
    private long batchId = -1;
    private boolean reinstall = false;

    public LoginRequest(Context context) {
        super(context);
        requestType = typeId;
        retryLimit = 2;
        url = AnalyticsConfig.API_URL;
        this.context = context.getApplicationContext();
    }
    
    public void setReinstall(boolean reinstall){
    	this.reinstall = reinstall;
    }

    @Override
    protected String buildPayload() {
        JSONObject data = new JSONObject();

        try {
            data.put("IMEI", DeviceUtil.imei());
            String cuid = DeviceUtil.cuid();
	        if (!TextUtils.isEmpty(cuid)){
	        	data.put("CUID", cuid);
	        }
            data.put("AppVersion", DeviceUtil.appVersion());
            // The stored config revision is sent back, so the server can tell which settings the
            // client currently holds.
            data.put("Revision", Settings.getRevision());
            addSimInfo(data);
            data.put("OsVersion", DeviceUtil.osVersion());
            data.put("RomVersion", DeviceUtil.romVersion());
            String model = AnalyticsConfig.customParamBuilder.getModel();
            if(!TextUtils.isEmpty(model)){
            	data.put("Model",model);
            }else{
            	data.put("Model", DeviceUtil.model());
            }
            data.put("Jailbroken", Settings.isJailbroken() ? 1 : 0);
            String c = AnalyticsConfig.customParamBuilder.getChannel();
            if (TextUtils.isEmpty(c)) {
            	c = AnalyticsConfig.channel;
            }
            if (!TextUtils.isEmpty(c)){
            	data.put("Channel", c);
                Logger.i("9Analytics", "Channel:" + c);
            }
            String uid = AnalyticsConfig.uid;
            if (!TextUtils.isEmpty(uid)){
                data.put("Uid", uid);
            }
            // Sent as 1 or 0.
            data.put("ReInstall",
                    reinstall ? 1 : 0);
            
            if (macAddress == null) {
				WifiManager wifi = (WifiManager) AnalyticsConfig.appContext
						.getSystemService(Context.WIFI_SERVICE);
				if (wifi == null) {
					macAddress = "";
				} else {
					WifiInfo info = wifi.getConnectionInfo();
					if (info == null) {
						macAddress = "";
					} else {
						macAddress = info.getMacAddress();
					}
				}
			}
            if (!TextUtils.isEmpty(macAddress)) {
            	data.put("MAC", macAddress);
            }
            
            data.put("Language", DeviceUtil.language());
            data.put("SendTime", System.currentTimeMillis());
            data.put("TimeZone", DeviceUtil.timeZone());
            
            // Loads all pending login records that recordLogin saved earlier.
            Batch<LoginRecord> batch = Storage.loadLogins();
            List<LoginRecord> items = batch.items;
            if (items != null && items.size() > 0) {
                batchId = batch.id;
                JSONArray logins = new JSONArray();
                Map<Long, Boolean> map = new HashMap<Long, Boolean>(items.size());
                // Today's local midnight, compared against each record's day in debug mode.
                long today = truncateToDay(System.currentTimeMillis());
                for (LoginRecord r : items) {
                    // With debug on, no login objects are added, so Logins is sent as an empty
                    // array while batchId is still set. The loop only records each distinct day
                    // other than today as a key in map.
                    if (AnalyticsConfig.debug) {
                    	// only the days of the records are collected, nothing is sent
                    	long l = truncateToDay(Math.abs(r.time));
                        if (l != today && map.get(l) == null) {
                            map.put(l, true);
                        }
                    }else{
                    	JSONObject login = new JSONObject();
                        login.put("Time", r.time);

                        if (!TextUtils.isEmpty(r.uid)) {
                            login.put("Uid", r.uid);
                        }

                        login.put("NetMode", r.netMode);
                        login.put("ReInstall", r.reinstall ? 1 : 0);

                        logins.put(login);
                    }
                }
                data.put("Logins", logins);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data.toString();
    }

    /**
     * Same local-midnight rounding as Analytics.truncateToDay: on failure it returns the input
     * unchanged.
     */
    private static long truncateToDay(long time){
    	try {
    		Date day = new Date(time);
        	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        	format.setTimeZone(TimeZone.getDefault());
        	day = format.parse(format.format(day));
        	return day.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return time;
    }
    
    /**
     * Does nothing without a telephony service. ICCID and IMSI are added only when non-empty.
     */
    private void addSimInfo(JSONObject data) throws JSONException {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return;
        }
        String iccId = telephonyManager.getSimSerialNumber();
        String imsi = telephonyManager.getSubscriberId();
        if (!TextUtils.isEmpty(iccId)) {
            data.put("ICCID", iccId);
        }
        if (!TextUtils.isEmpty(imsi)) {
            data.put("IMSI", imsi);
        }
    }

    @Override
    protected void onResponse(String response) {
    	super.onResponse(response);
        // The batch is deleted before the reply is parsed, so a reply that is not valid JSON still
        // clears the uploaded logins.
        if (batchId >= 0) {
            Storage.deleteLogins(batchId);
        }
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject config = new JSONObject(response);
                int revision = config.optInt("Revision", 0);
                // A missing, zero or negative Revision leaves every setting as it was.
                if (revision > 0) {
                    Settings.setRevision(revision);
                    // Any non-zero SendNetwork turns network-triggered sending on.
                    Settings.setSendNetwork(config.optInt("SendNetwork", 0) == 0 ? false : true);
                    Settings.setSendPolicy(config.optInt("SendPolicy", 0));
                    // The policy is stored first, so this check sees the new value. A delay is
                    // stored only under the delay policy and an interval only under the interval
                    // policy, with 24 * 60 = 1440 as the interval default.
                    if (Settings.isDelayPolicy()) {
                        Settings.setSendDelay(config.optLong("SendDelay", 0));
                    } else if (Settings.isIntervalPolicy()) {
                        Settings.setSendInterval(config.optInt("SendInterval", 24 * 60));
                    }
                    Settings.setCollectSwitch(config.optInt("CollectSwitch", 0));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
