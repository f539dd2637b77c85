package com.solrovia.cardsmodule.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.ad.model.AdBean;
import com.solrovia.cardsmodule.AppResourceIds;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.ButtonStatusHelper;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.widget.ProgressButton;
import com.solrovia.cardsmodule.widget.StatusButton;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.EventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One card of a place: a title header and the place's apps (each with a download button) and ad
 * slots. The subclasses lay the apps out by the place's show type. The buttons follow the
 * download events that DownloadManager fires for their packages.
 */
public abstract class CardView implements EventListener {

	private static final CommonEvent[] BUTTON_EVENTS = {CommonEvent.BUTTON_WATIING,
			CommonEvent.CONNECTING_STATE, CommonEvent.BUTTON_DOWNLOADING_STATE,
			CommonEvent.BUTTON_INSTALL_STATE, CommonEvent.BUTTON_ERROR, CommonEvent.BUTTON_PAUSE};

	/** Told when the card has something to show (onCardLoaded) or nothing (onCardRemoved). */
	public interface CardViewCallback {
		void onCardRemoved(CardPlace place);

		void onCardLoaded(CardView card);

		void addView(View child);
	}

	public CardPlace place;
	public int index;

	protected Context context;
	protected CardViewCallback callback;
	protected String title;
	private View headerView;
	/** headerView and the twins handed out while it was in use. */
	private final List<View> headerViews = new ArrayList<View>();
	private LinearLayout itemView;
	private LinearLayout wholeView;
	/** The bound apps by package, each with its button. */
	private final Map<String, Object[]> buttons = new LinkedHashMap<String, Object[]>();

	public CardView(Context context, CardViewCallback callback, CardPlace place) {
		this.context = context;
		this.callback = callback;
		this.place = place;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** Inflates the header and the items and binds the place's apps and ads. */
	public void build() {
		LayoutInflater inflater = LayoutInflater.from(context);
		headerView = inflateHeader(inflater);
		headerViews.add(headerView);
		itemView = (LinearLayout) inflater.inflate(AppResourceIds.Layout.wallapps_list_card, null);
		LinearLayout list = (LinearLayout) itemView.findViewById(AppResourceIds.Id.app_list);
		List<AppInfo> apps = place.getApps();
		buildItems(inflater, list, apps);
		for (AdBean ad : place.getAds()) {
			list.addView(CardFactory.createAdView(context, ad));
		}
		for (CommonEvent event : BUTTON_EVENTS) {
			EventBus.register(event, this);
		}
		if (callback != null) {
			if (apps.isEmpty() && place.getAds().isEmpty()) {
				callback.onCardRemoved(place);
			} else {
				callback.onCardLoaded(this);
			}
		}
	}

	/** Adds the rows of the apps to the list. */
	protected abstract void buildItems(LayoutInflater inflater, LinearLayout list, List<AppInfo> apps);

	/** The header and the items in one view (for a card placed outside a list). */
	public View getView() {
		if (wholeView == null && itemView != null) {
			wholeView = new LinearLayout(context);
			wholeView.setOrientation(LinearLayout.VERTICAL);
			wholeView.addView(headerView);
			wholeView.addView(itemView);
		}
		return wholeView;
	}

	public View getItemView() {
		return itemView;
	}

	/**
	 * A title header that sits in no parent: a sticky-header list shows the card's title both in
	 * the card's row and as its sticky header, so a header already in use there gets a twin.
	 */
	public View getHeaderView() {
		for (View header : headerViews) {
			if (header.getParent() == null) {
				header.setTranslationY(0);
				header.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
				return header;
			}
		}
		View header = inflateHeader(LayoutInflater.from(context));
		headerViews.add(header);
		return header;
	}

	private View inflateHeader(LayoutInflater inflater) {
		View header = inflater.inflate(AppResourceIds.Layout.wallapps_card_title, null);
		TextView titleView = (TextView) header.findViewById(AppResourceIds.Id.card_title);
		titleView.setText(title);
		header.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		return header;
	}

	/** A tap on the card's sticky title: the title has no action of its own. */
	public void onTitleClick() {
	}

	public void destroy() {
		for (CommonEvent event : BUTTON_EVENTS) {
			EventBus.unregister(event, this);
		}
		buttons.clear();
	}

	/** Shows the app's icon (when the image loader is set up), name, stars and summary. */
	protected void bindApp(AppInfo app, ImageView icon, TextView name, LinearLayout stars, TextView summary) {
		if (icon != null && ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage(app.iconUrl, icon);
		}
		if (name != null) {
			name.setText(app.name);
		}
		if (stars != null) {
			com.solrovia.ad.view.AdViewFactory.fillStars(context, stars, Math.min(5, app.star),
					AppResourceIds.Drawable.ad_star_full_list_single_column,
					AppResourceIds.Drawable.ad_star_empty_list_single_column);
		}
		if (summary != null) {
			summary.setText(app.summary);
		}
	}

	/** Shows the app's state on its button and starts, pauses, installs or opens it on a tap. */
	protected void bindButton(final AppInfo app, final View button) {
		if (app == null || button == null) {
			return;
		}
		buttons.put(app.packageName, new Object[]{app, button});
		if (button instanceof ProgressButton) {
			ButtonStatusHelper.refreshProgressButton(context, app, (ProgressButton) button);
		} else if (button instanceof StatusButton) {
			ButtonStatusHelper.refreshStatusButton(context, app, (StatusButton) button);
		}
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (button instanceof ProgressButton) {
					ButtonStatusHelper.handleClickProgress(context, app, (ProgressButton) button);
				} else if (button instanceof StatusButton) {
					ButtonStatusHelper.handleClick(context, app, (StatusButton) button);
				}
			}
		});
	}

	/** A download event: the event's extras hold the AppInfo under its package name. */
	@Override
	public void onEvent(CommonEvent event, Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		if (extras == null) {
			return;
		}
		for (Map.Entry<String, Object[]> entry : buttons.entrySet()) {
			if (!extras.containsKey(entry.getKey())) {
				continue;
			}
			AppInfo app = (AppInfo) entry.getValue()[0];
			AppInfo state = (AppInfo) extras.getSerializable(entry.getKey());
			if (state != null) {
				app.status = state.status;
				app.progress = state.progress;
			}
			View button = (View) entry.getValue()[1];
			if (button instanceof ProgressButton) {
				ButtonStatusHelper.updateProgressButton(context, app, (ProgressButton) button, app.status);
			} else if (button instanceof StatusButton) {
				ButtonStatusHelper.updateStatusButton(app, (StatusButton) button, app.status);
			}
		}
	}
}
