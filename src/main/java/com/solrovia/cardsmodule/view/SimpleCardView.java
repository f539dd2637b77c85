/*
 * Lays out a card place's apps one row each when CardView.build calls buildItems. The apps keep
 * the list's order, and each row shows the icon, name, star rating, summary and download button.
 */
package com.solrovia.cardsmodule.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.cardsmodule.AppResourceIds;
import com.solrovia.cardsmodule.model.AppInfo;
import com.solrovia.cardsmodule.model.CardPlace;

import java.util.List;

/** A plain list of apps, one row each (icon, name, stars, summary, download button). */
public class SimpleCardView extends CardView {

	public SimpleCardView(Context context, CardViewCallback callback, CardPlace place) {
		super(context, callback, place);
	}

	@Override
	protected void buildItems(LayoutInflater inflater, LinearLayout list, List<AppInfo> apps) {
		for (AppInfo app : apps) {
			View row = inflater.inflate(AppResourceIds.Layout.wallapps_list_soft_item, list, false);
			// Of the layouts shown, this is the only one that passes a stars container, so bindApp
			// fills it with Math.min(5, app.star) stars. An app with 7 stars shows 5.
			bindApp(app, (ImageView) row.findViewById(AppResourceIds.Id.recommend_soft_imageview_icon),
					(TextView) row.findViewById(AppResourceIds.Id.recommend_soft_text_app_name),
					(LinearLayout) row.findViewById(AppResourceIds.Id.recommend_soft_star),
					(TextView) row.findViewById(AppResourceIds.Id.recommend_soft_text_desc));
			// The button is registered by package, so CardView's download events keep it current.
			bindButton(app, row.findViewById(AppResourceIds.Id.pic_download));
			list.addView(row);
		}
	}
}
