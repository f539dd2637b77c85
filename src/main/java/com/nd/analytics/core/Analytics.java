/*
 * Collects app events, sessions and logins, and moves storage and network work onto one background
 * thread. The constructor starts a HandlerThread, and the send, flush and schedule methods post
 * task objects to its Handler, so that work runs one task at a time in posting order. Event
 * records are filled in on the caller's thread before they are posted. trySendLogin and
 * trySendBatch use the send policy in Settings to decide whether to upload now through
 * sendSessions. lastLoginDay and lastBatchDay are read and updated by UploadTask.
 */
package com.nd.analytics.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

public final class Analytics {

    private Handler handler;
    private AutoTracker tracker;
    private ActivityTracker sessionTracker;

    /**
     * Local-midnight day values from truncateToDay for the last successful login upload and the
     * last stored login record. A value of -1 means none yet. With debug on, UploadTask compares
     * them with today so each kind of work happens at most once a day.
     */
    long lastLoginDay = -1;
    long lastBatchDay = -1;

    public Analytics() {
        Logger.init();

        // A single thread backs the handler, so posted tasks never overlap and run in the order
        // they were posted.
        HandlerThread thread = new HandlerThread("9Analytics Thread");
        thread.start();
        handler = new Handler(thread.getLooper());

        // Settings and Storage are set up synchronously here, before the first task is posted to
        // the background thread.
        Settings.init();
        Storage.init();

        sessionTracker = new ActivityTracker(this);

        handler.post(new InitTask(this));
    }

   /**
    * Runs on the caller's thread, so time and session duration are taken at the moment of the
    * call, not when the posted task later runs.
    */
   private EventRecord buildEvent(int moduleid, int eventid, String eventLabel, Map<String, String> params, String extentdata) {
       EventRecord e = new EventRecord();
       e.moduleId = moduleid;
       e.eventId = eventid;
       e.label = eventLabel;
       if (e.label == null) {
           e.label = "";
       }
       e.uid = AnalyticsConfig.uid;
       e.netMode = DeviceUtil.networkMode();
       e.time = System.currentTimeMillis();
       e.session = sessionTracker.getDuration();
       e.extentData = extentdata;
       // extentData longer than 200 characters is cut to its first 200.
       if (e.extentData != null && e.extentData.length() > 200) {
           e.extentData = e.extentData.substring(0, 200);
       }
       int maxCount = 10;
       
       // drop params beyond the maximum count
       if (params != null && params.size() > maxCount){
           // Removes the first diff keys in the map's iteration order, so 10 remain. For example,
           // 13 params give diff 3: three keys are removed and the loop stops. Which keys survive
           // depends on the Map implementation, and the caller's map is changed in place.
           int diff = params.size() - maxCount;
           Iterator<String> iterator = params.keySet().iterator();
           while(iterator.hasNext()){
           	iterator.next();
           	iterator.remove();
           	diff --;
           	if (diff <= 0){
           		break;
           	}
           }
       }
       e.params = params;
       return e;
   }
   
   /**
    * Unlike buildEvent, no uid, network mode, session or count is set here.
    */
   private EventTotalRecord buildEventTotal(int moduleid, int eventid, String eventLabel){
 	  EventTotalRecord e = new EventTotalRecord();
 	  e.moduleId = moduleid;
 	  e.eventId = eventid;
 	  e.label = eventLabel;
       if (e.label == null){
     	  e.label = ""; 
       }
 	  e.time = System.currentTimeMillis();
 	  return e;
   }

    /**
     * Stores one login locally for a later LoginRequest upload and returns whether Storage saved
     * it.
     */
    final boolean recordLogin(int netMode, boolean reinstall) {
        LoginRecord record = new LoginRecord();
        record.time = System.currentTimeMillis();
        record.uid = AnalyticsConfig.uid;
        record.netMode = netMode;
        record.reinstall = reinstall;
	    return Storage.saveLogin(record);
    }
    
