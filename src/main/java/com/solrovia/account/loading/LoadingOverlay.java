/*
 * Drives a loading screen in two places: a centred container that holds one inflated content
 * layout, and any FrameLayout the caller passes to show. show empties that frame and fills it with
 * either a fresh loading view or an error view. The error view's retry button calls show again
 * with STATE_LOADING, so one frame can cycle between the two views. The loadingView field is
 * shared by showLoading, showError and stopLoading, which hide the last loading view before it is
 * replaced or after it is removed.
 */
package com.solrovia.account.loading;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.account.ResourceIds;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.util.CommonUtils;

/**
 * Builds a full-size container that holds the loading content. show swaps a loading or an error
 * view into a FrameLayout supplied by the caller. The container releases its resources when it is
 * detached from the window.
 */
public class LoadingOverlay {
	/**
	 * Used for every inflate and for loading the animation, and held for the whole life of the
	 * overlay.
	 */
	private Context context;
	/**
	 * The layout inflated into the container by initViews; release sets it to null.
	 */
	private View contentView;
	/**
	 * Filled only by inflateErrorView, and only on its first call; showError declares its own
	 * local view of the same name, so show never touches this field.
	 */
	private View errorView;
	/**
	 * true:动画正在运行，但未运行结束
	 */
	private boolean animating;
	/**
	 * Loaded on the first startAnimation and reused by later calls; release cancels it and sets it
	 * to null.
	 */
	private Animation spinAnimation;
	private LinearLayout container;
	/**
	 * The LoadingView from the latest showLoading, kept so that the next call can hide it.
	 */
	private LoadingView loadingView;
	
	/**
	 * Set only by the two-argument constructor; it stays null when the one-argument constructor is
	 * used.
	 */
	private View anchorView ;

	/**
	 * Delegates first, so every view is built before the anchor is stored.
	 */
	public LoadingOverlay(Context context, View anchorView) {
		this(context);
		this.anchorView = anchorView ;
	}
	public LoadingOverlay(Context context) {
		super();
		this.context = context;
		// initViews runs here, and the container is never set back to null, so getContainer cannot
		// return null.
		initViews();
	}

	private void initViews() {
		container = new OverlayLayout(context);
		container.setGravity(Gravity.CENTER);
		container.setBackgroundResource(ResourceIds.ColorIds.webview_loading_bg);
		container.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Inflated with a null root, so the layout's own root layout_ attributes are dropped and
		// addView gives it the container's default LinearLayout parameters.
		contentView = View.inflate(context, ResourceIds.LayoutIds.webview_loading_for_fileshare,
				null);
		container.addView(contentView);
	}

	/**
	 * Sets the flag on every call, but the animation is loaded only once.
	 */
	public void startAnimation() {
		animating = true;
		if (spinAnimation == null) {
			spinAnimation = AnimationUtils.loadAnimation(context,
					ResourceIds.AnimIds.try_loading);
			// A linear interpolator keeps the speed constant through each cycle instead of easing
			// in and out.
			LinearInterpolator lin = new LinearInterpolator();
			spinAnimation.setInterpolator(lin);
		}
	}
	/**
	 * Values for the state argument of show. Any value other than STATE_LOADING shows the error
	 * view.
	 */
	public static final int STATE_LOADING = 0 ;
	/**
	 * Only STATE_NO_NETWORK changes the message; STATE_ERROR, or any other non-zero value such as
	 * 5, gets the generic failure text.
	 */
	public static final int STATE_ERROR = 1 ;
	public static final int STATE_NO_NETWORK = 2 ;
	
