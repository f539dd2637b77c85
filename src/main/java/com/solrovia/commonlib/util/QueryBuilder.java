/*
 * Splits a URL at its first '?' into a base and an ordered list of key/value pairs, cut at '&' and
 * then at each pair's first '='. Lookups and put act on the first pair with a key, and put
 * replaces that pair's value in place, so the order stays. appendKey always adds a pair, so
 * duplicate keys can exist. The getParam, getParameter, add and addParam names only forward to get
 * and put.
 */
package com.solrovia.commonlib.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A URL split into its address and its query pairs, in order. Values are kept as given (not
 * decoded or encoded); toString() rebuilds the URL.
 */
public class QueryBuilder {

    private String base = "";
    private final List<String[]> pairs = new ArrayList<String[]>();

    public QueryBuilder() {
    }

    public QueryBuilder(String url) {
        parse(url);
    }

    public void parse(String url) {
        // Clearing first makes a second parse replace the earlier pairs instead of merging with
        // them.
        pairs.clear();
        if (url == null) {
            base = "";
            return;
        }
        int q = url.indexOf('?');
        base = q < 0 ? url : url.substring(0, q);
        if (q < 0) {
            return;
        }
        // Empty segments, as in "a=1&&b=2", are skipped rather than stored as keys with no name.
        for (String part : url.substring(q + 1).split("&")) {
            if (part.length() == 0) {
                continue;
            }
            int eq = part.indexOf('=');
            // "flag" keeps a null value, "k=" an empty one, and "k=a=b" splits at the first '='
            // into key "k" and value "a=b".
            pairs.add(eq < 0 ? new String[]{part, null} : new String[]{part.substring(0, eq), part.substring(eq + 1)});
        }
    }

    private String[] find(String key) {
        for (String[] pair : pairs) {
            // Only the first match is returned, so a later duplicate key is never read or changed
            // by get or put.
            if (pair[0].equals(key)) {
                return pair;
            }
        }
        return null;
    }

    public String get(String key) {
        String[] pair = find(key);
        return pair == null ? null : pair[1];
    }

    public String getParam(String key) {
        return get(key);
    }

    public String getParameter(String key) {
        return get(key);
    }

    public boolean hasParam(String key) {
        return find(key) != null;
    }

    /** Sets key to value, replacing an earlier value of key. */
    public QueryBuilder put(String key, String value) {
        String[] pair = find(key);
        if (pair != null) {
            pair[1] = value;
        } else {
            pairs.add(new String[]{key, value});
        }
        return this;
    }

    public QueryBuilder add(String key, String value) {
        return put(key, value);
    }

    public QueryBuilder add(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public QueryBuilder addParam(String key, String value) {
        return put(key, value);
    }

    /** Appends key with no value yet; appendValue gives the last appended key its value. */
    public QueryBuilder appendKey(String key) {
        pairs.add(new String[]{key, null});
        return this;
    }

    public QueryBuilder appendValue(String value) {
        // With no pairs there is no last key, and the value is dropped.
        if (!pairs.isEmpty()) {
            pairs.get(pairs.size() - 1)[1] = value;
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(base);
        for (int i = 0; i < pairs.size(); i++) {
            String[] pair = pairs.get(i);
            // A null value is still written as "key=", so parsing "a?flag" and rebuilding gives
            // "a?flag="; with no pairs, "a?" comes back as just "a".
            sb.append(i == 0 ? '?' : '&').append(pair[0]).append('=');
            if (pair[1] != null) {
                sb.append(pair[1]);
            }
        }
        return sb.toString();
    }
}
