/*
 * Contract for one kind of list row: createView returns the row for a data object given a
 * convertView and parent, while the other methods bind a position, attach to a ListView, set the
 * channel and take a click listener.
 */
package com.solrovia.discover.creator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;

public interface ItemCreator {
    View createView(Context context, ImageLoader imageLoader, Object data, View convertView, ViewGroup parent);

    void bindItem(int position, Object anchor);

    void attachToList(ListView listView);

    void setItemClickListener(ItemClickListener itemClickListener);

    void setChannel(String channelId);

    Class<ItemClickListener> getItemClickListenerClass(String name);

    public static interface ItemClickListener {
        void onItemClick(View view, Object data);
    }
}
