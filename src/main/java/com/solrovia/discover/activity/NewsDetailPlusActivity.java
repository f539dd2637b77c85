/*
 * Shows the detail screen for one discover item and lets the user vote on it, comment on it, share
 * it and open recommended items. The item arrives as a serialized bean or as an id-and-url pair,
 * and its type picks one of three list headers: joke, video or article. onCreate binds the views
 * first, because the request callbacks in loadDetail, loadRecommend and loadShareInfo write into
 * those view fields. The like and dislike clicks go through voteHelper, which loadDetail creates
 * only after a successful response. Comments are listed and paged by a CommentAdapter, and this
 * activity owns the input bar, submits comments and keeps the visible comment count in step.
 */
package com.solrovia.discover.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.CommentManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.AdjustableImageView;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.ui.RoundImageViewByXfermode;
import com.solrovia.commonlib.ui.StatusBarTintManager;
import com.solrovia.commonlib.ui.htmltextview.HtmlTextView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.adapter.CommentAdapter;
import com.solrovia.discover.bean.ArticleBean;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.model.ArticleDetail;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.discover.request.ArticleInfoRequest;
import com.solrovia.discover.request.ArticleRequest;
import com.solrovia.discover.request.PlaceItemsRequest;
import com.solrovia.discover.util.VoteController;
import com.solrovia.discover.wallpaper.util.WallpaperUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.my.branch.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.example.activities.VideoActivity;

/**
 * Acts as the text watcher for the comment box and as the click listener for the vote areas, the
 * input bar, the reply area and the share and send buttons. onClick tells these apart by view id.
 */
