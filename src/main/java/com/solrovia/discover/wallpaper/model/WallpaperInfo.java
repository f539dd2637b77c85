/*
 * Describes one wallpaper; parseJson fills only id, origin, thumb and title, and org.json throws
 * JSONException if any is absent, leaving category, selected and downloadStatus to other code.
 */
package com.solrovia.discover.wallpaper.model;

import com.solrovia.discover.wallpaper.util.WallpaperUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperInfo {
    public int id;
    public int category;
    public String tag;
    public String thumbUrl;
    public String title;
    public String originUrl;
    public boolean selected = false;
    public int downloadStatus = WallpaperUtils.STATUS_MISSING;
    public void parseJson(JSONObject json) throws JSONException {
        id = json.getInt("id");
        originUrl = json.getString("origin");
        thumbUrl = json.getString("thumb");
        title = json.getString("title");
    }

}
