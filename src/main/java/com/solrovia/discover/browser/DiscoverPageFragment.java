/*
 * Shows one news list tab whose adapter and parameters come from the URL argument. parseArguments
 * reads placeid and act from the URL query, and setupListView picks NewsListAdapter when act is
 * 2102 and NewsPlusListAdapter otherwise. The root view, list and adapter are kept across view
 * recreation, so only the first setup loads data. onDestroyView detaches the root so onCreateView
 * can attach it again.
 */
package com.solrovia.discover.browser;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.base.BaseFragment;
import com.solrovia.commonlib.base.adapter.ListViewAdapter;
import com.solrovia.commonlib.util.QueryBuilder;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.adapter.NewsListAdapter;
import com.solrovia.discover.adapter.NewsPlusListAdapter;
import com.solrovia.discover.bean.NewsListBean;

public class DiscoverPageFragment extends BaseFragment implements
        PullToRefreshListView.OnRefreshHintListener {
    View rootView;
    int actType;
    ListViewAdapter tabAdapter;
    String url = "";
    /**
     * Stays -1 when the URL has no parsable placeid.
     */
    int placeId = -1;
    private PullToRefreshListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(ResourceIds.LayoutRes.discover,
                    null);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        parseArguments();
        setupListView();
        return rootView;
    }

    private void setupListView() {
        if (listView == null) {
            listView = (PullToRefreshListView) rootView
                    .findViewById(ResourceIds.Id.scroll_tab_1);
        }
        listView.setDivider(null);
        listView.setPullEnable(true);
        listView.setInterface(this);
        // The adapter choice is fixed at first creation. Later argument changes do not swap it.
        if (tabAdapter == null) {
            if (actType == 2102) {
                tabAdapter = new NewsListAdapter(this,
                        rootView.getContext(), listView, url, placeId);
            } else {
                tabAdapter = new NewsPlusListAdapter(this, rootView.getContext(), listView, url, placeId);
            }
            // The first page loads only on first creation. Later calls just redraw the existing data.
            tabAdapter.loadMore();
        } else {
            tabAdapter.notifyDataSetChanged();
        }
        listView.requestFocus();
    }

    /**
     * Steps run in order, and any exception stops the rest silently. For example, a parsable
     * placeid with a missing act leaves actType at 0, which selects NewsPlusListAdapter.
     */
    private void parseArguments() {
        try {
            Bundle bundle = getArguments();
            url = bundle.getString("URL");
            QueryBuilder qb = new QueryBuilder(url);
            placeId = Integer.valueOf(qb.getParam("placeid"));
            String ca = qb.getParam("act");
            actType = Integer.valueOf(ca);
        } catch (Exception e) {
        }

    }

    /**
     * Detaching here lets the kept root be added to a new container on the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @NonNull
    public PullToRefreshListView getListView() {
        return listView;
    }

    /**
     * The pull hint text is built from the string resource filled with the shared
     * NewsListBean.totalCount.
     */
    @Override
    public void onRefreshHint(TextView hintTextView) {
        hintTextView.setText(AppContext.context.getString(
                ResourceIds.StringIds.mobo_send_refresh,
                NewsListBean.totalCount));
    }
}
