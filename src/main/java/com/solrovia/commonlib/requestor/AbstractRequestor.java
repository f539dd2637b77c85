/*
 * Base for HTTP requests: it builds the request URL, runs it through an HttpRequest, passes the
 * body to a subclass parser and reports the result to a RequestCallback, by default on the main
 * thread. execute starts a cache load when cache reading is set up. It then fails at once with -3
 * when offline, or builds a request whose URL provider adds device and signature parameters and
 * resolves relative paths against the base URL. Each response goes through the shared listener:
 * parse, notify, then write the cache only on success. The callback, cancel flag, error code and
 * cache settings are instance state shared by these paths, so cache reading must be set up before
 * execute.
 */
package com.solrovia.commonlib.requestor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.commonlib.util.digest.Md5Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.json.JSONException;

public abstract class AbstractRequestor implements StreamHandler {


    protected Context context;

    /**
     * Cleared by execute and set by cancel. The listener checks it, so a response that arrives
     * after cancel is reported as a cancellation.
     */
    private boolean canceled;
    protected RequestCallback callback;
    private CacheListener cacheListener;
    private Handler handler;

    private int timeout = 0;
    private HttpRequest.HttpMethod method = HttpRequest.HttpMethod.POST;
    /**
     * Reported when parseResponse returns false without throwing. Subclasses set it through
     * setErrorCode, and it stays -1 until they do.
     */
    private int errorCode = -1;
    private String message;
    private String tag = "";

    /**
     * When true, every callback and cache notification is posted to the main looper. When false,
     * it runs on whichever thread delivered the result.
     */
    private boolean callbackOnMain = true;
    private boolean useCache;
    private boolean saveCache;
    /**
     * Set by loadFromCache's text path and by setFromCache, and read through isFromCache.
     */
    private boolean fromCache = false;
    private boolean gzip = false;
    public boolean appendDeviceInfo = false;
    public boolean signRequests = false;
    public String signKey = "YOUR_SIGN_KEY";

    /**
     * Non-null only after a cache setter got a non-empty key. Its presence gates both cache
     * reading and cache writing.
     */
    private CacheFile cacheFile;
    private HttpRequest request;
    private boolean delayedRead = false;//仅在缓存文件已存在时延迟发起请求
    /**
     * Start delay of 2000 ms, used only when delayedRead is on and the cache file is already on
     * disk.
     */
    private final static long DELAY_MILLIS = 2 * 1000;

    public final static String TAG = "AbstractRequestor";
    public final static boolean DEBUG = false;

    /**
     * Matched case-insensitively to spot absolute http URLs; https is checked separately inside
     * buildUrl.
     */
    private final static String HTTP_PREFIX = "http://";
    private final static int HTTP_PREFIX_LENGTH = HTTP_PREFIX.length();

    /**
     * One listener serves every request this instance starts, so retry and repeated execute calls
     * all report through the current callback field.
     */
    private HttpRequest.ResponseListener listener = new HttpRequest.ResponseListener() {

        @Override
        public void onResponse(int statusCode, String response) {
            if (canceled) {
                notifyCancelled();
            } else {

                boolean success = false;
                try {
                    success = parseResponse(response);
                    if (success) {
                        notifySuccess();
                    } else {
                        // A plain false from the parser reports the stored errorCode field, so a
                        // subclass sets it before returning false.
                        notifyError(errorCode);
                    }
                } catch (JSONException e) {
                    // JSON解析失败
                    notifyError(-4);
                    e.printStackTrace();
                } catch (Exception e) {
                    // 其他解析异常
                    notifyError(-5);
                    e.printStackTrace();
                }
                // 解析成功后更新缓存
                if (success) {
                    // The cache is written after the callback, so it only ever holds text that
                    // parsed. With callbackOnMain the callback is only posted at this point, so it
                    // may run after the write.
                    writeCache(response);
                }

            }
        }

        @Override
        public void onError(int statusCode) {
            if (canceled) {
                notifyCancelled();
            } else {
                notifyError(statusCode);
            }
        }

        @Override
        public void onCancel() {
            notifyCancelled();
        }


    };

