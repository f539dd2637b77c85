/*
 * Posted by Analytics.scheduleUpload. It tries to send a LoginRequest, and when there is no
 * network or the send fails, it stores the login locally through recordLogin for a later attempt.
 * With debug off, it runs in full every time. With debug on, it allows one successful login per
 * local day and one stored record per day, tracked in lastLoginDay and lastBatchDay. After a
 * successful login it calls trySendBatch and resets the send state when that succeeds.
 */
package com.nd.analytics.core;

import android.content.Context;

final class UploadTask implements Runnable {
    final Analytics outer;

    UploadTask(Analytics analytics) {
        outer = analytics;
    }

    @Override
    public void run() {
    	long day = Analytics.truncateToDay(System.currentTimeMillis());
        // With debug on, the body is skipped once a login has succeeded today. With debug off, the
        // condition is always true.
        if (day != outer.lastLoginDay || !AnalyticsConfig.debug) {
            boolean recorded = false;
            Context context = AnalyticsConfig.appContext;
            int networkMode = DeviceUtil.networkMode();
            boolean reinstall = DeviceUtil.isNewInstall();

            if (DeviceUtil.isNetworkAvailable()) {
                LoginRequest loginRequest = new LoginRequest(context);
                loginRequest.setReinstall(reinstall);
                // lastLoginDay advances only on a successful send, so a failure today still allows
                // another attempt.
                if (RequestSender.send(loginRequest)) {
		            outer.lastLoginDay = day;
                    recorded = true;
                }
            }
            if (!recorded) {
                if (AnalyticsConfig.debug) {
                    if (outer.lastBatchDay != day) {
                        // lastBatchDay is updated only when Storage reports the save succeeded.
                        if (outer.recordLogin(networkMode, reinstall)) {
		                    outer.lastBatchDay = day;
                        }
                    }
                } else {
                    outer.recordLogin(networkMode, reinstall);
                }
            }
            if (recorded) {
                if (outer.trySendBatch()) {
                    Settings.resetSendState();
                }
            }
        }
    }
}
