/*
 * Robolectric shadow for WallpaperManager: setStream copies the whole stream into the static
 * lastStream, so a test can check the bytes set as wallpaper.
 */
package com.solrovia.testsupport;

import android.app.WallpaperManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The wallpaper service, recording what is set (Robolectric's own ShadowWallpaperManager needs
 * android.app.wallpaper classes this android-all lacks).
 */
@Implements(WallpaperManager.class)
public class WallpaperRecorder {
    /**
     * Shared by every test in the process; holds only the latest stream and stays null until
     * setStream first runs.
     */
    public static byte[] lastStream;

    @Implementation
    protected int setStream(InputStream data, android.graphics.Rect visibleCropHint,
                            boolean allowBackup, int which) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4096-byte chunks until read returns -1; a 10000-byte stream takes three reads
        // that return data.
        for (int n; (n = data.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        lastStream = out.toByteArray();
        return 1;
    }
}
