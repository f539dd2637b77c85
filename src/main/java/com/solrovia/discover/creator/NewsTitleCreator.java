/*
 * Builds a text row for a NewsItemBean in one of two layouts. createHolder looks up every view
 * once per inflated row. bindHolder shows either the joke bar for type 2 (vote counts, a
 * highlighted reply, and share, reply and up buttons) or the news bar with author, comment count,
 * time and a coloured tag. It then colours the title by read status. An up vote needs network and
 * an account; it is sent through DiscoverRepository and, on success, updates the bean and the row
 * in place.
 */
package com.solrovia.discover.creator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.menu.CommentShare;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

public class NewsTitleCreator extends LayoutItemCreator {

    /**
     * Action for the implicit intent in the reply handler; the intent is limited to this app's
     * package so only its own activity can resolve it.
     */
    private static final String NEWS_DETAIL_ACTIVITY = "com.solrovia.discover.activity.NewsDetailActivity";

    public NewsTitleCreator() {
        super(ResourceIds.LayoutRes.discover_list_title_item);
    }

    @Override
    protected ViewHolder createHolder(Context context, View view) {
        // Views for both bars are cached whatever the item type, because a recycled row may later
        // show the other layout.
        NewsTitleHolder holder = new NewsTitleHolder();
        holder.title = (TextView) view.findViewById(ResourceIds.Id.news_title);
        holder.jokeActionBar = (RelativeLayout) view.findViewById(ResourceIds.Id.joke_action_bar);
        holder.replyLayout = (LinearLayout) view.findViewById(ResourceIds.Id.reply_layout);
        holder.source = (TextView) view.findViewById(ResourceIds.Id.news_source);
        holder.comment = (TextView) view.findViewById(ResourceIds.Id.news_comment);
        holder.time = (TextView) view.findViewById(ResourceIds.Id.news_time);
        holder.tag = (TextView) view.findViewById(ResourceIds.Id.news_tag);
        holder.replyContent = (TextView) view.findViewById(ResourceIds.Id.joke_reply_content);
        holder.newsActionBar = (RelativeLayout) view.findViewById(ResourceIds.Id.news_action_bar);
        holder.upNum = (TextView) view.findViewById(ResourceIds.Id.joke_up_num);
        holder.downNum = (TextView) view.findViewById(ResourceIds.Id.joke_down_num);
        holder.replyCount = (TextView) view.findViewById(ResourceIds.Id.joke_reply_count);
        holder.shareButton = (ImageView) view.findViewById(ResourceIds.Id.joke_share);
        holder.upImage = (ImageView) view.findViewById(ResourceIds.Id.joke_up_img);
        holder.downImage = (ImageView) view.findViewById(ResourceIds.Id.joke_down_img);
        holder.replyButton = (ImageView) view.findViewById(ResourceIds.Id.joke_reply);
        return holder;
    }

