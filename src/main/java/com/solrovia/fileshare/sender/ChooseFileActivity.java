/*
 * Builds the two-tab picker, counts the checks in both grids for the send button's label, and on
 * send turns the checked items into FileTransferTasks. Over the network it opens SendFileActivity
 * with the list. It also starts a background thread that feeds the same tasks one by one to the
 * ClientSession found by clientIp, pacing them with the static ShareConfig.autoConfirm flag. The
 * thread ends early when the destroyed flag or the session's state says to stop. Result codes
 * coming back from SendFileActivity then close this screen.
 */
package com.solrovia.fileshare.sender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.CustomViewPager;
import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.StringIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.gallery.TitleBarHelper;
import com.solrovia.fileshare.model.FileNode;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.sender.adapter.AppListAdapter;
import com.solrovia.fileshare.sender.adapter.BaseGridAdapter;
import com.solrovia.fileshare.sender.adapter.WallpaperAdapter;
import com.solrovia.fileshare.sender.bluetooth.BluetoothSender;
import com.solrovia.fileshare.sender.model.FileItem;
import com.solrovia.fileshare.sender.network.CommunicationServer;
import com.solrovia.fileshare.sender.session.ClientSession;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.transfer.ShareUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.Logger;
import com.solrovia.mobo.sdk.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks apps (tab 0) and wallpapers (tab 1) to send. With sendtype 0 the files go to the receiver
 * at ClientIP, one at a time: the next send_file goes out only once the receiver reported 100 for
 * the previous one (ShareConfig.autoConfirm), because the sender keeps one task per receiver.
 * With sendtype 1 they go through the system Bluetooth app.
 */
