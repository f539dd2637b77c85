/*
 * Maps a one-letter code to a screen orientation.
 */
package com.solrovia.discover.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    UNDEFINED;

    /**
     * Case-insensitive; null or any other text gives UNDEFINED rather than an error.
     */
    @NonNull
    public static ScreenOrientation parse(@Nullable String value) {
        if ("l".equalsIgnoreCase(value))
            return LANDSCAPE;

        if ("p".equalsIgnoreCase(value))
            return PORTRAIT;

        return UNDEFINED;
    }
}
