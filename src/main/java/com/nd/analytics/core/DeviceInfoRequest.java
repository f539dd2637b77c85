/*
 * Builds a device-description upload of request type 8 as a JSON object. It holds identifiers, app
 * and OS versions, model, channel, user id, MAC, language and time fields, plus an Items array of
 * network records passed in through setRecords. buildPayload and onResponse override Request.
 * After a response, the batch that was sent is deleted from Storage so it is not sent again.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoRequest extends Request {


    private static final int typeId = 8;
    /**
     * Cached across all instances. null means not yet read, and once a value is set, even "", the
     * Wi-Fi service is not queried again.
     */
    private static String macAddress = null;
    /**
     * Application context, taken in the constructor for the telephony lookup.
     */
    private Context context;
    private Batch<NetRecord> records;

    public DeviceInfoRequest(Context context) {
        super(context);
        requestType = typeId;
        retryLimit = 2;
        url = AnalyticsConfig.API_URL;
        this.context = context.getApplicationContext();
    }

    public void setRecords(Batch<NetRecord> records){
    	this.records = records;
    }
    
    @Override
    protected String buildPayload() {
        JSONObject data = new JSONObject();

        try {
            data.put("IMEI", DeviceUtil.imei());
            data.put("AppVersion", DeviceUtil.appVersion());
            addSimInfo(data);
            String cuid = DeviceUtil.cuid();
	        if (!TextUtils.isEmpty(cuid)){
	        	data.put("CUID", cuid);
	        }
            data.put("OsVersion", DeviceUtil.osVersion());
            data.put("RomVersion", DeviceUtil.romVersion());
            // A non-empty model from the custom builder takes priority over DeviceUtil.model().
            String model = AnalyticsConfig.customParamBuilder.getModel();
            if(!TextUtils.isEmpty(model)){
            	data.put("Model",model);
            }else{
            	data.put("Model", DeviceUtil.model());
            }
            data.put("Jailbroken", Settings.isJailbroken() ? 1 : 0);
            // The builder's channel is tried first, then AnalyticsConfig.channel. When both are
            // empty, the Channel key is left out.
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
            
            // Only the first request in the process reads the MAC. A missing Wi-Fi service or
            // connection info caches "".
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
            
            // Items is written only when a record batch with at least one item was set.
            if (records != null && records.items != null && records.items.size() > 0){
            	JSONArray items = new JSONArray();
            	for (int i = 0; i < records.items.size(); i++){
	            	JSONObject item = new JSONObject();
	            	item.put("Time", records.items.get(i).time);
	            	item.put("Uid", records.items.get(i).uid);
	            	item.put("NetMode", records.items.get(i).netMode);
	            	item.put("AppVersion", records.items.get(i).appVersion);
	            	item.put("Channel", records.items.get(i).channel);
	            	items.put(item);
            	}
            	data.put("Items", items);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return data.toString();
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
        // Deletes by the batch id only when records were actually included, which matches the
        // condition used in buildPayload.
        if (records != null && records.items != null && records.items.size() > 0) {
            Storage.deleteNetRecords(records.id);
        }
    }
}
