/*
 * Endpoint URLs for the app's server roots. A process-wide instance maps keys to URLs collected
 * from public fields annotated with Default, and getUrl lets custom entries take precedence.
 * Static and instance helpers build fixed query URLs, set paging parameters and put the common
 * device parameters on a QueryBuilder. Server roots are read from ServerUrls on each call, except
 * baseUrl, which each instance captures once.
 */
package com.solrovia.commonlib.requestor;

import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.util.DeviceInfo;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.config.ServerUrls;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;

public class RequestUrls {
	private static RequestUrls instance = null;

	// 接口版本号
	private static final int VERSION_ONE = 1;
	private static final int VERSION_TWO = 2;
	protected HashMap<String, String> customUrls = new HashMap<String, String>(); //缓存的自定义url
	/**
	 * Field initializers run before the constructor body, so baseUrl is already set when
	 * registerDefaults prefixes relative defaults.
	 */
	protected final String baseUrl = getBaseUrl();
    protected HashMap<String, String> defaultUrls = new HashMap<String, String>(); //缓存的默认url
	protected Context context;

	public RequestUrls(Context context) {
		setContext(context);
		registerDefaults();
	}




	/**
	 * The first context passed in creates the instance; later contexts are ignored.
	 */
	public static synchronized RequestUrls getInstance(Context context) {
		if(instance == null) {
			instance = new RequestUrls(context);
		}
		return instance;
	}

	private void setContext(Context context) {
		this.context = context.getApplicationContext();
	}


	/**
	 * 注册系统默认约定的接口的地址
	 */
	private void registerDefaults() {
		// getFields also returns inherited public fields, so a subclass adds defaults by declaring
		// annotated public fields. Each field's value becomes the key and the annotation's value
		// becomes the URL.
		Field[] fields = this.getClass().getFields();

        for (Field f : fields) {
			Default annotation = f.getAnnotation(Default.class);
			if (annotation == null) {
				continue;
			}

			String url = String.valueOf(annotation.value());
			if (TextUtils.isEmpty(url)) {
				continue;
			}

			try {
				url = annotation.value();
				// A default starting with '/' is relative: "/x" becomes baseUrl + "/x". Any other
				// value is stored as is.
				if (url.startsWith("/")) {
					url = baseUrl + url;
				}
				// A field whose value is null throws here; it is skipped after the stack trace is
				// printed.
				defaultUrls.put(f.get(this).toString(), url);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}



	/**
	 * 通过key获取请求的url
	 * @param key
	 * @return
	 */
	public String getUrl(String key) {
		// A custom URL is used only when it is non-empty. Otherwise the default for the key is
		// returned, or null if none was registered.
		String customUrl = customUrls.get(key);
		if (TextUtils.isEmpty(customUrl)){
			return defaultUrls.get(key);
		} else {
			return customUrl;
		}
	}

	public static String getBaseUrl() {
		return ServerUrls.wifiApiUrl();
	}

	public static String getUserUrl() {
		return ServerUrls.userUrl();
	}
	public static String getNewsUrl() {
		return ServerUrls.newsUrl();
	}

	public static String getSoftAltUrl() {
		return ServerUrls.softAltUrl();
	}

	public static String getNewsServiceBackupUrl() {
		return ServerUrls.newsServiceBackupUrl();
	}

	/**
	 * The V2 helpers append iv=2 and getAct2100Url appends iv=1; the other act helpers add only
	 * the act value to their root.
	 */
	public String getAct1V2Url() {
		return getBaseUrl() + "?act=1&iv=" + VERSION_TWO;
	}

	public String getAct2V2Url() {
		return getBaseUrl() + "?act=2&iv=" + VERSION_TWO;
	}

	public String getAct3V2Url() {
		return getBaseUrl() + "?act=3&iv=" + VERSION_TWO;
	}

	public String getAct1Url() {
		return getUserUrl() + "?act=1";
	}

	public String getAct6V2Url() {
		return getBaseUrl() + "?act=6&iv=" + VERSION_TWO;
	}

	public String getAct5V2Url() {
		return getBaseUrl() + "?act=5&iv=" + VERSION_TWO;
	}

	public String getAct200Url() {
		return getUserUrl() + "?act=200";
	}

	public static String getAct2100Url() {
		return getSoftAltUrl() + "?act=2100&iv=" + VERSION_ONE;
	}

	public static String getAct201Url() {
		return getUserUrl() + "?act=201";
	}

	public static String getAct2202Url() {
		return getNewsServiceBackupUrl() + "?act=2202";
	}

	public static String getAct2204Url() {
		return getNewsServiceBackupUrl() + "?act=2204";
	}

	/**
	 * An empty url falls back to the first page of the beauty channel under the news root; any
	 * other value is returned unchanged.
	 */
	public String getBeautyUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return getNewsUrl() + "/channel/beauty?articleType=" + 255 +  "&pi=" + 1;
		} else {
			return url;
		}
	}

    /**
     * Only act=203 pages with "page". Every other URL, including one with no act, gets "pi".
     */
    public static String buildPageUrl(String url ,int page){
		QueryBuilder builder = new QueryBuilder();
		builder.parse(url);
		String act = builder.get("act");
		if(act != null && act.equals("203")){
			builder.put("page", String.valueOf(page));
		} else
			builder.put("pi", String.valueOf(page));
		return builder.toString();
	}

	/**
	 * 公共参数
	 * @param builder
	 */
	public static void addCommonParams(QueryBuilder builder) {
		// The model and channel are URL-encoded before being put, and chl is left out when the
		// channel is empty.
		builder.put("mt", "4");
		builder.put("sv", DeviceInfo.softVersion);
		builder.put("osv", DeviceInfo.osVersion);
		builder.put("cpu", DeviceInfo.cpu);
		builder.put("rslt", DeviceInfo.resolution);
		builder.put("imei", DeviceInfo.imei);
		builder.put("imsi", DeviceInfo.imsi);
		builder.put("nt", DeviceInfo.networkType);
		builder.put("dm", URLEncoder.encode(DeviceInfo.deviceModel));
		builder.put("lan", DeviceInfo.language);
		if (!"".equals(DeviceInfo.channel)) {
			builder.put("chl", URLEncoder.encode(DeviceInfo.channel));
		}
		builder.add("apilevel", DeviceInfo.apiLevel);
		builder.put("pid", DeviceInfo.pid);
		builder.put("identifier", AppContext.context.getPackageName());
	}

}
