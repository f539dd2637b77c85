/*
 * Offers two ways to invite someone to install the app: a prefilled text message with an invite
 * link, or sending this app's own installed APK over Bluetooth. On creation it records whether
 * Bluetooth was already on, and onDestroy turns Bluetooth off only when it was not, which leaves
 * the user's earlier setting as it was.
 */
package com.solrovia.fileshare;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.config.ServerUrls;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.fileshare.sender.bluetooth.BluetoothSender;
import com.solrovia.mobo.sdk.analytics.Analytics;

import java.io.File;

public class InviteInstallActivity extends BaseActivity implements View.OnClickListener {

    TextView messageTextView;
    TextView bluetoothTextView;

    /**
     * True when Bluetooth was already enabled as this screen opened; onDestroy reads it to decide
     * whether to switch Bluetooth off.
     */
    boolean bluetoothRegistered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FileShareResourceIds.LayoutIds.fileshare_invite_layout);
        TitleBarHelper.setTitle(this, FileShareResourceIds.StringIds.fileshare_invite_install);
        messageTextView = (TextView) findViewById(FileShareResourceIds.ViewIds.byMessageTextView);
        messageTextView.setOnClickListener(this);
        bluetoothTextView = (TextView) findViewById(FileShareResourceIds.ViewIds.byBluetoothTextView);
        bluetoothTextView.setOnClickListener(this);
        bluetoothRegistered = BluetoothSender.isBluetoothEnabled(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FileShareResourceIds.ViewIds.byMessageTextView) {
            Analytics.onEvent(this, "FILE_SHARE_MESSAGES");
            sendInviteSms();
        } else if (id == FileShareResourceIds.ViewIds.byBluetoothTextView) {
            Analytics.onEvent(this, "FILE_SHARE_BLUTOOTH");
            // A NameNotFoundException from looking up this package is only printed, so after it
            // the tap does nothing further.
            try {
                shareApkByBluetooth();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!bluetoothRegistered) {
            BluetoothSender.disableBluetooth(this);
        }
    }

    private void sendInviteSms() {
        String message = ServerUrls.getInviteUrl();
        message = getString(FileShareResourceIds.StringIds.fileshare_invite_message, getString(FileShareResourceIds.StringIds.app_name), message);
        // The smsto: URI has no recipient, so the messaging app opens for the user to choose one;
        // the text is supplied through the sms_body extra.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
        intent.putExtra("sms_body", message);
        startActivity(intent);
    }


    private void shareApkByBluetooth() throws PackageManager.NameNotFoundException {

        // publicSourceDir is the path of this app's installed APK, and that file becomes the one
        // to send; nothing is sent if the file does not exist.
        ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
        File file = new File(applicationInfo.publicSourceDir);
        if (file.exists()) {
            BluetoothSender.sendFile(this, file);
        }
    }
}
