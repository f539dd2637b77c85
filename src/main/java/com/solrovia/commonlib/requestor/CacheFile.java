package com.solrovia.commonlib.requestor;

import android.content.res.AssetManager;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.digest.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The cache of one request key: a file in the cache dir named by the key's MD5 (text mode) or that
 * name plus ".stream" (stream mode). A text cache not written yet falls back to a bundled asset
 * "cache/&lt;name&gt;".
 */
public class CacheFile {

    public final File file;
    private final AssetManager assets;
    private final String assetName;
    private final boolean streamMode;

    public CacheFile(String key, File cacheDir, AssetManager assets, boolean streamMode) {
        String name = Md5Utils.md5OfText(key) + (streamMode ? ".stream" : "");
        this.file = new File(cacheDir, name);
        this.assets = assets;
        this.assetName = "cache/" + name;
        this.streamMode = streamMode;
    }

    public boolean isStreamMode() {
        return streamMode;
    }

    /** Whether the cache file itself exists (not only the asset). */
    public boolean isCached() {
        return file.exists();
    }

    public boolean isReadable() {
        if (file.exists()) {
            return true;
        }
        InputStream is = openAsset();
        if (is == null) {
            return false;
        }
        close(is);
        return true;
    }

    /** The cached text, else the asset's text, else null. */
    public String read() {
        InputStream is;
        try {
            is = file.exists() ? new FileInputStream(file) : openAsset();
        } catch (IOException e) {
            return null;
        }
        return is == null ? null : CommonUtils.readStreamAsString(is);
    }

    public void write(String text) {
        OutputStream os = openOutputStream();
        if (os == null) {
            return;
        }
        try {
            os.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(os);
        }
    }

    public OutputStream openOutputStream() {
        try {
            file.getParentFile().mkdirs();
            return new FileOutputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private InputStream openAsset() {
        if (assets == null || streamMode) {
            return null;
        }
        try {
            return assets.open(assetName);
        } catch (IOException e) {
            return null;
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
        }
    }
}
