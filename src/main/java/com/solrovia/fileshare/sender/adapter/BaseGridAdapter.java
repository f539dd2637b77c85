/*
 * Shared base for the sender grids. It holds the views that subclasses assign in their
 * constructors and switches between the loading layer, the empty view and the grid. The abstract
 * toggleChecked, clearChecked and getCheckedCount let callers handle selection without knowing the
 * item type.
 */
package com.solrovia.fileshare.sender.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.widget.PageStateController;
import com.solrovia.mobo.sdk.util.Logger;

public abstract class BaseGridAdapter extends BaseAdapter {
    protected Context context;
    protected GridView gridView;
    protected PageStateController stateView;
    protected View emptyView;
    protected FrameLayout container;

    /**
     * 显示空界面
     */
    protected void showEmptyState(int resId, int offset) {
        // Hides the loading layer first so it does not cover the empty view.
        showLoading(false);
        // The empty view is inflated once and then reused on later calls.
        if (emptyView == null) {
            emptyView = View.inflate(context, FileShareResourceIds.LayoutIds.fileshare_common_empty, null);
        }
        // Any exception while setting the text or attaching the view is logged with Logger.e and
        // not rethrown.
        try {
            TextView info = (TextView) emptyView.findViewById(FileShareResourceIds.ViewIds.empty_text);
            info.setText(resId);
            ((ViewGroup) gridView.getParent()).addView(emptyView);
            gridView.setEmptyView(emptyView);
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * 显示loading 界面
     */
    protected void showLoading(boolean loading) {
        if (loading) {
            container.setVisibility(View.VISIBLE);
            // Adds the state view only when the container has no children. The hide branch removes
            // all children, so each show after a hide adds it again.
            if (container.getChildCount() == 0) {
                container.addView(stateView.getContainer());
            }
            stateView.showState(container, 0);
        } else {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * 切换某一项的选中状态
     */
    public abstract void toggleChecked(int position);

    /**
     * 清楚所有选中
     */
    public abstract void clearChecked();

    /**
     * 选中数量
     */
    public abstract int getCheckedCount();
}
