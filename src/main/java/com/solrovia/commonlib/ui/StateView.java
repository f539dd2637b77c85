/*
 * Builds a full-size container that shows loading, error, empty or praise-empty placeholder
 * screens in place of content, and can act as a ListView's empty view. Each show method records
 * the state and any text or listener, then calls refreshState. refreshState removes the current
 * children and inflates the layout for that state. The container calls refreshState again when it
 * is attached to a window and drops its children when detached. So the state fields, not the
 * views, are what persist between attachments.
 */
package com.solrovia.commonlib.ui;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.commonlib.ResourceIds;
import com.solrovia.commonlib.util.CommonUtils;

public class StateView {

	private LinearLayout rootLayout;
	private Context context;
	private LoadingView loadingView;
	private View emptyView;
	private View customEmptyView;
	private View errorView;

	private static final int STATE_LOADING = 0;
	private static final int STATE_ERROR = 1;
	private static final int STATE_EMPTY = 2;
	private static final int STATE_PRAISE_EMPTY = 3;
	/**
	 * Picks which branch of refreshState renders. It starts at STATE_LOADING, which matches the
	 * loading layout that initLayout builds.
	 */
	private int state = STATE_LOADING;

	private String emptyText = "";
	private View.OnClickListener retryListener;
	private boolean hidden = false;

	/**
	 * While null, the error layout keeps the message text from its own layout.
	 */
	private String errorMessage = null;

	public StateView(Context context) {
		this.context = context;
		initLayout();
	}

	public StateView(Context context, View view) {
		this(context);
		// This view is shown whenever the empty state is rendered.
		emptyView = view;
		// refreshState reads customEmptyView and re-adds this same object on every STATE_EMPTY
		// render. addView requires it to have no other parent at that time.
		customEmptyView = view;
	}

