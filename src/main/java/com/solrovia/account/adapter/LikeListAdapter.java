/*
 * Lists CommentItem entries from the digg list, following the same paged flow as the reply list.
 * The onError override calls AccountManager.fetchDiggComments with nextCursor and a read count
 * stored under the account name plus "PRAISE". It parses the result into likeData, passes
 * likeData.comments to onPageLoaded and then calls onPraiseLoaded on the fragment callback. Rows
 * reuse the comment_detail_item layout with the action button hidden and a fixed liked_string
 * label. requestFirstPage resets nextCursor and likeData.comments, and a row click opens the news
 * detail activity with the item's articleId and likeData.detailUrl.
 */
package com.solrovia.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.message.LikedFragment;
import com.solrovia.account.model.CommentItem;
import com.solrovia.account.model.DiggList;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.DiggCommentListRequestor;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.account.userinfo.UserInfoHelper;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.requestor.AbstractRequestor.RequestCallback;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的消息-点赞
 */
public class LikeListAdapter extends ListViewAdapter<CommentItem, Object>
        implements OnClickListener {

    /**
     * Cursor for the next fetch; null asks from the start and it is replaced from
     * likeData.callback after each parse.
     */
    private String nextCursor = null;
    private Context context3;
    private LinearLayout layout;
    private DiggList likeData;
    private LikedFragment.LikedCallback dataCallback;
    /**
     * Read count sent with each fetch, or "0" when getAccount() is null.
     */
    private String lastReadCount = null;
    /**
     * Action of the row-click intent, limited to this app's package in onDataItemClick.
     */
    private static final String ACTION_LIKED_DETAIL = "com.solrovia.discover.activity.NewsDetailActivity";

    public LikeListAdapter(Context context, ListView listView, String prefId,
                           LikedFragment.LikedCallback commentCallback) {
        super(context, listView, prefId);
        context3 = context;
        likeData = new DiggList(context);
        dataCallback = commentCallback;
    }

    @Override
    protected void updateState(int state) {
        super.updateState(state);
        // Only state 1 replaces the empty view's text, and only once emptyView is non-null.
        if (state == 1 && emptyView != null) {
            emptyView.setMessage(context3
                    .getString(ResourceIds.StringIds.no_comment_praise));
        }
    }

    @Override
    protected void onDataItemClick(final View v, final int position) {
        super.onDataItemClick(v, position);
        Analytics.onEvent(context3, "JUMP_LIKED_DETAIL_PAGE");
        CommentItem item = getItem(position);
        // Extras pass the clicked item's articleId and the detailUrl from the last parsed
        // likeData.
        Intent intent = new Intent(ACTION_LIKED_DETAIL);
        Bundle bundle = new Bundle();
        bundle.putString("articleid", item.articleId);
        bundle.putString("detailurl", likeData.detailUrl);
        intent.putExtras(bundle);
        intent.setPackage(AppContext.context.getPackageName());
        context3.startActivity(intent);
    }

    @Override
    protected void onError(String cause) {
        super.onError(cause);
        // Key is the account name plus "PRAISE", e.g. "user1PRAISE", so each account keeps its own
        // count.
        if (AccountSession.getAccount() != null) {
            String userName = AccountSession.getAccount().account;
            lastReadCount = ArticleReadStatus.getValue(context3, userName
                    + "PRAISE");
        } else {
            lastReadCount = "0";
        }
        // Runs after the base error handling and requests the page after nextCursor with a count
        // of 10.
        AccountManager.getInstance().fetchDiggComments(context3, nextCursor,
                lastReadCount, 10, new RequestCallback() {

                    @Override
                    public void onSuccess(AbstractRequestor requestor) {
                        try {
                            JSONObject obj = ((DiggCommentListRequestor) requestor)
                                    .getResult();
                            likeData.parseJson(obj);
                            // An empty or "0" callback ends paging: nextCursor is cleared and
                            // onPageLoaded gets true. Any other value, e.g. "7", is kept as the
                            // next cursor with false.
                            if (StringUtil.isEmpty(likeData.callback)
                                    || "0".equals(likeData.callback)) {
                                nextCursor = null;
                                onPageLoaded(likeData.comments, true, 0);
                            } else {
                                nextCursor = likeData.callback;
                                onPageLoaded(likeData.comments, false, 0);
                            }

                            // Called after onPageLoaded so the fragment gets the same likeData the
                            // list just used.
                            dataCallback.onPraiseLoaded(likeData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failed requests leave the list and cursor unchanged.
                    @Override
                    public void onError(AbstractRequestor requestor,
                                        int errorCode) {

                    }
                });
    }

    /**
     * View cache stored as the row tag; its field names do not match the layout ids they are bound
     * to.
     */
    class LikeHolder {
        public ImageView avatar;
        public TextView nickname;
        public TextView time;
        public Button actionButton;
        public TextView likeText;
        public TextView replyNickname;
        public TextView commentText;
        public TextView replyTime;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LikeHolder holder;
        // Inflates the layout once per new row; recycled rows read their holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context3,
                    ResourceIds.LayoutIds.comment_detail_item, null);
            holder = new LikeHolder();
            holder.avatar = (ImageView) convertView
                    .findViewById(ResourceIds.IdIds.reply_avator);
            holder.nickname = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.reply_nickname);
            holder.time = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.reply_time);
            // The holder's nickname and time take the reply_nickname and reply_time views, while
            // replyNickname and replyTime take the nickname and time views.
            holder.actionButton = (Button) convertView
                    .findViewById(ResourceIds.IdIds.comment_reply);
            holder.likeText = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.reply_comment);
            holder.replyNickname = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.nickname);
            holder.commentText = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.comment);
            holder.replyTime = (TextView) convertView
                    .findViewById(ResourceIds.IdIds.time);
            convertView.setTag(holder);
        } else {
            holder = (LikeHolder) convertView.getTag();
        }
        // Hidden on every bind, because the shared layout's reply button has no use in this list.
        holder.actionButton.setVisibility(View.GONE);
        // Bound directly because getView is overridden and the row-creation hooks return null.
        this.bindView(holder, getItem(position), position);
        return convertView;
    }

    @Override
    protected void bindView(Object itemHolder, CommentItem item, int position) {
        if (itemHolder instanceof LikeHolder) {
            LikeHolder holder = (LikeHolder) itemHolder;

            // Shows the account's nickname when non-empty; otherwise it falls back to the account
            // name.
            if (AccountSession.getAccount() != null
                    && !TextUtils.isEmpty(AccountSession.getAccount().nickname)) {
                holder.replyNickname.setText(AccountSession.getAccount().nickname);
            } else {
                holder.replyNickname
                        .setText(AccountSession.getAccount().account);
            }
            holder.commentText.setText(item.comment);
            holder.replyTime.setText(item.time);

            // The reply_* views receive the item's reply nickname, time and avatar.
            holder.nickname.setText(item.replyNickname);
            holder.time.setText(item.replyTime);

            UserInfoHelper.bindAvatar(holder.avatar, item.replyAvatar);
            // The reply text slot always shows the fixed liked_string label instead of item data.
            holder.likeText.setText(ResourceIds.StringIds.liked_string);
        }

    }

    /**
     * Unused hooks, since getView inflates and binds rows itself.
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

    @Override
    protected void requestFirstPage() {
        // Resets the cursor and the list handed to onPageLoaded so a reload starts from the first
        // page with no old rows.
        nextCursor = null;
        likeData.comments.clear();
        super.requestFirstPage();
    }

}
