package android.support.v4.view;

/**
 * Told of a tap on a WallpaperPreviewViewPager (a touch that did not turn the page).
 */
public interface OnPreviewClickListener {
    void onClick();
}
