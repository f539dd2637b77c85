// Part of the server replacement (stands in for the app's servers): one parsed request.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Method, host, path, query and body of a request; form bodies and encrypted bodies decoded. */
public final class Request {

    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query;
    public final String contentType;
    public final byte[] body;

    Request(String method, URI uri, String hostHeader, String contentType, byte[] body) {
        this.method = method;
        String h = uri.getHost() != null ? uri.getHost() : hostHeader;
        if (h != null && h.indexOf(':') > 0) {
            h = h.substring(0, h.indexOf(':'));
        }
        this.host = h == null ? "" : h.toLowerCase();
        this.path = uri.getPath();
        this.query = parsePairs(uri.getRawQuery());
        this.contentType = contentType;
        this.body = body;
    }

    /** The pairs of a form-encoded body (empty for other bodies). */
    public Map<String, String> form() {
        if (contentType == null || !contentType.startsWith("application/x-www-form-urlencoded")) {
            return new LinkedHashMap<String, String>();
        }
        return parsePairs(bodyText());
    }

    /** A query parameter, else a form field, else null. */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form().get(name);
    }

    public String bodyText() {
        try {
            return new String(body, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body decrypted with the app's CryptoUtil (a POST_ENCRYPT body); null when empty. */
    public byte[] decryptedBody() {
        if (body.length == 0) {
            return null;
        }
        return CryptoUtil.decrypt(body, body.length, AppContext.context);
    }

    /** The decrypted body read as a JSON object; an empty object when there is no body. */
    public JSONObject decryptedJson() throws UnsupportedEncodingException {
        byte[] plain = decryptedBody();
        return plain == null ? new JSONObject() : JSON.parseObject(new String(plain, "UTF-8"));
    }

    static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        if (raw == null || raw.isEmpty()) {
            return pairs;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            try {
                pairs.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                pairs.put(k, v);
            }
        }
        return pairs;
    }
}
