// Part of the server replacement (stands in for the app's servers): one reply.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.crypto.CryptoUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Status, type and body of a reply, with the shapes the requestors parse: plain JSON, the
 * BaseJsonRequestor envelope ({error_no, message, ResponseObject:[..] | Result:{..}}) and
 * encrypted JSON (Base64 text of CryptoUtil.encrypt).
 */
public final class Reply {

    public final int status;
    public final String contentType;
    public final byte[] body;
    /** When set, the body is this stream of that length, sent as it is read (no gzip). */
    public final java.io.InputStream stream;
    public final long length;

    private Reply(int status, String contentType, byte[] body) {
        this(status, contentType, body, null, 0);
    }

    private Reply(int status, String contentType, byte[] body, java.io.InputStream stream, long length) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.stream = stream;
        this.length = length;
    }

    /** A body of length bytes read from stream as the client takes it (a paced download). */
    public static Reply stream(String contentType, long length, java.io.InputStream stream) {
        return new Reply(200, contentType, new byte[0], stream, length);
    }

    public static Reply status(int status) {
        return new Reply(status, "text/plain", new byte[0]);
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply json(Object json) {
        return new Reply(200, "application/json; charset=utf-8",
                JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8));
    }

    /** json encrypted with the app's CryptoUtil, sent as Base64 text. */
    public static Reply encrypted(Object json) {
        byte[] plain = JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8);
        byte[] sealed = CryptoUtil.encrypt(plain, plain.length, AppContext.context);
        return text(Base64.getEncoder().encodeToString(sealed));
    }

    /** {error_no:0, message:"", ResponseObject:[item]} */
    public static Reply responseObject(Object item) {
        JSONObject json = envelope(0, "");
        JSONArray array = new JSONArray();
        array.add(item);
        json.put("ResponseObject", array);
        return json(json);
    }

    /** {error_no:0, message:"", Result:result} */
    public static Reply result(Object result) {
        JSONObject json = envelope(0, "");
        json.put("Result", result);
        return json(json);
    }

    /** {error_no:errorNo, message:message} */
    public static Reply error(int errorNo, String message) {
        return json(envelope(errorNo, message));
    }

    private static JSONObject envelope(int errorNo, String message) {
        JSONObject json = new JSONObject(true);
        json.put("error_no", errorNo);
        json.put("message", message);
        return json;
    }
}
