/*
 * Lists downloaded installer files through DownloadAdapter, passing it the list, the loading layer
 * and a separator text view. The adapter loads its records once at creation and is released on
 * destroy so it stops receiving install events.
 */
package com.solrovia.account.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovia.account.ResourceIds;
import com.solrovia.account.adapter.DownloadAdapter;
import com.solrovia.commonlib.base.BaseActivity;
import com.solrovia.commonlib.util.TitleBarUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;

public class DownloadActivity extends BaseActivity {

    private ListView listView;
    private DownloadAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.download_activity);
        TitleBarUtils.setupTitle(this,
                getString(ResourceIds.StringIds.download_manage));
        initViews();
        Analytics.onEvent(DownloadActivity.this, "DOWNLOADMANAGE");
    }

    public void initViews() {
        listView = (ListView) findViewById(ResourceIds.IdIds.scroll_tab_1);
        FrameLayout loadLayer = (FrameLayout) findViewById(ResourceIds.IdIds.loading_layer);
        TextView tvLine = (TextView) findViewById(ResourceIds.IdIds.line);
        // Built and loaded only once. reload runs on this thread before the list gets the adapter.
        if (adapter == null) {
            adapter = new DownloadAdapter(this, listView, loadLayer, tvLine);
            adapter.reload();
        }
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // release clears the icon cache and items and unregisters from EventBus. Nulling the field
        // keeps it from running twice.
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        super.onDestroy();
    }
}
