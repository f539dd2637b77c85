/*
 * Shows one news article's comments in a ListView, each row with avatar, name, time, like count
 * and a block of nested replies, and lets the user like a comment or pick it as a reply target.
 * Pages are fetched with DiscoverRequestor.fetchTab inside the onError override, parsed into a
 * CommentListBean and passed to onPageLoaded, with the response's "callback" value kept as the
 * cursor for the next page. Tapping a row switches between replying and plain commenting by
 * swapping inputBar, replyBar and the soft keyboard. The constructor registers the adapter as the
 * host activity's comment callback, whose refreshComments restarts from the first page.
 */
package com.solrovia.discover.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.requestor.RequestUrls;
import com.solrovia.commonlib.ui.RoundImageViewByXfermode;
import com.solrovia.discover.R;
import com.solrovia.discover.activity.NewsDetailActivity;
import com.solrovia.discover.activity.NewsDetailPlusActivity;
import com.solrovia.discover.bean.CommentBean;
import com.solrovia.discover.bean.CommentListBean;
import com.solrovia.discover.bean.NewsBean;
import com.solrovia.discover.bean.NewsItemBean;
import com.solrovia.discover.floor.CommentList;
import com.solrovia.discover.floor.FloorView;
import com.solrovia.discover.floor.FloorViewFactory;
import com.solrovia.discover.menu.DiscoverRepository;
import com.solrovia.discover.menu.DiscoverRequestor;
import com.solrovia.discover.request.CommentListRequest;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentAdapter extends ListViewAdapter<CommentBean,Object> implements NewsDetailActivity.CommentCallback {

	/**
	 * Paging cursor sent with each fetchTab call; null means start from the first page. It is set
	 * to the response's "callback" value, or back to null when that value is empty.
	 */
	private String nextCursor = null;
	/**
	 * Null while writing a plain comment; holds the tapped comment's id while the reply bar is
	 * shown.
	 */
	public String replyTargetId = null;  //回复对象id
	/**
	 * Set to the tapped comment's userId when a reply target is chosen and reset to 0 when it is
	 * cleared.
	 */
	public int replyFloor;
	private static final int MAX_PREVIEW_FLOORS = 5;
	private static final int MAX_FLOOR_INDENT = 4;//  楼中楼最大缩进楼层数
	private EditText commentInput;
	private InputMethodManager inputMethodManager;
	private RelativeLayout inputBar;
	private Activity hostActivity;
	private RelativeLayout replyBar;
	private String newsId;
	private NewsBean newsInfo;
	private NewsItemBean newsItem;
	/**
	 * These three default to 0 and are copied from the news bean's placeId, index and id in the
	 * constructor; they go with every fetchTab and fetchDetail request.
	 */
	private int category = 0;
	private int subCategory = 0;
	private int channelId = 0;
	/**
	 * Raised by requestFirstPage and cleared once a loaded page has moved the list selection, so
	 * the jump happens only after a first-page request.
	 */
	private boolean scrollToTopPending = false;

	/**
	 * Rebuilt from scratch for each response rather than accumulated across pages.
	 */
	private CommentListBean commentData;
	
	private Context context5;
	
	private ListView listView2;

	/**
	 * The host must be a NewsDetailActivity, since it is cast to register this adapter as its
	 * comment callback; a null newsInfo leaves category, subCategory and channelId at 0.
	 */
	public CommentAdapter(Context context, ListView lv_comment,
			String newsId, NewsBean newsInfo, EditText comment_send_content, InputMethodManager imm, RelativeLayout mInputBar, RelativeLayout replyBar, Activity hostActivity) {
		super(context, lv_comment, RequestUrls.getAct2202Url());
		context5 = context;
		listView2 = lv_comment;
		this.newsId = newsId;
		this.newsInfo = newsInfo;
		commentInput = comment_send_content;
		inputMethodManager = imm;
		inputBar = mInputBar;
		this.hostActivity = hostActivity;
		this.replyBar = replyBar;
		((NewsDetailActivity)this.hostActivity).setCommentCallback(this);

		if (this.newsInfo != null) {
			this.category = newsInfo.placeId;
			this.subCategory = newsInfo.index;
			this.channelId  = newsInfo.id;
		}
	}


	/**
	 * Same setup for a NewsItemBean, except the host must be a NewsDetailPlusActivity.
	 */
	public CommentAdapter(Context context, ListView lv_comment,
			String newsId, NewsItemBean newsInfo, EditText comment_send_content, InputMethodManager imm, RelativeLayout mInputBar, RelativeLayout replyBar, Activity hostActivity) {
		super(context, lv_comment, RequestUrls.getAct2202Url());
		context5 = context;
		listView2 = lv_comment;
		this.newsId = newsId;
		this.newsItem = newsInfo;
		commentInput = comment_send_content;
		inputMethodManager = imm;
		inputBar = mInputBar;
		this.hostActivity = hostActivity;
		this.replyBar = replyBar;
		((NewsDetailPlusActivity)this.hostActivity).setCommentCallback(this);

		if (this.newsItem != null) {
			this.category = newsInfo.placeId;
			this.subCategory = newsInfo.index;
			this.channelId  = newsInfo.id;
		}
	}

	@Override
	protected View inflateView(Object arg) {
		return null;
	}

	@Override
	protected Object createHolder(View view) {
		return null;
	}

	/**
	 * After the base handling, requests the page at nextCursor; responses that are not a
	 * CommentListRequest, and request failures, are ignored.
	 */
	@Override
	protected void onError(String message) {
		super.onError(message);

		DiscoverRequestor.fetchTab(context5, newsId, String.valueOf(channelId), category, subCategory, nextCursor, new AbstractRequestor.RequestCallback() {

			@Override
			public void onSuccess(AbstractRequestor req) {
				if (req != null) {
					if(req instanceof CommentListRequest) {
						JSONObject json = ((CommentListRequest)req).getResult();
						try {
							// A response missing "comments" or "callback" throws JSONException,
							// which is only logged, so no page is loaded and nextCursor keeps its
							// old value.
							JSONArray comments = json.getJSONArray("comments");
							commentData = new CommentListBean();
							commentData.articleTitle = json.getString("callback");
							// 无评论时的空页面
							if (comments.length() <= 0&&items.size()<=0) {
								// Only when both this response and the list are empty: one blank
								// bean gives the list a row, and bindView shows commentLayout for
								// a bean with an empty nickname.
								CommentBean commentBean = new CommentBean();
								commentData.comments.add(commentBean);
							}
							// 解析评论数据
							for (int i = 0; i < comments.length(); i++) {
								JSONObject obj = comments.getJSONObject(i);

								commentData.parseJson(obj);
							}
							if (commentData != null) {
								// An empty callback string ends paging: nextCursor becomes null
								// and true is passed to onPageLoaded; any other value becomes the
								// cursor and false is passed.
								if(StringUtil.isEmpty(commentData.articleTitle)){
									nextCursor = null;
									onPageLoaded(commentData.comments, true,0);
								}else{
									nextCursor = commentData.articleTitle;
									onPageLoaded(commentData.comments, false,0);
								}
								if(scrollToTopPending){
									// Runs only for the first page after requestFirstPage, moving
									// the selection to position 2 once.
									listView2.setSelection(2);
									scrollToTopPending = false;
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}

			@Override
			public void onError(AbstractRequestor req, int err) {
			}
		});
	}

	@Override
	protected void onDataItemClick(View view, int position) {
		super.onDataItemClick(view, position);
		final CommentBean commentBean = items.get(position);
		if(inputMethodManager.isActive(commentInput)){
			commentInput.clearFocus();
			inputMethodManager.hideSoftInputFromWindow(commentInput.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);	
			commentInput.setHint(context5.getString(R.string.comment_write));
			replyTargetId = null;
			replyFloor = 0;
			inputBar.setVisibility(View.VISIBLE);
			replyBar.setVisibility(View.INVISIBLE);
		}
		else{
			replyTargetId = String.valueOf(commentBean.commentId);
			replyFloor = commentBean.userId;
			// toggleSoftInput flips the keyboard state rather than forcing it open; this branch is
			// reached only when the isActive check found it inactive.
			inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);		
			// Falls back to the generic hint when the comment has no nickname, otherwise names the
			// user in the hint.
			if(StringUtil.isEmpty(items.get(position).nickname)){
				commentInput.setHint(context5.getString(R.string.comment_write));
			}else{
				commentInput.setHint(context5.getString(R.string.comment_call_user, items.get(position).nickname));
			}
			commentInput.requestFocus();
			inputBar.setVisibility(View.INVISIBLE);
			replyBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentBean comment = items.get(position);
		if (convertView == null) {
			convertView = View.inflate(context5, R.layout.comment_item, null);
			ViewHolder viewHolder = createViewHolder(convertView);
			bindView(viewHolder, comment, position);
			convertView.setTag(viewHolder);
		} else {
			bindView(convertView.getTag(), comment, position);
		}
		return convertView;
	}

	@Override
	protected void bindView(Object holder, final CommentBean comment, int pos) {
		// A null comment or a tag that is not this adapter's ViewHolder leaves the row as it was.
		if (comment == null||!(holder instanceof ViewHolder))
			return;
		ViewHolder viewHolder = (ViewHolder) holder;
		// A comment with no nickname is the empty-list placeholder, so the normal row is hidden
		// and the empty layout shown.
		if(StringUtil.isEmpty(comment.nickname)){
			viewHolder.rootLayout.setVisibility(View.GONE);
			viewHolder.commentLayout.setVisibility(View.VISIBLE);
		}else{
			viewHolder.rootLayout.setVisibility(View.VISIBLE);
			viewHolder.commentLayout.setVisibility(View.GONE);
		}

		viewHolder.userName.setText(comment.nickname);
		viewHolder.time.setText(comment.time);
		viewHolder.replyCount.setText(String.valueOf(comment.up));
		viewHolder.content.setText(comment.comment);

		if (StringUtil.isEmpty(comment.profile)) {
			ImageLoader.getInstance().displayImage("drawable://" + R.drawable.default_image, viewHolder.avatar);
		}else{
			ImageLoader.getInstance().displayImage(comment.profile, viewHolder.avatar);
		}

		//若已经赞过,显示点赞了
		if(comment.upOrDown == 1){
			viewHolder.upIcon.setImageResource(R.drawable.up_after);
		}else{
			viewHolder.upIcon.setImageResource(R.drawable.up_before);
		}
		
		// Liking is optimistic: upOrDown is set to 1 before the request so repeat taps get the
		// already-handled toast, and it is restored to its earlier value if the request fails.
		viewHolder.upLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(NetworkUtils.isNetworkAvailable(context5)){
					if(comment.upOrDown == 1){
						ToastUtil.showToast(context5, R.string.have_handle);
					}else{
						final int previousUpOrDown = comment.upOrDown;
						comment.upOrDown = 1;
						DiscoverRepository.fetchDetail(context5, newsId, String.valueOf(channelId), category, subCategory, 
								String.valueOf(comment.commentId), comment.userId, 1, new AbstractRequestor.RequestCallback() {
									@Override
									public void onSuccess(AbstractRequestor req) {
										Analytics.onEvent(context5, "DISCOVER_DETAIL_NEWS_COMMENT_LIKED");
										//点赞,点赞数加1
										if (previousUpOrDown == 0) {
											// The view changes only when the earlier state was 0,
											// and it shows up+1 because up is incremented only
											// afterwards.
											viewHolder.upIcon.setImageResource(R.drawable.up_after);
											viewHolder.replyCount.setText(String.valueOf(comment.up+1));
										}
										// up is incremented on every success, even when the view
										// was left unchanged; with up at 7 the row shows 8 and
										// then up becomes 8.
										comment.upOrDown = 1;
										comment.up++;
									}

									@Override
									public void onError(AbstractRequestor req, int err) {
										comment.upOrDown = previousUpOrDown;
										ToastUtil.showToast(context5, context5.getString(R.string.blank_page_connet_network_fail_msg));
									}
								});	
					}
				}else{
				
					ToastUtil.showToast(context5, context5.getString(R.string.connect_wif_network_unavailable));
				}
			
			}
		});
		// Replies render through buildSubFloors; rows without replies hide floorLayout, and old
		// floor views are removed before adding so a recycled row does not keep another comment's
		// replies.
		if(null!=comment.replies&&comment.replies.size()>0){
			ViewGroup subFloors= buildSubFloors(comment);
			if(null!=subFloors)
			{
				viewHolder.floorLayout.removeAllViews();
				viewHolder.floorLayout.addView(subFloors);
				viewHolder.floorLayout.setVisibility(View.VISIBLE);
			}else
			{
				viewHolder.floorLayout.setVisibility(View.GONE);
			}
		}else
		{
			viewHolder.floorLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Inflates a fresh comment_list_item and fills its FloorView from the comment's replies;
	 * comments, factory and bound drawable are all set before populate is called.
	 */
	private ViewGroup buildSubFloors(final CommentBean comment)
	{
		LayoutInflater inflater = LayoutInflater.from(context5);
		ViewGroup floorLayout = (ViewGroup) inflater.inflate(R.layout.comment_list_item, null);
		FloorView floorsView = (FloorView) floorLayout.findViewById(R.id.sub_floors);
		
		floorsView.setComments(new CommentList(comment));
		floorsView.setFactory(new FloorViewFactory());
		floorsView.setBoundDrawer(context5.getResources().getDrawable(R.drawable.floor_shape));
		floorsView.populate();
		return floorLayout;
	}
	private LinearLayout buildFloorItem(final CommentBean comment, final int pos) {

		LinearLayout floorItemLayout = (LinearLayout) LayoutInflater.from(
				context5).inflate(R.layout.floor_item, null);
		TextView tv_floor_name = (TextView) floorItemLayout
				.findViewById(R.id.tv_floor_name);
		TextView tv_floor_count = (TextView) floorItemLayout
				.findViewById(R.id.tv_floor_int);
		TextView tv_floor_time = (TextView) floorItemLayout
				.findViewById(R.id.tv_floor_time);
		TextView tv_floor_content = (TextView) floorItemLayout
				.findViewById(R.id.tv_floor_content);

		tv_floor_name
				.setText(comment.replies.get(pos).nickname);
		tv_floor_count.setText(String.valueOf(pos + 1));
		tv_floor_time.setText(comment.replies.get(pos).time);
		tv_floor_content.setText(
				comment.replies.get(pos).userId);
		LinearLayout parent = new LinearLayout(context5);
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.setBackgroundResource(R.drawable.floor_shape);

		if (pos < MAX_FLOOR_INDENT) {
			parent.setPadding(5, 5, 5, 5);
		}
		if(pos==0)
		{
			parent.addView(floorItemLayout);
		}else{
			parent.addView(buildFloorItem(comment, pos-1));
			parent.addView(floorItemLayout);
		}
		return parent;
	}

	@Override
	public void refreshComments() {
		this.items.clear();
		requestFirstPage();
	}

	@Override
	protected View createRowView(int pos) {
		return null;
	}
	/**
	 * Looks up each child view of a comment_item row once, so getView can reuse them through the
	 * tag.
	 */
	protected ViewHolder createViewHolder(View view) {
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.rootLayout = (RelativeLayout) view.findViewById(R.id.rly_layout);
		viewHolder.avatar = (RoundImageViewByXfermode) view.findViewById(R.id.image_comment_user_icon);
		viewHolder.upIcon = (ImageView) view.findViewById(R.id.image_comment_up);
		viewHolder.upLayout = (RelativeLayout) view.findViewById(R.id.rly_comment_up);
		viewHolder.userName = (TextView) view.findViewById(R.id.tv_commment_user);
		viewHolder.time = (TextView) view.findViewById(R.id.tv_time);
		viewHolder.replyCount = (TextView) view.findViewById(R.id.tv_comment_replycount);
		viewHolder.content = (TextView) view.findViewById(R.id.tv_comment_content);
		viewHolder.floorLayout = (LinearLayout) view.findViewById(R.id.lly_floor_layout);
		viewHolder.commentLayout = (RelativeLayout) view.findViewById(R.id.rly_comment);
		return viewHolder;
	}

	public class ViewHolder {
		public RelativeLayout rootLayout; //评论ListView 总item布局
		public RoundImageViewByXfermode avatar;  //用户头像
		public ImageView upIcon;    //赞转态 icon
		public RelativeLayout upLayout;
		public TextView userName;
		public TextView time;
		public TextView replyCount;  //  点赞数
		public TextView content;   //评论内容
		public LinearLayout floorLayout;//回复
		public RelativeLayout commentLayout;  //空页面
	}

	@Override
	protected void requestFirstPage() {
		scrollToTopPending = true;
		nextCursor = null;
		super.requestFirstPage();
		// Null until the first page has arrived.
		if (commentData != null) {
			commentData.comments.clear();
		}
	}
}
