/*
 * Shows a pull-to-refresh list of replies to the user's comments, filled by CommentDetailAdapter
 * from the reply-comments URL. When the adapter hands back a CommentList through callback, the
 * count goes to the host activity's slot 0 and the state update is attempted. The update runs only
 * once a list has arrived and the fragment is visible, so whichever of the two happens last
 * triggers it. It then saves the redComment marker per account, fires an event with commentNum 0,
 * and starts a thread that, after two seconds, posts message 1 so the handler hides the slot-0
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
import com.solrovia.account.adapter.CommentDetailAdapter;
import com.solrovia.account.config.AccountUrls;
import com.solrovia.account.model.CommentList;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.base.BaseFragment;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.StringUtil;

public class CommentFragment extends BaseFragment {

    private Context context;
    private View rootView;
    private PullToRefreshListView listView;
    private CommentDetailAdapter adapter;
    private AccountMessageActivity activity;
    private CommentList commentInfo;
    private boolean isVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // activity stays null for any other host, and then callback ignores every loaded list.
        if (getActivity() instanceof AccountMessageActivity) {
            activity = (AccountMessageActivity) getActivity();
        }

        // rootView is kept across onCreateView calls and reused; it must be detached from its
        // previous parent because a view can have only one parent.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.comment_fragment,
                    container, false);
        }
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
        // The adapter is built once, but loadMore runs on every view creation, including when the
        // adapter already exists.
        if (adapter == null) {
            adapter = new CommentDetailAdapter(context, listView, AccountUrls.getReplyCommentsUrl(), callback);
        }
        adapter.loadMore();
        listView.setAdapter(adapter);
    }

    /**
     * Slot 0 identifies the comment count in the activity; LikedFragment uses slot 1 for praise.
     */
    CommentCallback callback = new CommentCallback() {
        @Override
        public void onCommentLoaded(CommentList comment) {
            if (activity != null) {
                activity.setMessageCount(comment.count, 0);
                commentInfo = comment;
                updateCommentState();
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * the delayed message is handled there rather than on the sleeping thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    activity.hideMessageCount(0);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Becoming visible retries the update, covering a list that arrived while the fragment was
     * hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            updateCommentState();
        } else {
            this.isVisibleToUser = false;
        }
    }

    /**
     * Each qualifying call starts its own delay thread, so showing the page twice with data
     * present schedules two hide messages.
     */
    private void updateCommentState() {
        if (isVisibleToUser && commentInfo != null) {
            new Thread(new CommentDelayTask()).start();
            // The stored marker is keyed by the account id with "REDCOMMENT" appended, so each
            // account keeps its own value.
            String oldCommentVersion = ArticleReadStatus.getString(context, AccountSession.getAccount().account + "REDCOMMENT");
            if (StringUtil.isEmpty(oldCommentVersion))
                oldCommentVersion = "";
            if (!StringUtil.isEmpty(commentInfo.redComment)) {//获取回复的保存信息，版本比较后，如果是高版本就替换成高版本，否则就不替换

                // Keeps the received marker when nothing is stored or isVersionLower(stored,
                // received) is true; otherwise the stored one overwrites it. Either way the kept
                // value is written back below.
                if (StringUtil.isEmpty(oldCommentVersion) || UserInfoHelper.isVersionLower(oldCommentVersion, commentInfo.redComment)) {

                } else {
                    commentInfo.redComment = oldCommentVersion;
                }
                ArticleReadStatus.putString(context, AccountSession.getAccount().account + "REDCOMMENT", commentInfo.redComment);
            }
            Intent intent = new Intent();
            intent.putExtra("commentNum", 0);
            EventBus.fireEvent(CommonEvent.ACCOUNT_Comment_PRAISE_SUCCESS, intent);
        }
    }


    // Waits two seconds, then asks the handler to clear the comment count.
    class CommentDelayTask implements Runnable {

        /**
         * An interrupt during the sleep prints the trace and skips the message, leaving the count
         * shown.
         */
        @Override
        public void run() {
            try {
                Thread.sleep(2L * Config.millisPerSecond);
                handler.sendEmptyMessage(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Implemented by the fragment's callback field and invoked by CommentDetailAdapter when a
     * CommentList has been loaded.
     */
    public interface CommentCallback {
        void onCommentLoaded(CommentList commentInfo);
    }

}
