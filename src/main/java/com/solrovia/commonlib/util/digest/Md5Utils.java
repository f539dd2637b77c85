/*
 * MD5 helpers that return lowercase hex strings for files, streams, directory trees, text and byte
 * arrays. The file and directory variants go through md5OfStream, and each digest is formatted by
 * toHex. The digest methods catch exceptions and return null instead of throwing.
 */
package com.solrovia.commonlib.util.digest;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class Md5Utils {
    /** 字节转换成十六进制表示用的对照表。 */
    private final static String[] HEX_DIGITS = { "0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };




    /**
     * 获取指定文件的MD5值。
     * @param path 文件的路径。
     * @return 文件的MD5值，如果指定路径的文件不存在或路径不是一个文件，则返回null。
     */
    public static String md5OfPath(String path) {
        File file = new File(path);
        // Directories and nonexistent paths both give null.
        if (!file.isFile()) {
            return null;
        }

        return md5OfFile(file);
    }

    /**
     * 获取指定文件的MD5值。
     * @param file 文件。
     * @return 文件的MD5值，如果指定文件不存在或不是一个文件，则返回null。
     */
    public static String md5OfFile(File file) {
        String result = null;
        if (file.isFile()) {
            InputStream is = null;
            try {
                is = new FileInputStream(file);
                // md5OfStream closes the stream itself on success, so the close in finally is a
                // second close in that case and the only close after a failure.
                result = md5OfStream(is);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        // 忽略异常。
                    }
                }
            }
        }

        return result;
    }

    /**
     * 获取从流中读取的数据的MD5值。
     * @param is 输入流。
     * @return 输入流的MD5值，如果出现异常，则返回null。
     */
    public static String md5OfStream(InputStream is) {
        String result = null;
        // Reads in 1024-byte chunks, so memory use does not grow with stream length.
        byte[] buffer = new byte[1024];

        try {
            // 获取一个MD5实例。
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 从InputStream中获得字节数据，用MD5算法更新摘要。
            int numRead = 0;
            while ((numRead = is.read(buffer, 0, buffer.length)) != -1) {
                messageDigest.update(buffer, 0, numRead);
            }
            // 完成哈希计算，获得密文。
            result = toHex(messageDigest.digest());

            // The stream is closed here only on success. After an exception it stays open for the
            // caller to close.
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        if (result.length() < 32) {
            StringBuffer temp = new StringBuffer();
            for (int i = 0; i < 32 - result.length(); i++) {
                temp.append("0");
            }
            result = temp.append(result).toString();
        }
        return result;
    }

    /***
     * 获取指定路径（目录）中文件的MD5值.
     *
     * @param dir
     *            文件的路径(目录).
     * @param needInnerScan
     *            是否扫描子目录.
     * @return 这个目录中所有文件的MD5值.
     */
    public static Map<String, String> md5OfDirectory(File dir, boolean needInnerScan) {
        // Returns null when dir is not a directory and an empty map when its listing fails. Keys
        // are file paths. When needInnerScan is false, subdirectories reach md5OfFile, get null
        // and are left out.
        Map<String, String> result = null;
        if (dir.isDirectory()) {
            result = new HashMap<String, String>();

            // 得到目录下的所有文件和子目录列表。
            File[] files = dir.listFiles();
            if (files == null) {
                return result;
            }

            for (int i = 0; i < files.length; i++) {
                File file = files[i];

                if (file.isDirectory() && needInnerScan) {
                    // Results from subdirectories merge into one flat map keyed by path.
                    Map<String, String> subResult = md5OfDirectory(file, needInnerScan);
                    result.putAll(subResult);
                } else {
                    // 获取文件的MD5值。
                    String md5 = md5OfFile(file);
                    if (md5 != null) {
                        result.put(file.getPath(), md5);
                    }
                }
            }
        }
        return result;
    }


    /***
     * 将字节数组转换成十六进制表示的字符串。
     *
     * @param digest
     *            字节数组。
     * @return 字节数组的十六进制表示的字符串。
     */
    public static String toHex(byte[] digest) {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i=0; i<digest.length; i++) {
            // 屏蔽符号位扩展，只取低8位。
            String s = Integer.toHexString(digest[i] & 0xFF);
            // Two digits per byte: byte 10 gives "a", which is padded to "0a"; byte -1 masks to
            // 255 and gives "ff".
            if (s.length() == 1) {
                stringBuilder.append('0');
            }
            stringBuilder.append(s);
        }

        return stringBuilder.toString();
    }

    /**
     * 计算字符串的MD5值。
     * @param text 字符串。
     * @return 字符串的MD5值，出现异常时返回null。
     */
    public static String md5OfText(String text) {
        // getBytes() is called without a charset, so the hash depends on the platform default
        // charset. A null text throws inside the try and gives null.
        String result = null;
        try {
            // 获取一个MD5实例。
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 完成哈希计算，获得密文。
            messageDigest.update(text.getBytes());
            result = toHex(messageDigest.digest());
        } catch (Exception e) {
            // 忽略异常，返回null。
        }

        return result;
    }

    /**
     * 计算字节数组的MD5值。
     * @param bytes 字节数组。
     * @return 字节数组的MD5值，出现异常时返回null。
     */
    public static String md5OfBytes(byte[] bytes) {
        // A null array makes update throw; the exception is caught and the result is null.
        String result = null;
        try {
            // 获取一个MD5实例。
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 完成哈希计算，获得密文。
            messageDigest.update(bytes);
            result = toHex(messageDigest.digest());
        } catch (Exception e) {
            // 忽略异常，返回null。
        }

        return result;
    }

}
