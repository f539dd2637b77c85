package com.solrovia.mobo.sdk.shortcut;

import android.content.Context;

import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.config.ServerUrls;

/**
 * URLs of the SDK's requests. The common query parameters and the paging of list URLs are the
 * app's own ({@link RequestUrls}); this class hands on to it.
 */
public class UrlManager {

	/** The act of the client-config request (acts and clientConfig) on the user service. */
	static final int ACT_CLIENT_CONFIG = 100;

	public static void addCommonParams(QueryBuilder builder) {
		RequestUrls.addCommonParams(builder);
	}

	public static String buildPageUrl(String url, int page) {
		return RequestUrls.buildPageUrl(url, page);
	}

	/** The client-config request: user service, act 100, with the common parameters. */
	public static String buildUserUrl(Context context) {
		QueryBuilder builder = new QueryBuilder(ServerUrls.userUrl() + "?act=" + ACT_CLIENT_CONFIG);
		addCommonParams(builder);
		return builder.toString();
	}

	/** The self-update check for this package, on the update host, with the common parameters. */
	public static String buildUpdateUrl(Context context) {
		QueryBuilder builder = new QueryBuilder(ServerUrls.updateUrl() + "/update.ashx");
		builder.addParam("pkg", context.getPackageName());
		addCommonParams(builder);
		return builder.toString();
	}
}
