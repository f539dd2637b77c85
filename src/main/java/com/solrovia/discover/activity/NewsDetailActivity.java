/*
 * Shows one news article with its vote controls and comment list, built either from an article id
 * plus detail URL or from a serialized NewsBean passed in the Intent. onCreate resolves the bean,
 * reads the signed-in account and wires the views into a list whose header holds the article body.
 * It then starts the article request and the share-info request. The article request drives a
 * single loading layout through the loading, failed and content states, and on success it fills
 * the header and hands the vote counts to VoteController. Vote, share, send and reply clicks all
 * route through onClick, and toggleCommentInput swaps the comment bar with the text input.
 */
package com.solrovia.discover.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.account.request.AccountManager;
import com.solrovia.account.request.CommentManager;
import com.solrovia.account.request.RewardRequest;
import com.solrovia.account.session2.AccountSession;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.commonlib.ui.StatusBarTintHelper;
import com.solrovia.commonlib.ui.htmltextview.HtmlTextView;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.adapter.CommentAdapter;
import com.solrovia.discover.bean.ArticleBean;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.model.ArticleDetail;
import com.solrovia.discover.request.ArticleInfoRequest;
import com.solrovia.discover.request.ArticleRequest;
import com.solrovia.discover.request.PlaceItemsRequest;
import com.solrovia.discover.util.VoteController;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.my.branch.ShareHelper;

/**
 * Implements TextWatcher only to recolor the send button as the input changes, and OnClickListener
 * so one onClick serves the vote, share, edit, send and reply views.
 */
public class NewsDetailActivity extends BaseActivity implements TextWatcher, View.OnClickListener{

	/**
	 * Key for the serialized NewsBean extra, read only when the articleid and detailurl extras are
	 * not both present.
	 */
	public static final String EXTRA_NEWSBEAN = "extra_newsbean";
	/**
	 * Codes passed to showState; FAILED and NO_NETWORK both render the error view and differ only
	 * in the message text.
	 */
	public static final int STATE_LOADING = 0;
	public static final int STATE_FAILED = 1;
	public static final int STATE_NO_NETWORK = 2;
	public static final int STATE_CONTENT = 3;
    /**
     * Token replaced by the article id in the stored share config, e.g. a stored value "a{id}b"
     * with id 42 becomes "a42b".
     */
    private static final String ID_PLACEHOLDER = "{id}";
    /**
     * When both this and detailUrl are non-empty, they build the bean and also make the list jump
     * to position 2 once the article loads.
     */
    private String articleId;
    private String detailUrl;

	private Context context;
	private NewsBean newsBean;
	protected ArticleBean newsDetail;
	private HtmlTextView detailContent;
	private TextView titleView;
	private TextView timeView;
	private TextView authorView;
	private TextView commentCountView;
	private View dividerView;
	private LoadingView loadingView;
	private PullToRefreshListView listView;
	private RelativeLayout loadingLayout;
	private RelativeLayout contentLayout;
	private RelativeLayout upLayout;
	private RelativeLayout downLayout;
	private RelativeLayout commentLayout;
	private RelativeLayout commentTextLayout;
	private RelativeLayout editCommentLayout;
	private RelativeLayout editViewLayout;
	private RelativeLayout replyLayout;
	private CommentAdapter commentAdapter;
	private EditText commentInput;
	private InputMethodManager inputMethodManager;
	private Button editButton;
	private Button shareButton;
	private TextView upCountView;
	private TextView downCountView;
	private ImageView upImage;
	private ImageView downImage;
	/**
	 * Filled only when the share-info request in loadShareConfig succeeds.
	 */
	private ArticleDetail shareInfo;
	private CommentCallback commentCallback;
    private ShareHelper shareManager;

    /**
     * Created lazily on the first loadDetail call and reused by every retry from the error view.
     */
    ArticleRequest detailLoader;
	private VoteController voteController;
	private String userId = null;

