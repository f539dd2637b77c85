/*
 * Exposes device features to JavaScript in a WebView through @JavascriptInterface methods. These
 * cover opening app pages, sending broadcasts and starting services from intent URIs, streaming
 * gyroscope readings and microphone levels, reading and setting stream volumes, launching map,
 * camera and gallery intents, adding calendar events and copying text. Several methods first call
 * isWebViewBlocked and refuse while a BaseWebView reports itself restricted. The streaming
 * features call back into the page by loading a "javascript:" URL built from a callback name the
 * page supplied, and the microphone thread routes these calls through loadJavascript onto the main
 * looper. release stops whichever of the two streams is active.
 */
package com.solrovia.discover.common;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.solrovia.commonlib.AppContext;
import com.solrovia.discover.R;
import com.solrovia.discover.util.ActivityJumper;
import com.solrovia.discover.util.PageType;

import java.io.File;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class WebJsBridge {

    private static final String TAG = "AppSearchWebView";

    private static final boolean DEBUG = false;

    private static final String CODE_MINUS_1 = "-1";

    private static final String CODE_0 = "0";

    private static final String CODE_1 = "1";

    private static final String CODE_2 = "2";

    private static final String CODE_3 = "3";

    private static final String CODE_4 = "4";

    private static final String CODE_5 = "5";

    private static final String CODE_6 = "6";

    private static final String CODE_7 = "7";

    private static final String CODE_8 = "8";

    private static final String CODE_9 = "9";

    private static final String CODE_10 = "10";

    private static final String CODE_11 = "11";

    private static final String CODE_12 = "12";

    private static final String CODE_13 = "13";

    private static final String CODE_14 = "14";

    private Context context;

    private WebView webView;

    private Handler mainHandler;

    public WebJsBridge(WebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
        // Tied to the main looper so that loadJavascript can hand WebView calls from the recording
        // thread to the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** WebView 是否受限，受限时拒绝部分调用 **/
    private boolean isWebViewBlocked() {
        // Only a BaseWebView can be restricted; any other WebView, or none, counts as
        // unrestricted.
        boolean blocked = false;
        if (webView != null && webView instanceof BaseWebView) {
            blocked = ((BaseWebView)webView).isRestricted();
        }
        return blocked;
    }

    /** 本地组件 **/

    @JavascriptInterface
    public String openPageFromJson(String json) {
        // Returns the text "true" once a valid request has been handed to jumpToInfo. It returns
        // "false" for malformed JSON, a null parse result or any exception, which is logged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            NavigationRequest request = NavigationRequest.parse(jsonObject);
            if (request != null) {
                ActivityJumper.jumpToInfo(context, request);
                return Boolean.TRUE.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.FALSE.toString();
    }

    @JavascriptInterface
    public boolean openCommonActivity(String intentJson) {
        if (isWebViewBlocked())
            return false;

        // The intent JSON is stored under "intent" in a COMMON_ACTIVITY request without being
        // parsed here; the boolean comes from jumpToInfo.
        NavigationRequest request = new NavigationRequest(PageType.COMMON_ACTIVITY);
        request.bundle = new Bundle();
        request.bundle.putString("intent", intentJson);
        return ActivityJumper.jumpToInfo(context, request);
    }

    @JavascriptInterface
    public boolean sendBroadcastFromUri(String uri) {
        boolean success = false;
        // While blocked nothing is sent; a parse or send exception is swallowed, leaving the
        // result false.
        if (!isWebViewBlocked())
            try {
                Intent intent = Intent.parseUri(uri, 0);
                context.sendBroadcast(intent);
                success = true;
            } catch (Exception e) {
            }
        return success;
    }

    @JavascriptInterface
    public boolean startServiceFromUri(String uri) {
        boolean success = false;
        // Same flow as sendBroadcastFromUri, but the parsed intent starts a service.
        if (!isWebViewBlocked())
            try {
                Intent intent = Intent.parseUri(uri, 0);
                context.startService(intent);
                success = true;
            } catch (Exception e) {
            }

        return success;
    }

    /**
     * Name of the page function that receives readings; each startGyroscope call replaces it and
     * sensor events read it.
     */
    private String gyroscopeCallback;

    /**
     * Created on first use and kept until stopGyroscope clears it, so a repeated start reuses the
     * same object.
     */
    private SensorEventListener sensorListener;

    @JavascriptInterface
    public void startGyroscope(String callback) {
        // An empty callback is ignored. A repeated call swaps the callback and registers the same
        // listener again. With no SensorManager or no gyroscope nothing is registered, and the
        // page gets no readings.
        if (TextUtils.isEmpty(callback))
            return;

        gyroscopeCallback = callback;
        if (sensorListener == null) {
            sensorListener = new SensorEventListener() {

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }

                @Override
                public void onSensorChanged(SensorEvent event) {
                    if (event.sensor != null
                            && event.sensor.getType() == Sensor.TYPE_GYROSCOPE
                            && !TextUtils.isEmpty(gyroscopeCallback)) {
                        // Each axis is rounded to two decimals, e.g. 0.1234 becomes round(12.34) =
                        // 12 and then 0.12, giving a call such as cb(0.12, -0.5, 0.0).
                        float x = Math.round(event
                                .values[SensorManager.DATA_X] * 100) / 100f;
                        float y = Math.round(event
                                .values[SensorManager.DATA_Y] * 100) / 100f;
                        float z = Math.round(event
                                .values[SensorManager.DATA_Z] * 100) / 100f;
                        webView.loadUrl("javascript:" + gyroscopeCallback + "("
                                + x + ", " + y + ", " + z + ");");
                    }
                }
            };
        }

        final SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            final Sensor gyroscopeSensor = sensorManager
                    .getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (gyroscopeSensor != null) {
                sensorManager.registerListener(sensorListener, gyroscopeSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @JavascriptInterface
    public void stopGyroscope() {
        final SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null && sensorListener != null) {
            // Clearing the listener makes the next startGyroscope build a new one;
            // gyroscopeCallback is left as it is.
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
    }

    @JavascriptInterface
    public boolean isGyroscopeAvailable() {
        final SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        return sensorManager == null ? false : (sensorManager
                .getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
    }

    /**
     * Turns the page's codes 1 to 7 into AudioManager stream constants, e.g. 3 becomes
     * STREAM_MUSIC; any other value is returned unchanged.
     */
    private int mapStreamType(int streamType) {
        switch (streamType) {
        case 1:
            streamType = AudioManager.STREAM_SYSTEM;
            break;
        case 2:
            streamType = AudioManager.STREAM_RING;
            break;
        case 3:
            streamType = AudioManager.STREAM_MUSIC;
            break;
        case 4:
            streamType = AudioManager.STREAM_ALARM;
            break;
        case 5:
            streamType = AudioManager.STREAM_NOTIFICATION;
            break;
        case 6:
            streamType = AudioManager.STREAM_VOICE_CALL;
            break;
        case 7:
            streamType = AudioManager.STREAM_DTMF;
            break;
        default:
            break;
        }
        return streamType;
    }

    @JavascriptInterface
    @SuppressLint("ServiceCast")
    public boolean setStreamVolume(int streamType, int index) {
        boolean success = false;
        final AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            streamType = mapStreamType(streamType);
            // Only negative results are refused here, so an unlisted non-negative code reaches
            // AudioManager as it is. Flags 0 sets the volume without showing the volume UI.
            if (streamType >= 0) {
                audioManager.setStreamVolume(streamType, index, 0);
                success = true;
            }
        }
        return success;
    }

    @JavascriptInterface
    @SuppressLint("ServiceCast")
    public int getStreamVolume(int streamType) {
        final AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            streamType = mapStreamType(streamType);
            if (streamType >= 0)
                return audioManager.getStreamVolume(streamType);
        }
        // -1 means there is no AudioManager or the code is negative.
        return -1;
    }

    @JavascriptInterface
    @SuppressLint("ServiceCast")
    public int getStreamMaxVolume(int streamType) {
        final AudioManager audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            streamType = mapStreamType(streamType);
            if (streamType >= 0)
                return audioManager.getStreamMaxVolume(streamType);
        }
        return -1;
    }

    /**
     * Loop flag written by stopVoiceDetection and read by the recording thread, hence volatile.
     */
    private volatile boolean voiceRunning;

    /**
     * Read on each pass of the loop, so a new callback takes effect from the next reading.
     */
    private String voiceCallback;

    private Thread voiceThread;

    @JavascriptInterface
    public boolean startVoiceDetection(final String callback) {
        boolean success = true;
        if (isWebViewBlocked())
            return false;

        // When already running, only the callback is swapped and true is returned; no second
        // recorder or thread is created.
        if (voiceRunning) {
            voiceCallback = callback;
        } else {
            // Audio is sampled at 8000 Hz as 16-bit PCM. The platform's minimum buffer size is
            // also used as the sample array length and the read count.
            final int bufferSize = AudioRecord.getMinBufferSize(8000,
                    AudioFormat.CHANNEL_CONFIGURATION_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT);
            final AudioRecord ar = new AudioRecord(
                    MediaRecorder.AudioSource.MIC, 8000,
                    AudioFormat.CHANNEL_CONFIGURATION_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // The flag is set before the thread starts so that its first loop check passes.
            voiceRunning = true;
            voiceCallback = callback;
            voiceThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    ar.startRecording();
                    short[] buffer = new short[bufferSize];
                    // Ends when voiceRunning is cleared or the thread is interrupted. An interrupt
                    // during sleep breaks the loop, and the recorder is then stopped and released
                    // after it.
                    while (voiceRunning && !Thread.currentThread().isInterrupted()) {
                        int r = ar.read(buffer, 0, bufferSize);
                        if (r > 0) {
                            long v = 0;
                            for (int i = 0; i < r; i++) {
                                // Each square fits in an int because a 16-bit sample is at most
                                // 32768 in size; the sum is kept in a long.
                                v += buffer[i] * buffer[i];
                            }
                            // The mean square is turned into decibels: if all samples are 100,
                            // each square is 10000, the mean is 10000 and 10 * log10 gives 40,
                            // sent as cb(40). An all-zero buffer gives log10(0) = -Infinity, which
                            // the int cast turns into Integer.MIN_VALUE.
                            double mean = (double) v / r;
                            final double volume = 10 * Math.log10(mean);

                            loadJavascript("javascript:" + voiceCallback + "("
                                    + (int) volume + ");");
                        }

                        try {
                            // Limits level updates to about five per second.
                            Thread.sleep(200);
                        } catch (Exception e) {
                            break;
                        }
                    }
                    ar.stop();
                    ar.release();
                }
            }, "jsinterace_detectvoice");
            voiceThread.start();
        }
        return success;
    }

    @JavascriptInterface
    public void stopVoiceDetection() {
        if (isWebViewBlocked())
            return;

        // The interrupt wakes a sleeping thread at once; voiceThread itself is not cleared.
        voiceRunning = false;
        if (voiceThread != null)
            voiceThread.interrupt();
    }

    @JavascriptInterface
    public boolean openMap(String uri) {
        boolean success = false;
        try {
            // An empty uri opens the geo:0,0 location; any failure to start an activity returns
            // false.
            Uri u = Uri.parse(TextUtils.isEmpty(uri) ? "geo:0,0" : uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, u);
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
        }
        return success;
    }

    @JavascriptInterface
    public boolean openCamera(String path) {
        boolean success = false;
        try {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // With a path, the capture is asked to write to that file through a file Uri; without
            // one, no output location is set.
            if (!TextUtils.isEmpty(path))
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(path)));
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
        }
        return success;
    }

    @JavascriptInterface
    public boolean openGallery() {
        boolean success = false;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Asks for any image type through a content picker; a failure to start it returns
            // false.
            intent.setType("image/*");
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
        }
        return success;
    }

    /**
     * Description of one app supplied by the page; toString lists the package, version code,
     * signature hash and extra data.
     */
    private final static class AppInfo {
        String packageName;

        int versionCode;

        String signMd5;

        String extraData;

        String key;

        public AppInfo(String packageName, int versionCode) {
            this.packageName = packageName;
            this.versionCode = versionCode;
        }

        public String toString() {
            return "appinfo:[" + packageName + "," + versionCode + ","
                    + signMd5 + "," + extraData + "," + "]";
        }
    }

    private HashMap<String, AppInfo> pendingApps = new HashMap<String, AppInfo>();

    @JavascriptInterface
    public void registerAppInfo(String apps, String extraData) {
        try {
            // The first JSON value in apps must be an object for the cast. packagename,
            // versioncode and signmd5 fall back to optString and optInt defaults when missing, and
            // a JSONException drops the call.
            JSONObject obj = (JSONObject) new JSONTokener(apps).nextValue();
            AppInfo appinfo = new AppInfo(obj.optString("packagename"),
                    obj.optInt("versioncode"));
            appinfo.signMd5 = obj.optString("signmd5");
            appinfo.extraData = extraData;
            pendingApps.put(appinfo.key, appinfo);
        } catch (JSONException e) {
        }
    }

    private static class CalendarEventData {

        private long callId;

        private String title;

        private long beginTime;

        private long endTime;

        private int remindMinutes;

        private String description;

        /**
         * event_title, begin_time, end_time and remind_minutes are required, so a missing or
         * mistyped one turns the whole result into null. call_id defaults to 1 and description to
         * an empty string.
         */
        public static CalendarEventData parse(JSONObject jsonObject) {
            CalendarEventData data = new CalendarEventData();

            try {
                data.callId = jsonObject.optLong("call_id", 1);
                data.title = jsonObject.getString("event_title");
                data.beginTime = jsonObject.getLong("begin_time");
                data.endTime = jsonObject.getLong("end_time");
                data.remindMinutes = jsonObject.getInt("remind_minutes");
                data.description = jsonObject.optString("description");
            } catch (Exception e) {
                data = null;
            }

            return data;
        }
    }

    @JavascriptInterface
    @Deprecated
    public boolean addCalendarReminder(String title, long beginTime,
            long endTime, int remindMinutes) {
        // Same insertion with calendar id 1 and no description.
        return insertCalendarEvent(context, 1, title, beginTime, endTime,
                remindMinutes, null);
    }

    @JavascriptInterface
    public boolean addCalendarEvent(String json) {
        // A blocked view, malformed JSON, missing required fields or a failed insert all give
        // false.
        if (isWebViewBlocked())
            return false;

        boolean success = false;

        try {
            final JSONObject jsonObject = new JSONObject(json);
            final CalendarEventData data = CalendarEventData.parse(jsonObject);
            if (data != null) {
                success = insertCalendarEvent(context, data.callId, data.title,
                        data.beginTime, data.endTime, data.remindMinutes,
                        data.description);
            }
        } catch (Exception e) {
        }
        return success;
    }

    /**
     * Inserts the event, then an alert reminder tied to the new event's id, which is the last path
     * segment of the returned Uri. callId is used as the calendar id. Returns false if either
     * insert returns null; a failed reminder insert leaves the event in place.
     */
    private static boolean insertCalendarEvent(Context context, long callId,
            String title, long begin, long end, int minutes, String desc) {
        long calendarId = callId;

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(Events.DTSTART, begin);
        values.put(Events.DTEND, end);
        values.put(Events.TITLE, title);
        values.put(Events.CALENDAR_ID, calendarId);
        // The device's default time zone fills the event time zone column, which the calendar
        // provider requires on insert.
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        if (!TextUtils.isEmpty(desc)) {
            values.put(Events.DESCRIPTION, desc);
        }

        Uri eventUri = cr.insert(Uri.parse("content://com.android.calendar/events"), values);
        if (eventUri == null)
            return false;
        long id = Long.parseLong(eventUri.getLastPathSegment());

        ContentResolver cr_reminder = context.getContentResolver();
        ContentValues values_reminder = new ContentValues();
        values_reminder.put(Reminders.MINUTES, minutes);
        values_reminder.put(Reminders.EVENT_ID, id);
        values_reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);

        return cr_reminder.insert(Uri.parse("content://com.android.calendar/reminders"),
                values_reminder) != null;
    }


    /**
     * Posts the call to the main thread, where WebView methods must run; the recording thread goes
     * through here.
     */
    private void loadJavascript(final String js) {
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                webView.loadUrl(js);
            }
        });
    }

    /**
     * Stops the gyroscope listener and the voice thread if either exists.
     */
    public void release() {
        if (sensorListener != null)
            stopGyroscope();

        if (voiceThread != null)
            stopVoiceDetection();
    }

    private boolean isValidJump(String appname, String pid, String json) {
        // Valid only when all three strings are non-empty and json holds a "jump" object that
        // parses into a valid NavigationRequest, which is then discarded.
        boolean valid = false;
        if (!TextUtils.isEmpty(appname) && !TextUtils.isEmpty(pid)
                && !TextUtils.isEmpty(json)) {
            try {
                if (NavigationRequest.parse(new JSONObject(json).optJSONObject("jump")) != null) {
                    valid = true;
                }
            } catch (JSONException e) {
            }
        }
        return valid;
    }

    @JavascriptInterface
    public void submitJump(String appname, String pid, String json) {
        if (isWebViewBlocked())
            return;

        if (!isValidJump(appname, pid, json))
            return;
    }

    @JavascriptInterface
    public void trackEvent(String event) {
       if (isWebViewBlocked())
           return;
    }

    @JavascriptInterface
    public void copyToClipboard(String content){
        // Uses the application context and the older android.text ClipboardManager, then shows a
        // long confirmation toast.
        ClipboardManager cmb = (ClipboardManager) AppContext.context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
        Toast.makeText(AppContext.context,
                AppContext.context.getString(R.string.gift_copy_hint_title),
                Toast.LENGTH_LONG).show();

    }

    @JavascriptInterface
    public boolean isFeatureSupported() {
        if (isWebViewBlocked())
            return false;

        return false;
    }
}