    /**
     * Keeps only the application context; a null argument falls back to AppContext.context.
     */
    public AbstractRequestor(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = AppContext.context;
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isGzip() {
        return gzip;
    }

    public void setGzip(boolean gzip) {
        this.gzip = gzip;
    }

    /**
     * 执行请求
     *
     * @param callback 回调函数
     */
    public void execute(RequestCallback callback) {
        // The callback is stored and canceled is cleared first, so retry and a second execute can
        // reuse this instance.
        this.callback = callback;
        canceled = false;
        // The cache load starts before the connectivity check, so a cache listener can still hear
        // about cached data when the request fails with -3.
        loadCacheAsync();

        if (!CommonUtils.isNetworkConnected(context)) {
            // 无网络
            notifyError(-3);
        } else {
            request = new HttpRequest(context, getParams(), timeout, listener, tag);
            request.setMethod(method);
            // getPostBody is called twice here, so it needs to return the same value on both
            // calls.
            if (getPostBody() != null) {
                request.setBody(getPostBody());
            }
            request.setGzip(gzip);
            request.setUrlProvider(new HttpRequest.UrlProvider() {

                @Override
                public String buildUrl(String paramsQuery, List<NameValuePair> params) {
                    // Trace with both flags off and a params list that does not name a:
                    // "api/list&a=1" becomes "api/list?a=1" in normalizeUrl. It has no scheme, so
                    // the result is the base URL plus "/api/list?a=1".
                    String url = paramsQuery;
                    if (appendDeviceInfo) {
                        url += buildDeviceQuery();
                    }
                    if (signRequests) {
                        url += buildSignParam();
                    }

                    url = normalizeUrl(url);
                    // Removes every pair whose name appears in params, including pairs just
                    // appended above if a param has the same name.
                    url = stripParams(url, params);
                    // 格式为“http(s)://host/path”时直接使用，否则拼接在基础地址之后
                    if ((url.length() >= HTTP_PREFIX_LENGTH && HTTP_PREFIX.equalsIgnoreCase(url.substring(0, HTTP_PREFIX_LENGTH)))
                            || url.regionMatches(true, 0, "https://", 0, "https://".length())) {
                        return url;
                    } else {
                        return RequestUrls.getBaseUrl() + "/" + url;
                    }

                }

                @Override
                public String getRequestUrl() {
                    return getUrl();
                }

            });
            // The delayed start happens only when the cache file already exists; otherwise the
            // request starts at once on this thread.
            if (delayedRead && cacheFile != null && cacheFile.file.exists())
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request.start();
                    }
                }, DELAY_MILLIS);
            else
                request.start();

        }
    }

    /** execute under the names the callers use (setCallback starts the request too: its callers start nothing else). */
    public void request(RequestCallback callback) { execute(callback); }
    public void setCallback(RequestCallback callback) { execute(callback); }
    public void send(RequestCallback callback) { execute(callback); }

    /**
     * Only a URL with no '?' is changed: "p&a=1&b=2" becomes "p?a=1&b=2", while "p?a=1&b=2" is
     * returned as is.
     */
    public String normalizeUrl(String url) {
        if (!url.contains("?")) {
            url = url.replaceFirst("&", "?");
        }
        return url;
    }

    /**
     * Synchronous cache read that ignores the configured cacheFile. It builds its own CacheFile
     * for key, parses it through the subclass and returns true only when parsing succeeded without
     * throwing.
     */
    public boolean loadFromCache(String key) {

        CacheFile cacheFile = new CacheFile(key, context.getCacheDir(), context.getAssets(), useStreamCache());
        boolean success = true;
        boolean cacheHit = false;
        try {

            if (!cacheFile.isStreamMode()) {
                success = parseResponse(cacheFile.read());
                // Only this text path sets fromCache; the stream path leaves it unchanged.
                fromCache = cacheFile.isCached();
            } else {

                InputStream is = null;
                try {
                    is = new FileInputStream(cacheFile.file);
                    success = readStream(is);
                } catch (Exception e) {
                    success = false;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                        }
                    }
                }

                // 流缓存读取失败时改读文本缓存，并删除流缓存文件
                if (!success) {
                    success = parseResponse(new CacheFile(key, context.getCacheDir(), context.getAssets(), false)
                            .read());
                    // The stream file is deleted whether or not the text fallback parses.
                    cacheFile.file.delete();
                }
            }
            cacheHit = success;
        } catch (JSONException e) {
        } catch (Exception e) {
        }

        // An exception anywhere above skips the assignment, so the result stays false.
        return cacheHit;
    }

    /**
     * Drops pairs in getUrl that share a name with getParams, then appends each param as
     * &name=value with the value passed through Uri.encode. Example: "h/p?a=0" with a=1 becomes
     * "h/p?" and then "h/p?&a=1". normalizeUrl is not applied here.
     */
    public String getUrlWithParams() {
        List<NameValuePair> params = getParams();
        String url = getUrl();
        url = stripParams(url, params);
        if (params != null) {
            StringBuffer buffer = new StringBuffer();
            for (NameValuePair param : params) {
                buffer.append('&');
                buffer.append(param.getName());
                buffer.append('=');
                buffer.append(Uri.encode(param.getValue()));
            }
            url = url + buffer;
        }

        return url;
    }

    /**
     * When the first match starts with '?', every match is replaced by '?'; otherwise every match
     * is removed. For "x?a=1&b=2", name a gives "x?&b=2" and name b gives "x?a=1".
     */
    private String stripParams(String url, List<NameValuePair> params) {
        if (params != null) {
            for (NameValuePair param : params) {
                Pattern pattern = Pattern.compile("[\\?\\&]" + param.getName() + "\\=[^\\&\\?]*");
                Matcher matcher = pattern.matcher(url);
                if (matcher.find()) {
                    if (matcher.group().startsWith("?")) {
                        url = matcher.replaceAll("?");
                    } else {
                        url = matcher.replaceAll("");
                    }
                }
            }
        }

        return url;
    }

    protected abstract String getUrl();

    protected abstract List<NameValuePair> getParams();

    protected abstract byte[] getPostBody();

    protected abstract boolean parseResponse(String response) throws Exception;

    /**
     * Runs execute again with the last callback, which clears canceled and builds a fresh
     * HttpRequest.
     */
    public void retry() {
        execute(callback);
    }

    /**
     * Without a callback the result is dropped. When posted, the runnable reads the callback field
     * at run time, not at post time.
     */
    private void notifySuccess() {
        if (callback != null) {
            if (callbackOnMain) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(AbstractRequestor.this);
                    }

                });
            } else {
                callback.onSuccess(this);
            }
        }
    }

    /**
     * The code is captured as a parameter, so the posted runnable reports the value passed in even
     * if the field changes later.
     */
    private void notifyError(final int errorCode) {
        if (callback != null) {
            if (callbackOnMain) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(AbstractRequestor.this, errorCode);
                    }

                });
            } else {
                callback.onError(this, errorCode);
            }
        }
    }

    private void notifyCancelled() {
        // Only a CancellableCallback hears about cancellation. A plain RequestCallback gets nothing.
        if (callback != null && callback instanceof CancellableCallback) {
            if (callbackOnMain) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((CancellableCallback) callback).onCancelled(AbstractRequestor.this);
                    }

                });
            } else {
                ((CancellableCallback) callback).onCancelled(this);
            }
        }
    }

    /**
     * Creates a single main-looper handler on first use. It is synchronized so concurrent first
     * calls share one handler.
     */
    private synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void setCallbackOnMain(boolean callbackOnMain) {
        this.callbackOnMain = callbackOnMain;
    }

    /**
     * 请求是否已被取消
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // Because the flag is set before abort, any response or error delivered after this point
        // is reported as a cancellation.
        canceled = true;
        if (request != null) {
            request.abort();
        }
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    protected HttpRequest.HttpMethod getMethod() {
        return method;
    }

    protected void setMethod(HttpRequest.HttpMethod method) {
        this.method = method;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 启用缓存
     *
     * @param key 缓存键值
     * @param l   结果监听器
     */
    public void cacheReadWrite(String key, CacheListener l) {
        configureCache(key, l, true, true);
    }

    /**
     * 启用写缓存
     *
     * @param key 缓存键值
     */
    public void cacheWriteOnly(String key) {
        // Keeps the earlier read flag, but passes a null listener, so any cache listener is
        // dropped.
        configureCache(key, null, useCache, true);
    }

    /**
     * 启用读缓存，写缓存保持原设置
     */
    public void cacheReadWriteIfEnabled(String key, CacheListener l) {
        // Turns reading on and keeps the earlier write flag, which is false unless it was set
        // before.
        configureCache(key, l, true, saveCache);
    }


    /**
     * An empty or null key changes nothing, so the previous file, listener and flags stay. The
     * CacheFile is created with useStreamCache() as it stands at this moment.
     */
    private void configureCache(String key, CacheListener l, boolean useCache_,
                                boolean saveCache_) {
        if (!TextUtils.isEmpty(key)) {
            cacheListener = l;
            cacheFile = new CacheFile(key, context.getCacheDir(), context.getAssets(), useStreamCache());
            useCache = useCache_;
            saveCache = saveCache_;
        }
    }

    /**
     * 禁用缓存
     */
    public void clearCache() {
        cacheFile = null;
        cacheListener = null;
        useCache = false;
        saveCache = false;
    }

    boolean isCacheWriteEnabled() {
        return cacheFile != null && saveCache;
    }

    /**
     * Reading also needs the CacheFile to report itself readable; writing does not.
     */
    public boolean isCacheReadEnabled() {
        return useCache && cacheFile != null && cacheFile.isReadable();
    }

    /**
     * The default writes nothing and returns false. A subclass that turns on stream caching
     * overrides this and readStream.
     */
    @Override
    public boolean writeStream(OutputStream os) {
        return false;
    }

    /**
     * Chooses between caching the raw response text and the readStream/writeStream pair. The
     * default is text.
     */
    protected boolean useStreamCache() {
        return false;
    }

    // 更新缓存
    private void writeCache(String response) {
        // In stream mode the raw response is not written. The subclass serializes its parsed state
        // through writeStream, its return value is ignored, and the stream is closed afterwards.
        if (cacheFile != null && isCacheWriteEnabled()) {
            if (!useStreamCache()) {
                cacheFile.write(response);
            } else {
                OutputStream os = cacheFile.openOutputStream();
                if (os != null) {
                    writeStream(os);

                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    public void setDelayedRead(boolean delayed) {
        this.delayedRead = delayed;
    }

    /**
     * Cached data goes through the same parseResponse or readStream as network data. A failed
     * parse or a false readStream reports neither hit nor miss; only the loader's onError reports
     * a miss.
     */
    private void loadCacheAsync() {
        if (cacheFile != null && isCacheReadEnabled()) {
            new CacheLoader(cacheFile, new CacheLoader.LoadCallback() {

                @Override
                public void onData(String response) {
                    boolean success;
                    try {
                        success = parseResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                    }
                    if (success) {
                        notifyCacheResult(true);
                    }
                }

                @Override
                public void onError(int errorCode) {
                    notifyCacheResult(false);
                }

                @Override
                public void onStream(InputStream is) {
                    if (readStream(is)) {
                        notifyCacheResult(true);
                    }
                }

            }).load();
        }
    }

    // 读取网络请求前查询到的缓存
    private void notifyCacheResult(final boolean hit) {
        // The posted runnable reads cacheListener when it runs, so a clearCache before then
        // suppresses the notification.
        if (callbackOnMain) {
            getHandler().post(new Runnable() {

                @Override
                public void run() {
                    if (cacheListener != null) {
                        if (hit) {
                            cacheListener.onCacheHit(AbstractRequestor.this);
                        } else {
                            cacheListener.onCacheMiss();
                        }
                    }
                }

            });
        } else {
            if (cacheListener != null) {
                if (hit) {
                    cacheListener.onCacheHit(this);
                } else {
                    cacheListener.onCacheMiss();
                }
            }
        }
    }

    @Override
    public boolean readStream(InputStream is) {
        return false;
    }


    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public interface RequestCallback {

        void onSuccess(AbstractRequestor requestor);

        void onError(AbstractRequestor requestor, int errorCode);
    }

    /** RequestCallback under the names the callers use. */
    public interface Callback extends RequestCallback {}
    public interface RequestListener extends RequestCallback {}

    public interface CancellableCallback extends RequestCallback {

        void onCancelled(AbstractRequestor requestor);
    }

    /**
     * onCacheHit comes after the subclass has parsed the cached data, so the requestor passed in
     * already holds it.
     */
    public interface CacheListener {

        void onCacheMiss();

        void onCacheHit(AbstractRequestor requestor);
    }

    /**
     * Each pair starts with '&' so the string can be appended directly to a query; only the model
     * and the channel are URL-encoded. If a step throws, the pairs appended before it are still
     * returned.
     */
    public String buildDeviceQuery() {
        StringBuffer query = new StringBuffer();
        try {
            query.append("&imei=" + DeviceInfo.imei);
            query.append("&mt=" + "4");
            query.append("&pid=" + DeviceInfo.pid);
            query.append("&sv=" + DeviceInfo.softVersion);
            query.append("&osv=" + DeviceInfo.osVersion);
            query.append("&dm=" + URLEncoder.encode(DeviceInfo.deviceModel));
            query.append("&chl=" + URLEncoder.encode(DeviceInfo.channel));
            query.append("&nt=" + DeviceInfo.networkType);
            query.append("&lan=" + DeviceInfo.language);
            query.append("&identifier=" + AppContext.context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query.toString();
    }

    public void setSignRequests(boolean signRequests) {
        this.signRequests = signRequests;
    }

    public String buildSignParam() {
        // Signs the sorted params map, not the URL. The signature is the upper-case MD5 hex of
        // buildParamString() plus "&key=" and signKey, added as &sign=. An empty key adds nothing.
        return TextUtils.isEmpty(signKey) ? "" : "&sign=" + Md5Utils.md5OfText(buildParamString() + "&key=" + signKey).toUpperCase();
    }

    /**
     * Sorted by key so the signing string has a fixed order. Keys are lower-cased on insert, empty
     * keys or values are dropped, and a later put with the same key replaces the earlier value.
     */
    private TreeMap<String, String> params = new TreeMap<String, String>();

    public void putParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
            params.put(key.toLowerCase(), value);
    }

    /**
     * Writes into the same map as putParam, so device values replace caller values stored under
     * the same lower-case key.
     */
    public void putDeviceParams() {
        putParam("imei", DeviceInfo.imei);
        putParam("mt", "4");
        putParam("pid", DeviceInfo.pid);
        putParam("sv", DeviceInfo.softVersion);
        putParam("osv", DeviceInfo.osVersion);
        putParam("dm", DeviceInfo.deviceModel);
        putParam("chl", DeviceInfo.channel);
        putParam("nt", DeviceInfo.networkType);
        putParam("identifier", AppContext.context.getPackageName());
    }

    /**
     * Adds the device params to the map as a side effect, then joins the entries as key=value with
     * '&' in key order. After putParam("B","2") and putParam("a","1"), the string starts
     * "a=1&b=2&", followed by the non-empty device pairs in order.
     */
    public String buildParamString() {
        StringBuffer query = new StringBuffer();

        putDeviceParams();
        int i = 0;
        for (Map.Entry<String, String> mapEntry : params.entrySet()) {
            if (i == 0) {
                query.append(mapEntry);
                i++;
            } else {
                query.append("&" + mapEntry);
            }
        }
        return query.toString();
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
