/*
 * Lists ReplyComment entries in a ListView and lets the user answer one from a dialog. The onError
 * override requests a page from AccountManager using nextCursor and a stored read count. It parses
 * the result into commentData, hands commentData.comments to onPageLoaded and then notifies the
 * fragment callback. nextCursor and commentData are shared by that fetch, by requestFirstPage
 * (which resets both) and by the row click (which reads commentData.detailUrl). The reply button
 * opens showReplyDialog, which checks the text, login and network in turn before calling
 * CommentManager.submitComment.
 */
package com.solrovia.account.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.message.CommentFragment;
import com.solrovia.account.model.CommentList;
import com.solrovia.account.model.ReplyComment;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.CommentManager;
import com.solrovia.account.request.ReplyCommentListRequestor;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.commonlib.ui.CommonDialog;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息-评论
 */
public class CommentDetailAdapter extends
		ListViewAdapter<ReplyComment, Object> implements OnClickListener {

	/**
	 * Cursor sent with the next fetch. Null asks from the start; after each successful parse it is
	 * set from commentData.callback.
	 */
	private String nextCursor = null;
	private Context context2;
	private LinearLayout layout;
	private CommentList commentData;
	private CommentFragment.CommentCallback dataCallback;
	/**
	 * Read count passed to fetchReplyComments. It is read from ArticleReadStatus under the account
	 * name plus "REDCOMMENT", or is "0" when getAccount() is null.
	 */
	private String lastReadCount = null;
	/**
	 * Action of the intent each row click sends; setPackage in onDataItemClick limits it to this
	 * app's package.
	 */
	private static final String ACTION_NEWS_DETAIL = "com.solrovia.discover.activity.NewsDetailActivity";
	private InputMethodManager inputManager;
	private String newsId = null;

	public CommentDetailAdapter(Context context, ListView listView,
			String prefId, CommentFragment.CommentCallback commentCallback) {
		super(context, listView, prefId);
		this.context2 = context;
		commentData = new CommentList(context);
		dataCallback = commentCallback;
		// Kept for showReplyDialog, which toggles the soft keyboard after the dialog is shown.
		inputManager = (InputMethodManager) context2
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	protected void updateState(int state) {
		super.updateState(state);
		// Only state 1 swaps in the no_comment_praise message; the null check skips the change
		// while emptyView is still null.
		if (state == 1 && emptyView != null) {
			emptyView.setMessage(context2
					.getString(ResourceIds.StringIds.no_comment_praise));
		}
	}

	@Override
	protected void onDataItemClick(final View v, final int position) {
		super.onDataItemClick(v, position);
		Analytics.onEvent(context2, "JUMP_COMMENT_DETAIL_PAGE");
		ReplyComment comment = getItem(position);
		// Extras carry the clicked item's articleId and the detailUrl from the most recently
		// parsed page.
		Intent intent = new Intent(ACTION_NEWS_DETAIL);
		Bundle bundle = new Bundle();
		bundle.putString("articleid", comment.articleId);
		bundle.putString("detailurl", commentData.detailUrl);
		intent.putExtras(bundle);
		// Restricting the intent to the app's own package keeps the action from resolving to an
		// activity of another app that declares the same action.
		intent.setPackage(AppContext.context.getPackageName());
		context2.startActivity(intent);
	}

	@Override
	protected void onError(String cause) {
		super.onError(cause);
		// The account name keys the stored count, so each signed-in user keeps a separate value;
		// e.g. account "user1" reads key "user1REDCOMMENT".
		if (AccountSession.getAccount() != null) {
			String userName = AccountSession.getAccount().account;
			lastReadCount = ArticleReadStatus.getValue(context2, userName
					+ "REDCOMMENT");
		} else {
			lastReadCount = "0";
		}

		// Runs after the base error handling and asks for the page after nextCursor with a count
		// of 10. The cursor and read count are taken as they stand when this call is made.
		AccountManager.getInstance().fetchReplyComments(context2, nextCursor,
				lastReadCount, 10, new RequestCallback() {

					@Override
					public void onSuccess(AbstractRequestor requestor) {
						try {
							JSONObject obj = ((ReplyCommentListRequestor) requestor)
									.getResult();
							commentData.parseJson(obj);
							// An empty or "0" callback means no further cursor, so nextCursor is
							// cleared and onPageLoaded gets true. Any other value, e.g. "42",
							// becomes nextCursor and onPageLoaded gets false.
							if (StringUtil.isEmpty(commentData.callback)
									|| "0".equals(commentData.callback)) {
								nextCursor = null;
								onPageLoaded(commentData.comments, true, 0);
							} else {
								nextCursor = commentData.callback;
								onPageLoaded(commentData.comments, false, 0);
							}

							// The fragment is notified after onPageLoaded, so it sees the same
							// parsed commentData the list just received.
							dataCallback.onCommentLoaded(commentData);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// Request failures leave nextCursor and the list as they were.
					@Override
					public void onError(AbstractRequestor requestor,
							int errorCode) {

					}
				});
	}

	/**
	 * Caches a row's views in the convertView tag so recycled rows skip findViewById.
	 */
	class CommentHolder {
		public ImageView avatar;
		public TextView replyNickname;
		public TextView replyTime;
		public Button replyButton;
		public TextView replyText;
		public TextView nickname;
		public TextView commentText;
		public TextView time;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommentHolder holder;
		// A null convertView means no recycled row: the layout is inflated once and its holder
		// stored as the tag, which the else branch reads back.
		if (convertView == null) {
			convertView = View.inflate(context2,
					ResourceIds.LayoutIds.comment_detail_item, null);
			holder = new CommentHolder();
			holder.avatar = (ImageView) convertView
					.findViewById(ResourceIds.IdIds.reply_avator);
			holder.replyNickname = (TextView) convertView
					.findViewById(ResourceIds.IdIds.reply_nickname);
			holder.replyTime = (TextView) convertView
					.findViewById(ResourceIds.IdIds.reply_time);
			holder.replyButton = (Button) convertView
					.findViewById(ResourceIds.IdIds.comment_reply);
			holder.replyText = (TextView) convertView
					.findViewById(ResourceIds.IdIds.reply_comment);
			holder.nickname = (TextView) convertView
					.findViewById(ResourceIds.IdIds.nickname);
			holder.commentText = (TextView) convertView
					.findViewById(ResourceIds.IdIds.comment);
			holder.time = (TextView) convertView
					.findViewById(ResourceIds.IdIds.time);
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}
		// The listener is set on every call, not only on inflation, so that a recycled row opens
		// the dialog for its current position rather than the one it was built for.
		holder.replyButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Analytics.onEvent(context2, "REPLY_COMMNET_MESSAGE");

				showReplyDialog(position);
			}
		});

		// Rows are bound here directly because getView is overridden and the inflateView,
		// createHolder and createRowView hooks return null.
		this.bindView(holder, getItem(position), position);
		return convertView;
	}

	@Override
	protected void bindView(Object itemHolder, ReplyComment item, int position) {
		if (itemHolder instanceof CommentHolder) {
			CommentHolder holder = (CommentHolder) itemHolder;

			// The nickname view shows the signed-in account's nickname when it is non-empty;
			// otherwise it falls back to the account name.
			if (AccountSession.getAccount() != null
					&& !TextUtils.isEmpty(AccountSession.getAccount().nickname)) {
				holder.nickname.setText(AccountSession.getAccount().nickname);
			} else {
				holder.nickname.setText(AccountSession.getAccount().account);
			}
			holder.commentText.setText(item.comment);
			holder.time.setText(item.time);

			// The reply_* views take the item's reply fields. nickname, comment and time pair the
			// account name with item.comment and item.time.
			holder.replyNickname.setText(item.replyNickname);
			holder.replyText.setText(item.replyComment);
			holder.replyTime.setText(item.replyTime);

			UserInfoHelper.bindAvatar(holder.avatar, item.replyAvatar);
		}

	}

	/**
	 * Row hooks unused by this adapter: getView builds and binds rows itself, so these return
	 * null.
	 */
	@Override
	protected View inflateView(Object arg0) {
		return null;
	}

	@Override
	protected Object createHolder(View arg0) {
		return null;
	}

	@Override
	protected View createRowView(int arg0) {
		return null;
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public int getCount() {
		// Zero while the base items list is still null.
		return items == null ? 0 : items.size();
	}

	private void showReplyDialog(final int position) {

		// The item is read when the dialog opens, and the confirm handler uses this captured
		// comment.
		final ReplyComment comment = getItem(position);

		View view = View.inflate(context2, ResourceIds.LayoutIds.comment_reply,
				null);

		final EditText editText = (EditText) view
				.findViewById(ResourceIds.IdIds.reply_content);

		CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(context2);

		builder.setTitle(ResourceIds.StringIds.comment_reply_dialog_title);
		editText.setHint(ResourceIds.StringIds.comment_reply_hint);
		builder.setView(view);

		builder.setPositiveButton(ResourceIds.StringIds.common_btn_confirm,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						if (editText != null) {
							String commentContent = editText.getText()
									.toString().trim();
							// Emptiness is judged on the trimmed text. Whitespace-only input shows
							// comment_content_null and returns before dismiss(), so this handler
							// leaves the dialog open.
							if (TextUtils.isEmpty(commentContent)
									|| "".equals(commentContent.trim())) {
								ToastUtil.show(context2,
										ResourceIds.StringIds.comment_content_null);
								return;
							}
							// Checks run in order, login then network. Each failure shows its own
							// toast, and the dialog is then dismissed without sending a request.
							if (AccountSession.hasAccount()) {

								if (NetworkUtils
										.isNetworkAvailable(context2)) {
									// Sends newsId, the item's articleId and replyCommentId, two
									// zero arguments and the untrimmed edit text. replyUserId is
									// parsed with Integer.valueOf, which throws
									// NumberFormatException unless it is a decimal integer string.
									CommentManager
											.submitComment(
													context2,
													newsId,
													comment.articleId,
													0,
													0,
													comment.replyCommentId,
													editText.getText()
															.toString(),
													Integer.valueOf(
															comment.replyUserId)
															.intValue(),
													new RequestCallback() {

														@Override
														public void onSuccess(
																AbstractRequestor requestor) {
															// Success and failure only show toasts; the list is
															// not reloaded after a reply.
															Analytics
																	.onEvent(
																			context2,
																			"REPLY_COMMNET_MESSAGE_SUCCESS");
															ToastUtil
																	.show(context2,
																			context2.getString(ResourceIds.StringIds.comment_rpy_success));
														}

														@Override
														public void onError(
																AbstractRequestor requestor,
																int errorCode) {
															ToastUtil
																	.show(context2,
																			context2.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));

														}
													});
								} else {
									ToastUtil
											.show(context2,
													context2.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
								}

							} else {
								ToastUtil.show(context2, context2
										.getString(ResourceIds.StringIds.wifi_need_login));
							}
						}
						// Reached once a submit has started or a check has failed, so the dialog
						// closes without waiting for the request's result.
						dialog.dismiss();

					}
				});

		builder.setNegativeButton(ResourceIds.StringIds.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});

		// show() comes first so getWindow() refers to the displayed dialog; then the EditText is
		// focused and a visible soft-input state is requested so the keyboard targets the reply
		// field.
		CommonDialog dialog = builder.create();
		dialog.show();
		editText.requestFocus();
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// toggleSoftInput flips the current keyboard state rather than forcing it shown.
		inputManager.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);

	}

	@Override
	protected void requestFirstPage() {
		// Clearing the cursor and the list handed to onPageLoaded before the base reload makes the
		// first page start with no cursor and no rows from the previous load.
		nextCursor = null;
		commentData.comments.clear();
		super.requestFirstPage();
	}

}
