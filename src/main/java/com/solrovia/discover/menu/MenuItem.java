/*
 * A serializable menu entry filled from JSON and written to and read from the menu table.
 */
package com.solrovia.discover.menu;

import java.io.Serializable;

import org.json.JSONObject;

public class MenuItem implements Serializable {

    private static final long serialVersionUID = 6178011941380658498L;
    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    public static final int TYPE_THREE=3;
    public static final int TYPE_FOUR=4;
    public String icon;
    public int id;
    public String name;
    public int type;
    public String url;

    /**
     * optString and optInt give "" and 0 for missing keys; a null object leaves every field
     * unchanged.
     */
    public void parseJson(JSONObject object) {
        if (object != null) {
            icon = object.optString("icon");
            id = object.optInt("id");
            name = object.optString("name");
            type = object.optInt("type");
            url = object.optString("url");
        }
    }
}
