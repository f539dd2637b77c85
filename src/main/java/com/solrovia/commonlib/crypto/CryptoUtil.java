package com.solrovia.commonlib.crypto;

import android.content.Context;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the request protocol (encrypted POST bodies and replies, stored blobs).
 * AES-128/CBC/PKCS5 with a random IV sent in front of the cipher text; the key is the first 16
 * bytes of SHA-256 over the package name of the key source, which the app and its server share.
 * A failure gives null.
 */
public class CryptoUtil {

    private static final int IV_LEN = 16;

    public static byte[] encrypt(byte[] data, int len, Context keySource) {
        try {
            byte[] iv = new byte[IV_LEN];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(keySource), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data, 0, len);
            byte[] out = Arrays.copyOf(iv, IV_LEN + body.length);
            System.arraycopy(body, 0, out, IV_LEN, body.length);
            return out;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decrypt(byte[] data, int len, Context keySource) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(keySource), new IvParameterSpec(data, 0, IV_LEN));
            return cipher.doFinal(data, IV_LEN, len - IV_LEN);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec key(Context keySource) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keySource.getPackageName().getBytes("UTF-8"));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }
}
