/*
 * Shows a grid of wallpapers on the sending side. onCreateView inflates the layout and calls
 * setupGrid, which binds the grid to a WallpaperAdapter; that adapter loads the images and drives
 * the loading layer. The adapter is created and loaded only once per fragment instance and is kept
 * in a field, so a later view reuses it instead of loading again.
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

import com.solrovia.fileshare.FileShareResourceIds;
import com.solrovia.fileshare.sender.adapter.WallpaperAdapter;

public class SenderGridFragment extends Fragment {
    private Context context;
    private GridView gridView;
    private ViewGroup rootView;
    private WallpaperAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is read here, before setupGrid, because the adapter constructor inflates
        // with it.
        context = getActivity();
        rootView = (ViewGroup) inflater.inflate(FileShareResourceIds.LayoutIds.fileshare_soft_layout, container, false);
        setupGrid();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setupGrid() {
        gridView = (GridView) rootView.findViewById(FileShareResourceIds.ViewIds.softGridView);
        FrameLayout layout = (FrameLayout) rootView.findViewById(FileShareResourceIds.ViewIds.loading_layer);
        // Only the first call builds and loads the adapter. A later call rebinds the existing
        // adapter, which keeps the grid and loading layer it was built with.
        if (adapter == null) {
            adapter = new WallpaperAdapter(context, gridView, layout);
            adapter.loadWallpapers();
        }
        gridView.setAdapter(adapter);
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
     * Returns null until onCreateView has run setupGrid.
     */
    public WallpaperAdapter getAdapter() {
        return adapter;
    }

    /**
     * Works only after setupGrid has run. Before that gridView is null, so the listener is dropped
     * without error.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        if(gridView != null){
            gridView.setOnItemClickListener(listener);
        }
    }
}
