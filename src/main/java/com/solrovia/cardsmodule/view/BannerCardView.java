/*
 * Lays out a card place's apps as picture cards when CardView.build calls buildItems: one item per
 * app, in the list's order, each showing the app's picture, name, summary and download button.
 */
package com.solrovia.cardsmodule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.cardsmodule.AppResourceIds;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.model.CardPlace;

import java.util.List;

/** Each app as a picture card: its picture, name, summary and download button. */
public class BannerCardView extends CardView {

	public BannerCardView(Context context, CardViewCallback callback, CardPlace place) {
		super(context, callback, place);
	}

	@Override
	protected void buildItems(LayoutInflater inflater, LinearLayout list, List<AppInfo> apps) {
		for (AppInfo app : apps) {
			// Inflating against the list with false gives the item the list's layout params
			// without attaching it, so the addView below adds it only once.
			View item = inflater.inflate(AppResourceIds.Layout.wallapps_pic_car_item, list, false);
			ImageView picture = (ImageView) item.findViewById(AppResourceIds.Id.cardpic_image);
			// The picture is requested only from an initialised image loader; otherwise it keeps
			// whatever the layout shows.
			if (ImageLoader.getInstance().isInited()) {
				ImageLoader.getInstance().displayImage(app.imageUrl, picture);
			}
			// Passing null for the icon and stars makes bindApp skip them, so only the title and
			// summary are bound here.
			bindApp(app, null, (TextView) item.findViewById(AppResourceIds.Id.cardpic_title), null,
					(TextView) item.findViewById(AppResourceIds.Id.cardpic_des));
			// The button is stored under the app's package, so CardView.onEvent can refresh it
			// later.
			bindButton(app, item.findViewById(AppResourceIds.Id.cardpic_btn));
			list.addView(item);
		}
	}
}