public class NewsDetailPlusActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * Intent extra key for the serialized NewsItemBean. onCreate reads it only when the articleid
     * and detailurl extras are not both present, and showRecommend uses it to open another item in
     * a fresh instance.
     */
    public static final String EXTRA_NEWSBEAN = "extra_newsbean";
    private Context context;
    private RelativeLayout loadingLayout;
    private RelativeLayout contentLayout;
    private RelativeLayout commentTextLayout;
    private RelativeLayout commentLayout;
    private RelativeLayout editCommentLayout;
    private RelativeLayout editViewLayout;
    private RelativeLayout replyLayout;
    private PullToRefreshListView listView;
    private PullToRefreshListView secondListView;
    private HtmlTextView contentView;
    private TextView titleView, dateView, authorView, commentCount;
    private View dividerView;
    private EditText commentEdit;
    private RelativeLayout likeLayout;
    private RelativeLayout dislikeLayout;
    private TextView likeCount;
    private TextView dislikeCount;
    private ImageView likeIcon;
    private ImageView dislikeIcon;
    private VoteController voteHelper;
    private Button editButton;
    private ShareHelper shareHelper;
    private LinearLayout recommendContainer;
    private Button shareButton;
    private ArticleDetail shareInfo;

    private InputMethodManager inputManager;
    private CommentAdapter commentPanel;
    /**
     * Stays null unless loadUserId finds a signed-in account. The value is handed to
     * CommentAdapter and to comment submission.
     */
    private String userId = null;
    private RoundImageViewByXfermode avatarView;
    private TextView jokeAuthor;
    private TextView jokeTime;

    /**
     * Raw intent extras. When both are non-empty they build the bean, and loadDetail later uses
     * them to jump the list after loading.
     */
    private String articleId;
    private String detailUrl;
    /**
     * Vote state read from the detail response and passed into VoteController. A disabled
     * direction means the user already voted that way, and voteState 1 or 2 mirrors the response's
     * upOrDown.
     */
    private boolean upEnabled = true;
    private boolean downEnabled = true;
    private int likeNum = 0;
    private int dislikeNum = 0;
    private int totalCount = 0;
    private int voteState = 0;
    /**
     * Set from outside through setCommentCallback and called after a successful comment submit so
     * the comment list can refresh.
     */
    private NewsDetailActivity.CommentCallback commentCallback;
    private ImageView videoImage;
    private ImageView playIcon;
    private LoadingView loadingView;
    /**
     * Token in the stored share base URL that loadShareInfo replaces with the item id.
     */
    private static final String ID_PLACEHOLDER = "{id}";
    /**
     * Created on the first loadDetail and reused on every retry; each call installs a fresh
     * callback on it.
     */
    ArticleRequest detailRequestor;
    protected ArticleBean detailInfo;
    private NewsItemBean newsBean;
    /**
     * Runs after a share completes and the account reload finishes. The reward amount goes into
     * the success toast, and a result of 0 shows nothing.
     */
    private AbstractRequestor.RequestCallback loginCallback = new AbstractRequestor.RequestCallback() {

        @Override
        public void onSuccess(AbstractRequestor request) {

            if (request instanceof RewardRequest) {
                RewardRequest requestor = (RewardRequest) request;
                if (requestor.getResult() != 0) {
                    ToastUtil.showToast(
                            context,
                            NewsDetailPlusActivity.this.context.getString(
                                    ResourceIds.StringIds.account_share_success,
                                    requestor.getResult()));
                }
            }

        }

        @Override
        public void onError(AbstractRequestor request, int errorCode) {
        }
    };
    /**
     * Created empty in initViews before loadRecommend can run, so the network callback always has
     * a list to append to.
     */
    private List<NewsItemBean> recommendList;
    ListViewAdapter requestHelper;

    /**
     * States for setLayoutState. STATE_FAILED and STATE_NO_NETWORK both show the error page and
     * differ only in the message.
     */
    public final static int STATE_LOADING = 0;
    public final static int STATE_FAILED = 1;
    public final static int STATE_NO_NETWORK = 2;
    public final static int STATE_DONE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 19 the status bar is made translucent and tinted with the title bar colour so
        // the two read as one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
            StatusBarTintManager tintManager = new StatusBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(ResourceIds.ColorRes.common_titlebar_bg);
        }
        context = this;
        setContentView(ResourceIds.LayoutRes.news_detail);
        // Both extras must be non-empty to build a bean here; if either is missing, the serialized
        // bean extra is used instead.
        articleId = getIntent().getStringExtra("articleid");
        detailUrl = getIntent().getStringExtra("detailurl");
        // Opened by article id and url instead of a serialized bean
        if (!StringUtil.isEmpty(articleId) && !StringUtil.isEmpty(detailUrl)) {
            newsBean = new NewsItemBean();
            newsBean.id = StringUtil.toInt(articleId);
            newsBean.detailUrl = detailUrl;
        } else {
            newsBean = (NewsItemBean) getIntent().getSerializableExtra(EXTRA_NEWSBEAN);
        }
        // With no bean the screen cannot show anything, so it toasts and finishes before any view
        // is bound.
        if (newsBean == null) {
            ToastUtil.showToast(context, ResourceIds.StringIds.user_loading_failure);
            finish();
        } else {
            // The user id must be loaded before initViews because initViews passes it into
            // CommentAdapter. The views must exist before the loads, whose callbacks write into
            // them.
            loadUserId();
            initViews();
            loadDetail();
            loadShareInfo();
        }
    }

    /**
     * Requests the item's recommendUrl and builds one NewsItemBean per entry of the response's
     * "list" array. placeid and index are read from the top-level object and copied onto every
     * item. If any JSONException occurs, the loop stops, items already added stay in the list, and
     * showRecommend is skipped.
     */
    public void loadRecommend() {
        DiscoverRepository.fetchByKind(context, newsBean.recommendUrl, newsBean, new AbstractRequestor.RequestCallback() {
            @Override
            public void onSuccess(AbstractRequestor request) {

                try {
                    JSONObject jo = ((PlaceItemsRequest) request).getResult();
                    JSONArray ja = jo.optJSONArray("list");
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            NewsItemBean item = new NewsItemBean();
                            item.parseJson(ja.getJSONObject(i));
                            item.placeId = jo.getInt("placeid");
                            item.index = jo.getInt("index");
                            recommendList.add(item);
                        }
                    }
                    // Runs even when "list" is absent; recommendList is then empty but non-null,
                    // so the section is made visible with no rows.
                    showRecommend();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(AbstractRequestor request, int errorCode) {

            }
        });
    }

    /**
     * Inflates one single-image row per recommended item and appends it to recommendContainer.
     * Tapping a row with detailUrlType 2 opens it in a new instance of this screen; otherwise a
     * non-empty detailUrl opens it in the web view screen. Either way the current screen finishes,
     * so the back stack does not grow. A row with no detailUrl and another type only logs the
     * analytics event.
     */
    private void showRecommend() {
        if (recommendList != null) {
            RelativeLayout rlyRecommend = (RelativeLayout) findViewById(ResourceIds.Id.rly_recommend);
            rlyRecommend.setVisibility(View.VISIBLE);
            for (final NewsItemBean item : recommendList) {

                View lstItem = getLayoutInflater().inflate(
                        ResourceIds.LayoutRes.discover_list_single_image_item, null);
                TextView newsTitle = (TextView) lstItem.findViewById(ResourceIds.Id.news_title);
                AdjustableImageView newsImage = (AdjustableImageView) lstItem
                        .findViewById(ResourceIds.Id.large_image_news_img);
                TextView newsSource = (TextView) lstItem.findViewById(ResourceIds.Id.news_source);
                TextView newsCommentNum = (TextView) lstItem
                        .findViewById(ResourceIds.Id.news_comment);
                TextView newsTime = (TextView) lstItem.findViewById(ResourceIds.Id.news_time);
                TextView newsTag = (TextView) lstItem.findViewById(ResourceIds.Id.news_tag);
                RelativeLayout singleItemLayout = (RelativeLayout) lstItem
                        .findViewById(ResourceIds.Id.rly_single_item);
                RelativeLayout jokeActionBar = (RelativeLayout) lstItem
                        .findViewById(ResourceIds.Id.joke_action_bar);
                RelativeLayout newsActionBar = (RelativeLayout) lstItem
                        .findViewById(ResourceIds.Id.news_action_bar);
                TextView fill = (TextView) lstItem.findViewById(ResourceIds.Id.divide_fill);
                TextView padding = (TextView) lstItem.findViewById(ResourceIds.Id.divide_padding);
                // Uses the padded divider and the news action bar, never the joke action bar, for
                // these rows.
                fill.setVisibility(View.GONE);
                padding.setVisibility(View.VISIBLE);
                jokeActionBar.setVisibility(View.GONE);
                newsActionBar.setVisibility(View.VISIBLE);
                singleItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Analytics.onEvent(context, "DISCOVER_DETAIL_RECOMMEND");
                        // 2: open inside this detail screen, otherwise in a web view
                        if (item.detailUrlType == 2) {
                            Intent intent = new Intent(
                                    NewsDetailPlusActivity.this.context,
                                    NewsDetailPlusActivity.class
                            );
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(NewsDetailPlusActivity.EXTRA_NEWSBEAN,
                                    item);
                            intent.putExtras(bundle);
                            intent.setPackage(AppContext.context.getPackageName());
                            NewsDetailPlusActivity.this.context.startActivity(intent);
                            finish();
                        } else if (!StringUtil.isEmpty(item.detailUrl)) {
                            Intent intent = new Intent().setClassName(NewsDetailPlusActivity.this.context,
                                    "com.solrovia.discover.activity.WebViewActivity");
                            intent.putExtra("load_url", item.detailUrl);
                            intent.setPackage(AppContext.context.getPackageName());
                            intent.putExtra("TAB_NAME", newsBean.placeName);
                            intent.putExtra("ISSHOWTITLE", true);
                            NewsDetailPlusActivity.this.context.startActivity(intent);
                            finish();
                        }
                    }
                });
                // Only the first image is shown as the thumbnail; items with no images keep the
                // layout's default.
                if (item.images != null && item.images.length > 0) {
                    WallpaperUtils.loadThumbnail(newsImage, item.images[0]);
                }
                newsTitle.setText(StringUtil.nullToEmpty(item.title) + " ");
                if (StringUtil.isEmpty(item.author)) {
                    newsSource.setVisibility(View.GONE);
                } else {
                    newsSource.setVisibility(View.VISIBLE);
                    newsSource.setText(StringUtil.nullToEmpty(item.author));
                }
                // The count shows only when positive; for example 5 comments display as "5"
                // followed by the comment label string.
                if (item.comments > 0) {
                    newsCommentNum.setVisibility(View.VISIBLE);
                    newsCommentNum.setText(item.comments
                            + context.getString(ResourceIds.StringIds.discover_tab_comment));
                } else {
                    newsCommentNum.setVisibility(View.GONE);
                }
                if (StringUtil.isEmpty(item.tag)) {
                    newsTag.setVisibility(View.GONE);
                } else {
                    newsTag.setVisibility(View.VISIBLE);
                    newsTag.setText(StringUtil.nullToEmpty(item.tag));
                    // tagColor is stored without '#', so it is prefixed before parsing: "ff0000"
                    // becomes "#ff0000". The text colour and a 1px stroke on the tag's
                    // GradientDrawable background both use it.
                    if (!TextUtils.isEmpty(item.tagColor)) {
                        newsTag.setTextColor(Color.parseColor('#' + item.tagColor));
                        ((GradientDrawable) newsTag.getBackground()).setStroke(1,
                                Color.parseColor('#' + item.tagColor));
                    }
                }
                newsTime.setText(StringUtil.nullToEmpty(item.time));
                // recommendContainer is bound only in the video and article headers, which are the
                // only branches that call loadRecommend.
                if (recommendContainer != null) {
                    recommendContainer.addView(lstItem);
                }
            }
        }
    }

    /**
     * Stops any running loading animation when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * Sets or clears the translucent status flag bit on the window attributes and writes them
     * back; setAttributes is needed for the change to apply.
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Inflates the header that matches newsBean.type and binds only the fields that header has.
     * Joke headers lack title, date and author views; video headers lack the content view. Later
     * code that touches a field checks the same type first. The input bar, comment count and list
     * belong to the activity layout and are bound for every type.
     */
    private void initViews() {
        TitleBarUtils.setTitle(this, "");
        loadingLayout = (RelativeLayout) findViewById(ResourceIds.Id.loadingview);
        commentLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_comment);
        editCommentLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_edit_comment);
        recommendList = new ArrayList<>();
        View header;
        // 2: joke, 3: video, otherwise an article
        if (newsBean.type == 2) {
            header = getLayoutInflater().inflate(ResourceIds.LayoutRes.news_joke_header, null);
            avatarView = (RoundImageViewByXfermode) header.findViewById(ResourceIds.Id.joke_img);
            jokeAuthor = (TextView) header.findViewById(ResourceIds.Id.joke_author);
            jokeTime = (TextView) header.findViewById(ResourceIds.Id.joke_time);
            likeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_up_rec);
            likeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_up_news_img);
            likeCount = (TextView) header.findViewById(ResourceIds.Id.id_up_num);
            dislikeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_down_rec);
            dislikeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_down_news_img);
            dislikeCount = (TextView) header.findViewById(ResourceIds.Id.id_down_num);
            contentView = (HtmlTextView) header.findViewById(ResourceIds.Id.detail_content);
            // Clicks on the vote areas reach onClick, which forwards them to voteHelper.
            likeLayout.setOnClickListener(this);
            dislikeLayout.setOnClickListener(this);
            contentView.setRemoveFromHtmlSpace(true);
            contentView.setHighlightColor(this.context.getResources().getColor(
                    android.R.color.transparent));
        } else if (newsBean.type == 3) {
            header = getLayoutInflater().inflate(
                    ResourceIds.LayoutRes.news_detail_video_header, null);
            titleView = (TextView) header.findViewById(ResourceIds.Id.detail_title);
            likeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_up_rec);
            likeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_up_news_img);
            likeCount = (TextView) header.findViewById(ResourceIds.Id.id_up_num);
            dislikeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_down_rec);
            dislikeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_down_news_img);
            dislikeCount = (TextView) header.findViewById(ResourceIds.Id.id_down_num);
            videoImage = (ImageView) header.findViewById(ResourceIds.Id.video_img);
            playIcon = (ImageView) header.findViewById(ResourceIds.Id.video_img_tip);
            recommendContainer = (LinearLayout) header.findViewById(ResourceIds.Id.lly_recommend);
            loadRecommend();
        } else {
            header = getLayoutInflater().inflate(ResourceIds.LayoutRes.news_detail_header, null);
            commentTextLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.rly_comment_text);
            contentLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.content);
            contentView = (HtmlTextView) header.findViewById(ResourceIds.Id.detail_content);
            titleView = (TextView) header.findViewById(ResourceIds.Id.detail_title);
            dateView = (TextView) header.findViewById(ResourceIds.Id.detail_time);
            likeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_up_rec);
            dislikeLayout = (RelativeLayout) header.findViewById(ResourceIds.Id.id_down_rec);
            likeCount = (TextView) header.findViewById(ResourceIds.Id.id_up_num);
            dislikeCount = (TextView) header.findViewById(ResourceIds.Id.id_down_num);
            likeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_up_news_img);
            dislikeIcon = (ImageView) header.findViewById(ResourceIds.Id.id_down_news_img);
            authorView = (TextView) header.findViewById(ResourceIds.Id.detail_author);
            dividerView = (View) header.findViewById(ResourceIds.Id.detail_diver);
            recommendContainer = (LinearLayout) header.findViewById(ResourceIds.Id.lly_recommend);
            likeLayout.setOnClickListener(this);
            dislikeLayout.setOnClickListener(this);
            contentView.setRemoveFromHtmlSpace(true);
            contentView.setHighlightColor(this.context.getResources().getColor(
                    android.R.color.transparent));
            loadRecommend();
        }
        // Bottom bar views shared by all three item types.
        commentEdit = (EditText) findViewById(ResourceIds.Id.et_edit_comment);
        editViewLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_editView);
        commentCount = (TextView) findViewById(ResourceIds.Id.tv_comment_count);
        replyLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_reply);
        editButton = (Button) findViewById(ResourceIds.Id.btn_edit);
        shareButton = (Button) findViewById(ResourceIds.Id.image_share);
        replyLayout.setOnClickListener(this);
        commentEdit.addTextChangedListener(this);
        editButton.setOnClickListener(this);
        editViewLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Pull-to-refresh is off because comments page through CommentAdapter. The header is added
        // here, before the adapter is attached.
        listView = (PullToRefreshListView) findViewById(ResourceIds.Id.scroll_tab_1);
        listView.setDivider(null);
        listView.setPullEnable(false);
        if (header != null) {
            listView.addHeaderView(header);
        }
        shareHelper = new ShareHelper();
        // The adapter is given the input box, the keyboard manager and both bar layouts, so it can
        // start replies itself through this activity's toggleCommentInput.
        commentPanel = new CommentAdapter(context, listView, userId, newsBean,
                commentEdit, inputManager, commentLayout, editCommentLayout, this);
        commentPanel.loadMore();
        listView.requestFocus();
        // Pressing the list while the comment box holds the keyboard cancels the input: the
        // keyboard hides, the hint and reply fields reset and the plain bar returns. The listener
        // returns false so the list still handles the touch and scrolls.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputManager.isActive(commentEdit)) {
                        commentEdit.clearFocus();
                        inputManager.hideSoftInputFromWindow(commentEdit.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        commentEdit.setHint(context.getString(ResourceIds.StringIds.comment_write));
                        // Clearing the reply target and floor means a later send goes out as a
                        // plain comment rather than a reply.
                        commentPanel.replyTargetId = null;
                        commentPanel.replyFloor = 0;
                        toggleCommentInput(false);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Shows the loading page, then installs a callback on the reused requestor. On success it
     * fills the header for the item's type, builds voteHelper and hides the loading page. A null
     * result or an error switches to the error page, whose retry button calls this method again.
     */
    private void loadDetail() {
        setLayoutState(loadingLayout, STATE_LOADING);
        if (detailRequestor == null) {
            detailRequestor = new ArticleRequest(context, newsBean);
        }
        detailRequestor.setCallback(new AbstractRequestor.RequestCallback() {

            @Override
            public void onSuccess(AbstractRequestor request) {

                detailInfo = detailRequestor.getResult();
                // A response that parsed to nothing counts as a failure.
                if (detailInfo == null) {
                    setLayoutState(loadingLayout, STATE_FAILED);
                } else {
                    if (newsBean.type
                            == 2) {
                        likeLayout.setVisibility(View.VISIBLE);
                        likeCount.setText(String.valueOf(detailInfo.up));
                        dislikeLayout.setVisibility(View.VISIBLE);
                        dislikeCount.setText(String.valueOf(detailInfo.down));
                        likeNum = detailInfo.up;
                        dislikeNum = detailInfo.down;
                        // The total is the plain sum; for example up 12 and down 3 give 15. It is
                        // passed to VoteController together with both counts.
                        totalCount = likeNum + dislikeNum;
                        // upOrDown 1 shows the filled like icon and disables liking again; 2 does
                        // the same for dislike. Any other value keeps both directions enabled and
                        // voteState 0.
                        if (detailInfo.upOrDown == 1) {
                            likeIcon.setImageResource(ResourceIds.DrawableRes.upnews);
                            upEnabled = false;
                            voteState = 1;
                        } else if (detailInfo.upOrDown == 2) {
                            dislikeIcon.setImageResource(ResourceIds.DrawableRes.downnews);
                            downEnabled = false;
                            voteState = 2;
                        }

                        contentView.setHtml(detailInfo.content, new HtmlTextView.ImageGetter());
                        ImageLoader.getInstance().displayImage(detailInfo.profile, avatarView);
                        // An empty author shows the placeholder name string instead.
                        if (detailInfo.author.isEmpty()) {
                            jokeAuthor.setText(context.getString(ResourceIds.StringIds.joke_no_name));
                        } else {
                            jokeAuthor.setText(detailInfo.author);
                        }
                        jokeTime.setText(detailInfo.time);
                        commentLayout.setVisibility(View.VISIBLE);
                        // A zero count is made INVISIBLE rather than GONE, so the bar keeps its
                        // layout. The successful-comment path makes it visible again.
                        if (detailInfo.commentCount == 0) {
                            commentCount.setVisibility(View.INVISIBLE);
                        } else {
                            commentCount.setText(String.valueOf(detailInfo.commentCount));
                        }
                    } else if (newsBean.type == 3) {
                        if (!TextUtils.isEmpty(detailInfo.title)) {
                            titleView.setText(detailInfo.title);
                        }
                        likeLayout.setVisibility(View.VISIBLE);
                        likeCount.setText(String.valueOf(detailInfo.up));
                        dislikeLayout.setVisibility(View.VISIBLE);
                        dislikeCount.setText(String.valueOf(detailInfo.down));
                        likeNum = detailInfo.up;
                        dislikeNum = detailInfo.down;
                        totalCount = likeNum + dislikeNum;
                        if (detailInfo.upOrDown == 1) {
                            likeIcon.setImageResource(ResourceIds.DrawableRes.upnews);
                            upEnabled = false;
                            voteState = 1;
                        } else if (detailInfo.upOrDown == 2) {
                            dislikeIcon.setImageResource(ResourceIds.DrawableRes.downnews);
                            downEnabled = false;
                            voteState = 2;
                        }
                        // The video still comes from the list bean's first image, not from the
                        // detail response.
                        if (newsBean.images != null && newsBean.images.length > 0) {
                            WallpaperUtils.loadThumbnail(videoImage, newsBean.images[0]);
                        }
                        commentLayout.setVisibility(View.VISIBLE);
                        if (detailInfo.commentCount == 0) {
                            commentCount.setVisibility(View.INVISIBLE);
                        } else {
                            commentCount.setText(String.valueOf(detailInfo.commentCount));
                        }
                        videoImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Plays the bean's videoUrl.
                                VideoActivity.startVideo(AppContext.context, newsBean.videoUrl);
                            }
                        });
                    } else {
                        contentView.setHtml(detailInfo.content, new HtmlTextView.ImageGetter());
                        contentLayout.setVisibility(View.VISIBLE);
                        // Without a title, the title, author, date and divider are all hidden,
                        // leaving only the body.
                        if (!StringUtil.isEmpty(detailInfo.title)) {
                            titleView.setText(detailInfo.title);
                            authorView.setText(detailInfo.author);
                            dateView.setText(detailInfo.time);
                        } else {
                            titleView.setVisibility(View.GONE);
                            authorView.setVisibility(View.GONE);
                            dateView.setVisibility(View.GONE);
                            dividerView.setVisibility(View.GONE);
                        }
                        if (detailInfo.commentCount == 0) {
                            commentCount.setVisibility(View.INVISIBLE);
                        } else {
                            commentCount.setText(String.valueOf(detailInfo.commentCount));
                        }
                        likeLayout.setVisibility(View.VISIBLE);
                        dislikeLayout.setVisibility(View.VISIBLE);
                        dislikeCount.setText(String.valueOf(detailInfo.down));
                        likeCount.setText(String.valueOf(detailInfo.up));
                        likeNum = detailInfo.up;
                        dislikeNum = detailInfo.down;
                        commentLayout.setVisibility(View.VISIBLE);
                        totalCount = likeNum + dislikeNum;
                        if (detailInfo.upOrDown == 1) {
                            likeIcon.setImageResource(ResourceIds.DrawableRes.upnews);
                            upEnabled = false;
                            voteState = 1;
                        } else if (detailInfo.upOrDown == 2) {
                            dislikeIcon.setImageResource(ResourceIds.DrawableRes.downnews);
                            downEnabled = false;
                            voteState = 2;
                        }

                    }
                    // Built fresh on each successful load from the values derived above. The
                    // article id comes from the response, while placeId and index come from the
                    // bean.
                    voteHelper = new VoteController(context, likeNum, dislikeNum, totalCount,
                            voteState, likeLayout, dislikeLayout, likeCount, dislikeCount,
                            likeIcon, dislikeIcon, upEnabled, downEnabled,
                            String.valueOf(detailInfo.articleId), newsBean.placeId, newsBean.index, null);

                    setLayoutState(loadingLayout, STATE_DONE);
                    // Only for screens opened by id and url, the list jumps to position 2 once
                    // content is shown.
                    if (!StringUtil.isEmpty(articleId)
                            && !StringUtil.isEmpty(detailUrl) && listView != null) {
                        listView.setSelection(2);
                    }
                }
            }

            @Override
            public void onError(AbstractRequestor request, int errorCode) {

                setLayoutState(loadingLayout, STATE_FAILED);

            }
        });

    }

    /**
     * Always makes the overlay visible and clears its old children first. STATE_LOADING then adds
     * a spinner and STATE_DONE hides the overlay. STATE_FAILED and STATE_NO_NETWORK, or any other
     * value, show the error page with a matching message.
     */
    private void setLayoutState(RelativeLayout layout, int state) {
        layout.setVisibility(View.VISIBLE);
        layout.removeAllViews();
        if (state == STATE_LOADING) {
            showLoading(layout);
        } else if (state == STATE_DONE) {
            layout.setVisibility(View.GONE);
            hideLoading();
        } else {
            showErrorView(layout, state);
        }
    }

    /**
     * Stops the previous spinner before inflating a new one, so only one animates. The -1, -1
     * layout params are MATCH_PARENT in both directions.
     */
    private void showLoading(RelativeLayout layout) {
        if (loadingView != null) {
            loadingView.hide();
        }
        View loadView = View.inflate(context, ResourceIds.LayoutRes.layout_loading, null);
        loadingView = (LoadingView) loadView.findViewById(ResourceIds.Id.loadView);
        layout.addView(loadView, new ViewGroup.LayoutParams(-1, -1));
        loadingView.show(0L);
    }

    /**
     * Hides the comment bar while the error page covers the content.
     */
    private void showErrorView(RelativeLayout layout, int state) {
        hideLoading();
        commentLayout.setVisibility(View.INVISIBLE);
        View errorView = View.inflate(context, ResourceIds.LayoutRes.webview_error, null);
        layout.addView(errorView, new ViewGroup.LayoutParams(-1, -1));
        TextView errorMsg = (TextView) errorView.findViewById(ResourceIds.Id.webview_error_msg);
        if (state == STATE_NO_NETWORK) {
            errorMsg.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
        } else {
            errorMsg.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
        }
        errorView.findViewById(ResourceIds.Id.retry_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadDetail();
                    }
                });
        errorView.findViewById(ResourceIds.Id.go_network_setting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        // Shows a toast when no settings screen can be started.
                        if (!CommonUtils.startActivitySafely(view.getContext(), intent)) {
                            Toast.makeText(view.getContext(),
                                    ResourceIds.StringIds.cant_open_setting_page,
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    /**
     * Reads the account name only when a session exists; otherwise userId keeps its current value.
     */
    public void loadUserId() {
        if (AccountSession.hasAccount()) {
            userId = AccountSession.getAccount().account;
        }
    }

    /**
     * Swaps the plain comment bar for the input panel and back. INVISIBLE keeps each layout's
     * space. Opening also focuses the box and asks for the keyboard; closing drops focus.
     */
    public void toggleCommentInput(boolean visible) {
        if (visible) {
            commentLayout.setVisibility(View.INVISIBLE);
            editCommentLayout.setVisibility(View.VISIBLE);
            showKeyboard(commentEdit);
        } else {
            commentLayout.setVisibility(View.VISIBLE);
            editCommentLayout.setVisibility(View.INVISIBLE);
            commentEdit.clearFocus();
        }
    }

    /**
     * The focus request comes first because the input method shows only for a focused view.
     * SHOW_IMPLICIT makes this a soft request.
     */
    public void showKeyboard(EditText edit) {
        edit.requestFocus();
        inputManager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Colours the send button blue when the box has any text and black when it is empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
            editButton.setTextColor(Color.parseColor("#5191d2"));
        } else {
            editButton.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Dispatches by view id. Like and dislike pass 1 or 2 to voteHelper. The input bar opens the
     * editor, share and send run their flows, and the reply area scrolls the list to position 2.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.id_up_rec) {
            Analytics.onEvent(this.context, "DISCOVER_DETAIL_NEWS_LIKED");
            voteHelper.setClickEvent(1);
        } else if (id == ResourceIds.Id.id_down_rec) {
            Analytics.onEvent(this.context, "DISCOVER_DETAIL_NEWS_DISLIKED");
            voteHelper.setClickEvent(2);
        } else if (id == ResourceIds.Id.rly_editView) {
            toggleCommentInput(true);
        } else if (id == ResourceIds.Id.image_share) {
            // Sharing needs a network. After a share, when the helper reports support, the account
            // is reloaded with loginCallback so a share reward can be shown.
            if (NetworkUtils.isNetworkAvailable(this.context)) {
                shareHelper.share(this, shareInfo.title, shareInfo.url,
                        shareInfo.img, shareInfo.content, new ShareHelper.ShareCallback() {
                            @Override
                            public void onShared(int i) {
                                if (shareHelper.isSupported()) {
                                    AccountManager.getInstance().loadUserById(
                                            NewsDetailPlusActivity.this.context, 1, loginCallback);
                                }
                            }
                        });
            } else {
                ToastUtil.showToast(this.context,
                        this.context.getString(
                                ResourceIds.StringIds.connect_wif_network_unavailable));
            }
        } else if (id == ResourceIds.Id.btn_edit) {
            // Checks run in order: signed in, non-empty text, network. Each failure shows its own
            // toast. The send button is disabled while the request runs and re-enabled in both
            // callbacks, so a double tap cannot send twice.
            String comment = commentEdit.getText().toString();
            if (AccountSession.hasAccount()) {
                if (!StringUtil.isEmpty(comment)) {
                    if (NetworkUtils.isNetworkAvailable(this.context)) {
                        editButton.setEnabled(false);
                        CommentManager
                                .submitComment(this.context, userId,
                                        String.valueOf(newsBean.id), newsBean.placeId,
                                        newsBean.index, commentPanel.replyTargetId, comment,
                                        commentPanel.replyFloor,
                                        new AbstractRequestor.RequestCallback() {
                                            @Override
                                            public void onSuccess(
                                                    AbstractRequestor request) {
                                                Analytics.onEvent(
                                                        NewsDetailPlusActivity.this.context,
                                                        "DISCOVER_DETAIL_NEWS_COMMENT_SUCCESS");
                                                ToastUtil
                                                        .showToast(
                                                                NewsDetailPlusActivity.this.context,
                                                                NewsDetailPlusActivity.this.context
                                                                        .getString(
                                                                                ResourceIds.StringIds.comment_rpy_success));
                                                commentEdit.setText(null);
                                                commentEdit.setHint(context.getString(
                                                        ResourceIds.StringIds.comment_write));
                                                inputManager.hideSoftInputFromWindow(
                                                        commentEdit.getWindowToken(),
                                                        InputMethodManager.HIDE_NOT_ALWAYS);
                                                // The shown count is read back and raised by one,
                                                // with empty text taken as 0; for example "7"
                                                // becomes "8".
                                                String comment = commentCount.getText().toString();
                                                if (StringUtil.isEmpty(comment)) {
                                                    comment = String.valueOf(0);
                                                }
                                                commentCount.setText(String.valueOf(
                                                        Integer.parseInt(comment) + 1));
                                                commentCount.setVisibility(View.VISIBLE);
                                                commentCallback.refreshComments();
                                                editButton.setEnabled(true);
                                            }

                                            @Override
                                            public void onError(AbstractRequestor request,
                                                                int errorCode) {
                                                editButton.setEnabled(true);
                                                Analytics.onEvent(
                                                        NewsDetailPlusActivity.this.context,
                                                        "DISCOVER_DETAIL_NEWS_COMMENT_FAILED");
                                                ToastUtil
                                                        .showToast(
                                                                NewsDetailPlusActivity.this.context,
                                                                NewsDetailPlusActivity.this.context
                                                                        .getString(
                                                                                ResourceIds.StringIds.blank_page_connet_network_fail_msg));
                                            }
                                        });
                    } else {
                        ToastUtil.showToast(this.context,
                                this.context.getString(
                                        ResourceIds.StringIds.connect_wif_network_unavailable));
                    }
                } else {
                    ToastUtil.showToast(this.context,
                            this.context.getString(ResourceIds.StringIds.comment_content_null));
                }
            } else {
                ToastUtil.showToast(this.context,
                        this.context.getString(ResourceIds.StringIds.wifi_need_login));
            }
        } else if (id == ResourceIds.Id.rly_reply) {
            listView.setSelection(2);
        }
    }

    /**
     * Builds the share lookup URL from the stored "COMMENT_SHARE" base by replacing {id} with the
     * item id; for example a base ending "/{id}" and id 42 end in "/42". With no stored base
     * nothing is requested. On success the result is kept for the share button, and the button is
     * enabled.
     */
    public void loadShareInfo() {
        String shareBaseUrl = ArticleReadStatus.getString(context,
                "COMMENT_SHARE", null);
        if (!TextUtils.isEmpty(shareBaseUrl)) {
            String shareWeiboUrl = shareBaseUrl.replace(ID_PLACEHOLDER,
                    String.valueOf(newsBean.id));
            final ArticleInfoRequest infoRequest = new ArticleInfoRequest(
                    context, shareWeiboUrl);
            infoRequest.setCallback(new AbstractRequestor.RequestCallback() {
                @Override
                public void onSuccess(AbstractRequestor request) {
                    shareInfo = infoRequest.getResult();
                    shareButton.setEnabled(true);
                }

                @Override
                public void onError(AbstractRequestor request, int errorCode) {

                }
            });
        }
    }

    /**
     * Sets the callback that successful submits use to refresh the comment list.
     */
    public void setCommentCallback(NewsDetailActivity.CommentCallback callback) {
        commentCallback = callback;
    }
}
