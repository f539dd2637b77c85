/*
 * Lays out a card place's apps two to a row when CardView.build calls buildItems. Each row takes
 * the apps at i and i+1. With an odd count, the last row binds one app and hides its second
 * column. For example, five apps give the rows (0,1), (2,3) and (4, none).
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

/** A titled grid of apps in two columns: icon, name, summary and download button each. */
public class DefaultCardView extends CardView {

	public DefaultCardView(Context context, CardViewCallback callback, CardPlace place) {
		super(context, callback, place);
	}

	@Override
	protected void buildItems(LayoutInflater inflater, LinearLayout list, List<AppInfo> apps) {
		// Steps by two: with 4 apps, i is 0 and 2, giving exactly 2 rows.
		for (int i = 0; i < apps.size(); i += 2) {
			View row = inflater.inflate(AppResourceIds.Layout.wallapps_view_trailer_item, list, false);
			bindColumn(row, apps.get(i), AppResourceIds.Id.app_img1, AppResourceIds.Id.app_name1,
					AppResourceIds.Id.app_des1, AppResourceIds.Id.app_start1);
			// The second app is null only on the last row of an odd count, where i + 1 equals the
			// size.
			AppInfo second = i + 1 < apps.size() ? apps.get(i + 1) : null;
			bindColumn(row, second, AppResourceIds.Id.app_img2, AppResourceIds.Id.app_name2,
					AppResourceIds.Id.app_des2, AppResourceIds.Id.app_start2);
			list.addView(row);
		}
	}

	/** A missing second app leaves its column hidden. */
	private void bindColumn(View row, AppInfo app, int img, int name, int des, int start) {
		if (app == null) {
			// INVISIBLE, unlike GONE, keeps the column's space in the row, so a lone first app
			// keeps its place.
			row.findViewById(img).setVisibility(View.INVISIBLE);
			row.findViewById(name).setVisibility(View.INVISIBLE);
			row.findViewById(des).setVisibility(View.INVISIBLE);
			row.findViewById(start).setVisibility(View.INVISIBLE);
			return;
		}
		bindApp(app, (ImageView) row.findViewById(img), (TextView) row.findViewById(name), null,
				(TextView) row.findViewById(des));
		// The button is stored by package name, so a later download event for that package updates
		// this column's button.
		bindButton(app, row.findViewById(start));
	}
}
