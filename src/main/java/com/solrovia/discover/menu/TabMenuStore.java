/*
 * Keeps a local SQLite copy of the discover menu in step with the server. fetchAndStore requests
 * the menu URL with the last saved version appended, saves the returned version, and replaces
 * every row when the menu array is non-empty. refresh runs that work off the caller through
 * ThreadUtils and reports LOADING, then LOADED, to a single static listener, while fetchSilently
 * runs it without touching state. loadMenus reads the stored rows back.
 */
package com.solrovia.discover.menu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.commonlib.util.ThreadUtils;
import com.solrovia.config.ServerUrls;
import com.solrovia.discover.db.DiscoverDatabase;
import com.solrovia.mobo.sdk.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabMenuStore {
	/**
	 * Preference key for the last menu version; when absent the default "0" is used, so the first
	 * request is the menu URL followed by "0".
	 */
	public static final String VERSION_KEY = "KEY_DISCOVER_TAB_VER";
	
	public static final String TABLE_NAME = "discover_tab_table";

	public static final int STATE_IDLE = 0;
	public static final int STATE_LOADING = 1;
	public static final int STATE_LOADED = 2;
	
	/**
	 * Static and shared by all callers; only refresh moves it to LOADING and LOADED, and only
	 * reset returns it to IDLE.
	 */
	private static int state = STATE_IDLE;
	
	/**
	 * Only one listener is kept; setting a new one replaces the old one.
	 */
	private static OnStateListener listener;
	public static void setListener(OnStateListener listener){
		TabMenuStore.listener = listener;
	}
	public static void clearListener(){
		TabMenuStore.listener = null;
	}

	/**
	 * Clearing the listener means a refresh still in progress sets LOADED without notifying
	 * anyone.
	 */
	public static void reset(){
		state = STATE_IDLE;
		clearListener();
	}
	public static void refresh(final Context context){
		new ThreadUtils<String, Integer, String>(){

			@Override
			protected String doInBackground(String... params) {
				state = STATE_LOADING;
				if(listener != null){
					listener.onStateChanged(state);
				}
				fetchAndStore(context);
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				state = STATE_LOADED;
				if(listener != null){
					listener.onStateChanged(state);
				}
			}
			
		}.execute();
	}
	
	/**
	 * 没有就从服务器下载回来。已经有了就更新。
	 * 不需要回调给外面通知任何状态变化。
	 */
	public static void fetchSilently(final Context context){
		new ThreadUtils<String, Integer, String>(){

			@Override
			protected String doInBackground(String... params) {
				fetchAndStore(context);
				return null;
			}
			
		}.execute();
	}
	
	public static int getState(){
		return state;
	}
	
	/**
	 * The new version is saved before the menu array is read, so it stays stored even if reading
	 * "menus" then throws.
	 */
	public static void fetchAndStore(Context context){
    	String version = ArticleReadStatus.getString(context, VERSION_KEY, "0");
    	
        String url = ServerUrls.newsMenuUrl() + version;

        try {
        	JSONObject object = HttpHelper.getJsonObject(context, url);
            // A null response leaves both the saved version and the table as they were.
            if (object != null) {
            	ArticleReadStatus.putString(context, VERSION_KEY, object.getString("ver"));
            	JSONArray menuArray = object.getJSONArray("menus");
                // An empty array keeps the existing rows; e.g. three menus mean one delete of all
                // rows followed by three inserts in array order.
                if (menuArray != null && menuArray.length() > 0) {
                    clearMenus(context);

                    for (int index = 0; index < menuArray.length(); index++) {
                        JSONObject tempObject = menuArray.getJSONObject(index);
                        MenuItem item = new MenuItem();
                        item.parseJson(tempObject);
                        insertMenu(context, item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Synchronized on the class together with clearMenus; a failed insert is printed and that row
	 * is skipped.
	 */
	private synchronized static void insertMenu(Context context, MenuItem item) {
		try {
			DiscoverDatabase dbHelper = DiscoverDatabase.getInstance(context);
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("id", item.id);
			values.put("icon", item.icon);
			values.put("name", item.name);
			values.put("type", item.type);
			values.put("url", item.url);

			database.insert(TABLE_NAME, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private synchronized static void clearMenus(Context context) {
		try {
			DiscoverDatabase dbHelper = DiscoverDatabase.getInstance(context);
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			// A null where-clause deletes every row in the table.
			database.delete(TABLE_NAME, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rows come back in the query's default order; on an error, the items read so far are
	 * returned, and the cursor is closed in finally.
	 */
	public static List<MenuItem> loadMenus(Context context) {
		List<MenuItem> items = new ArrayList<MenuItem>();
		Cursor cursor = null; 
		try {
			DiscoverDatabase dbHelper = DiscoverDatabase.getInstance(context);
			SQLiteDatabase database = dbHelper.getWritableDatabase();
			cursor = database.query(TABLE_NAME, null, null, null, null, null, null);

			while (cursor.moveToNext()) {
				MenuItem item = new MenuItem();
				item.icon = cursor.getString(cursor.getColumnIndex("icon"));
				item.id = cursor.getInt(cursor.getColumnIndex("id"));
				item.name = cursor.getString(cursor.getColumnIndex("name"));
				item.type = cursor.getInt(cursor.getColumnIndex("type"));
				item.url = cursor.getString(cursor.getColumnIndex("url"));

				items.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return items; 
	}
	
	/**
	 * Receives one of the STATE_ values each time refresh changes the state.
	 */
	public interface OnStateListener{
		public void onStateChanged(int state);
	}
}
