/*
 * Binds a news row with a title, an optional large image and one of two action bars. Items of type
 * 2 show the joke bar, with vote counts, a featured reply, and share, reply and up-vote buttons.
 * Other types show the news bar, with author, comment count, time and a colored tag. The image
 * area shows the first image and, for type 3 with a video url, opens the video player on tap. Up
 * votes pass checkNetworkAndLogin and then a DiscoverRepository request, whose success callback
 * updates both the bean and the holder's views.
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
import android.view.View.OnClickListener;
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

import tv.danmaku.ijk.media.example.activities.VideoActivity;

public class LargeImageItemCreator extends LayoutItemCreator {

    /**
     * Action of the intent sent by the reply button; the intent is limited to this app's package
     * when sent.
     */
    private static final String NEWS_DETAIL_ACTION = "com.solrovia.discover.activity.NewsDetailActivity";

    public LargeImageItemCreator() {
        // LayoutItemCreator inflates this layout and calls createHolder once per new row.
        super(ResourceIds.LayoutRes.discover_list_large_image_item);
    }

    @Override
    protected LayoutItemCreator.ViewHolder createHolder(Context context, View layout) {
        // Both action bars' views are looked up, because bindHolder shows one bar and hides the
        // other on every bind.
        LargeImageItemHolder holder = new LargeImageItemHolder();
        holder.title = (TextView) layout.findViewById(ResourceIds.Id.news_title);

        holder.jokeActionBar = (RelativeLayout) layout.findViewById(ResourceIds.Id.joke_action_bar);
        holder.replyLayout = (LinearLayout) layout.findViewById(ResourceIds.Id.reply_layout);
        holder.source = (TextView) layout.findViewById(ResourceIds.Id.news_source);
        holder.commentCount = (TextView) layout.findViewById(ResourceIds.Id.news_comment);
        holder.time = (TextView) layout.findViewById(ResourceIds.Id.news_time);
        holder.tag = (TextView) layout.findViewById(ResourceIds.Id.news_tag);
        holder.replyContent = (TextView) layout.findViewById(ResourceIds.Id.joke_reply_content);

        holder.newsActionBar = (RelativeLayout) layout.findViewById(ResourceIds.Id.news_action_bar);
        holder.upCount = (TextView) layout.findViewById(ResourceIds.Id.joke_up_num);
        holder.downCount = (TextView) layout.findViewById(ResourceIds.Id.joke_down_num);
        holder.replyCount = (TextView) layout.findViewById(ResourceIds.Id.joke_reply_count);
        holder.shareButton = (ImageView) layout.findViewById(ResourceIds.Id.joke_share);
        holder.imageLayout = (RelativeLayout) layout.findViewById(ResourceIds.Id.image_layout);
        holder.largeImage = (AdjustableImageView) layout.findViewById(ResourceIds.Id.large_image_news_img);
        holder.largeImageTip = (ImageView) layout.findViewById(ResourceIds.Id.large_image_news_img_tip);

        holder.upImage = (ImageView) layout.findViewById(ResourceIds.Id.joke_up_img);
        holder.downImage = (ImageView) layout.findViewById(ResourceIds.Id.joke_down_img);
        holder.replyImage = (ImageView) layout.findViewById(ResourceIds.Id.joke_reply);

        return holder;
    }

    @Override
    protected void bindHolder(LayoutItemCreator.ViewHolder genHolder, Object item, ImageLoader imageLoader,
            Context context) {
        LargeImageItemHolder holder = (LargeImageItemHolder) genHolder;
        if (item instanceof NewsItemBean) {
            final NewsItemBean news = (NewsItemBean) item;
            holder.title.setText(StringUtil.formatText(news.title) + " ");
            // Only an existing up vote (upOrDown 1) clears canVote; a down vote (2) leaves up
            // voting allowed.
            boolean canVote = true;
            if (news.type == 2) {
                holder.jokeActionBar.setVisibility(View.VISIBLE);
                holder.newsActionBar.setVisibility(View.GONE);
                holder.upCount.setText(String.valueOf(news.up));
                holder.downCount.setText(String.valueOf(news.down));
                holder.replyCount.setText(String.valueOf(news.comments));
                // upOrDown 1 marks the up image as chosen, 2 the down image, and any other value
                // neither. Each branch sets both images, so a recycled row shows no stale state.
                if (news.upOrDown == 1) {
                    holder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                    holder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                    canVote = false;
                } else if (news.upOrDown == 2) {
                    holder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    holder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_yes);
                } else {
                    holder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    holder.downImage.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                }
                // Builds HTML for Html.fromHtml: the nick in a blue font tag, then the divider
                // string, then the comment. A nick without a comment adds nothing. For example,
                // nick "A" and comment "B" give a blue A, the divider, then B.
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(news.comment)) {
                    if (!TextUtils.isEmpty(news.nick)) {
                        sb.append("<font color=\"#5191d2\" >");
                        sb.append(news.nick);
                        sb.append("</font>");
                        sb.append(AppContext.context
                                .getString(ResourceIds.StringIds.joke_wonderful_reply_diver));
                    }
                    sb.append(news.comment);
                }
                // An empty buffer means no comment, so the reply row is hidden. Visibility is set
                // in both branches because rows are recycled.
                if (!TextUtils.isEmpty(sb)) {
                    holder.replyLayout.setVisibility(View.VISIBLE);
                    holder.replyContent.setText(Html.fromHtml(sb.toString()));
                } else {
                    holder.replyLayout.setVisibility(View.GONE);
                }
                // Listeners are set anew on every bind, so each one captures the item this row now
                // shows.
                holder.shareButton.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_share");
                        CommentShare.shareComment(v.getContext(), String.valueOf(news.id));

                    }
                });
                holder.replyImage.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_discuss");
                        // The intent names an action, not a class. setPackage keeps it to this
                        // app's activities, and the extras carry the article id and detail url.
                        Intent intent = new Intent(NEWS_DETAIL_ACTION);
                        Bundle bundle = new Bundle();
                        bundle.putString("articleid", String.valueOf(news.id));
                        bundle.putString("detailurl", news.detailUrl);
                        intent.putExtras(bundle);
                        intent.setPackage(AppContext.context.getPackageName());
                        v.getContext().startActivity(intent);
                    }
                });
                // Captured at bind time. news.upOrDown is also read on each tap, so a vote made
                // after the bind blocks further votes.
                final boolean voteEnabled = canVote;
                holder.upImage.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_liked");
                        // checkNetworkAndLogin shows its own toast when it returns false.
                        if (!checkNetworkAndLogin()) {
                            return;
                        }
                        // voteEnabled holds the bind-time state, and news.upOrDown the current
                        // one. After a successful vote either check alone stops a second request.
                        if (!voteEnabled || news.upOrDown == 1) {
                            return;
                        }
                        // The request carries the current account, the article id, the item's
                        // placeId and its index.
                        DiscoverRepository.fetchPage(AppContext.context, AccountSession.getAccount().account, String.valueOf(news.id), 1, news.placeId, news.index,
                                new AbstractRequestor.RequestCallback() {

                                    @Override
                                    public void onSuccess(AbstractRequestor requestor) {
                                        // The bean is updated before the views, so a later bind of
                                        // this item shows the vote and later taps are blocked.
                                        news.upOrDown = 1;
                                        news.up += 1;
                                        holder.upCount.setText(String.valueOf(news.up));
                                        holder.upImage.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                                    }

                                    @Override
                                    public void onError(AbstractRequestor requestor, int errorCode) {
                                        // On error the bean stays unchanged, so the user can tap
                                        // again.
                                        ToastUtil.show(AppContext.context, AppContext.context.getString(
                                                ResourceIds.StringIds.blank_page_connet_network_fail_msg));
                                    }
                                });
                    }
                });
                holder.downImage.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                holder.jokeActionBar.setVisibility(View.GONE);
                holder.newsActionBar.setVisibility(View.VISIBLE);

                // An empty author hides the source view, and the other branch shows it again for
                // recycled rows.
                if (StringUtil.isEmpty(news.author)) {
                    holder.source.setVisibility(View.GONE);
                } else {
                    holder.source.setVisibility(View.VISIBLE);
                    holder.source.setText(StringUtil.formatText(news.author));
                }
                // A count of zero or less hides the view. Otherwise, for example, 12 is shown
                // followed by the localized comment suffix.
                if (news.comments > 0) {
                    holder.commentCount.setVisibility(View.VISIBLE);
                    holder.commentCount.setText(news.comments
                            + context.getString(ResourceIds.StringIds.discover_tab_comment));
                } else {
                    holder.commentCount.setVisibility(View.GONE);
                }
                holder.time.setText(StringUtil.formatText(news.time));

                if (StringUtil.isEmpty(news.tag)) {
                    holder.tag.setVisibility(View.GONE);
                } else {
                    holder.tag.setVisibility(View.VISIBLE);
                    holder.tag.setText(StringUtil.formatText(news.tag));
                    // tagColor holds hex digits without the leading #; for example "ff0000"
                    // becomes "#ff0000". It colors both the text and a 1-pixel border. The tag
                    // background must be a GradientDrawable for the cast, and a value
                    // Color.parseColor cannot read throws IllegalArgumentException.
                    if (!TextUtils.isEmpty(news.tagColor)) {
                        holder.tag.setTextColor(Color.parseColor("#" + news.tagColor));
                        ((GradientDrawable) holder.tag.getBackground()).setStroke(1, Color
                                .parseColor("#" + news.tagColor));
                    }
                }

            }

            // Only the first image is loaded, however many the array holds.
            if (news.images != null && news.images.length != 0) {// 大图
                holder.imageLayout.setVisibility(View.VISIBLE);
                // The play indicator and the video tap appear only for type 3 with a non-empty
                // video url.
                if (news.type == 3 && !TextUtils.isEmpty(news.videoUrl)) {
                    holder.largeImageTip.setVisibility(View.VISIBLE);
                    holder.imageLayout.setOnClickListener(new OnClickListener() {

                        public void onClick(View v) {
                            VideoActivity.startVideo(AppContext.context, news.videoUrl);
                        }
                    });
                } else {
                    holder.largeImageTip.setVisibility(View.GONE);
                    // a recycled view may still carry another item's video listener
                    holder.imageLayout.setOnClickListener(null);
                    // setOnClickListener makes a view clickable even when given null, so clickable
                    // is turned off afterwards.
                    holder.imageLayout.setClickable(false);
                }
                WallpaperUtils.loadThumbnail(holder.largeImage, news.images[0]);
            } else {
                holder.imageLayout.setVisibility(View.GONE);
            }
            // Read status is looked up by title, so articles sharing a title share their read
            // color.
            if (ArticleReadStatus.isRead(context, news.title)) {
                holder.title.setTextColor(context.getResources().getColor(
                        ResourceIds.ColorRes.discover_news_read));
            } else {
                holder.title.setTextColor(context.getResources().getColor(
                        ResourceIds.ColorRes.common_title));
            }
        }

    }

    /**
     * Holds both bars' views; bindHolder toggles their visibility per item.
     */
    public static class LargeImageItemHolder implements LayoutItemCreator.ViewHolder {
        public ImageView largeImage;

        public ImageView largeImageTip;

        public TextView title;

        public RelativeLayout imageLayout;

        public RelativeLayout jokeActionBar;
        public LinearLayout replyLayout;
        public TextView replyContent;

        public RelativeLayout newsActionBar;
        public TextView source;
        public TextView commentCount;
        public TextView time;
        public TextView tag;

        public TextView upCount;
        public TextView downCount;
        public TextView replyCount;
        public ImageView shareButton;
        public ImageView upImage;
        public ImageView downImage;
        public ImageView replyImage;
    }

    /**
     * Returns true only when the network is available and an account exists. The network is
     * checked first, and the first failing check shows its toast.
     */
    public boolean checkNetworkAndLogin() {
        boolean b = false;
        if (!NetworkUtils.isNetworkAvailable(AppContext.context)) {
            ToastUtil.show(
                    AppContext.context,
                    AppContext.context.getString(
                            ResourceIds.StringIds.connect_wif_network_unavailable));
            return b;
        }
        if (!AccountSession.hasAccount()) {

            ToastUtil.show(AppContext.context,
                    AppContext.context.getString(ResourceIds.StringIds.wifi_need_login));
            return b;
        }
        b = true;
        return b;
    }

}
