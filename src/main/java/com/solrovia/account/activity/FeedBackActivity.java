/*
 * Shows a feedback conversation as a chat list and lets the user post new replies. onCreate binds
 * the views, takes the default Conversation from the feedback agent, attaches ReplyAdapter and
 * starts a sync. ReplyAdapter reads the conversation's reply list on every call. Sending a reply,
 * pulling the list down and the sync callback all end in adapter.notifyDataSetChanged, directly or
 * through the handler, so the list redraws from the conversation's current contents. initViews
 * must run before syncReplies, because the sync callback closes the refresh header on
 * refreshLayout.
 */
package com.solrovia.account.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrovia.account.R;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.ui.pulltorefresh.PtrClassicFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrFrameLayout;
import com.solrovia.commonlib.ui.pulltorefresh.PtrHandler;
import com.solrovia.commonlib.ui.pulltorefresh.PtrHandlerUtils;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

public class FeedBackActivity extends BaseActivity {
    private ListView replyList;
    private EditText contentInput;
    private Button sendButton;
    private ReplyAdapter adapter;
    private Conversation conversation;
    private FeedbackAgent feedbackAgent;
    private Context context;
    private PtrClassicFrameLayout refreshLayout;
    private final int viewTypeCount = 2;
    private final int userReplyType = 0;
    private final int devReplyType = 1;
    private final String tag = FeedBackActivity.class.getName();
    /**
     * Built without a Looper argument, so it is tied to the thread that creates the activity, the
     * main thread. Any message sent to it just redraws the list there, whichever thread sends it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_custom);
        TitleBarUtils.setTitle(this, getString(R.string.feedback_title));
        this.context = this;
        this.initViews();
        feedbackAgent = new FeedbackAgent(this);
        // Must be set before the adapter is created and before syncReplies, since every adapter
        // method and the sync read this conversation.
        conversation = new FeedbackAgent(this).getDefaultConversation();
        adapter = new ReplyAdapter();
        replyList.setAdapter(adapter);
        replyList.smoothScrollToPosition(replyList.getCount() - 1);
        syncReplies();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
    }

    public void showKeyboard() {
        InputMethodManager im = (InputMethodManager) contentInput.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(contentInput, 0);
    }


    private void initViews() {
        replyList = (ListView) this.findViewById(R.id.fb_reply_list);
        sendButton = (Button) this.findViewById(R.id.fb_send_btn);
        contentInput = (EditText) this.findViewById(R.id.fb_send_content);
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.fb_reply_refresh);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is read first and the field is cleared even for empty input, so blank
                // text is dropped and never added as a reply.
                String content = contentInput.getText().toString();
                contentInput.getEditableText().clear();
                if (!StringUtil.isEmpty(content)) {
                    // The reply goes into the same list the adapter reads, so the redraw queued on
                    // the next line shows it at once. Its status field then decides the sending
                    // and failed icons in getView.
                    conversation.addUserReply(content);
                    handler.sendMessage(new Message());
                    syncReplies();
                    hideKeyboard();
                }


            }
        });
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout m) {
                syncReplies();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when replyList can't scroll further up, so a pull in the
                // middle of the conversation scrolls the list instead.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, replyList, header);
            }
        });
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        refreshLayout.setPullToRefresh(false);
        // The header stays open while refreshing and closes only when onReceiveDevReply calls
        // refreshComplete.
        refreshLayout.setKeepHeaderWhenRefresh(true);
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100);
    }

    /**
     * The listener's onReceiveDevReply ends any running pull-to-refresh and queues a redraw, which
     * also picks up replies whose status changed. The notifyDataSetChanged at the end redraws at
     * once with whatever the conversation holds when sync returns.
     */
    private void syncReplies() {
        conversation.sync(new SyncListener() {
            @Override
            public void onSendUserReply(List<Reply> replies) {
            }

            @Override
            public void onReceiveDevReply(List<Reply> replies) {
                // refreshComplete runs even when no pull started this sync, as with the calls from
                // onCreate or the send button.
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                handler.sendMessage(new Message());
                if (replies != null && replies.size() < 1) {
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void back(View v) {
        finish();
    }

    /**
     * Exposes the conversation's replies as list rows. It re-reads getReplyList on every call
     * instead of caching it, so count, items and views stay in step with replies added by the send
     * button or the sync.
     */
    class ReplyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return conversation.getReplyList().size();
        }

        @Override
        public Object getItem(int position) {
            return conversation.getReplyList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {

            Reply reply = conversation.getReplyList().get(position);
            if ("dev_reply".equals(reply.type)) {
                return devReplyType;
            } else {
                return userReplyType;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View convertView2 = convertView;
            ViewHolder viewHolder;
            Reply reply = conversation.getReplyList().get(position);

            // A new row inflates the layout that matches the reply type and keeps its child views
            // in a ViewHolder tag, so recycled rows skip the findViewById lookups.
            if (convertView == null) {
                if ("dev_reply".equals(reply.type)) {
                    convertView2 = LayoutInflater.from(context).inflate(R.layout.custom_fb_dev_reply, null);

                } else {
                    convertView2 = LayoutInflater.from(context).inflate(R.layout.custom_fb_user_reply, null);
                }
                viewHolder = new ViewHolder();
                viewHolder.content = (TextView) convertView2.findViewById(R.id.fb_reply_content);
                viewHolder.progressBar = (ProgressBar) convertView2.findViewById(R.id.fb_reply_progressBar);
                viewHolder.failedIcon = (ImageView) convertView2.findViewById(R.id.fb_reply_state_failed);
                viewHolder.dateView = (TextView) convertView2.findViewById(R.id.fb_reply_date);
                convertView2.setTag(viewHolder);


            } else {
                convertView2 = convertView;
                viewHolder = (ViewHolder) convertView2.getTag();

            }

            viewHolder.content.setText(reply.content);

            // Only user replies show delivery state: "not_sent" shows the failed icon, "sending"
            // shows the progress bar, and any other status hides both. Each branch sets visibility
            // both ways because a recycled row may still show the previous reply's icons.
            if (!"dev_reply".equals(reply.type)) {
                if ("not_sent".equals(reply.status)) {
                    viewHolder.failedIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.failedIcon.setVisibility(View.GONE);
                }

                if ("sending".equals(reply.status)) {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.progressBar.setVisibility(View.GONE);
                }

            }


            return convertView2;
        }

        class ViewHolder {
            TextView content;
            TextView dateView;
            ProgressBar progressBar;
            ImageView failedIcon;
        }

    }

}
