/*
 * Builds the grid of received apps. onCreateView inflates the layout and calls initGrid right
 * away. initGrid loads the entries stored under "app" in ReceivedFileStore, numbers them into
 * header sections and wraps them in a SoftGridAdapter tied to the sticky-header grid. Entries
 * whose formatted fileshare_from text (date text plus file name) is equal share a section number.
 * setOnItemClickListener has an effect only after the view exists, because gridView stays null
 * until initGrid runs.
 */
package com.solrovia.fileshare.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.solrovia.fileshare.R;
import com.solrovia.fileshare.receiver.adapter.SoftGridAdapter;
import com.solrovia.fileshare.receiver.history.ReceivedFileStore;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppReceiveFragment extends Fragment {
    private Context context;
    private ViewGroup rootView;

    private StickyGridHeadersGridView gridView;
    private SoftGridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        context = getActivity();
        rootView = (ViewGroup) inflater.inflate(
                R.layout.fileshare_received_soft_layout, container, false);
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

    public void initGrid() {
        gridView = (StickyGridHeadersGridView) rootView
                .findViewById(R.id.softGrid);

        // The "app" key picks which stored received files are shown. The loop below sets the state
        // of each FileInfo in this list before the adapter is built from it.
        List<FileInfo> datas = ReceivedFileStore.list("app");
        // Items sharing the same header text get the same section number.
        int state = 1;
        Map<String, Integer> stateMap = new HashMap<String, Integer>();
        for (int i = 0; i < datas.size(); i++) {
            FileInfo fileInfo = datas.get(i);
            String key = context.getString(R.string.fileshare_from,
                    fileInfo.getDateText(), fileInfo.getFileName());
            // Worked example: keys A, A, B, A give states 1, 1, 2, 1. A new key takes the
            // counter's next value and a repeated key reuses its stored number, so sections are
            // numbered in order of first appearance. An empty list skips the loop and still builds
            // an adapter.
            if (!stateMap.containsKey(key)) {
                fileInfo.setState(state);
                stateMap.put(key, state);
                state++;
            } else {
                fileInfo.setState(stateMap.get(key));
            }
        }
        // gridView is handed to the adapter's constructor; this method never calls
        // gridView.setAdapter itself.
        adapter = new SoftGridAdapter(context, gridView, datas);
    }

    public SoftGridAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(
            AdapterView.OnItemClickListener onItemClickListener) {
        // The null check is needed because gridView is assigned only in initGrid; a call made
        // before onCreateView is silently ignored.
        if (gridView != null) {
            gridView.setOnItemClickListener(onItemClickListener);
        }
    }
}
