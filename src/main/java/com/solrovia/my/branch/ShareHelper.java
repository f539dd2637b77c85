/*
 * Checks for an app update and opens the share dialog, reporting each result to the user.
 * checkUpdate reuses the update info UpdateManager already holds or, if there is none, runs an
 * UpdateChecker on a new thread; either way the result reaches handleUpdateInfo. handleUpdateInfo
 * records the latest version and, when showResult is set, closes the progress dialog and shows
 * either the update dialog or a toast. hasNewVersion compares that recorded version code with the
 * installed one. share wraps the share module's helper with a listener that turns each platform's
 * outcome into a toast and an analytics event.
 */
package com.solrovia.my.branch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.appupdate.UpdateChecker;
import com.solrovia.mobo.sdk.appupdate.UpdateHelper;
import com.solrovia.mobo.sdk.appupdate.UpdateInfo;
import com.solrovia.mobo.sdk.appupdate.UpdateManager;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareHelper {
    /**
     * Both version fields are set only by handleUpdateInfo, and only for an info whose URL is not
     * empty; until then latestVersionCode stays 0, so hasNewVersion returns false.
     */
    private String versionName = "";
    private int latestVersionCode = 0;
    /**
     * Holds the dialog from the latest showProgress call; a second call replaces the reference, so
     * dismissProgress closes only the newest dialog.
     */
    private ProgressDialog progressDialog;

    public boolean isSupported() {
        return true;
    }

    /**
     * With showResult false the user sees nothing except the failure toast, which onFailure shows
     * in both modes; the stored version fields are still updated.
     */
    public void checkUpdate(final Context context, final boolean showResult) {
        // Reusing the info UpdateManager already holds skips starting a new checker thread.
        UpdateInfo updateInfo = UpdateManager.getLatestUpdateInfo();
        if (updateInfo == null) {
            UpdateChecker.UpdateListener updateListener = new UpdateChecker.UpdateListener() {
                @Override
                public void onSuccess(UpdateInfo updateInfo) {
                    handleUpdateInfo(context, updateInfo, showResult);
                }

                @Override
                public void onFailure() {
                    if (showResult) {
                        dismissProgress();
                    }
                    onCheckFailed(context);
                }
            };
            UpdateChecker updateChecker = new UpdateChecker(context, updateListener);
            // The check runs on its own thread, so checkUpdate returns before any result arrives.
            new Thread(updateChecker).start();
        } else {
            handleUpdateInfo(context, updateInfo, showResult);
        }
    }

    private void onCheckFailed(Context context) {
        ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.check_update_fail));
    }

    /**
     * A null info is reported as an error, and an info with an empty URL as already up to date.
     * Only an info with a URL updates the stored version and can open the update dialog.
     */
    private void handleUpdateInfo(final Context context, UpdateInfo updateInfo, final boolean showResult) {
        if (updateInfo == null) {
            if (showResult) {
                dismissProgress();
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.update_version_lastest_error));
            }
        } else {
            if (TextUtils.isEmpty(updateInfo.url)) {
                if (showResult) {
                    dismissProgress();
                    ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.update_version_lastest));
                }
                // Returning here leaves versionName and latestVersionCode at their previous
                // values.
                return;
            }
            versionName = updateInfo.getVersionName();
            latestVersionCode = updateInfo.versionCode;
            if (showResult) {
                dismissProgress();
                // If the installed code is 41 and the latest is 42, the update dialog opens; if
                // the latest is also 41, the up-to-date toast is shown instead.
                if (hasNewVersion(context)) {
                    updateInfo.dismissed = true;
                    UpdateHelper.showUpdateDialog(context, updateInfo);
                } else {
                    ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.update_version_lastest));
                }
            }
        }
    }

    /**
     * Returns true only when the installed version name is non-empty, the installed code is
     * non-zero, and the recorded latest code is strictly greater. Any exception, such as a failed
     * package lookup, gives false.
     */
    public boolean hasNewVersion(Context context) {
        try {
            boolean newVersion = false;
            String currentVersionName = CommonUtils.getAppVersionName(context);
            int currentVersionCode = CommonUtils.getPackageInfo(context, context.getPackageName()).versionCode;
            if (currentVersionName != null && currentVersionName.length() > 0
                    && currentVersionCode != 0 && latestVersionCode > currentVersionCode)
                newVersion = true;
            return newVersion;
        } catch (Exception e) {
            return false;
        }
    }

    public void showProgress(Context context) {
        progressDialog = ProgressDialog.show(context, context.getString(ResourceIds.StringRes.detail_wait), context.getString(ResourceIds.StringRes.loading));
    }

    /**
     * Does nothing when no dialog was shown, and prints any exception from dismiss instead of
     * rethrowing it.
     */
    private void dismissProgress() {
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The dialog title comes from a string resource, and the listener is bound to the same
     * activity that shows the dialog.
     */
    public void share(Activity activity, String shareType, String shareContent, String imagePath, String sinaText, ShareCallback shareCallback) {
        new com.solrovia.umengshare.share.ShareHelper(activity,
                new ShareListener(activity, shareCallback)).showShareDialog(activity.getString(ResourceIds.StringRes.connect_header_share_title), shareType, shareContent,
                imagePath, sinaText);
    }

    /**
     * Covers WEIXIN, WEIXIN_CIRCLE, SINA and QQ by name; other platforms get a generic toast on
     * error or cancel and nothing on success.
     */
    class ShareListener implements UMShareListener {
        private Context context;
        private ShareCallback callback;

        public ShareListener(Context context, ShareCallback shareCallback) {
            this.context = context;
            this.callback = shareCallback;
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Every successful share passes 1 to the callback, whatever the platform, and does so
            // before the platform check. onError and onCancel never call the callback.
            callback.onShared(1);
            if (share_media == SHARE_MEDIA.WEIXIN) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixin_share_success));
                Analytics.onEvent(context, "WEBVIEW_SHARE_WX_SUCCESS");
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixinpyq_share_success));
                Analytics.onEvent(context, "WEBVIEW_SHARE_WXCR_SUCCESS");
            } else if (share_media == SHARE_MEDIA.SINA) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.sina_share_success));
                Analytics.onEvent(context, "WEBVIEW_SHARE_WB_SUCCESS");
            } else if (share_media == SHARE_MEDIA.QQ) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.qq_share_success));
                Analytics.onEvent(context, "WEBVIEW_SHARE_QQ_SUCCESS");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                Analytics.onEvent(context, "WEBVIEW_SHARE_WX_FAIL");
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixin_share_deny));
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Analytics.onEvent(context, "WEBVIEW_SHARE_WXCR_FAIL");
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixinpyq_share_deny));
            } else if (share_media == SHARE_MEDIA.SINA) {
                Analytics.onEvent(context, "WEBVIEW_SHARE_WB_FAIL");
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.sina_share_deny));
            } else if (share_media == SHARE_MEDIA.QQ) {
                Analytics.onEvent(context, "WEBVIEW_SHARE_QQ_FAIL");
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.qq_share_deny));
            } else {
                // For an unlisted platform, the toast text begins with the SHARE_MEDIA value's
                // string form.
                ToastUtil.showToast(context, share_media + context.getString(ResourceIds.StringRes.share_deny));
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixin_share_cancel));
            } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.weixinpyq_share_cancel));
            } else if (share_media == SHARE_MEDIA.SINA) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.sina_share_cancel));
            } else if (share_media == SHARE_MEDIA.QQ) {
                ToastUtil.showToast(context, context.getString(ResourceIds.StringRes.qq_share_cancel));
            } else {
                ToastUtil.showToast(context, share_media + context.getString(ResourceIds.StringRes.share_cancel));
            }
        }
    }

    /**
     * In this code, status is only ever 1, sent on success.
     */
    public interface ShareCallback {
        void onShared(int status);
    }
}