    /**
     * Formats the time as yyyy-MM-dd in the default time zone and parses it back, which gives that
     * day's local midnight in epoch millis. For example, 15:30 local time on a day maps to 00:00
     * of the same day. If any step throws, the input is returned unchanged.
     */
    static long truncateToDay(long time){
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

    private String readChannelOrEmpty(){
    	String s = ChannelReader.read(AnalyticsConfig.appContext);
    	return s == null ? "" : s;
    }
    
    /**
     * With the interval policy, uploads only when a login is due. With the delay policy, uploads
     * only when network-triggered sending is on and a login is pending, and clears the pending
     * flag on success. Any other policy returns false without sending.
     */
    final boolean trySendLogin() {
        if (Settings.isIntervalPolicy()) {
            if (Settings.isLoginDue()) {
                return sendSessions();
            }
        } else if (Settings.isDelayPolicy()) {
            if (Settings.isSendNetwork() && Settings.isLoginPending()) {
                boolean success = sendSessions();
                if (success) {
                    Settings.clearPending();
                }
                return success;
            }
        }
        return false;
    }

    /**
     * Acts only under the delay policy. If network-triggered sending is off, it uploads at once.
     * Otherwise the first call only marks a batch pending and returns false, and the next call
     * finds it pending, uploads, and clears the flag on success.
     */
    final boolean trySendBatch() {
        if(Settings.isDelayPolicy()) {
            if(!Settings.isSendNetwork()) {
                return sendSessions();
            }
            if(Settings.isBatchPending()) {
                boolean success = sendSessions();
                if (success) {
                    Settings.clearPending();
                }
                return success;
            } else {
                Settings.markBatchPending();
            }
        }
        return false;
    }

    private boolean sendSessions() {
        boolean sent = false;

        // Uploads only when a network is available and either the network restriction is off or
        // the device is on a mobile network.
        if (DeviceUtil.isNetworkAvailable()
                && (!Settings.isNetworkRestricted() || DeviceUtil.isMobileNetwork())) {
            boolean complete;
            // keep uploading while the stored data does not fit into one request
            do {
                UploadRequest request = new UploadRequest(AnalyticsConfig.appContext);
                if (RequestSender.send(request)) {
                    sent = true;
                    complete = request.isComplete();
                } else {
                    complete = true;
                    break;
                }
            } while (!complete);
        }

        return sent;
    }

    /**
     * A non-empty channel from customParamBuilder wins. When the builder is null or returns an
     * empty channel, ChannelReader is used instead, with null mapped to "".
     */
    public String getChannel(){
		String channel = "";
		if (AnalyticsConfig.customParamBuilder == null) {
			channel = readChannelOrEmpty();
		} else {
			channel = AnalyticsConfig.customParamBuilder.getChannel();
			if (TextUtils.isEmpty(channel)) {
				channel = readChannelOrEmpty();
			}
		}
		return channel;
    }
    
    public void onResume(Context context) {
        sessionTracker.resume(context);
    }

    /**
     * Counts an event without parameters by posting an EventTotalRecord.
     */
    public void sendEvent(Context context, int moduleId, int eventId, String eventLabel) {
        EventTotalRecord ec = buildEventTotal(moduleId, eventId, eventLabel);
        handler.post(new EventTask(this, ec));
    }

    public void sendEventWithParams(Context context, int moduleId, int eventId, String eventLabel, Map<String, String> params, String extData) {
        EventRecord e = buildEvent(moduleId, eventId, eventLabel, params, extData);
        handler.post(new EventWithParamsTask(this, e));
    }

    public void sendSession(SessionRecord session) {
	    handler.post(new SessionTask(this, session));
    }

    /**
     * Synchronized so that two concurrent calls cannot both create and start an AutoTracker. The
     * tracker is created only once AnalyticsConfig.initialized is set.
     */
    public synchronized void init(){
        if(AnalyticsConfig.initialized && tracker == null) {
            tracker = new AutoTracker();
            tracker.start();
        }
        // The channel is read from ChannelReader only while it is still empty.
        if (TextUtils.isEmpty(AnalyticsConfig.channel)){
        	AnalyticsConfig.channel = ChannelReader.read(AnalyticsConfig.appContext);
        }
    }

    public void onPause(Context context) {
        sessionTracker.pause(context);
    }

    public void flush() {
        handler.post(new FlushTask(this));
    }

    public void scheduleSend(Context context) {
        handler.post(new ResumeTask(this));
    }

    public void scheduleUpload(Context context) {
    	handler.post(new UploadTask(this));
    }

}