	/**
	 * Vote state copied from the loaded article and passed once into VoteController; the side
	 * already voted is disabled, and voteState is 1 for up and 2 for down.
	 */
	private boolean upEnabled = true;
	private boolean downEnabled = true;
	private int upCount = 0;
	private int downCount = 0;
	/**
	 * Sum of up and down counts, e.g. 12 up and 3 down give 15.
	 */
	private int totalCount = 0;
	private int voteState = 0;
	
	/**
	 * Used after a share; shows a toast only when the reward result is nonzero, with that result
	 * formatted into the message, and ignores errors.
	 */
	private AbstractRequestor.RequestCallback rewardCallback = new AbstractRequestor.RequestCallback() {
		@Override
		public void onSuccess(AbstractRequestor requestor) {
			if (requestor instanceof RewardRequest) {
				RewardRequest reward = (RewardRequest) requestor;

				if(reward.getResult()!=0){
					ToastUtil.show(context, context.getString(ResourceIds.StringIds.account_share_success,reward.getResult()));
				}
			}
		}

		@Override
		public void onError(AbstractRequestor requestor, int errorCode) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The translucent status flag is used from SDK 19, and the tint helper paints the area
		// behind the status bar with the title bar color.
		if (Build.VERSION.SDK_INT>=19){
			setTranslucentStatusBar(true);
			StatusBarTintHelper systemBarTintManager = new StatusBarTintHelper(this);
			systemBarTintManager.setTintEnabled(true);
			systemBarTintManager.setTintResource(ResourceIds.ColorRes.common_titlebar_bg);
		}
		context = this;
		setContentView(ResourceIds.LayoutRes.news_detail);
		articleId = getIntent().getStringExtra("articleid");
		detailUrl = getIntent().getStringExtra("detailurl");
		// Both extras non-empty yield a minimal bean holding the parsed id and the detail URL;
		// otherwise the serialized bean from the Intent is used.
		if(!StringUtil.isEmpty(articleId) && !StringUtil.isEmpty(detailUrl)){
			newsBean = new NewsBean();
			newsBean.id = StringUtil.toInt(articleId);
			newsBean.detailUrl = detailUrl;
		}else {
			newsBean = (NewsBean) getIntent().getSerializableExtra(EXTRA_NEWSBEAN);
		}

		// Finishing and returning here keeps every later step from running without a bean.
		if (newsBean == null) {
			ToastUtil.showResource(context, ResourceIds.StringIds.user_loading_failure);
			finish();
			return;
		}
		// Order matters: userId must be read before initViews passes it to CommentAdapter, and
		// initViews must run before loadDetail touches the loading layout and the header views.
		loadUserId();
		initViews();
		loadDetail();
		loadShareConfig();
	}

