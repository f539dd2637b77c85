/*
 * Fragment showing a grid of apps from AppListAdapter, with a loading layer that the adapter
 * receives. The adapter is built and loaded on the first onCreateView and reused afterwards.
 */
package com.solrovia.fileshare.sender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.solrovia.fileshare.FileShareResourceIds.LayoutIds;
import com.solrovia.fileshare.FileShareResourceIds.ViewIds;
import com.solrovia.fileshare.sender.adapter.AppListAdapter;

public class SoftFragment extends Fragment {

    private ViewGroup rootView;
    private Context context;
    private GridView gridView;
    private AppListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The hosting activity is captured as the context each time the view is created; the
        // adapter is built with it.
        this.context = getActivity();
        rootView = (ViewGroup) inflater.inflate(LayoutIds.fileshare_soft_layout, container, false);
        initGrid();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化表格
     */
    public void initGrid() {
        gridView = (GridView) rootView.findViewById(ViewIds.softGridView);
        FrameLayout layout = (FrameLayout) rootView.findViewById(ViewIds.loading_layer);
        // loadApps runs only when the adapter is first created; later view creations reattach the
        // existing adapter to the new grid.
        if (adapter == null) {
            adapter = new AppListAdapter(context, gridView, layout);
            adapter.loadApps();
        }
        gridView.setAdapter(adapter);
    }

    /**
     * 获取AppAdapter
     */
    public AppListAdapter getAdapter() {
        // Null until onCreateView has run for the first time.
        return adapter;
    }

    /**
     * 条目点击监听
     */
    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        // Before the view exists the listener is silently dropped, so this must be called after
        // onCreateView.
        if (gridView != null) {
            gridView.setOnItemClickListener(listener);
        }
    }
}
