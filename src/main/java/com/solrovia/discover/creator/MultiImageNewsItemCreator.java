/*
 * Turns one NewsItemBean into a list row with a title, one of two action bars and a strip of three
 * images, using the layout resource passed to the superclass. createHolder looks up the row's
 * views once and stores them in a MultiImageNewsViewHolder. bindHolder fills that holder from the
 * bean, picking the vote/share/reply bar for type 2 and the source/comment/time/tag bar for every
 * other type. The up-vote listener calls canRequest before asking DiscoverRepository to record the
 * vote; on success it updates the bean and the holder's views, so the bean carries the vote state
 * into later binds. Titles that ArticleReadStatus reports as read are drawn in a separate color.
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
import com.solrovia.commonlib.ui.AdjustableImageView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.menu.CommentShare;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.discover.wallpaper.util.WallpaperUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

/**
 * Keeps no per-row fields of its own; everything a row shows comes from the holder built by
 * createHolder and the bean passed to bindHolder.
 */
public class MultiImageNewsItemCreator extends LayoutItemCreator {


    /**
     * Caches the row's child views so bindHolder can set them without repeated lookups;
     * createHolder fills every field, and any id absent from the layout leaves its field null
     * because findViewById returns null.
     */
    public static class MultiImageNewsViewHolder implements ViewHolder {
        public TextView newsTitle;

        //笑话操作栏
        public RelativeLayout jokeActionBar;

        //普通新闻操作栏
        public RelativeLayout newsActionBar;

        //笑话：点赞数，踩数，评论数，评论内容,分享
        public TextView upCountText;
        public ImageView upButton;
        public TextView downCountText;
        public ImageView downButton;
        public TextView replyCountText;
        public ImageView replyButton;
        public ImageView shareButton;
        public LinearLayout replyLayout;
        public TextView replyContentText;

        //新闻：来源，评论数，时间，tag标签
        public TextView newsSource;
        public TextView newsComment;
        public TextView newsTime;
        public TextView newsTag;

        //三张图片
        public LinearLayout threePicLayout;
        /**
         * These three slots are loaded from the first three entries of the bean's images, and only
         * when at least three are present.
         */
        public ImageView threeImageFirst;
        public ImageView threeImageSecond;
        public ImageView threeImageThird;
    }

    /**
     * Supplies the row layout resource to the superclass; every lookup in createHolder assumes
     * that layout contains the id it reads.
     */
    public MultiImageNewsItemCreator() {
        super(ResourceIds.LayoutRes.discover_list_multi_image_item);
    }

    /**
     * Used as the Intent action when the reply button opens the detail screen.
     */
    private static final String NEWS_DETAIL_ACTION = "com.solrovia.discover.activity.NewsDetailActivity";