	/**
	 * Posts the bean through PlaceItemsRequest; both callbacks are empty, so the outcome has no
	 * effect on the screen.
	 */
	public void submitNewsAction(){
		PlaceItemsRequest placeItemsRequest = new PlaceItemsRequest(context, "http://api.example/service?act=2103", newsBean);
		placeItemsRequest.request(new AbstractRequestor.RequestCallback() {
			@Override
			public void onSuccess(AbstractRequestor requestor) {
				
			}

			@Override
			public void onError(AbstractRequestor requestor, int errorCode) {
				
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hides any LoadingView still showing when the activity is destroyed.
		hideLoading();
	}

	/**
	 * Sets or clears the translucent status bit in the window flags and writes the params back;
	 * onCreate calls it only with true.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatusBar(boolean on) {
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

	private void initViews() {
		TitleBarUtils.setTitle(this,"");
		loadingLayout = (RelativeLayout) findViewById(ResourceIds.Id.loadingview);
		commentLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_comment);
		editCommentLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_edit_comment);
		// The header is inflated without a parent and added to the list below, so the article
		// views scroll with the comments; the comment bar, input and counter belong to the
		// activity layout instead.
		View headerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.news_detail_header, null);
		commentTextLayout = (RelativeLayout) headerView.findViewById(ResourceIds.Id.rly_comment_text);
		contentLayout = (RelativeLayout) headerView.findViewById(ResourceIds.Id.content);
		detailContent = (HtmlTextView) headerView.findViewById(ResourceIds.Id.detail_content);
		titleView = (TextView) headerView.findViewById(ResourceIds.Id.detail_title);
		timeView = (TextView) headerView.findViewById(ResourceIds.Id.detail_time);
		upLayout = (RelativeLayout) headerView.findViewById(ResourceIds.Id.id_up_rec);
		downLayout = (RelativeLayout) headerView.findViewById(ResourceIds.Id.id_down_rec);
		upCountView = (TextView) headerView.findViewById(ResourceIds.Id.id_up_num);
		downCountView = (TextView) headerView.findViewById(ResourceIds.Id.id_down_num);
		upImage = (ImageView) headerView.findViewById(ResourceIds.Id.id_up_news_img);
		downImage = (ImageView) headerView.findViewById(ResourceIds.Id.id_down_news_img);
		authorView = (TextView) headerView.findViewById(ResourceIds.Id.detail_author);
		dividerView = headerView.findViewById(ResourceIds.Id.detail_diver);
		commentInput = (EditText) findViewById(ResourceIds.Id.et_edit_comment);
		editViewLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_editView);
		commentCountView = (TextView) findViewById(ResourceIds.Id.tv_comment_count);
		replyLayout = (RelativeLayout) findViewById(ResourceIds.Id.rly_reply);
		editButton = (Button) findViewById(ResourceIds.Id.btn_edit);

		replyLayout.setOnClickListener(this);
		commentInput.addTextChangedListener(this);
		editButton.setOnClickListener(this);
		editViewLayout.setOnClickListener(this);

		shareButton = (Button) findViewById(ResourceIds.Id.image_share);

		upLayout.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		
		detailContent.setRemoveFromHtmlSpace(true);
		detailContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

		inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
		listView = (PullToRefreshListView)findViewById(ResourceIds.Id.scroll_tab_1);
		// The adapter receives the input, keyboard manager, both bottom layouts and this activity
		// so it can open the reply input itself; loadMore starts fetching comments at once,
		// alongside the article request.
		commentAdapter = new CommentAdapter(context,listView,userId,newsBean,commentInput,inputMethodManager,commentLayout,editCommentLayout,this);
		commentAdapter.loadMore();
		listView.requestFocus();
		listView.setDivider(null);
		listView.setPullEnable(false);
		listView.addHeaderView(headerView);

        shareManager = new ShareHelper();
		// A touch-down on the list while the keyboard serves the input cancels any pending reply
		// by clearing focus, hiding the keyboard, restoring the hint, resetting the reply target
		// and floor, and showing the comment bar again.
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (inputMethodManager.isActive(commentInput)) {
						commentInput.clearFocus();
						inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						commentInput.setHint(context.getString(ResourceIds.StringIds.comment_write));
						commentAdapter.replyTargetId = null;
						commentAdapter.replyFloor = 0;
						toggleCommentInput(false);
					}
				}
				// Returning false lets the list still scroll and handle item clicks.
				return false;
			}
		});

	}

	/**
	 * Called from onCreate and from the error view's retry button; each call shows the loading
	 * state first.
	 */
	private void loadDetail() {
		showState(loadingLayout,STATE_LOADING);
		if (detailLoader == null) {
			detailLoader = new ArticleRequest(context, newsBean);
		}
		detailLoader.request(new AbstractRequestor.RequestCallback() {
			@Override
			public void onSuccess(AbstractRequestor requestor) {
				newsDetail = detailLoader.getResult();
				// A null result is treated like a request error.
				if (newsDetail == null) {
					showState(loadingLayout, STATE_FAILED);
				} else {
					detailContent.setHtml(newsDetail.content, new HtmlTextView.ImageGetter());
					// An empty title hides the title, author, time and divider together.
					if(!StringUtil.isEmpty(newsDetail.title)){
						titleView.setText(newsDetail.title);
						authorView.setText(newsDetail.author);
						timeView.setText(newsDetail.time);
					}else{
						titleView.setVisibility(View.GONE);
						authorView.setVisibility(View.GONE);
						timeView.setVisibility(View.GONE);
						dividerView.setVisibility(View.GONE);
					}
					// A zero count hides the counter with INVISIBLE so its space stays, and a
					// successful comment later makes it visible.
					if(newsDetail.commentCount == 0){
						commentCountView.setVisibility(View.INVISIBLE);
					}else {
						commentCountView.setText(String.valueOf(newsDetail.commentCount));
					}
					showState(loadingLayout, STATE_CONTENT);
					contentLayout.setVisibility(View.VISIBLE);
					commentLayout.setVisibility(View.VISIBLE);
					upLayout.setVisibility(View.VISIBLE);
					downLayout.setVisibility(View.VISIBLE);
					upCountView.setText(String.valueOf(newsDetail.up));
					upCount = newsDetail.up;
					downCountView.setText(String.valueOf(newsDetail.down));
					downCount = newsDetail.down;
					totalCount = upCount + downCount;

					// The side already voted shows its active image and is disabled; any other
					// value leaves both sides enabled.
					if (newsDetail.upOrDown == 1) {// 1 - already voted up, 2 - already voted down
						upImage.setImageResource(ResourceIds.DrawableRes.upnews);
						upEnabled = false;
						voteState = 1;
					} else if (newsDetail.upOrDown == 2) {
						downImage.setImageResource(ResourceIds.DrawableRes.downnews);
						downEnabled = false;
						voteState = 2;
					}
					// VoteController owns the vote views from here on; onClick forwards vote taps
					// to it with 1 for up and 2 for down.
					voteController = new VoteController(context, upCount, downCount, totalCount, voteState,
							upLayout, downLayout, upCountView, downCountView, upImage, downImage, upEnabled, downEnabled,String.valueOf(newsDetail.articleId), newsBean.placeId,newsBean.index,null);
					// Opened by id and URL, the list jumps to position 2, the same position the
					// reply view scrolls to.
					if (!StringUtil.isEmpty(articleId) && !StringUtil.isEmpty(detailUrl) && listView!=null){
						listView.setSelection(2);
					}
				}
			}

			@Override
			public void onError(AbstractRequestor requestor, int errorCode) {
				showState(loadingLayout,STATE_FAILED);
			}
		});
	}

	/**
	 * Clears the layout's children on each call, so at most one loading or error view is present;
	 * the content state hides the layout entirely. For example, STATE_NO_NETWORK falls to the last
	 * branch and shows the error view with the no-network text.
	 */
	private void showState(RelativeLayout loadingLayout, int state) {
		loadingLayout.setVisibility(View.VISIBLE);
		loadingLayout.removeAllViews();
		if (state == STATE_LOADING) {
			showLoading(loadingLayout);
		} else if (state==STATE_CONTENT) {
			loadingLayout.setVisibility(View.GONE);
			hideLoading();
		} else {
			showError(loadingLayout, state);
		}
	}

	/**
	 * The previous LoadingView is hidden before it is replaced; -1 is MATCH_PARENT for both sides.
	 */
	private void showLoading(RelativeLayout loadingLayout) {
		if (loadingView != null) {
			loadingView.hide();
		}
		View view = View.inflate(context, ResourceIds.LayoutRes.layout_loading, null);
		loadingView = (LoadingView) view.findViewById(ResourceIds.Id.loadView);
		loadingLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
		loadingView.show(0L);
	}

	/**
	 * Also hides the comment bar, leaving only the error view, whose retry button reruns
	 * loadDetail and whose settings button opens the system settings.
	 */
	private void showError(RelativeLayout loadingLayout, int errorMsg) {
		hideLoading();
		commentLayout.setVisibility(View.INVISIBLE);
		View errorView = View.inflate(context, ResourceIds.LayoutRes.webview_error, null);
		loadingLayout.addView(errorView, new ViewGroup.LayoutParams(-1, -1));
		TextView error_msg = (TextView) errorView.findViewById(ResourceIds.Id.webview_error_msg);
		if (errorMsg == STATE_NO_NETWORK) {
			error_msg.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
		} else {
			error_msg.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
		}
		errorView.findViewById(ResourceIds.Id.retry_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadDetail();
			}
		});
		errorView.findViewById(ResourceIds.Id.go_network_setting).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						Settings.ACTION_SETTINGS);
				// A toast reports it when no activity can handle the settings Intent.
				if (!CommonUtils.startActivitySafely(v.getContext(), intent)) {
					Toast.makeText(v.getContext(),
							ResourceIds.StringIds.cant_open_setting_page,
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Called by showState, showError and onDestroy.
	 */
	public void hideLoading() {
		if (loadingView != null) {
			loadingView.hide();
		}
	}

	/**
	 * userId stays null without an account and is read only once, in onCreate.
	 */
	public void loadUserId() {
		if (AccountSession.hasAccount()) {
			userId = AccountSession.getAccount().account;
		}
	}

	/**
	 * True hides the comment bar and opens the input with the keyboard; false restores the bar and
	 * clears focus but leaves hiding the keyboard to the caller.
	 */
	public void toggleCommentInput(boolean show) {

		if (show) {
			commentLayout.setVisibility(View.INVISIBLE);
			editCommentLayout.setVisibility(View.VISIBLE);
			showKeyboard(commentInput);
		} else {
			commentLayout.setVisibility(View.VISIBLE);
			editCommentLayout.setVisibility(View.INVISIBLE);
			commentInput.clearFocus();
		}
	}

	public void showKeyboard(final EditText input) {
		// Focus is requested first so the keyboard attaches to this input.
		input.requestFocus();
		inputMethodManager.showSoftInput(input,
				InputMethodManager.SHOW_IMPLICIT);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// The send button switches to one color when there is text and back to another when the
		// input is empty.
		if (s.toString().length() > 0) {
			editButton.setTextColor(Color.parseColor("#5191d2"));
		} else {
			editButton.setTextColor(Color.parseColor("#000000"));
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.id_up_rec) {
			Analytics.onEvent(context,"DISCOVER_DETAIL_NEWS_LIKED");
			// Vote taps go to VoteController, which is created only after the article loads; the
			// vote layouts become visible only at that point.
			voteController.setClickEvent(1);
		} else if (id == ResourceIds.Id.id_down_rec) {
			Analytics.onEvent(context,"DISCOVER_DETAIL_NEWS_DISLIKED");
			voteController.setClickEvent(2);

		} else if (id == ResourceIds.Id.rly_editView) {
			toggleCommentInput(true);

		} else if (id == ResourceIds.Id.image_share) {
			// Sharing needs a network and uses the title, URL, image and content from shareInfo.
			if(NetworkUtils.isNetworkAvailable(context)) {
                shareManager.share(this, shareInfo.title, shareInfo.url, shareInfo.img, shareInfo.content, new ShareHelper.ShareCallback() {
                    @Override
                    public void onShared(int channel) {
                        // After a share on any channel, if the helper reports support, the user is
                        // loaded with rewardCallback, whose toast reports the reward.
                        if (shareManager.isSupported()) {
                            AccountManager.getInstance().loadUserById(context,1,rewardCallback);
                        }
                    }
                });
			}else {
				ToastUtil.show(context, context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
			}

		} else if (id == ResourceIds.Id.btn_edit) {
			// Checks run in order: signed in, non-empty text, network, each failing with its own
			// toast.
			String commentContent = commentInput.getText().toString();
			if(AccountSession.hasAccount()){
				if (!StringUtil.isEmpty(commentContent)) {
					if(NetworkUtils.isNetworkAvailable(context)) {
						// Disabled until either callback returns, which blocks a second submit of
						// the same text.
						editButton.setEnabled(false);
						// Reply target and floor come from the adapter; the touch listener resets
						// them to null and 0 when a reply is dropped.
						CommentManager.submitComment(context, userId, String.valueOf(newsBean.id), newsBean.placeId,newsBean.index, commentAdapter.replyTargetId, commentContent, commentAdapter.replyFloor, new AbstractRequestor.RequestCallback() {
							@Override
							public void onSuccess(AbstractRequestor requestor) {
								Analytics.onEvent(context,"DISCOVER_DETAIL_NEWS_COMMENT_SUCCESS");
								ToastUtil.show(context, context.getString(ResourceIds.StringIds.comment_rpy_success));
								commentInput.setText(null);
								commentInput.setHint(context.getString(ResourceIds.StringIds.comment_write));
								inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								// An empty counter counts as 0, so a hidden counter becomes "1"
								// and a counter showing "7" becomes "8".
								String commentCount = commentCountView.getText().toString();
								if (StringUtil.isEmpty(commentCount)) {
									commentCount = String.valueOf(0);
								}
								commentCountView.setText(String.valueOf((Integer.parseInt(commentCount)) + 1));
								commentCountView.setVisibility(View.VISIBLE);
								// Lets the registered callback reload the comment list so the new
								// comment appears.
								commentCallback.refreshComments();
								editButton.setEnabled(true);
							}

							@Override
							public void onError(AbstractRequestor requestor, int errorCode) {
								editButton.setEnabled(true);
								Analytics.onEvent(context,"DISCOVER_DETAIL_NEWS_COMMENT_FAILED");
								ToastUtil.show(context, context.getString(ResourceIds.StringIds.blank_page_connet_network_fail_msg));
							}
						});
					}else {
						ToastUtil.show(context, context.getString(ResourceIds.StringIds.connect_wif_network_unavailable));
					}
				} else {
					ToastUtil.show(context, context.getString(ResourceIds.StringIds.comment_content_null));
				}
			}else{
				ToastUtil.show(context, context.getString(ResourceIds.StringIds.wifi_need_login));
			}

		} else if (id == ResourceIds.Id.rly_reply) {
			// Scrolls the list to position 2, the same spot used after loading by id and URL.
			listView.setSelection(2);
		}
	}

	/**
	 * Reads a share template stored under "COMMENT_SHARE"; when none is stored, no request is made
	 * and shareInfo stays null.
	 */
	public void loadShareConfig() {
		String shared = ArticleReadStatus.getString(context, "COMMENT_SHARE",null);
		if (!TextUtils.isEmpty(shared)) {
			shared = shared.replace(ID_PLACEHOLDER,String.valueOf(newsBean.id));
			ArticleInfoRequest infoRequest = new ArticleInfoRequest(context,shared);
			infoRequest.request(new AbstractRequestor.RequestCallback() {
				@Override
				public void onSuccess(AbstractRequestor requestor) {
					// The share button is enabled only once share info has arrived.
					shareInfo = infoRequest.getResult();
					shareButton.setEnabled(true);
				}

				@Override
				public void onError(AbstractRequestor r, int errorCode) {
				}
			});

		}
	}
	
	/**
	 * Registers the receiver that refreshComments is sent to after a successful comment.
	 */
	public void setCommentCallback(CommentCallback commentCallback){
		this.commentCallback =commentCallback;
	}
	
	/**
	 * Implemented by whoever registers through setCommentCallback, so that the comments reload
	 * after a post.
	 */
	public interface CommentCallback{
		void refreshComments();
	}
}
