/*
 * Turns one NewsItemBean into a list row with a title, one of two action bars and a single large
 * image, using the layout resource passed to the superclass. createHolder caches the row's views
 * in a SingleImageNewsViewHolder, and bindHolder fills them from the bean. Type 2 gets the vote,
 * reply and share controls, and every other type gets source, comment count, time and tag. An
 * up-vote tap goes through canRequest and then DiscoverRepository, and a successful reply writes
 * the new vote state and count into the bean and the holder. The image block and the read-title
 * color are set for every bean, whatever its type.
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
 * Keeps no per-row fields of its own; each row's state lives in the holder from createHolder and
 * the bean given to bindHolder.
 */
public class SingleImageNewsItemCreator extends LayoutItemCreator {


    /**
     * Holds the views looked up once by createHolder; a field stays null when its id is not in the
     * layout, since findViewById returns null for a missing id.
     */
    public static class SingleImageNewsViewHolder implements ViewHolder {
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

        //大图
        public RelativeLayout imageLayout;
        /**
         * Shows only images[0] of the bean, whenever the array is non-null and non-empty.
         */
        public ImageView largeImage;
        /**
         * Made visible only for type 3 beans that have at least one image.
         */
        public ImageView imageTipIcon;
    }

    /**
     * Supplies the row layout resource to the superclass; every id read in createHolder has to
     * exist in that layout.
     */
    public SingleImageNewsItemCreator() {
        super(ResourceIds.LayoutRes.discover_list_single_image_item);
    }

    /**
     * Action string for the Intent that the reply button sends to open the detail screen.
     */
    private static final String NEWS_DETAIL_ACTION = "com.solrovia.discover.activity.NewsDetailActivity";

