/*
 * Describes a page to open: a PageType plus an optional URL, title, feature parameter, tab
 * configuration, filter type and extras Bundle. parseWithConverters builds one from JSON, then
 * checks it with isValid. Converter implementations turn the "bundle" object into a Bundle and,
 * optionally, the "tabs" array into a FloorNode. Missing data, an unknown type code or a failed
 * check all give null instead of a request.
 */
package com.solrovia.discover.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.solrovia.discover.model.FloorNode;
import com.solrovia.discover.util.PageType;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class NavigationRequest implements Serializable {
    private static final long serialVersionUID = -4356203116695997601L;

    private static final boolean DEBUG = false;

    public PageType pageType;

    public Bundle bundle;

    public String url;

    public String title;

    public String featureParam;

    public FloorNode tabConfig;
    /**
     * Filled from the bundle's "from_back" value while parsing; it stays false when there is no
     * bundle or no such boolean key.
     */
    public boolean fromBack = false;
    public int  filterType;

    public NavigationRequest(PageType pageType) {
        this.pageType = pageType;
    }

    public NavigationRequest(PageType pageType, String url) {
        this.pageType = pageType;
        this.url = url;
    }

    public NavigationRequest(PageType pageType, String url, String title) {
        this.pageType = pageType;
        this.url = url;
        this.title = title;
    }

    public NavigationRequest(PageType pageType, FloorNode tabConfig) {
        this.pageType = pageType;
        this.tabConfig = tabConfig;
    }

    /**
     * Receives the request under construction, so a converter can read the fields already set from
     * the JSON.
     */
    public interface Converter<T, S> {
        T convert(NavigationRequest request, S data);
    }

    public static class JsonBundleConverter implements Converter<Bundle, JSONObject> {

        @Override
        public Bundle convert(NavigationRequest request, JSONObject data) {
            if (data == null) {
                return null;
            }

            Bundle bundle = new Bundle();
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = data.opt(key);
                // Boolean, Integer, Double and Long keep their types, and anything else, nested
                // objects and arrays included, is stored as text. For example {"a":1,"b":[2]}
                // gives int a = 1 and string b = "[2]".
                if (value != null) {
                    if (value instanceof Boolean) {
                        bundle.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(key, (Integer) value);
                    } else if (value instanceof Double) {
                        bundle.putDouble(key, (Double) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(key, (Long) value);
                    } else {
                        bundle.putString(key, value.toString());
                    }
                }
            }
            return bundle;
        }

    }

    /**
     * No tab converter is given, so tabConfig stays null and an APP_LIST_NEW request must have a
     * URL to pass the check.
     */
    public static NavigationRequest parse(JSONObject data) {
        return parseWithConverters(data, new JsonBundleConverter(), null);
    }

    public static NavigationRequest parseWithConverters(JSONObject data, Converter<Bundle, JSONObject> bundleConverter,
            Converter<FloorNode, JSONArray> tabConfigConverter) {
        if (data == null)
            return null;

        // A missing "type" is read as -1, and a code that fromCode cannot map ends parsing with
        // null.
        PageType pageType = PageType.fromCode(data.optInt("type", -1));
        if (pageType == null)
            return null;

        NavigationRequest request = new NavigationRequest(pageType);
        request.url = data.optString("url", "");
        request.title = data.optString("title", "");
        request.featureParam = data.optString("fParam");
        request.filterType = data.optInt("filter_type");

        if (tabConfigConverter != null) {
            request.tabConfig = tabConfigConverter.convert(request, data.optJSONArray("tabs"));
        }


        // bundleConverter must not be null; a missing or non-object "bundle" reaches it as null.
        request.bundle = bundleConverter.convert(request, data.optJSONObject("bundle"));

        if (request.bundle != null) {
            request.fromBack = request.bundle.getBoolean("from_back");
        }


        if (!isValid(request)) {
            return null;
        }

        return request;
    }

    /**
     * request and its pageType must be non-null. WEB needs a non-empty url, APP_LIST_NEW needs a
     * url or a tabConfig with at least one child, and every other type passes.
     */
    public static boolean isValid(NavigationRequest request) {
        switch (request.pageType) {
            case WEB:
                if (TextUtils.isEmpty(request.url)) {
                    return false;
                }
                break;
            case APP_LIST_NEW: {
                boolean hasUrl = !TextUtils.isEmpty(request.url);
                boolean hasTabConfig = request.tabConfig != null && request.tabConfig.getChildren() != null
                        && !request.tabConfig.getChildren().isEmpty();
                return hasUrl || hasTabConfig;
            }
            default:
                break;
        }
        return true;
    }

}
