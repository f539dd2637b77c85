/*
 * Keeps two integer-keyed string tables, act values and client settings, in static maps that every
 * accessor reads. init and load refill them from their stores. fetchConfig requests the user URL
 * and, when the response's Code is 0, parses the Result object into fresh maps, swaps both in and
 * writes them back to the stores. A failed request or parse leaves the previous tables in place.
 */
package com.solrovia.mobo.sdk.shortcut;

import android.content.Context;

import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.mobo.sdk.net.ApiClient;
import com.solrovia.mobo.sdk.storage.ActConfigStore;
import com.solrovia.mobo.sdk.storage.ClientConfigStore;
import com.solrovia.mobo.sdk.util.Logger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActConfig {
    public static final int ACT_CODE_1 = 1;
    public static final int ACT_CODE_100 = 100;
    public static final int ACT_CODE_275 = 275;
    public static final int ACT_CODE_2216 = 2216;
    public static final int ACT_CODE_102 = 102;
    public static final int ACT_CODE_1012 = 1012;
    public static final int ACT_CODE_1013 = 1013;
    public static final int ACT_CODE_124 = 124;
    public static final int ACT_CODE_1_B = 1;
    public static final int ACT_CODE_100029 = 100029;
    private static HashMap<Integer, String> acts = new HashMap<Integer, String>();
    private static HashMap<Integer, String> clientConfig = new HashMap<Integer, String>();


    /**
     * The "act" key is appended on every call, but its value follows only when val has an entry,
     * so an unknown code leaves the key with no value.
     */
    public static void reportAct(int val, QueryBuilder builder) {
        builder.appendKey("act");
        String a = acts.get(val);
        if (a != null)
            builder.appendValue(a);
    }

    public static String getClientConfigOrDefault(int key, String defaultValue) {
        String v = clientConfig.get(key);
        if (v == null)
            return defaultValue;
        else
            return v;
    }

    public static String getClientConfig(int key) {
        return clientConfig.get(key);
    }


    public static String getAct(int key) {
        return acts.get(key);
    }

    /**
     * Loads the config stored by the last fetch, so it answers before this launch's fetch is in.
     */
    public static void init(Context context) {
        load(context);
    }

    /**
     * Replaces both maps wholesale with what the stores return, dropping any entries parsed
     * earlier in this process.
     */
    public static void load(Context context) {
        acts = ActConfigStore.loadActConfig(context);
        clientConfig = ClientConfigStore.loadClientConfig(context);
    }

    private static void parseConfig(JSONObject result) throws JSONException {
        HashMap<Integer, String> actMap = new HashMap<Integer, String>();
        HashMap<Integer, String> configMap = new HashMap<Integer, String>();
        // getJSONArray throws when "acts" is absent, so that key is required; "clientConfig" below
        // is optional, and without it the client map becomes empty.
        JSONArray acts = result.getJSONArray("acts");
        if (acts != null) {
            for (int i = 0; i < acts.length(); i++) {
                JSONObject item = acts.getJSONObject(i);
                // A key repeated in the array keeps its last value.
                actMap.put(item.getInt("key"), item.getString("value"));
            }
        }

        if (result.has("clientConfig")) {
            JSONArray clientConfig = result.getJSONArray("clientConfig");
            if (clientConfig != null) {
                for (int i = 0; i < clientConfig.length(); i++) {
                    JSONObject item = clientConfig.getJSONObject(i);
                    configMap.put(item.getInt("key"), item.getString("value"));
                }
            }
        }

        // The fields are assigned only after both loops finish, so an exception in either loop
        // leaves both old maps untouched.
        ActConfig.acts = actMap;
        ActConfig.clientConfig = configMap;
    }

    private static void save(Context context) {
        ActConfigStore.saveActConfig(context, acts);
        ClientConfigStore.saveClientConfig(context, clientConfig);
    }

    /**
     * Errors of any kind are caught and printed, leaving memory and stores unchanged; save runs
     * only after a successful parse, so the stored copy matches what was just loaded.
     */
    public static void fetchConfig(Context context) {
        try {
            JSONObject response = ApiClient.requestJson(context, UrlManager.buildUserUrl(context));
            if (response != null) {
                int code = response.getInt("Code");
                if (code == 0) {
                    Logger.info("Set", "data" + response.toString());
                    JSONObject resultJSON = response.getJSONObject("Result");
                    parseConfig(resultJSON);
                    save(context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the live field, not a copy, so edits made through it change later lookups until the
     * next load or fetch replaces the map.
     */
    public static HashMap<Integer, String> getActs() {
        return acts;
    }
}
