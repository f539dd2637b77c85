package com.solrovia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrovia.account.activity.AccountMessageActivity;
import com.solrovia.account.activity.AppSettingActivity;
import com.solrovia.account.activity.DownloadActivity;
import com.solrovia.account.activity.FeedBackActivity;
import com.solrovia.account.activity.SetWiFiManageActivity;
import com.solrovia.account.adapter.MoreMenuAdapter;
import com.solrovia.account.message.CommentFragment;
import com.solrovia.account.message.LikedFragment;
import com.solrovia.account.model.UserInfo;
import com.solrovia.account.request.CommentManager;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.cardsmodule.download.DownloadRecordStore;
import com.solrovia.mobo.sdk.download.DownloadPathUtil;
import com.solrovia.discover.request.CommentActionRequest;
import com.solrovia.mobo.sdk.MoboSDK;
import com.solrovia.mobo.sdk.appupdate.SoftUpdateDialog;
import com.solrovia.mobo.sdk.appupdate.UpdateManager;
import com.solrovia.mobo.sdk.shortcut.TaskQueue;
import com.solrovia.my.branch.ShareHelper;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The account's messages, settings, feedback and update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountMoreTest {

    private Application app;

    @Before
    public void setUp() {
        app = AccountTestSupport.start();
    }

    private static void login(String account, String nickname) {
        UserInfo user = new UserInfo();
        user.account = account;
        user.nickname = nickname;
        AccountSession.setAccount(user);
    }

    /** Sends one request through the app's requestor and waits for its answer. */
    private static void send(AbstractRequestor requestor) {
        final boolean[] done = new boolean[2];
        requestor.request(new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor r) {
                done[0] = done[1] = true;
            }

            @Override
            public void onError(AbstractRequestor r, int code) {
                done[0] = true;
            }
        });
        AccountTestSupport.await(() -> done[0]);
        assertTrue("request refused", done[1]);
    }

    private static JSONObject lastComment() {
        JSONArray all = Store.list("newsComments");
        return all.getJSONObject(all.size() - 1);
    }

    private static ListAdapter adapterOf(Fragment fragment) {
        ListView list = (ListView) fragment.getView().findViewById(ResourceIds.IdIds.messagelist);
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A comment of the account gets a reply and a like from another account through the server;
     * the messages screen lists both with their unread badges, and a reply from the list is stored
     * as an answer to that reply.
     */
    @Test
    public void messagesListRepliesAndLikesAndAnswerAReply() {
        JSONArray stored = Store.list("newsComments");
        int before = stored.size();
        try {
            listRepliesAndLikes();
        } finally {
            while (stored.size() > before) {   // other tests count the article's comments
                stored.remove(stored.size() - 1);
            }
        }
    }

    private void listRepliesAndLikes() {
        login("author", "Author");
        send(new com.solrovia.account.request.SubmitCommentRequestor(app, null, "102", 0, 0, null, "Great news for the park", 0));
        final int mine = lastComment().getIntValue("commentid");
        login("friend", "friend");
        send(new com.solrovia.account.request.SubmitCommentRequestor(app, null, "102", 0, 0, String.valueOf(mine), "Agreed, see you there", 0));
        final int reply = lastComment().getIntValue("commentid");
        send(new CommentActionRequest(app, null, "102", 0, 0, String.valueOf(mine), 0, 1));

        login("author", "Author");
        AccountMessageActivity screen = Robolectric.buildActivity(AccountMessageActivity.class).setup().get();
        CommentFragment comments = null;
        LikedFragment likes = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) comments = (CommentFragment) f;
            if (f instanceof LikedFragment) likes = (LikedFragment) f;
        }
        assertNotNull(comments);
        assertNotNull(likes);
        final ListAdapter replies = adapterOf(comments);
        final ListAdapter liked = adapterOf(likes);
        AccountTestSupport.await(() -> replies.getCount() == 1 && liked.getCount() == 1);

        ListView list = (ListView) comments.getView().findViewById(ResourceIds.IdIds.messagelist);
        View row = replies.getView(0, null, list);
        assertEquals("Agreed, see you there", text(row, ResourceIds.IdIds.reply_comment));
        assertEquals("friend", text(row, ResourceIds.IdIds.reply_nickname));
        assertEquals("Great news for the park", text(row, ResourceIds.IdIds.comment));
        View likeRow = liked.getView(0, null, list);
        assertEquals("friend", text(likeRow, ResourceIds.IdIds.reply_nickname));
        assertEquals("Great news for the park", text(likeRow, ResourceIds.IdIds.comment));
        com.ogaclejapan.smarttablayout.SmartTabLayout tabs =
                (com.ogaclejapan.smarttablayout.SmartTabLayout) screen.findViewById(ResourceIds.IdIds.viewpagertab);
        assertEquals("1", text(tabs.getTabAt(0), ResourceIds.IdIds.tab_msg_num));
        assertEquals("1", text(tabs.getTabAt(1), ResourceIds.IdIds.tab_msg_num));
        // the comments tab is on screen: its newest reply is marked read for the next count
        assertEquals(String.valueOf(reply), ArticleReadStatus.getString(app, "author" + UserInfoHelper.RED_COMMENT_KEY));

        row.findViewById(ResourceIds.IdIds.comment_reply).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ResourceIds.IdIds.reply_content)).setText("Thanks!");
        dialog.findViewById(com.solrovia.commonlib.ResourceIds.ViewIds.libui_ok).performClick();
        AccountTestSupport.await(() -> "Thanks!".equals(lastComment().getString("comment")));
        assertEquals("author", lastComment().getString("account"));
        assertEquals(reply, lastComment().getIntValue("replyto"));
    }

    /** Each of the four switches flips its stored value, which a new screen shows again. */
    @Test
    public void settingsSwitchesPersist() {
        AppSettingActivity screen = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        int[] ids = {ResourceIds.IdIds.setting_recommand, ResourceIds.IdIds.setting_new,
                ResourceIds.IdIds.setting_speedup, ResourceIds.IdIds.setting_clearup};
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
        assertFalse(ArticleReadStatus.getBoolean(app, "IS_AUTO_RECOMMEND", true));
        assertTrue(ArticleReadStatus.getBoolean(app, "SETTING_NEW", false));
        assertFalse(ArticleReadStatus.getBoolean(app, "SETTING_SPEEDUP", true));
        assertFalse(ArticleReadStatus.getBoolean(app, "SETTING_CLEARUP", true));

        AppSettingActivity again = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        int[] shown = {ResourceIds.DrawableIds.wifi_close, ResourceIds.DrawableIds.wifi_open,
                ResourceIds.DrawableIds.wifi_close, ResourceIds.DrawableIds.wifi_close};
        for (int i = 0; i < ids.length; i++) {
            ImageView view = (ImageView) again.findViewById(ids[i]);
            assertEquals(shown[i], shadowOf(view.getDrawable()).getCreatedFromResId());
        }
        again.findViewById(ResourceIds.IdIds.setting_new).performClick();
        assertFalse(ArticleReadStatus.getBoolean(app, "SETTING_NEW", false));
    }

    /** A sent message is kept with the conversation, marked sent, and listed when the screen opens again. */
    @Test
    public void feedbackMessageIsKeptAndListed() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(ResourceIds.IdIds.fb_send_content)).setText("The map does not load");
        ((Button) screen.findViewById(ResourceIds.IdIds.fb_send_btn)).performClick();
        AccountTestSupport.await(() -> true);
        ListView list = (ListView) screen.findViewById(ResourceIds.IdIds.fb_reply_list);
        assertEquals(1, list.getAdapter().getCount());
        screen.finish();

        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        AccountTestSupport.await(() -> true);
        ListView shown = (ListView) again.findViewById(ResourceIds.IdIds.fb_reply_list);
        ListAdapter adapter = shown.getAdapter();
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, shown);
        assertEquals("The map does not load", text(row, ResourceIds.IdIds.fb_reply_content));
        assertEquals(View.GONE, row.findViewById(ResourceIds.IdIds.fb_reply_state_failed).getVisibility());
        assertEquals(View.GONE, row.findViewById(ResourceIds.IdIds.fb_reply_progressBar).getVisibility());
    }

    /**
     * "Check update" against the server: its newer version opens the update dialog and shows on
     * the menu's update row; without one the user is told the app is the latest.
     */
    @Test
    public void checkUpdateReportsNewerVersionOrLatest() {
        MoboSDK.appContext = app;
        TaskQueue.setForeground(true);   // as MoboSDK.initialize leaves it
        UpdateManager.saveUpdateInfo(null);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ShareHelper helper = new ShareHelper();
        helper.checkUpdate(host, true);
        final Intent[] started = new Intent[1];
        AccountTestSupport.await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(SoftUpdateDialog.class.getName(), started[0].getComponent().getClassName());
        assertEquals("2.4.0", helper.getVersionName());
        MoreMenuAdapter menu = new MoreMenuAdapter(host, helper);
        View updateRow = menu.getView(5, menu.getView(0, null, null), null);   // a recycled row
        assertEquals(View.VISIBLE, updateRow.findViewById(ResourceIds.IdIds.menu_new_up).getVisibility());
        assertEquals(app.getString(ResourceIds.StringIds.about_new), text(updateRow, ResourceIds.IdIds.menu_new_up));
        assertEquals("2.4.0", text(updateRow, ResourceIds.IdIds.menu_more_cur_ver));

        String newest = Store.object("appUpdate").getString("versionName");
        Store.object("appUpdate").put("versionName", "0.1");
        try {
            UpdateManager.saveUpdateInfo(null);
            ShadowToast.reset();
            new ShareHelper().checkUpdate(host, true);
            AccountTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(app.getString(com.solrovia.my.branch.ResourceIds.StringRes.update_version_lastest),
                    ShadowToast.getTextOfLatestToast());
        } finally {
            Store.object("appUpdate").put("versionName", newest);
            TaskQueue.setForeground(false);   // drops the dialog task still queued
        }
    }

    /**
     * The download manager lists a downloaded APK the cards recorded, offers to install it, turns
     * the row to delete once the package is installed, and a delete drops the record.
     */
    @Test
    public void downloadManagerInstallsThenDeletes() throws Exception {
        com.solrovia.cardsmodule.download.DownloadDbHelper.release();
        com.solrovia.cardsmodule.model.AppInfo app1 = new com.solrovia.cardsmodule.model.AppInfo();
        app1.name = "Trail Maps";
        app1.packageName = "com.example.trailmaps";
        app1.versionName = "1.2";
        app1.versionCode = 12;
        app1.status = 3;
        DownloadRecordStore.save(app1);
        File apk = DownloadPathUtil.getApkFile(app1.name, app1.versionName, app1.versionCode);
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[]{1, 2, 3});
        final boolean[] emptied = new boolean[1];
        EventBus.register(CommonEvent.EVENT_TYPE_DELETE, (event, data) -> emptied[0] = true);

        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(ResourceIds.IdIds.scroll_tab_1);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(app.getString(ResourceIds.StringIds.install), text(row, 3));   // the button carries its row's status as id

        PackageInfo installed = new PackageInfo();
        installed.packageName = app1.packageName;
        shadowOf(app.getPackageManager()).installPackage(installed);
        EventBus.fireEvent(CommonEvent.EVENT_TYPE_INSTALL, new Intent().putExtra("packageName", app1.packageName));
        row = list.getAdapter().getView(0, row, list);
        assertEquals(app.getString(ResourceIds.StringIds.status_delete), text(row, 19));

        ((Button) row.findViewById(19)).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(DownloadRecordStore.queryByStatus("3").isEmpty());
        assertTrue(emptied[0]);
        apk.delete();
    }

    /**
     * With the system handling Wi-Fi settings, "set now" opens the Wi-Fi settings while the
     * manifest's DefaultSettings alias is offered, then puts the alias back to its disabled state.
     */
    @Test
    public void setDefaultWifiManagerOffersTheAlias() throws Exception {
        ResolveInfo system = new ResolveInfo();
        system.activityInfo = new ActivityInfo();
        system.activityInfo.packageName = "android";
        system.activityInfo.name = "com.android.settings.WifiSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIFI_SETTINGS), system);
        ComponentName alias = new ComponentName(app, "com.solrovia.account.activity.DefaultSettings");
        assertNotNull(app.getPackageManager().getActivityInfo(alias, PackageManager.MATCH_DISABLED_COMPONENTS));

        SetWiFiManageActivity screen = Robolectric.buildActivity(SetWiFiManageActivity.class).setup().get();
        screen.findViewById(ResourceIds.IdIds.set_right_now).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                app.getPackageManager().getComponentEnabledSetting(alias));
    }

    /** Both about screens show the installed version; the menu's one also the WeChat line with the app's name. */
    @Test
    public void aboutScreensShowTheVersion() {
        android.app.Activity about = Robolectric.buildActivity(com.solrovia.my.branch.activity.MoreAboutWiFiActivity.class).setup().get();
        assertEquals("2.3.18", text(about.getWindow().getDecorView(), ResourceIds.IdIds.version_number));
        assertTrue(text(about.getWindow().getDecorView(), ResourceIds.IdIds.weixin).contains(app.getString(ResourceIds.StringIds.app_name)));
        android.app.Activity older = Robolectric.buildActivity(com.solrovia.my.activity.MoreAboutWiFiActivity.class).setup().get();
        assertEquals(app.getString(ResourceIds.StringIds.version_V) + "2.3.18",
                text(older.getWindow().getDecorView(), ResourceIds.IdIds.version_number));
    }
}
