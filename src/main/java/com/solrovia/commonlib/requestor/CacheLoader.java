/*
 * Reads a CacheFile off the caller's thread. load hands one Runnable to ThreadUtils.execute, and
 * the callbacks are called from inside it, so they run on that thread rather than the caller's.
 * The file's mode chooses the path: stream or text.
 */
package com.solrovia.commonlib.requestor;

import com.solrovia.commonlib.util.ThreadUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a CacheFile on a background thread: a stream cache is handed over as an open stream
 * (closed afterwards), a text cache as its text; a cache that cannot be read reports onError.
 */
public class CacheLoader {

    /**
     * A normal load ends in one call: onStream or onData on success, or onError on failure. The
     * error code passed is always -1.
     */
    public interface LoadCallback {

        void onData(String response);

        void onError(int errorCode);

        /**
         * The stream is closed as soon as onStream returns, so an implementation must finish
         * reading inside the call and not keep it.
         */
        void onStream(InputStream is);
    }

    private final CacheFile cacheFile;
    private final LoadCallback callback;

    public CacheLoader(CacheFile cacheFile, LoadCallback callback) {
        this.cacheFile = cacheFile;
        this.callback = callback;
    }

    public void load() {
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Stream mode opens only the cache file and has no asset fallback. A missing file
                // throws when opened and reports onError(-1).
                if (cacheFile.isStreamMode()) {
                    InputStream is = null;
                    try {
                        is = new FileInputStream(cacheFile.file);
                        callback.onStream(is);
                    } catch (IOException e) {
                        callback.onError(-1);
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                } else {
                    // Text mode falls back to the bundled asset, so a key never written can still
                    // reach onData. Null means neither the file nor the asset could be read.
                    String text = cacheFile.read();
                    if (text != null) {
                        callback.onData(text);
                    } else {
                        callback.onError(-1);
                    }
                }
            }
        });
    }
}
