/*
 * Shows a pull-to-refresh list of likes on the user's content, filled by LikeListAdapter from the
 * digg-comments URL. Each DiggList the adapter hands back through callback is stored, the state
 * update is attempted, and the count goes to the host activity's slot 1. The update needs the
 * fragment visible, a list present and a logged-in account, so whichever arrives last triggers it.
 * It saves the redDigg marker per account, fires an event with praiseNum and commentNum both 0,
 * and starts a thread that, after two seconds, posts message 1 so the handler hides the slot-1
 * count.
 */
package com.solrovia.account.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.activity.AccountMessageActivity;
import com.solrovia.account.adapter.LikeListAdapter;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.model.DiggList;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.base.BaseFragment;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.StringUtil;

public class LikedFragment extends BaseFragment {
    private Context context;
    private View rootView;
    private PullToRefreshListView listView;
    private LikeListAdapter adapter;
    private AccountMessageActivity activity;
    private DiggList praiseInfo;
    private boolean isVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.liked_fragment,
                    container, false);
        }
        // activity stays null for any other host, and then callback ignores every loaded list.
        if (getActivity() instanceof AccountMessageActivity) {
            activity = (AccountMessageActivity) getActivity();
        }
        // The reused rootView must leave its previous parent before being returned again, since a
        // view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        initList();
        return rootView;
    }

    private void initList() {
        listView = (PullToRefreshListView) rootView.findViewById(ResourceIds.IdIds.messagelist);
        listView.setDivider(null);
        listView.setPullEnable(true);
        // The adapter is built once, but loadMore runs on every view creation.
        if (adapter == null) {
            adapter = new LikeListAdapter(context, listView, AccountUrls.getDiggCommentsUrl(), callback);
        }
        adapter.loadMore();
        listView.setAdapter(adapter);
    }

    /**
     * The update runs before setMessageCount, so within one load the event fires and the delay
     * thread starts before the slot-1 count is set.
     */
    LikedCallback callback = new LikedCallback() {
        @Override
        public void onPraiseLoaded(DiggList diggList) {
            if (activity != null) {
                praiseInfo = diggList;
                updateLikedState();
                activity.setMessageCount(diggList.count, 1);
            }
        }
    };

    /**
     * Bound to the Looper of the constructing thread; message 1 hides slot 1 there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    activity.hideMessageCount(1);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Becoming visible retries the update for a list that arrived while the fragment was hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            updateLikedState();
        } else {
            this.isVisibleToUser = false;
        }
    }

    private void updateLikedState() {
        // The account check keeps both getAccount().account lookups below from running without a
        // session.
        if (isVisibleToUser && praiseInfo != null && AccountSession.getAccount() != null) {
            new Thread(new LikedDelayTask()).start();
            // Keyed by the account id with "PRAISE" appended, so each account keeps its own
            // marker.
            String oldDiggVersion = ArticleReadStatus.getString(context, AccountSession.getAccount().account + "PRAISE");
            if (StringUtil.isEmpty(oldDiggVersion))
                oldDiggVersion = "";
            if (!StringUtil.isEmpty(praiseInfo.redDigg)) {//获取点赞的保存信息，版本比较后，如果是高版本就替换成高版本，否则就不替换

                // Keeps the received marker when nothing is stored or isVersionLower(stored,
                // received) is true; otherwise the stored one replaces it before it is written
                // back.
                if (StringUtil.isEmpty(oldDiggVersion) || UserInfoHelper.isVersionLower(oldDiggVersion, praiseInfo.redDigg)) {

                } else {
                    praiseInfo.redDigg = oldDiggVersion;
                }
                ArticleReadStatus.putString(context, AccountSession.getAccount().account + "PRAISE", praiseInfo.redDigg);
            }
            Intent intent = new Intent();
            intent.putExtra("praiseNum", 0);
            intent.putExtra("commentNum", 0);
            EventBus.fireEvent(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS, intent);
        }
    }

    // Waits two seconds, then asks the handler to clear the praise count.
    class LikedDelayTask implements Runnable {

        @Override
        public void run() {
            // An interrupt prints the trace and skips the hide message.
            try {
                Thread.sleep(2L * Config.millisPerSecond);
                handler.sendEmptyMessage(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Implemented by the fragment's callback field and invoked by LikeListAdapter with each loaded
     * DiggList.
     */
    public interface LikedCallback {
        void onPraiseLoaded(DiggList diggList);
    }
}
