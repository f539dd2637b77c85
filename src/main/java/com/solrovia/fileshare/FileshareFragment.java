/*
 * Builds the file-sharing home screen: on creation it works out this device's display name,
 * creates the shared file cache and wires one click handler to the send, receive, received-files,
 * rename and invite views. The name comes from a stored preference, then the device model, then a
 * random label, and is kept in ShareConfig.localName, which the label here reads. Taps go through
 * onClick, which logs an analytics event and opens the matching screen. The rename dialog checks
 * the typed name and writes it back to both the preference and ShareConfig. The file cache lives
 * from onCreate until onDestroy clears it.
 */
package com.solrovia.fileshare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.fileshare.gallery.ObjectCache;
import com.solrovia.fileshare.receiver.ReceivedActivity;
import com.solrovia.fileshare.receiver.ReceiverActivity;
import com.solrovia.fileshare.sender.SenderActivity;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 面向用户的文件分享入口界面
 */
public class FileshareFragment extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in onCreate before initViews runs, because the init helpers and click
     * handlers use it for preferences, strings and intents.
     */
    private Context context;
    /**
     * Request codes for startActivityForResult that tell apart which screen a result came from: 11
     * for sending, 12 for receiving.
     */
    private final int requestCodeSender = 11;
    private final int requestCodeReceiver = 12;
    /**
     * Kept as a field so the rename dialog can refresh the device label after a new name is saved.
     */
    TextView userNameTextView;
    TextView inviteInstallTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(FileShareResourceIds.LayoutIds.file_share_layout);
        initViews();
    }

    /**
     * Order matters: initPhoneName must run before the device label is set below, since the label
     * text is built from ShareConfig.localName.
     */
    public void initViews() {
        TitleBarUtils.setTitle(this,getString(FileShareResourceIds.StringIds.launcher_label_fileshare));
        initCache();
        initPhoneName();
        initInviteInstall();
        ShareConfig.init();

        View sender = findViewById(FileShareResourceIds.ViewIds.senderLayout);
        View receiver = findViewById(FileShareResourceIds.ViewIds.receiverLayout);
        userNameTextView = (TextView) findViewById(FileShareResourceIds.ViewIds.userNameTextView);
        userNameTextView.setText(getResources().getString(FileShareResourceIds.StringIds.fileshare_my_device) + ShareConfig.localName);
        Button btn_receive= (Button) findViewById(FileShareResourceIds.ViewIds.btn_receive);
        View userNameLayout = findViewById(FileShareResourceIds.ViewIds.userNameLayout);
        userNameLayout.setOnClickListener(this);
        sender.setOnClickListener(this);
        receiver.setOnClickListener(this);
        btn_receive.setOnClickListener(this);

    }

    /**
     * Replaces any existing cache with a fresh empty one each time the screen is created;
     * onDestroy sets it back to null.
     */
    private void initCache() {
        ShareConfig.fileCache = new ObjectCache<>();
    }

    /**
     * Picks the name in this order: a saved name, then Build.MODEL, then a random label. Only a
     * newly derived name is written back, so later launches reuse it instead of rolling a new
     * random value.
     */
    private void initPhoneName() {
        String phoneName = ArticleReadStatus.getString(context, "fileshare_phone_name");
        if (!TextUtils.isEmpty(phoneName)) {
            ShareConfig.localName = phoneName;
        } else {
            if (!TextUtils.isEmpty(Build.MODEL)) {
                ShareConfig.localName = Build.MODEL + "";
            } else {
                // nextInt(10) yields 0 to 9, so adding 10 gives a suffix from 10 to 19; for
                // example, 3 becomes "_13".
                ShareConfig.localName = "_" + (new Random().nextInt(10) + 10);
            }
            ArticleReadStatus.putString(context, "fileshare_phone_name", ShareConfig.localName);
        }
    }

    private void initInviteInstall() {
        inviteInstallTextView = (TextView)findViewById(FileShareResourceIds.ViewIds.inviteInstallButton);
        inviteInstallTextView.setText(context.getString(FileShareResourceIds.StringIds.fileshare_invite_install_mm, context.getString(FileShareResourceIds.StringIds.app_name)));
        inviteInstallTextView.setOnClickListener(this);
    }

    /**
     * Drops the static cache reference when the screen is destroyed.
     */
    private void clearCache() {
        ShareConfig.fileCache = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCache();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id not listed here falls through with no action.
        int id = v.getId();
        if (id == FileShareResourceIds.ViewIds.senderLayout) {
            Analytics.onEvent(context, "FILE_SHARE_SEND_BUTTON");
            Intent intent = new Intent(context, SenderActivity.class);
            // Sending and receiving are launched for a result, each with its own request code,
            // while the invite and received-files screens are started plainly.
            startActivityForResult(intent, requestCodeSender);
        } else if (id == FileShareResourceIds.ViewIds.receiverLayout) {
            Analytics.onEvent(context, "FILE_SHARE_RECEIVE_BUTTON");
            Intent intent = new Intent(context, ReceiverActivity.class);
            startActivityForResult(intent, requestCodeReceiver);
        } else if (id == FileShareResourceIds.ViewIds.userNameLayout) {
            showRenameDialog();
        } else if (id == FileShareResourceIds.ViewIds.inviteInstallButton) {
            Analytics.onEvent(context, "FILE_SHARE_JOIN_CLICK");
            Intent intent = new Intent(context, InviteInstallActivity.class);
            startActivity(intent);
        }else if(id==FileShareResourceIds.ViewIds.btn_receive){
            Analytics.onEvent(context, "FILE_SHARE_RECEIVE_FILE");
            Intent intent=new Intent(context, ReceivedActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Trims the input and reports whether it contains a backslash or any of / : * ? " < > |. For
     * example, "My:Phone" gives true and "My Phone" gives false; null gives false.
     */
    public boolean hasIllegalChars(String string) {
        if (string != null) {
            string = string.trim();
            String regex = "[\\\\/:*?\"<>|]";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(string);
            return matcher.find();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows an input dialog with the current name as its hint; the typed text is applied only when
     * the positive button is pressed.
     */
    private void showRenameDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(FileShareResourceIds.LayoutIds.fileshare_set_phone_name_dialog, null);
        final EditText phoneNameEditText = (EditText) dialogView.findViewById(FileShareResourceIds.ViewIds.phoneName);
        CommonDialog.DialogBuilder dialogBuilder = new CommonDialog.DialogBuilder(context);

        dialogBuilder.setTitle(FileShareResourceIds.StringIds.fileshare_my_device_title);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton(FileShareResourceIds.StringIds.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String phoneName = phoneNameEditText.getText().toString();
                // Empty input closes the dialog and keeps the current name. Input with a forbidden
                // character shows a toast and is not dismissed here. Anything else is saved to the
                // preference, then ShareConfig, then the visible label.
                if (TextUtils.isEmpty(phoneName)) {
                    dialog.dismiss();
                } else if (hasIllegalChars(phoneName)) {
                    ToastUtil.show(context, FileShareResourceIds.StringIds.fileshare_phone_name_not_legal);
                } else {
                    ArticleReadStatus.putString(context, "fileshare_phone_name", phoneName);
                    ShareConfig.localName = phoneName;
                    userNameTextView.setText(getResources().getString(FileShareResourceIds.StringIds.fileshare_my_device) + ShareConfig.localName);
                    dialog.dismiss();
                }
            }
        });
        dialogBuilder.setNegativeButton(FileShareResourceIds.StringIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        phoneNameEditText.setHint(ShareConfig.localName);
        dialogBuilder.create().show();
    }

}
