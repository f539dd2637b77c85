package com.solrovia.my.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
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

import com.solrovia.my.AppResources;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 反馈界面
 * <p/>UmengFeedback SDK
 */
public class FeedBackActivity extends Activity {

	private ListView replyList;
	private ReplyAdapter adapter;
	private EditText contentInput;
	private Button sendButton;
	private Context context;
	private FeedbackAgent feedbackAgent;
	private Conversation conversation;
	private SwipeRefreshLayout refreshLayout;

	private final int RESULT_USER = 2;
	private final int RESULT_SYSTEM = 0;
	private final int RESULT_DEV = 1;
	private final String className = FeedBackActivity.class.getName();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.activity_custom);
		context = this;
		initViews();
		feedbackAgent = new FeedbackAgent(this);
		// The default conversation backs the whole list. getCount, getItem and getView all read
		// its reply list live.
		conversation = new FeedbackAgent(this).getDefaultConversation();
		// The adapter must be created after the conversation, because getCount reads it as soon as
		// it is attached.
		adapter = new ReplyAdapter();
		replyList.setAdapter(adapter);
		// Scrolls toward the newest reply, which sits last in the list.
		replyList.smoothScrollToPosition(replyList.getCount() - 1);
		syncReplies();
	}

	/**
	 * 隐藏输入法软键盘
	 */
	private void hideKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(
						contentInput.getWindowToken(), 0);
	}

	/**
	 * 显示输入法软键盘
	 */
	public void showKeyboard() {
		InputMethodManager inputMgr = (InputMethodManager) contentInput.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.showSoftInput(contentInput, 0);
	}

	private void initViews() {
		replyList = (ListView) findViewById(AppResources.id.fb_reply_list);
		sendButton = (Button) findViewById(AppResources.id.fb_send_btn);
		contentInput = (EditText) findViewById(AppResources.id.fb_send_content);
		refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.fb_reply_refresh);

		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is read before the field is cleared. Empty input still clears the
				// field, but nothing is added.
				String content = contentInput.getText().toString();
				contentInput.getEditableText().clear();
				if (!TextUtils.isEmpty(content)) {
					conversation.addUserReply(content);
					// Refreshes the list right away, so the new reply shows before the sync
					// returns.
					handler.sendMessage(new Message());
					syncReplies();
					hideKeyboard();
				}
			}
		});

		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				syncReplies();
			}
		});

	}

	/**
	 * The sync is asynchronous. The notify below runs at once, while rows from the server arrive
	 * later through onReceiveDevReply and the handler.
	 */
	private void syncReplies() {
		conversation.sync(new SyncListener() {
			@Override
			public void onSendUserReply(List<Reply> replyList) {
			}

			@Override
			public void onReceiveDevReply(List<Reply> replyList) {
				// Stops the pull-to-refresh spinner. Only this callback does so.
				refreshLayout.setRefreshing(false);
				handler.sendMessage(new Message());
				if (replyList != null && replyList.size() < 1) {
				}
			}
		});
		adapter.notifyDataSetChanged();
	}

	/**
	 * 返回
	 *
	 * @param view
	 */
	public void back(View view) {
		finish();
	}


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
			// Must match the values getItemViewType returns (0 and 1). Otherwise a recycled row
			// could come back with the other layout.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// dev_reply maps to 1 and every other type maps to 0. This keeps getView's layout
			// choice and recycling in step.
			return "dev_reply".equals(conversation.getReplyList().get(position).type) ? 1 : 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// "dev_reply" , "user_reply"
			View sel = null;
			Reply reply = conversation.getReplyList().get(position);
			ReplyViewHolder mHolder = null;
			if (convertView == null) {
				if ("dev_reply".equals(reply.type)) {
					sel = LayoutInflater.from(context).inflate(AppResources.layout.custom_fb_dev_reply, null);
				} else {
					sel = LayoutInflater.from(context).inflate(AppResources.layout.custom_fb_user_reply, null);
				}

				mHolder = new ReplyViewHolder();
				mHolder.content = (TextView) sel.findViewById(AppResources.id.fb_reply_content);
				mHolder.progressBar = (ProgressBar) sel.findViewById(AppResources.id.fb_reply_progressBar);
				mHolder.failedIcon = (ImageView) sel.findViewById(AppResources.id.fb_reply_state_failed);
				mHolder.dateText = (TextView) sel.findViewById(AppResources.id.fb_reply_date);
				sel.setTag(mHolder);
			} else {
				sel = convertView;
				mHolder = (ReplyViewHolder) sel.getTag();
			}

			mHolder.content.setText(reply.content);
			// Send status is only shown for user replies. Dev replies leave those views untouched.
			if (!"dev_reply".equals(reply.type)) {
				if ("not_sent".equals(reply.status)) {
					mHolder.failedIcon.setVisibility(View.VISIBLE);
				} else {
					mHolder.failedIcon.setVisibility(View.GONE);
				}

				if ("sending".equals(reply.status)) {
					mHolder.progressBar.setVisibility(View.VISIBLE);
				} else {
					mHolder.progressBar.setVisibility(View.GONE);
				}
			}

			// 显示发送时间
			if (position + 1 < conversation.getReplyList().size() && conversation.getReplyList().get(position + 1).created_at
					- reply.created_at > 100000) {
				// The time is shown only when the next reply is more than 100000 ms later. For
				// example, 0 and 150000 show it, but 0 and 90000 do not.
				Date date = new Date(reply.created_at);
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				mHolder.dateText.setText(format.format(date));
				mHolder.dateText.setVisibility(View.VISIBLE);
			} else {
				mHolder.dateText.setVisibility(View.GONE);
			}
			return sel;
		}

		class ReplyViewHolder {
			TextView content;
			ProgressBar progressBar;
			ImageView failedIcon;
			TextView dateText;
		}
	}

	/**
	 * Created on the activity's thread, so notifyDataSetChanged always runs there, even when the
	 * message comes from a sync callback.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			adapter.notifyDataSetChanged();
		}
	};
}