    @Override
    protected ViewHolder createHolder(Context context, View itemView) {
        MultiImageNewsViewHolder holder = new MultiImageNewsViewHolder();
        holder.newsTitle = (TextView) itemView.findViewById(ResourceIds.Id.news_title);
        holder.jokeActionBar = (RelativeLayout) itemView.findViewById(ResourceIds.Id.joke_action_bar);
        holder.replyLayout = (LinearLayout) itemView.findViewById(ResourceIds.Id.reply_layout);
        holder.newsSource = (TextView) itemView.findViewById(ResourceIds.Id.news_source);
        holder.newsComment = (TextView) itemView.findViewById(ResourceIds.Id.news_comment);
        holder.newsTime = (TextView) itemView.findViewById(ResourceIds.Id.news_time);
        holder.newsTag = (TextView) itemView.findViewById(ResourceIds.Id.news_tag);
        holder.replyContentText = (TextView) itemView.findViewById(ResourceIds.Id.joke_reply_content);
        holder.newsActionBar = (RelativeLayout) itemView.findViewById(ResourceIds.Id.news_action_bar);
        holder.upCountText = (TextView) itemView.findViewById(ResourceIds.Id.joke_up_num);
        holder.downCountText = (TextView) itemView.findViewById(ResourceIds.Id.joke_down_num);
        holder.replyCountText = (TextView) itemView.findViewById(ResourceIds.Id.joke_reply_count);
        holder.shareButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_share);
        holder.threePicLayout = (LinearLayout) itemView.findViewById(ResourceIds.Id.three_pic_layout);
        // The image slots are cast to AdjustableImageView, so the layout must declare that type at
        // these ids or the cast throws ClassCastException; the holder stores them as plain
        // ImageView.
        holder.threeImageFirst = (AdjustableImageView) itemView.findViewById(ResourceIds.Id.three_image_news_img_1);
        holder.threeImageSecond = (AdjustableImageView) itemView.findViewById(ResourceIds.Id.three_image_news_img_2);
        holder.threeImageThird = (AdjustableImageView) itemView.findViewById(ResourceIds.Id.three_image_news_img_3);
        holder.upButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_up_img);
        holder.downButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_down_img);
        holder.replyButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_reply);
        return holder;
    }

    @Override
    protected void bindHolder(final ViewHolder holder, Object data, ImageLoader options, final Context context) {
        // The cast assumes the holder came from this class's createHolder; any other ViewHolder
        // type throws ClassCastException before the data type is checked.
        final MultiImageNewsViewHolder multiImageNewsHolder = (MultiImageNewsViewHolder) holder;
        // Data of any other type is ignored, so the row keeps whatever an earlier bind set on it.
        if (data instanceof NewsItemBean) {
            final NewsItemBean item = (NewsItemBean) data;
            // A null title becomes an empty string and one space is always appended, so a title
            // "Hi" is shown as "Hi ".
            multiImageNewsHolder.newsTitle.setText(StringUtil.nullToEmpty(item.title) + " ");
            //区分笑话和普通新闻
            if (item.type == 2) {
                // Type 2 shows the vote, reply and share bar and hides the news bar; counts are
                // shown as raw numbers, so an up count of 12 displays as "12".
                multiImageNewsHolder.jokeActionBar.setVisibility(View.VISIBLE);
                multiImageNewsHolder.newsActionBar.setVisibility(View.GONE);
                multiImageNewsHolder.upCountText.setText(String.valueOf(item.up));
                multiImageNewsHolder.downCountText.setText(String.valueOf(item.down));
                multiImageNewsHolder.replyCountText.setText(String.valueOf(item.comments));

                // canVote is cleared only when upOrDown is 1; for 2 or any other value a tap on
                // the up button may still send a request.
                boolean canVote = true;
                //判断是否顶或者踩过
                if (item.upOrDown == 1) { //1表示顶
                    multiImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                    multiImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                    canVote = false;
                } else if (item.upOrDown == 2) {
                    multiImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    multiImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_yes);
                } else {
                    // Any upOrDown other than 1 or 2 leaves both vote icons unlit.
                    multiImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    multiImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                }
                //最热评论
                StringBuffer reply = new StringBuffer();
                // Reply text is built only when a comment exists, so a nick without a comment
                // yields nothing. With nick N and comment C the buffer holds N inside a colored
                // font tag, then the divider string, then C; without a nick it holds just C.
                if (!TextUtils.isEmpty(item.comment)) {
                    if (!TextUtils.isEmpty(item.nick)) {
                        reply.append("<font color=\"#5191d2\" >");
                        reply.append(item.nick);
                        reply.append("</font>");
                        reply.append(AppContext.context.getString(ResourceIds.StringIds.joke_wonderful_reply_diver));
                    }
                    reply.append(item.comment);
                }
                // An empty buffer hides the whole reply block; otherwise the buffer is parsed as
                // HTML so the nick keeps its font color.
                if (!TextUtils.isEmpty(reply)) {
                    multiImageNewsHolder.replyLayout.setVisibility(View.VISIBLE);
                    multiImageNewsHolder.replyContentText.setText(Html.fromHtml(reply.toString()));
                } else {
                    multiImageNewsHolder.replyLayout.setVisibility(View.GONE);
                }
                //分享功能
                multiImageNewsHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_share");
                        // Shares by the bean's numeric id, passed as its decimal string.
                        CommentShare.shareComment(v.getContext(), String.valueOf(item.id));
                    }
                });
                //评论，打开详情页
                multiImageNewsHolder.replyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context,  "discover_joke_discuss");
                        // Opens the detail screen by action, passing the id as "articleid" and the
                        // bean's detailUrl as "detailurl".
                        Intent intent = new Intent(NEWS_DETAIL_ACTION);
                        Bundle bundle = new Bundle();
                        bundle.putString("articleid", String.valueOf(item.id));
                        bundle.putString("detailurl", item.detailUrl);
                        intent.putExtras(bundle);
                        // Limiting the intent to this app's package stops it from resolving to
                        // another app's activity that declares the same action.
                        intent.setPackage(AppContext.context.getPackageName());
                        v.getContext().startActivity(intent);
                    }
                });

                // Copies the bind-time vote state into a final local so the anonymous listener
                // below can read it.
                final boolean canVoteFinal = canVote;
                multiImageNewsHolder.upButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_liked");
                        // All three must hold before a request is sent. canRequest shows its own
                        // toast when it fails, and the analytics event above fires on every tap
                        // whether or not a request follows.
                        if (canRequest() && canVoteFinal && item.upOrDown != 1) {
                            // Sends vote value 1 for this bean's id along with the current
                            // account, the bean's placeId and its index; the callback decides what
                            // the row shows afterwards.
                            DiscoverRepository.fetchPage(AppContext.context, AccountSession.getAccount().account, String.valueOf(item.id), 1,
                                    //1表示顶
                                    item.placeId, item.index, new AbstractRequestor.RequestCallback() {
                                        @Override
                                        public void onSuccess(AbstractRequestor r) {
                                            // The bean is changed before the views so a later bind
                                            // of the same bean shows the vote and the new count,
                                            // for example up 12 becoming 13.
                                            item.upOrDown = 1;
                                            item.up = item.up + 1;
                                            multiImageNewsHolder.upCountText.setText(String.valueOf(item.up));
                                            multiImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                                        }

                                        @Override
                                        public void onError(AbstractRequestor requestor, int error) {
                                            // On failure neither the bean nor the views change, so
                                            // another tap will retry the request.
                                            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));

                                        }
                                    });
                        }
                    }
                });

                multiImageNewsHolder.downButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                // Any type other than 2 shows the news bar, where each of source, comment count
                // and tag is hidden when it has no value.
                multiImageNewsHolder.jokeActionBar.setVisibility(View.GONE);
                multiImageNewsHolder.newsActionBar.setVisibility(View.VISIBLE);
                // When StringUtil.isEmpty reports the author empty, the source view is hidden
                // rather than left blank.
                if (StringUtil.isEmpty(item.author)) {
                    multiImageNewsHolder.newsSource.setVisibility(View.GONE);
                } else {
                    multiImageNewsHolder.newsSource.setVisibility(View.VISIBLE);
                    multiImageNewsHolder.newsSource.setText((StringUtil.nullToEmpty(item.author)));
                }
                // A count of zero or less hides the comment view; a count of 5 is shown as "5"
                // followed by the discover_tab_comment string.
                if (item.comments > 0) {
                    multiImageNewsHolder.newsComment.setVisibility(View.VISIBLE);
                    multiImageNewsHolder.newsComment.setText(item.comments + context.getString(ResourceIds.StringIds.discover_tab_comment));
                } else {
                    multiImageNewsHolder.newsComment.setVisibility(View.GONE);
                }

                // Time is displayed as stored, with null turned into an empty string; no
                // formatting happens here.
                multiImageNewsHolder.newsTime.setText(StringUtil.nullToEmpty(item.time));
                if (StringUtil.isEmpty(item.tag)) {
                    multiImageNewsHolder.newsTag.setVisibility(View.GONE);
                } else {
                    multiImageNewsHolder.newsTag.setVisibility(View.VISIBLE);
                    multiImageNewsHolder.newsTag.setText(StringUtil.nullToEmpty(item.tag));
                    // tagColor must be hex digits without a leading "#" because one is prepended,
                    // so "ff8800" becomes "#ff8800"; Color.parseColor throws
                    // IllegalArgumentException on text it cannot parse.
                    if (!TextUtils.isEmpty(item.tagColor)) {
                        multiImageNewsHolder.newsTag.setTextColor(Color.parseColor("#" + item.tagColor));
                        // The tag's background must be a GradientDrawable for this cast; the same
                        // color is drawn as a 1-pixel border around it.
                        GradientDrawable myGrad = (GradientDrawable) multiImageNewsHolder.newsTag.getBackground();
                        myGrad.setStroke(1, Color.parseColor("#" + item.tagColor));
                    }

                }
            }

            // The strip needs at least three images and uses only the first three. With 5 entries,
            // indexes 0 to 2 are loaded; with 2 entries the strip is hidden. This check runs for
            // both bar types.
            if (item.images == null || item.images.length < 3) {
                multiImageNewsHolder.threePicLayout.setVisibility(View.GONE);
            } else {
                multiImageNewsHolder.threePicLayout.setVisibility(View.VISIBLE);
                WallpaperUtils.loadThumbnail(multiImageNewsHolder.threeImageFirst, item.images[0]);
                WallpaperUtils.loadThumbnail(multiImageNewsHolder.threeImageSecond, item.images[1]);
                WallpaperUtils.loadThumbnail(multiImageNewsHolder.threeImageThird, item.images[2]);
            }
            // Read state is looked up by title string, so items that share a title also share
            // their read color.
            if (ArticleReadStatus.isRead(context, item.title)) {
                multiImageNewsHolder.newsTitle.setTextColor(context.getResources()
                        .getColor(ResourceIds.ColorRes.discover_news_read));
            } else {
                multiImageNewsHolder.newsTitle.setTextColor(context.getResources()
                        .getColor(ResourceIds.ColorRes.common_title));
            }
        }

    }

    /**
     * Checks that the network is up and an account is signed in, in that order. It shows a toast
     * and returns false at the first failed check, so when both fail only the network message
     * appears.
     */
    public boolean canRequest() {
        if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
            return false;
        }

        if (!AccountSession.hasAccount()) {
            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.wifi_need_login));

            return false;

        }
        return true;
    }
}