public class ChooseFileActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private static final String TAG = "ChooseFileActivity";
    /**
     * Request code used when opening SendFileActivity.
     */
    private static final int SEND_REQUEST = 41;

    private CustomViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    private Button sendButton;
    /**
     * Receiver IP from the ClientIP extra. It is passed on to SendFileActivity and also used to
     * find the live ClientSession.
     */
    private String clientIp;
    /**
     * From the sendtype extra: 1 sends through Bluetooth, and any other value (0 by default) sends
     * over the network.
     */
    private int sendType;
    /**
     * The running send queue; while it is alive, a new send tap is ignored.
     */
    private Thread sendThread;
    /**
     * Volatile because onDestroy writes it on the UI thread while the send thread reads it in
     * stopped().
     */
    private volatile boolean destroyed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fileshare_send_file_layout);
        TitleBarHelper.setTitle(this, StringIds.fileshare_sender_choose_file);
        clientIp = getIntent().getStringExtra("ClientIP");
        sendType = getIntent().getIntExtra("sendtype", 0);
        sendButton = (Button) findViewById(ViewIds.sendButton);
        sendButton.setOnClickListener(this);
        // Called before the tabs exist, so both adapters are null and the button shows the bare
        // label.
        refreshSendButton();
        initTabs();
    }

    private void initTabs() {
        ViewGroup tabContainer = (ViewGroup) findViewById(ViewIds.tab);
        View tabView = LayoutInflater.from(this).inflate(LayoutIds.discover_tab_for_share,
                tabContainer, false);
        tabContainer.addView(tabView);
        SmartTabLayout tabLayout = (SmartTabLayout) tabView.findViewById(ViewIds.discovertab);
        viewPager = (CustomViewPager) findViewById(ViewIds.viewpager);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of(getString(StringIds.fileshare_soft), SoftFragment.class));
        pages.add(FragmentPagerItem.of(getString(StringIds.fileshare_wallpaper),
                SenderGridFragment.class));
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setSmoothScroll(false);
        viewPager.setScanScroll(true);
        viewPager.setAdapter(pagerAdapter);
        // With two pages, an offscreen limit of 1 keeps both fragments alive, so getPage can reach
        // either adapter for counting and sending.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        // Listeners are attached again on each page change, because a page's fragment and grid may
        // only be created when that page is reached.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                attachClickListeners();
            }
        });
        // The grids exist only after the pager's first layout.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                attachClickListeners();
            }
        });
    }

    private void attachClickListeners() {
        if (pagerAdapter == null) {
            return;
        }
        // getPage may give null or a page not yet created; the instanceof checks skip it.
        Fragment apps = pagerAdapter.getPage(0);
        if (apps instanceof SoftFragment) {
            ((SoftFragment) apps).setItemClickListener(this);
        }
        Fragment wallpapers = pagerAdapter.getPage(1);
        if (wallpapers instanceof SenderGridFragment) {
            ((SenderGridFragment) wallpapers).setItemClickListener(this);
        }
    }

    /**
     * Returns null until the apps fragment exists; every caller here checks for that.
     */
    AppListAdapter getAppAdapter() {
        Fragment page = pagerAdapter == null ? null : pagerAdapter.getPage(0);
        return page instanceof SoftFragment ? ((SoftFragment) page).getAdapter() : null;
    }

    WallpaperAdapter getWallpaperAdapter() {
        Fragment page = pagerAdapter == null ? null : pagerAdapter.getPage(1);
        return page instanceof SenderGridFragment ? ((SenderGridFragment) page).getAdapter() : null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids' adapters are cast to BaseGridAdapter, so any grid that reports clicks here
        // must use a subclass of it.
        BaseGridAdapter adapter = (BaseGridAdapter) parent.getAdapter();
        adapter.toggleChecked(position);
        adapter.notifyDataSetChanged();
        refreshSendButton();
    }

    /**
     * Sums the checks of both tabs; for example, 2 apps and 3 wallpapers give 5.
     */
    private int getCheckedCount() {
        int count = 0;
        if (getAppAdapter() != null) {
            count += getAppAdapter().getCheckedCount();
        }
        if (getWallpaperAdapter() != null) {
            count += getWallpaperAdapter().getCheckedCount();
        }
        return count;
    }

    private void refreshSendButton() {
        int count = getCheckedCount();
        String text = getString(StringIds.fileshare_send);
        // With 5 checked, the label reads as the send string followed by (5); with none checked,
        // it is the bare string.
        sendButton.setText(count > 0 ? text + "(" + count + ")" : text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != ViewIds.sendButton) {
            return;
        }
        // The selected files: apps first, then wallpapers, each as {label, path, group}.
        List<String[]> chosen = new ArrayList<String[]>();
        if (getAppAdapter() != null) {
            for (FileItem item : getAppAdapter().getApps()) {
                if (item.isSelected()) {
                    chosen.add(new String[]{item.getName(), item.getPath(), ShareConfig.TYPE_APP});
                }
            }
        }
        if (getWallpaperAdapter() != null) {
            for (FileNode node : getWallpaperAdapter().getWallpapers()) {
                // A wallpaper counts as chosen when getHidden() is true. Its name field carries
                // the full path, and the label is the last segment of that path.
                if (node.getHidden()) {
                    // The provider keeps the album in path and the picture's file in name.
                    chosen.add(new String[]{new File(node.name).getName(), node.name, ShareConfig.TYPE_WALLPAPER});
                }
            }
        }
        // With nothing checked in either tab, only a toast is shown.
        if (chosen.isEmpty()) {
            ToastUtil.show(this, StringIds.please_select_toast);
            return;
        }
        // Bluetooth takes just the paths and clears the checks at once; it uses no queue and no
        // SendFileActivity.
        if (sendType == 1) {
            Analytics.onEvent(this, "FILE_SHARE_BLUTOOTH");
            ArrayList<String> paths = new ArrayList<String>();
            for (String[] file : chosen) {
                paths.add(file[1]);
            }
            BluetoothSender.sendFiles(this, paths);
            clearChecked();
            return;
        }
        // One batch at a time: the sender holds one task per receiver.
        if (sendThread != null && sendThread.isAlive()) {
            return;
        }
        ArrayList<FileTransferTask> tasks = new ArrayList<FileTransferTask>();
        for (String[] file : chosen) {
            // createFileInfo can return null, and those entries are dropped. So 3 chosen with 1
            // null gives 2 tasks, and if none are left, file_no_exist is shown.
            FileTransferTask task = ShareUtils.createFileInfo(file[0], file[1], file[2]);
            if (task != null) {
                tasks.add(task);
            }
        }
        if (tasks.isEmpty()) {
            ToastUtil.show(this, StringIds.file_no_exist);
            return;
        }
        // The last file of the batch carries status 1, so the receiver knows the batch is done.
        tasks.get(tasks.size() - 1).setStatus(1);
        Analytics.onEvent(this, "FILE_SHARE_SEND_BUTTON");
        // Checks are cleared before the screen switches, so coming back here starts from an empty
        // selection.
        clearChecked();

        Intent intent = new Intent(this, SendFileActivity.class);
        intent.putExtra("ClientIP", clientIp);
        intent.putExtra("sendFileInfoList", tasks);
        // The progress screen is started first, then the queue thread; both work from the same
        // tasks.
        startActivityForResult(intent, SEND_REQUEST);
        startSending(tasks);
    }

    private void clearChecked() {
        if (getAppAdapter() != null) {
            getAppAdapter().clearChecked();
        }
        if (getWallpaperAdapter() != null) {
            getWallpaperAdapter().clearChecked();
        }
        refreshSendButton();
    }

    private ClientSession findSession() {
        // Matches by IP among the server's current sessions; the result is null when the receiver
        // is no longer listed or clientIp is null.
        List<ClientSession> clients = CommunicationServer.getInstance(this).getClients();
        for (int i = 0; i < clients.size(); i++) {
            if (clientIp != null && clientIp.equals(clients.get(i).getClientIp())) {
                return clients.get(i);
            }
        }
        return null;
    }

    /**
     * Sends the tasks in order. Each waits for autoConfirm, which the data session sets when the
     * receiver reports 100 for the previous file; a stop on either side ends the batch.
     */
    private void startSending(final List<FileTransferTask> tasks) {
        // The SendFileActivity copy of the list is the one that shows progress; these go on the wire.
        final List<FileTransferTask> queue = new ArrayList<FileTransferTask>(tasks);
        // With no session for clientIp, no thread starts and nothing goes on the wire.
        final ClientSession session = findSession();
        if (session == null) {
            return;
        }
        // Set to true before the thread starts, so the first task goes out at once. Each send
        // clears it, so the second of three tasks waits, polling every 200 ms, until the data
        // session sets it again.
        ShareConfig.autoConfirm = true;
        sendThread = new Thread("fileshare_send_queue") {
            @Override
            public void run() {
                try {
                    for (FileTransferTask task : queue) {
                        // Polls every 200 ms while neither a confirm nor a stop has arrived.
                        while (!ShareConfig.autoConfirm && !stopped(session)) {
                            Thread.sleep(200);
                        }
                        // Checked again after the wait, because the loop can end through a stop as
                        // well as through a confirm.
                        if (stopped(session)) {
                            return;
                        }
                        // Cleared before sending, so the next task waits for this one's confirm.
                        ShareConfig.autoConfirm = false;
                        session.sendFile(task, ShareConfig.localName);
                    }
                } catch (Exception e) {
                    // An interrupted sleep or a failing send ends the rest of the batch; the
                    // exception is only logged.
                    Logger.log(TAG, "send queue ended: " + e);
                }
            }
        };
        sendThread.start();
    }

    private boolean stopped(ClientSession session) {
        // The batch stops when this screen is destroyed, when the session state is 2, 3 or -2, or
        // when the session has no client IP.
        return destroyed || session.sessionState == 2 || session.sessionState == 3
                || session.sessionState == -2 || TextUtils.isEmpty(session.getClientIp());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 51) {
            // SendFileActivity's stop/finish closes the whole chain.
            setResult(51);
            finish();
        } else if (resultCode == 52) {
            // Reconnect: back to the list of receivers.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read by stopped(), so the queue thread ends at its next check instead of sending for a
        // closed screen.
        destroyed = true;
    }
}