    @Override
    protected ViewHolder createHolder(Context context, View itemView) {
        SingleImageNewsViewHolder holder = new SingleImageNewsViewHolder();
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
        holder.imageLayout = (RelativeLayout) itemView.findViewById(ResourceIds.Id.image_layout);
        // Cast to AdjustableImageView and stored as ImageView, so the view at this id must be that
        // type or the cast throws ClassCastException.
        holder.largeImage = (AdjustableImageView) itemView.findViewById(ResourceIds.Id.large_image_news_img);
        holder.imageTipIcon = (ImageView) itemView.findViewById(ResourceIds.Id.image_news_img_tip);
        holder.upButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_up_img);
        holder.downButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_down_img);
        holder.replyButton = (ImageView) itemView.findViewById(ResourceIds.Id.joke_reply);
        return holder;
    }

    @Override
    protected void bindHolder(final ViewHolder holder, Object data, ImageLoader options, final Context context) {
        // Works only with a holder made by this class's createHolder; any other ViewHolder fails
        // this cast before the data type is checked.
        final SingleImageNewsViewHolder singleImageNewsHolder = (SingleImageNewsViewHolder) holder;
        // Non-bean data is skipped and the row keeps the values from its last bind.
        if (data instanceof NewsItemBean) {
            final NewsItemBean item = (NewsItemBean) data;
            // Null titles show as empty, and a trailing space is always added, so "News" is shown
            // as "News ".
            singleImageNewsHolder.newsTitle.setText(StringUtil.nullToEmpty(item.title) + " ");
            //区分笑话和普通新闻
            if (item.type == 2) {
                // For type 2 the joke bar replaces the news bar, and the up, down and reply counts
                // are printed as plain integers.
                singleImageNewsHolder.jokeActionBar.setVisibility(View.VISIBLE);
                singleImageNewsHolder.newsActionBar.setVisibility(View.GONE);
                singleImageNewsHolder.upCountText.setText(String.valueOf(item.up));
                singleImageNewsHolder.downCountText.setText(String.valueOf(item.down));
                singleImageNewsHolder.replyCountText.setText(String.valueOf(item.comments));

                // Only a stored upOrDown of 1 clears canVote; a value of 2 or any other value
                // leaves it true.
                boolean canVote = true;
                //判断是否顶或者踩过
                if (item.upOrDown == 1) { //1表示顶
                    singleImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                    singleImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                    canVote = false;
                } else if (item.upOrDown == 2) {
                    // upOrDown 2 lights the down icon; any value other than 1 or 2 falls to the
                    // next branch and leaves both icons unlit.
                    singleImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    singleImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_yes);
                } else {
                    singleImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_no);
                    singleImageNewsHolder.downButton.setImageResource(ResourceIds.DrawableRes.joke_down_no);
                }
                //最热评论
                StringBuffer reply = new StringBuffer();
                // Nothing is built unless a comment exists, so a nick without a comment is never
                // shown. With nick N and comment C the text is N inside a colored font tag, then
                // the divider string, then C.
                if (!TextUtils.isEmpty(item.comment)) {
                    if (!TextUtils.isEmpty(item.nick)) {
                        reply.append("<font color=\"#5191d2\" >");
                        reply.append(item.nick);
                        reply.append("</font>");
                        reply.append(AppContext.context.getString(ResourceIds.StringIds.joke_wonderful_reply_diver));
                    }
                    reply.append(item.comment);
                }
                // An empty buffer hides the reply block; a non-empty one is parsed as HTML so the
                // nick keeps its color.
                if (!TextUtils.isEmpty(reply)) {
                    singleImageNewsHolder.replyLayout.setVisibility(View.VISIBLE);
                    singleImageNewsHolder.replyContentText.setText(Html.fromHtml(reply.toString()));
                } else {
                    singleImageNewsHolder.replyLayout.setVisibility(View.GONE);
                }
                //分享功能
                singleImageNewsHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_share");
                        // The share call takes the id as a decimal string.
                        CommentShare.shareComment(v.getContext(), String.valueOf(item.id));
                    }
                });
                //评论，打开详情页
                singleImageNewsHolder.replyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context,  "discover_joke_discuss");
                        // The detail screen receives the id under "articleid" and the bean's
                        // detailUrl under "detailurl".
                        Intent intent = new Intent(NEWS_DETAIL_ACTION);
                        Bundle bundle = new Bundle();
                        bundle.putString("articleid", String.valueOf(item.id));
                        bundle.putString("detailurl", item.detailUrl);
                        intent.putExtras(bundle);
                        // Restricting the intent to this app's package keeps other apps that
                        // declare the same action from receiving it.
                        intent.setPackage(AppContext.context.getPackageName());
                        v.getContext().startActivity(intent);
                    }
                });

                // The vote state is copied at bind time; the listener also checks the item's
                // current vote state on each tap.
                final boolean canVoteFinal = canVote;
                singleImageNewsHolder.upButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(AppContext.context, "discover_joke_liked");
                        // A request goes out only if canRequest passes and both vote conditions
                        // hold. canRequest shows its own toast when it fails, while the analytics
                        // event above is logged on every tap.
                        if (canRequest() && canVoteFinal && item.upOrDown != 1) {
                            // Posts vote value 1 for this bean's id with the signed-in account,
                            // placeId and index; the row changes only in the callback.
                            DiscoverRepository.fetchPage(AppContext.context, AccountSession.getAccount().account, String.valueOf(item.id), 1,
                                    //1表示顶
                                    item.placeId, item.index, new AbstractRequestor.RequestCallback() {
                                        @Override
                                        public void onSuccess(AbstractRequestor r) {
                                            // Writing the bean first means a rebind of the same
                                            // bean keeps the voted icon and the raised count, so
                                            // up 7 becomes 8.
                                            item.upOrDown = 1;
                                            item.up = item.up + 1;
                                            singleImageNewsHolder.upCountText.setText(String.valueOf(item.up));
                                            singleImageNewsHolder.upButton.setImageResource(ResourceIds.DrawableRes.joke_up_yes);
                                        }

                                        @Override
                                        public void onError(AbstractRequestor requestor, int error) {
                                            // Failure leaves the bean and the views unchanged, so
                                            // the user can tap again to retry.
                                            ToastUtil.show(AppContext.context, AppContext.context.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));

                                        }
                                    });
                        }
                    }
                });

                singleImageNewsHolder.downButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                // Every type other than 2 takes this branch, type 3 included, and gets the news
                // bar.
                singleImageNewsHolder.jokeActionBar.setVisibility(View.GONE);
                singleImageNewsHolder.newsActionBar.setVisibility(View.VISIBLE);
                // The source view is hidden whenever StringUtil.isEmpty reports the author empty.
                if (StringUtil.isEmpty(item.author)) {
                    singleImageNewsHolder.newsSource.setVisibility(View.GONE);
                } else {
                    singleImageNewsHolder.newsSource.setVisibility(View.VISIBLE);
                    singleImageNewsHolder.newsSource.setText((StringUtil.nullToEmpty(item.author)));
                }
                // Counts of zero or less hide the comment view; 3 comments show as "3" followed by
                // the discover_tab_comment string.
                if (item.comments > 0) {
                    singleImageNewsHolder.newsComment.setVisibility(View.VISIBLE);
                    singleImageNewsHolder.newsComment.setText(item.comments + context.getString(ResourceIds.StringIds.discover_tab_comment));
                } else {
                    singleImageNewsHolder.newsComment.setVisibility(View.GONE);
                }

                // The time string is shown unformatted, with null becoming empty.
                singleImageNewsHolder.newsTime.setText(StringUtil.nullToEmpty(item.time));
                if (StringUtil.isEmpty(item.tag)) {
                    singleImageNewsHolder.newsTag.setVisibility(View.GONE);
                } else {
                    singleImageNewsHolder.newsTag.setVisibility(View.VISIBLE);
                    singleImageNewsHolder.newsTag.setText(StringUtil.nullToEmpty(item.tag));
                    // A "#" is prepended, so tagColor must be bare hex digits such as "3366cc"
                    // giving "#3366cc"; Color.parseColor throws IllegalArgumentException for
                    // anything it cannot parse.
                    if (!TextUtils.isEmpty(item.tagColor)) {
                        singleImageNewsHolder.newsTag.setTextColor(Color.parseColor("#" + item.tagColor));
                        // The tag background has to be a GradientDrawable for this cast; its
                        // border is redrawn 1 pixel wide in the tag color.
                        GradientDrawable myGrad = (GradientDrawable) singleImageNewsHolder.newsTag.getBackground();
                        myGrad.setStroke(1, Color.parseColor("#" + item.tagColor));
                    }

                }
            }

            // A null or empty array hides the image block; any other array, even with several
            // entries, shows only the first image.
            if (item.images == null || item.images.length == 0) {
                singleImageNewsHolder.imageLayout.setVisibility(View.GONE);
            } else {
                singleImageNewsHolder.imageLayout.setVisibility(View.VISIBLE);
                // Type 3 is the only type that shows the tip icon, and it is shown only while the
                // image block is visible.
                if (item.type == 3) {
                    singleImageNewsHolder.imageTipIcon.setVisibility(View.VISIBLE);
                } else {
                    singleImageNewsHolder.imageTipIcon.setVisibility(View.GONE);
                }
                WallpaperUtils.loadThumbnail(singleImageNewsHolder.largeImage, item.images[0]);
            }
            // Read state is looked up by title, so two items with equal titles get the same color.
            if (ArticleReadStatus.isRead(context, item.title)) {
                singleImageNewsHolder.newsTitle.setTextColor(context.getResources()
                        .getColor(ResourceIds.ColorRes.discover_news_read));
            } else {
                singleImageNewsHolder.newsTitle.setTextColor(context.getResources()
                        .getColor(ResourceIds.ColorRes.common_title));
            }
        }

    }

    /**
     * Tests network availability first and then the signed-in account. The first failed check
     * shows its toast and returns false, so when both fail only the network message appears.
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
