package com.solrovia.discover.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share half of my.branch.ShareHelper, for the discover screens while that class waits for
 * the app-update classes it also uses: a board of the share platforms, each sharing through
 * Umeng's ShareAction. Same calls as my.branch.ShareHelper, so the screens go back to it by their
 * import alone.
 */
public class ShareHelper {

    public boolean isSupported() {
        return true;
    }

    public void share(final Activity activity, final String title, final String url, String imagePath,
                      final String content, final ShareCallback shareCallback) {
        final SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ};
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].name();
        }
        new AlertDialog.Builder(activity).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareAction(activity).setPlatform(platforms[which]).withTitle(title)
                        .withText(content + " " + url).setCallback(new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA media) {
                                shareCallback.onShared(1);
                            }

                            @Override
                            public void onError(SHARE_MEDIA media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA media) {
                            }
                        }).share();
            }
        }).show();
    }

    public interface ShareCallback {
        void onShared(int status);
    }
}
