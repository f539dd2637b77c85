/*
 * Shared base for discover cards: it holds the context, the bean a card shows, its content and
 * footer views, and the CardListener it reports to. Subclasses provide view inflation, focus
 * setup, the data callback and loadData. release drops the card's references once it is discarded.
 */
package com.solrovia.discover.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.commonlib.event.EventListener;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.NewsBean;

import java.util.List;

public abstract class BaseCard implements EventListener {

    protected Context context;
    public NewsBean cardData;
    protected boolean loaded = false;
    protected CardListener listener;
    protected View contentView;
    protected View footerView;

    public BaseCard(Context context) {
        this.context = context;

    }

    public BaseCard(Context context, CardListener listener, NewsBean data) {
        this.context = context;
        cardData = data;
        this.listener = listener;
    }

    abstract protected void inflateViews();

    abstract protected void createDataCallback();

    abstract protected void setupFocus();

    public void setTitle(String title) {

    }

    public void onTitleClick() {

    }


    public abstract void loadData();

    /**
     * Stores the flag and then always triggers a load, so every call reloads, even if loaded was
     * already true.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        loadData();
    }

    public void release() {
        // The content view reference is cleared only when it is a ViewGroup; any other view is
        // kept.
        if (contentView != null) {
            if (contentView instanceof ViewGroup) {
                ((ViewGroup) contentView).removeAllViewsInLayout();
                contentView = null;
            }
        }
        cardData = null;
        // After this, context is null, which subclass callbacks test in order to skip late
        // results.
        context = null;
    }


    public View getContentView() {
        return contentView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void updateVisibility(List<?> list, View root) {
        // root is shown only for a non-null, non-empty list; otherwise it is set to GONE, so it
        // takes no space.
        if (null != list && list.size() > 0) {
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }

    public View createTitleView(String title, boolean hasTitle) {
        // Returns null when hasTitle is false, so callers must check before adding the view.
        return hasTitle ? inflateTitleView(title) : null;
    }

    public View inflateTitleView(String title) {
        View titleView = LayoutInflater.from(context).inflate(ResourceIds.LayoutRes.wallapps_card_topic_title, null);
        TextView tv_title = (TextView) titleView.findViewById(ResourceIds.Id.title);
        tv_title.setText(title);
        return titleView;
    }

    /**
     * Callbacks a card uses to add views and to report whether its data proved ready or empty.
     */
    public interface CardListener {
        public void addView(View view);

        public void onReady(BaseCard card);

        public void onEmpty(NewsBean data);
    }
}
