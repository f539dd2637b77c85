/*
 * Inflates and binds a row layout with the view-holder pattern. createView reuses convertView when
 * its tag holds a ViewHolder. Otherwise it inflates layoutId and stores the holder from
 * createHolder in the tag. Every call then runs bindHolder and the registered click listeners, so
 * subclasses supply only the view lookup and the binding.
 */
package com.solrovia.discover.creator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class LayoutItemCreator extends AbstractItemCreator {

    public interface ViewHolder {
    }

    /**
     * Private, so every subclass must pass a layout id.
     */
    private LayoutItemCreator() {
    }

    public LayoutItemCreator(int layout) {
        this.layoutId = layout;
    }

    @Override
    public View createView(Context context, ImageLoader imageLoader, Object item, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Any ViewHolder tag passes this check, so a reused view must come from a creator with the
        // same holder type, or the subclass's cast in bindHolder fails.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            // Passing false applies the parent's layout params without attaching the view, and the
            // adapter adds it later.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = createHolder(context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding runs before the listeners, so they see the filled view.
        bindHolder(holder, item, imageLoader, context);
        applyDecorators(convertView, item);
        return convertView;
    }

    protected abstract ViewHolder createHolder(Context context, View layout);

    protected abstract void bindHolder(ViewHolder holder, Object item, ImageLoader imageLoader, Context context);

}
