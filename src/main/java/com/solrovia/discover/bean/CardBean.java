/*
 * Card section parsed from JSON: name, show type, place id, callback, news items from "news" and
 * card places from "plist". Each parsed news item is stamped with this section's place id and
 * name, so an item knows which section it came from.
 */
package com.solrovia.discover.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solrovia.cardsmodule.model.CardPlace;

public class CardBean implements Serializable {

    public String name;
    public int showType;
    public int placeId;
    public String callback = null;
    public List<CardPlace> cards = new ArrayList<>();
    public List<NewsBean> news = new ArrayList<>();

    public void parseJson(JSONObject obj) throws JSONException {
        name = obj.optString("name");
        showType = obj.optInt("showtype");
        placeId = obj.optInt("placeid");
        // optString gives "" when the key is absent, so after parsing callback is no longer null.
        callback = obj.optString("callback");

        // Name and placeId are read above before this loop, which copies them into each item; a
        // missing array leaves the list empty, and an element that is not an object throws
        // JSONException.
        JSONArray newsArray = obj.optJSONArray("news");
        if (newsArray != null) {
            for (int i = 0; i < newsArray.length(); i++) {
                NewsBean news = new NewsBean();
                news.parseJson(newsArray.getJSONObject(i));
                news.placeId = placeId;
                news.placeName = name;
                this.news.add(news);
            }
        }

        // Card places are appended to the list as they parse; when parseJson is called twice on
        // one bean, both lists keep growing.
        JSONArray cardArray = obj.optJSONArray("plist");
        if (cardArray != null) {
            for (int i = 0; i < cardArray.length(); i++) {
                CardPlace card = new CardPlace();
                card.fromJson(cardArray.getJSONObject(i));
                cards.add(card);
            }
        }
    }
}