    @Override
    protected void bindHolder(ViewHolder holder, Object data, ImageLoader imageLoader, final Context context) {
        final NewsTitleHolder newsHolder = (NewsTitleHolder) holder;
        // Data of any other type leaves the recycled row showing whatever it was last bound to.
        if (data instanceof NewsItemBean) {
            final NewsItemBean bean = (NewsItemBean) data;
            // A null title becomes an empty string and a space is always appended, so a null title
            // shows as a single space.
            newsHolder.title.setText(StringUtil.nullToEmpty(bean.title) + " ");
            // joke item
            if (bean.type == 2) {
                // Both bars are set on every bind because the holder is reused across item types.
                newsHolder.jokeActionBar.setVisibility(View.VISIBLE);
                newsHolder.newsActionBar.setVisibility(View.GONE);
                newsHolder.upNum.setText(String.valueOf(bean.up));
                newsHolder.downNum.setText(String.valueOf(bean.down));
                newsHolder.replyCount.setText(String.valueOf(bean.comments));
                // upOrDown 1 highlights up and blocks voting; 2 highlights down but still allows
                // an up vote; any other value highlights neither.
                boolean upEnabled = true;
                if(bean.upOrDown == 1){
                    //已经赞过了，不可以点
                    upEnabled = false;
                    newsHolder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                    newsHolder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_no);

                }else if(bean.upOrDown == 2){
                    upEnabled = true;
                    newsHolder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    newsHolder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_yes);
                }else{
                    upEnabled = true;
                    newsHolder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    newsHolder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                }

                // The reply is built as HTML: the nick inside a coloured font tag, then the
                // divider string, then the comment. For nick "Ann" and comment "ha" the result is
                // the tagged "Ann", the divider and "ha". The nick is shown only when a comment
                // exists.
                StringBuffer commentBuffer = new StringBuffer();
                if(!TextUtils.isEmpty(bean.comment)){
                    if(!TextUtils.isEmpty(bean.nick)){
                        commentBuffer.append("<font color=\"#5191d2\" >");
                        commentBuffer.append(bean.nick);
                        commentBuffer.append("</font>");
                        commentBuffer.append(AppContext.context.getString(ResourceIds.StringIds.joke_wonderful_reply_diver));
                    }
                    commentBuffer.append(bean.comment);

                }
                // The buffer is empty exactly when the comment is empty, and then the reply area
                // is hidden.
                if (!TextUtils.isEmpty(commentBuffer)){
                    newsHolder.replyLayout.setVisibility(View.VISIBLE);
                    newsHolder.replyContent.setText(Html.fromHtml(commentBuffer.toString()));
                }else{
                    newsHolder.replyLayout.setVisibility(View.GONE);
                }

                // Listeners are reassigned on each bind, so their closures capture the bean now
                // bound rather than one from an earlier use of the row.
                newsHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        Analytics.onEvent(AppContext.context, "discover_joke_share");
                        CommentShare.shareComment(view.getContext(), String.valueOf(bean.id));
                    }
                });

                newsHolder.replyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        Analytics.onEvent(AppContext.context, "discover_joke_discuss");
                        // The detail screen gets the id as a string under "articleid" and the
                        // detail URL under "detailurl"; a receiver must read those keys.
                        Intent intent = new Intent(NEWS_DETAIL_ACTIVITY);
                        Bundle bundle = new Bundle();
                        bundle.putString("articleid", String.valueOf(bean.id));
                        bundle.putString("detailurl", bean.detailUrl);
                        intent.putExtras(bundle);
                        intent.setPackage(AppContext.context.getPackageName());
                        view.getContext().startActivity(intent);

                    }
                });
                // The anonymous listener needs an effectively final copy of the flag.
                final boolean upEnabledCopy = upEnabled;
                newsHolder.upImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        // The login and network check runs first and shows its own toast on
                        // failure. The live bean.upOrDown check then refuses a second tap after a
                        // successful vote, even though the captured flag was true at bind time.
                        if(checkLoginAndNetwork() && upEnabledCopy && bean.upOrDown != 1){
                            // Sends the account, the item id as a string, the constant 1, the
                            // place id and the index.
                            DiscoverRepository.fetchPage(AppContext.context, AccountSession.getAccount().account, String.valueOf(bean.id), 1, bean.placeId,bean.index, new AbstractRequestor.RequestCallback() {
                                @Override
                                public void onSuccess(AbstractRequestor requestor) {
                                    // The bean is changed in place so a later rebind shows the
                                    // vote; for example, up goes from 10 to 11 and upOrDown
                                    // becomes 1.
                                    bean.upOrDown = 1;
                                    bean.up += 1;
                                    newsHolder.upNum.setText(String.valueOf(bean.up));
                                    newsHolder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                                }

                                @Override
                                public void onError(AbstractRequestor requestor, int errorCode) {
                                    // Any error shows the generic network-failure toast and leaves
                                    // the bean and the counts unchanged.
                                    ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));
                                }
                            });
                        }
                    }
                });

                newsHolder.downImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                    }
                });
            } else {
                newsHolder.jokeActionBar.setVisibility(View.GONE);
                newsHolder.newsActionBar.setVisibility(View.VISIBLE);
                // An empty author hides the source view; otherwise it is shown with the author.
                if (StringUtil.isEmpty(bean.author)) {
                    newsHolder.source.setVisibility(View.GONE);
                } else {
                    newsHolder.source.setVisibility(View.VISIBLE);
                    newsHolder.source.setText(StringUtil.nullToEmpty(bean.author));
                }
                // The count shows only when positive; for example, 12 shows as "12" followed by
                // the comment label string.
                if (bean.comments > 0) {
                    newsHolder.comment.setVisibility(View.VISIBLE);
                    newsHolder.comment.setText(bean.comments + context.getString(ResourceIds.StringIds.discover_tab_comment));
                } else {
                    newsHolder.comment.setVisibility(View.GONE);
                }

                // Time is always visible, with null shown as empty text.
                newsHolder.time.setText(StringUtil.nullToEmpty(bean.time));
                if (StringUtil.isEmpty(bean.tag)) {
                    newsHolder.tag.setVisibility(View.GONE);
                } else {
                    newsHolder.tag.setVisibility(View.VISIBLE);
                    newsHolder.tag.setText(StringUtil.nullToEmpty(bean.tag));
                    // tagColor holds hex digits without the '#', which is added here, for example
                    // "ff6600" becomes "#ff6600" for the text and for a one-pixel border; a value
                    // Color.parseColor cannot parse throws IllegalArgumentException.
                    if(!TextUtils.isEmpty(bean.tagColor)){
                        newsHolder.tag.setTextColor(Color.parseColor("#"+bean.tagColor));
                        // The tag's background must be a GradientDrawable for this cast to
                        // succeed.
                        GradientDrawable gd = (GradientDrawable)newsHolder.tag.getBackground();
                        gd.setStroke(1, Color.parseColor("#"+bean.tagColor));
                    }
                }
            }
            // Read status is looked up by title and applies to both joke and news rows.
            if(ArticleReadStatus.isRead(context, bean.title)){
                newsHolder.title.setTextColor(context.getResources().getColor(ResourceIds.ColorRes.discover_news_read));
            }else{
                newsHolder.title.setTextColor(context.getResources().getColor(ResourceIds.ColorRes.common_title));
            }

        }
    }

    /**
     * Network is checked before login, so without network only the network toast appears; it
     * returns true only when both checks pass.
     */
    public boolean checkLoginAndNetwork(){
        boolean b = false;
        if(!NetworkUtils.isNetworkAvailable(AppContext.context)){
            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
        }else if(!AccountSession.hasAccount()){
            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.wifi_need_login));
        }else{
            b = true;
        }
        return b;
    }

    /**
     * Public view references filled by createHolder; the joke fields and the news fields are both
     * present so one holder serves either layout.
     */
    public static class NewsTitleHolder implements ViewHolder {

        public TextView title;

        public RelativeLayout jokeActionBar;
        public LinearLayout replyLayout;
        public TextView replyContent;
        public ImageView upImage;
        public ImageView downImage;
        public TextView upNum;
        public TextView downNum;
        public TextView replyCount;
        public ImageView replyButton;
        public ImageView shareButton;

        public RelativeLayout newsActionBar;
        public TextView source;
        public TextView comment;
        public TextView time;
        public TextView tag;
    }
}
