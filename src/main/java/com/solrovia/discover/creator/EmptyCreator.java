/*
 * Fallback creator that inflates the common empty item layout and binds nothing, so any data
 * passed in leaves the row unchanged; its holder carries no views, since there is nothing to look
 * up.
 */
package com.solrovia.discover.creator;

import android.content.Context;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovia.discover.ResourceIds;

public class EmptyCreator extends LayoutItemCreator {
    private static final String TAG = "CreatorEmpty";

    public EmptyCreator() {
        super(ResourceIds.LayoutRes.common_item_empty);
    }

    @Override
    protected ViewHolder createHolder(Context context, View view) {
        return new EmptyHolder();
    }

    @Override
    protected void bindHolder(ViewHolder holder, Object data, ImageLoader imageLoader, Context context) {

    }

    public static class EmptyHolder implements ViewHolder {

    }
}