	private void initLayout() {

		rootLayout = new StateLayout(context);
		rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// loading
		View contentView = View.inflate(context, ResourceIds.LayoutIds.layout_loading, null);
		loadingView = (LoadingView) contentView.findViewById(ResourceIds.ViewIds.loadView);
		// Starting the indicator at construction means the container shows loading before any show
		// method is called.
		loadingView.show(0L);

		rootLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Runs on detach. It hides the loading indicator and removes the children without requesting a
	 * layout pass; the next attach rebuilds them through refreshState.
	 */
	public void releaseViews() {
		if (loadingView != null) {
			loadingView.hide();
		}

		if (rootLayout != null) {
			rootLayout.removeAllViewsInLayout();
		}

	}

	public void refreshState() {

		if (loadingView != null) {
			loadingView.hide();

		}
		// Every child is removed before inflating, so only the current state's layout remains.
		// Outside the loading state, loadingView still points to the old, hidden indicator.
		rootLayout.removeAllViews();

		if (state == STATE_LOADING) {
			rootLayout.setGravity(Gravity.CENTER);
			// Only the loading branch sets a background color. No other branch resets it, so the
			// color stays after a switch to error or empty.
			rootLayout.setBackgroundColor(context.getResources().getColor(ResourceIds.ColorIds.custom_black));
			View contentView = View.inflate(context, ResourceIds.LayoutIds.layout_loading, null);
			loadingView = (LoadingView) contentView.findViewById(ResourceIds.ViewIds.loadView);
			loadingView.show(0L);

			ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			rootLayout.addView(contentView, ps);

		} else if (state == STATE_ERROR) {
			rootLayout.setGravity(Gravity.CENTER);

			ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// A fresh error layout is inflated on each render, and the stored retryListener goes
			// on its retry button. A null listener leaves the button with no click handler.
			errorView = View.inflate(context, ResourceIds.LayoutIds.common_error, null);
			rootLayout.addView(errorView, ps);
			((ImageView) errorView.findViewById(ResourceIds.ViewIds.retry_button)).setOnClickListener(retryListener);
			if (errorMessage != null) {
				((TextView) errorView.findViewById(ResourceIds.ViewIds.webview_error_msg)).setText(errorMessage);
			}

			// Opens the system settings screen. When startActivitySafely returns false, a long
			// toast is shown instead.
			errorView.findViewById(ResourceIds.ViewIds.go_network_setting).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					if (!CommonUtils.startActivitySafely(v.getContext(), intent)) {
						Toast.makeText(v.getContext(), ResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
					}

				}
			});

		} else if (state == STATE_EMPTY) {
			rootLayout.setGravity(Gravity.CENTER);

			ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// The default empty layout is inflated fresh on each render, while a custom view is
			// reused.
			emptyView = customEmptyView != null ? customEmptyView : View.inflate(context, ResourceIds.LayoutIds.common_empty, null);
			rootLayout.addView(emptyView, ps);

			TextView emptyTextView = (TextView) emptyView.findViewById(ResourceIds.ViewIds.empty_text);
			// A custom empty view may lack the empty_text id, so the text is set only when that
			// view is found.
			if (emptyTextView != null) {
				emptyTextView.setText(emptyText);
			}

		} else if (state == STATE_PRAISE_EMPTY) {
			rootLayout.setGravity(Gravity.CENTER);
			ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// This branch always inflates its own layout, ignores customEmptyView and requires
			// that layout to contain empty_text.
			View praiseEmptyView = View.inflate(context, ResourceIds.LayoutIds.comment_praise_empty, null);
			rootLayout.addView(praiseEmptyView, ps);

			((TextView) praiseEmptyView.findViewById(ResourceIds.ViewIds.empty_text)).setText(emptyText);
		}

	}

	public View getRootView() {
		return rootLayout;
	}

	/**
	 * Adds the container as a sibling of the list in the list's parent, makes it the list's empty
	 * view, and registers an adapter observer so each data change calls updateVisibility. The list
	 * must already have an adapter, because getAdapter() is dereferenced. The container starts
	 * GONE until the first change.
	 */
	public void attachToListView(final ListView listView) {

		if (rootLayout != null) {
			if (listView != null) {
				rootLayout.setVisibility(View.GONE);
				// 加入布局
				ViewParent p = listView.getParent();
				// If the parent is not a ViewGroup, the container is neither added nor set as the
				// empty view. The observer is still registered, and updateVisibility then finds no
				// empty view and keeps the list visible.
				if (p instanceof ViewGroup) {
					((ViewGroup) p).addView(rootLayout);
					((ViewGroup) p).requestChildFocus(listView, rootLayout);
					listView.setEmptyView(rootLayout);
				}
				listView.getAdapter().registerDataSetObserver(new DataSetObserver() {

					@Override
					public void onChanged() {
						updateVisibility(listView);
						super.onChanged();
					}

					@Override
					public void onInvalidated() {
						updateVisibility(listView);
						super.onInvalidated();
					}

				});
			}
		}

	}

	private void updateVisibility(ListView listView) {
		final ListAdapter adapter = listView.getAdapter();
		final View emptyView = listView.getEmptyView();

		// Example: an adapter going from 3 items to 0 takes the else branch, which shows the
		// container and hides the list.
		if (adapter != null && !adapter.isEmpty()) {
			listView.setVisibility(View.VISIBLE);
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}
		} else {
			if (emptyView != null) {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.VISIBLE);
			}
		}
	}

	public void showLoading() {
		this.state = STATE_LOADING;
		refreshState();
	}

	public void showError(View.OnClickListener listener) {
		this.state = STATE_ERROR;
		this.retryListener = listener;
		refreshState();
	}

	public void showErrorMessage(String errorMessage, View.OnClickListener listener) {

		this.state = STATE_ERROR;
		this.retryListener = listener;
		this.errorMessage = errorMessage;
		refreshState();
	}

	/**
	 * Replaces the text that the error and empty states show.
	 */
	public void setMessage(String message) {
		// state is not changed, so the new text appears only when the current state is error,
		// empty or praise-empty.
		this.errorMessage = message;
		this.emptyText = message;
		refreshState();
	}

	public void showPraiseEmpty(String emptyText) {
		this.state = STATE_PRAISE_EMPTY;
		this.emptyText = emptyText;
		refreshState();
	}

	public void showEmpty(String emptyText, View.OnClickListener listener) {
		this.state = STATE_EMPTY;
		this.retryListener = listener;
		this.emptyText = emptyText;
		refreshState();

	}

	/**
	 * Ties rendering to the window. Attaching rebuilds the current state's layout, and detaching
	 * hides the loading view and clears the children.
	 */
	private class StateLayout extends LinearLayout {

		public StateLayout(Context context) {
			super(context);
		}

		@Override
		protected void onAttachedToWindow() {
			if (rootLayout != null) {
				refreshState();
			}
			super.onAttachedToWindow();
		}

		@Override
		protected void onDetachedFromWindow() {

			releaseViews();
			super.onDetachedFromWindow();
		}

	}

}
