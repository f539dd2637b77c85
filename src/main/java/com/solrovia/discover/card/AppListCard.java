/*
 * Builds a card whose body is a vertical list of rows, each showing a bean's time and summary.
 * loadData runs three steps in order: it inflates the layout, turns off focus on the list and
 * creates the result callback, which later writes into appList. Each result first notifies the
 * CardListener, either ready once or empty. It then updates the rows, with codes 0 and 1 deciding
 * whether the list is cleared or appended to.
 */
package com.solrovia.discover.card;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovia.cardsmodule.callback.ResultCallback;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.bean.NewsBean;

import java.util.List;

public class AppListCard extends BaseCard {
    private View moreButton;
    private FrameLayout contentFrame;
    private LinearLayout appList;
    private ResultCallback<List<NewsBean>> dataCallback;
    protected android.view.LayoutInflater inflater = null;
    private boolean cancelled = false;
    /**
     * When true, the next code-0 result clears the list before adding. It starts true and is set
     * back to true by each code-1 result.
     */
    private boolean replaceMode = true;
    private boolean needsRefresh = true;

    public AppListCard(Context context, CardListener listener, NewsBean data) {
        super(context, listener, data);
        this.cardData = data;
        // The inflater from the system service is used later by inflateViews.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void loadData() {
        this.inflateViews();
        this.setupFocus();
        this.createDataCallback();
    }

    protected void inflateViews() {
        contentView = inflater.inflate(ResourceIds.LayoutRes.discover_list_card, null);
        appList = (LinearLayout) contentView.findViewById(ResourceIds.Id.app_list);
        moreButton = (View) contentView.findViewById(ResourceIds.Id.app_more_btn);

        contentView.setFocusable(false);
        contentView.setFocusableInTouchMode(false);
        contentView.setClickable(false);
    }

    protected void createDataCallback() {
        // Reports the card as ready or empty to the listener, then fills the list by result code
        this.dataCallback = new ResultCallback<List<NewsBean>>() {
            // Limits onReady to one call per callback, made on the first non-empty result.
            private boolean readyNotified = false;

            @Override
            public void onResult(int code, List<NewsBean> result) {
                // context becomes null after release, so results that arrive later are ignored.
                if (context != null) {
                    if (!readyNotified && listener != null && result != null && !result.isEmpty()) {
                        readyNotified = true;
                        listener.onReady(AppListCard.this);
                    } else if (listener != null && code == -1 && !cancelled) {
                        if (cardData != null) {
                            listener.onEmpty(cardData);
                        }
                    } else {
                        // Any other null or empty result reports empty only while the card has
                        // never been ready.
                        if (!readyNotified && listener != null && (result == null || result.isEmpty())) {
                            if (cardData != null) {
                                listener.onEmpty(cardData);
                            }
                        }
                    }
                    Log.e("----", "code:" + code);
                    // Example code sequence 0, 0, 1, 0: the first call clears and adds, the second
                    // appends, the 1 appends and re-arms replaceMode, and the last clears and adds
                    // again.
                    if (!(code == -1 && cancelled)) {
                        if (code == 0) {
                            if (replaceMode) {
                                appList.removeAllViewsInLayout();
                                needsRefresh = true;
                            }
                            replaceMode = false;
                            addItems(result);
                        } else if (code == 1 && !cancelled) {
                            replaceMode = true;
                            addItems(result);
                        }
                    }
                }
            }
        };
    }

    private void addItems(List<NewsBean> results) {
        Log.e("----", "length:" + (results == null ? 0 : results.size()));
        if (null != results) {
            int length = results.size();
            NewsBean data;
            needsRefresh = false;
            // One row is inflated per entry. A null entry still adds a row, left unbound and
            // without a tag.
            for (int i = 0; i < length; i++) {
                data = results.get(i);
                View view = View.inflate(context, ResourceIds.LayoutRes.discover_list_image_right_item, null);
                if (data != null) {
                    bindItem(view, data);

                    // The bean is kept on the row as its tag, so it can be read back from the
                    // view.
                    view.setTag(data);
                }
                appList.addView(view);
            }
        }
    }

    private void bindItem(View view, NewsBean item) {
        TextView title = (TextView) view.findViewById(ResourceIds.Id.news_title);
        TextView time = (TextView) view.findViewById(ResourceIds.Id.news_time);
        time.setText(item.time);
        title.setText(item.summary);
    }

    @Override
    protected void setupFocus() {
        appList.setFocusable(false);
    }

    @Override
    public void onEvent(CommonEvent event, Intent data) {

    }
}
