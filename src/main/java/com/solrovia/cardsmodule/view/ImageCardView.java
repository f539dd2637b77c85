package com.solrovia.cardsmodule.view;

import android.content.Context;

import com.solrovia.cardsmodule.model.CardPlace;

/** A titled list of apps (the list ad), one row each. */
public class ImageCardView extends SimpleCardView {

	public ImageCardView(Context context, CardViewCallback callback, CardPlace place) {
		super(context, callback, place);
	}
}
