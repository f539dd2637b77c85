/*
 * Builds text encryption and request signing on top of NativeCipher. encrypt pads the input to
 * 16-character blocks before the native call, and encryptToHex hex-encodes the native byte result.
 * sign joins the map values in key order and returns the encryptToHex output in upper case.
 */
package com.solrovia.mobowifi.crypto;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

public class CryptoUtil {
    public static String encrypt(String source, Context context) {
        // Empty or null input returns "" without calling NativeCipher.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        return NativeCipher.encrypt(padToBlock(source), context);
    }

    private static String padToBlock(String source) {
        // Always appends 1 to 16 spaces: length 5 gets 11 to reach 16, while length 16 gets a full
        // 16 to reach 32.
        int len = 16 - source.length() % 16;
        for (int i = 0; i < len; i++) {
            source += " ";
        }
        return source;
    }

    private static final String HEX_CHARS = "0123456789abcdef";

    public static String encryptToHex(String source, Context context) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Unlike encrypt, the source is not padded here.
        byte[] bytes = NativeCipher.encryptToBytes(source, context);
        String result = "";
        // A null or empty native result gives "".
        if (bytes != null && bytes.length != 0) {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
                for (byte b : bytes) {
                    // Masking after the shift keeps one nibble: byte -1 gives (-1>>4)&15 = 15 and
                    // -1&15 = 15, so "ff".
                    sb.append(HEX_CHARS.charAt((b >> 4) & 0x0f));
                    sb.append(HEX_CHARS.charAt(b & 0x0f));
                }
            result = sb.toString();
        }
        return result;
    }

    public static String sign(Map<String, String> map, Context context) {
        // Keys sort in String natural order, so {b=2, a=1} concatenates to "12". A null value
        // appends "null", and an empty map signs as "".
        Object[] values = map.keySet().toArray();
        Arrays.sort(values);
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(map.get(value));
        }
        return encryptToHex(builder.toString().trim(), context).toUpperCase();
    }
}
