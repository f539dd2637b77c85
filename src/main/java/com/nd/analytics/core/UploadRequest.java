/*
 * Builds the main data upload of request type 6. A common header is followed by up to four arrays,
 * Sessions, Events, EventTotal and Exceptions, each taken from its own Storage batch. The id of
 * each non-empty batch is kept so onResponse deletes exactly the batches that were sent.
 * buildPayload returns null when all four are empty. hasMore marks a batch over its size
 * threshold, and Analytics.sendSessions keeps issuing new UploadRequests while isComplete returns
 * false.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadRequest extends Request {
	

    private static final int typeId = 6;
    /**
     * More than 900 sessions, events or event totals set hasMore. Exceptions use a separate
     * threshold of 100.
     */
    private final int maxBatchSize = 900;

    /**
     * Batch ids loaded in buildPayload. -1 means that section was empty or never reached, so
     * onResponse leaves it in Storage.
     */
    private long sessionBatchId = -1;
    private long exceptionBatchId = -1;
    private long eventBatchId = -1;
    private long eventTotalBatchId = -1;

    private boolean hasMore = false;

    public UploadRequest(Context context) {
        super(context);
        requestType = typeId;
        retryLimit = 3;
        url = AnalyticsConfig.API_URL;
    }

    @Override
    protected String buildPayload() {
        JSONObject data = new JSONObject();
        // Set once any section adds an array, and decides between a JSON string and null.
        boolean valid = false;

        try {
            data.put("IMEI", DeviceUtil.imei());
            String cuid = DeviceUtil.cuid();
	        if (!TextUtils.isEmpty(cuid)){
	        	data.put("CUID", cuid);
	        }
            data.put("AppVersion", DeviceUtil.appVersion());
            String c = AnalyticsConfig.customParamBuilder.getChannel();
            if (TextUtils.isEmpty(c)) {
            	c = AnalyticsConfig.channel;
            }
            if(!TextUtils.isEmpty(c)){
            	data.put("Channel", c);
            }
            data.put("SendTime", System.currentTimeMillis());
            data.put("TimeZone", DeviceUtil.timeZone());

            Batch<SessionRecord> sessionBatch = Storage.loadSessions();
            List<SessionRecord> sessions = sessionBatch.items;
            if (sessions != null && sessions.size() > 0) {
                sessionBatchId = sessionBatch.id;

                JSONArray sessionArray = new JSONArray();
                for (SessionRecord session : sessions) {
                    JSONObject item = new JSONObject();
                    if (!TextUtils.isEmpty(session.uid)) {
                        item.put("Uid", session.uid);
                    }

                    // Each session is written as a two-element Times array: start, then end.
                    JSONArray times = new JSONArray();
                    times.put(session.startTime);
                    times.put(session.endTime);
                    item.put("Times", times);

                    sessionArray.put(item);
                }

                data.put("Sessions", sessionArray);
                valid = true;

                if (sessions.size() > maxBatchSize) {
                	hasMore = true;
                }
            }
            
            Batch<EventRecord> eventBatch = Storage.loadEvents();
            List<EventRecord> events = eventBatch.items;
            if (events != null && events.size() > 0){
            	eventBatchId = eventBatch.id;
            	
            	JSONArray eventArray = new JSONArray();
                for (EventRecord e : events) {
                    JSONObject item = new JSONObject();
                    item.put("EventID", e.eventId);
                    // ModuleID is written only when positive.
                    if (e.moduleId > 0){
                    	item.put("ModuleID", e.moduleId);
                    }
                    if (!TextUtils.isEmpty(e.uid)) {
                    	// Uid is capped at 200 characters.
                    	if (e.uid.length() > 200){
                    		item.put("Uid", e.uid.substring(0, 200));
                    	}else{
                    		item.put("Uid", e.uid);
                    	}
                    }
                    item.put("Time", e.time);
                    // Session is reduced modulo 86,400,000 ms, one day. For example, 90,000,000
                    // becomes 3,600,000.
                    item.put("Session", e.session % (24 * 3600 * 1000));
                    if(!TextUtils.isEmpty(e.label)){
                    	// Label is capped at 50 characters.
                    	if(e.label.length() > 50){
                    		item.put("Label", e.label.substring(0, 50));
                    	}else{
                    		item.put("Label", e.label);
                    	}
                    }
                    if (!TextUtils.isEmpty(e.paramsJson)){
                    	// A paramsJson that does not parse throws JSONException. That jumps to the
                    	// catch and skips every later record and section; whatever was added
                    	// before is still returned if valid was already true.
                    	JSONObject params = new JSONObject(e.paramsJson);
                    	item.put("Params", params);
                    }
                    if (!TextUtils.isEmpty(e.extentData)) {
                    	if (e.extentData.length() > 200){
                    		item.put("ExtentData", e.extentData.substring(0, 200));
                    	}else{
                    		item.put("ExtentData", e.extentData);
                    	}
                    }
                    eventArray.put(item);
                }
                data.put("Events", eventArray);
                valid = true;
                if (events.size() > maxBatchSize){
                	hasMore = true;
                }
            }
            
            Batch<EventTotalRecord> eventTotalBatch = Storage
					.loadEventTotals();
            List<EventTotalRecord> eventTotals = eventTotalBatch.items;
            if (eventTotals != null && eventTotals.size() > 0){
            	eventTotalBatchId = eventTotalBatch.id;
            	JSONArray eventTotalArray = new JSONArray();
                for (EventTotalRecord e : eventTotals) {
                    JSONObject item = new JSONObject();
                    item.put("EventID", e.eventId);
                    if (e.moduleId > 0){
                    	item.put("ModuleID", e.moduleId);
                    }
                    item.put("Time", e.time);
                    if(!TextUtils.isEmpty(e.label)){
                    	if(e.label.length() > 50){
                    		item.put("Label", e.label.substring(0, 50));
                    	}else{
                    		item.put("Label", e.label);
                    	}
                    }
                    item.put("Count", e.count);
                    eventTotalArray.put(item);
                }
                data.put("EventTotal", eventTotalArray);
                valid = true;
                if (eventTotals.size() > maxBatchSize){
                	hasMore = true;
                }
            }
            
            Batch<ExceptionRecord> batch = Storage.loadExceptions();
            List<ExceptionRecord> exceptions = batch.items;
            if (exceptions != null && exceptions.size() > 0) {
                exceptionBatchId = batch.id;
                JSONArray exceptionArray = new JSONArray();
                for (ExceptionRecord ex : exceptions) {
                    JSONObject item = new JSONObject();
                    // Log text is capped at 2000 characters.
                    if (ex.log.length() > 2000){
                    	item.put("Log", ex.log.substring(0, 2000));
                    }else{
                    	item.put("Log", ex.log);
                    }
                    item.put("Time", ex.time);
                    if (!TextUtils.isEmpty(ex.appVersion)) {
                    	item.put("AppVersion", ex.appVersion);
                    }
                    exceptionArray.put(item);
                }
                data.put("Exceptions", exceptionArray);
                valid = true;
                // Unlike the other sections, this uses at least 100 items as its threshold.
                if (exceptions.size() >= 100) {
                	hasMore = true;
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // null tells the caller there is nothing to upload.
        return valid ? data.toString() : null;
    }

    @Override
    protected void onResponse(String response) {
    	super.onResponse(response);
        if (sessionBatchId >= 0) {
            Storage.deleteSessions(sessionBatchId);
        }
        if (eventBatchId >= 0) {
            Storage.deleteEvents(eventBatchId);
        }
        if (eventTotalBatchId >= 0) {
            Storage.deleteEventTotals(eventTotalBatchId);
        }
        if (exceptionBatchId >= 0) {
            Storage.deleteExceptions(exceptionBatchId);
        }
    }

    /**
     * false while any section hit its threshold, so the caller should build another request for
     * the remaining data.
     */
    public boolean isComplete() {
        return !hasMore;
    }
}
