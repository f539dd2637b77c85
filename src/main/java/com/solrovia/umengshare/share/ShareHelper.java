package com.solrovia.umengshare.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares through Umeng's share SDK: a dialog of the platforms set up by initPlatforms, and the
 * share itself through ShareAction. The outcome reaches the listener given to the constructor.
 */
public class ShareHelper {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private static SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];

    private final Activity activity;
    private final UMShareListener listener;

    public ShareHelper(Activity activity, UMShareListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Sets up the platforms the share dialog offers. Called once, from the Application. */
    public static void initPlatforms() {
        platforms = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ, SHARE_MEDIA.SMS};
    }

    public boolean isWeixinInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Lets the user pick a platform, then shares title and url; Sina Weibo gets sinaText with the
     * url instead of the title.
     */
    public void showShareDialog(String dialogTitle, final String title, final String url,
                                String imagePath, final String sinaText) {
        final SHARE_MEDIA[] choices = platforms;
        String[] names = new String[choices.length];
        for (int i = 0; i < choices.length; i++) {
            names[i] = choices[i].name();
        }
        new AlertDialog.Builder(activity)
                .setTitle(dialogTitle)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA platform = choices[which];
                        String text = platform == SHARE_MEDIA.SINA && sinaText != null ? sinaText : title;
                        new ShareAction(activity).setPlatform(platform).setCallback(listener)
                                .withTitle(title)
                                .withText(url == null ? text : text + " " + url)
                                .share();
                    }
                })
                .show();
    }
}