	/**
	 * Each call first makes the frame visible and removes all of its children, so one loading or
	 * error view is left in it and repeated retry taps do not stack views.
	 */
	public void show(FrameLayout layout , int state) {
		layout.setVisibility(View.VISIBLE);
		layout.removeAllViews() ;
		if(state == STATE_LOADING) {
			showLoading(layout);
		}else{
			showError(layout, state);
		}
	}
	private void showLoading(FrameLayout layout) {
		// Hides the previous instance before the field is overwritten, because after that no
		// reference to it is left.
		if(loadingView != null) {
			loadingView.hide();
		}
		View loadView = View.inflate(context, ResourceIds.LayoutIds.layout_loading,
				null);
		// The cast expects layout_loading to contain a LoadingView with id loadView; otherwise
		// this line or the show(0) call throws.
		loadingView = (LoadingView)loadView.findViewById(ResourceIds.IdIds.loadView);
		layout.addView(loadView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		loadingView.show(0);
	}
	/**
	 * layout is final so that the retry listener can capture it.
	 */
	private void showError(final FrameLayout layout , int state) {
		// Hides the LoadingView that show has just removed from the frame.
		stopLoading();
		View errorView = View.inflate(context, ResourceIds.LayoutIds.webview_error,
				null);
		layout.addView(errorView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		TextView errorText = (TextView) errorView
				.findViewById(ResourceIds.IdIds.webview_error_msg);
		if (state == STATE_NO_NETWORK) {
			errorText
					.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
		} else {
			errorText
					.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
		}

		// Retry calls show on the same frame, which removes this error view and puts a fresh
		// loading view in its place.
		errorView.findViewById(ResourceIds.IdIds.retry_button).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						show(layout,STATE_LOADING);
					}
				});
		errorView.findViewById(ResourceIds.IdIds.go_network_setting).setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
						// startActivitySafely returns false when the settings screen could not be
						// started, and a long toast then tells the user.
						if(!CommonUtils.startActivitySafely(v.getContext(), intent)) {
							Toast.makeText(v.getContext(), ResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
						}
					}
				});
	}
	
	/**
	 * Does nothing if showLoading has never run.
	 */
	public void stopLoading() {
		if (loadingView != null) {
			loadingView.hide();
		}
	}
	/**
	 * contentView is null after release, so call this only before the container is detached from
	 * its window.
	 */
	public void setContentBackground(int resId){
		contentView.setBackgroundResource(resId);
	}

	/**
	 * The flag is cleared only while contentView still exists; after release, isAnimating keeps
	 * returning its last value.
	 */
	public void hideLoading() {
		if (contentView != null) {
			animating = false;
			
			
		}
	}

	public boolean isAnimating() {
		return animating;
	}
	/**
	 * Inflates the error layout only on the first call; later calls find errorView already set and
	 * return at once.
	 */
	public void inflateErrorView(int code, String title, String content) {
		if (errorView == null) {
			errorView = View.inflate(context, ResourceIds.LayoutIds.webview_error,
					null);
			errorView.findViewById(ResourceIds.IdIds.retry_button).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						}
					});
			errorView.findViewById(ResourceIds.IdIds.go_network_setting).setOnClickListener(
					new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
							if(!CommonUtils.startActivitySafely(v.getContext(), intent)) {
								Toast.makeText(v.getContext(), ResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
							}
						}
					});
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			
		}
	}
	
	
	
	public void hideError() {
		if (errorView != null) {
		}
	}
	
	/**
	 * After release the container is still returned, but it has no children.
	 */
	public View getContainer() {
		return container;
	}
	
	/**
	 * Every step checks for null and then clears its field, so a second call only empties the
	 * container again.
	 */
	public void release() {
		if(contentView != null) {
			contentView.setBackgroundDrawable(null);
			contentView = null ;
		}
		if(container != null) {
			container.removeAllViewsInLayout();
		}
		if(spinAnimation != null) {
			spinAnimation.cancel();
			spinAnimation = null ;
		}

	}
	private class OverlayLayout extends LinearLayout {

		public OverlayLayout(Context context) {
			super(context);
		}

		@Override
		protected void onAttachedToWindow() {
			super.onAttachedToWindow();
		}

		@Override
		protected void onDetachedFromWindow() {
			// This runs on every detach, so moving the container to another parent releases its
			// content, and it comes back empty when attached again.
			release();
			super.onDetachedFromWindow();
		}

	}
}
