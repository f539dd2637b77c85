/*
 * Hosts a pull-to-refresh wallpaper list whose source URL and tab name come from the fragment
 * arguments. onCreateView reads the arguments, then builds the list and its WallpaperListAdapter,
 * which starts loading at once. The fragment is also the list's refresh-text provider and formats
 * the adapter's last refresh value into that text.
 */
package com.solrovia.discover.wallpaper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.ui.PullToRefreshListView;
import com.solrovia.discover.ResourceIds;
import com.solrovia.discover.wallpaper.adapter.WallpaperListAdapter;

public class WallpaperFragment extends Fragment implements PullToRefreshListView.RefreshTextProvider {
    View rootView;
    PullToRefreshListView listView;
    WallpaperListAdapter adapter;
    String tabName;
    private String url = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(ResourceIds.LayoutRes.wallpaper, null);
        readArguments();
        setupExtras();
        setupContent();

        return rootView;
    }

    private void setupContent() {
        setupList();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupExtras() {

    }

    private void setupList() {
        listView = (PullToRefreshListView) rootView.findViewById(ResourceIds.Id.scroll_tab_1);
        listView.setDivider(null);
        // Registered before loading starts, so the list can ask this fragment for its refresh
        // text.
        listView.setInterface(this);
        adapter = new WallpaperListAdapter(rootView.getContext(), listView, url, 0, tabName);
        adapter.loadData();
        listView.requestFocus();
    }

    private void readArguments() {
        try {
            // With no arguments, url stays empty and tabName stays null, and both are still passed
            // to the adapter.
            if (null != getArguments()) {
                tabName = getArguments().getString("TAB_NAME");
                url = getArguments().getString("URL");

            }
        } catch (Exception e) {

        }
    }

    @NonNull
    public PullToRefreshListView getListView() {
        return listView;
    }

    public WallpaperListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void updateRefreshText(TextView refreshText) {
        // Relies on adapter having been built in setupList; its lastRefresh value is formatted
        // into the string resource through the application context.
        refreshText.setText(AppContext.applicationContext.getString(ResourceIds.StringIds.mobo_send_refresh,
                adapter.lastRefresh));
    }
}
