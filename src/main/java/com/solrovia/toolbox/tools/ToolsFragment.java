/*
 * Shows the toolbox grid and opens a tool screen for the tapped item. onCreateView inflates the
 * layout, fills the grid from ToolboxAdapter and attaches ItemClickListener. The listener picks
 * its action by the icon id at the tapped position, logs an analytics event and starts the
 * matching activity. After any tap it stores a per-position flag and redraws the grid.
 */
package com.solrovia.toolbox.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.toolbox.R;
import com.solrovia.toolbox.activity.CleanActivity;
import com.solrovia.toolbox.activity.OneKeySpeedUpResultActivity;
import com.solrovia.toolbox.hotspot.PersonHotSpotActivity;
import com.solrovia.toolbox.res.RateAppHelper;
import com.solrovia.toolbox.speedup.SpeedupMyGridView;
import com.solrovia.toolbox.speedup.ToolboxAdapter;

public class ToolsFragment extends Fragment {


    /**
     * Holds the inflated root, not the parent passed to onCreateView.
     */
    private ViewGroup container;
    SpeedupMyGridView gridView;
    private ToolboxAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = (ViewGroup) inflater.inflate(R.layout.toolbox_activity, container, false);
        gridView = (SpeedupMyGridView) this.container.findViewById(R.id.gridview);
        adapter = new ToolboxAdapter(getActivity());
        gridView.setAdapter(adapter);
        // getActivity is read here, so the listener's context is the activity the fragment
        // belonged to when the view was created.
        gridView.setOnItemClickListener(new ItemClickListener(getActivity()));
        return this.container;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 处理点击事件
     */

    class ItemClickListener implements AdapterView.OnItemClickListener {
        private Context context;

        public ItemClickListener(Context c) {
            context = c;
        }


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The action depends on the icon id stored at the position; a position whose icon
            // matches none of the three launches nothing.
            if (adapter.getIconIds()[position] == R.drawable.toolbox_cleanup) {
                Analytics.onEvent(getActivity(), "tool_cleanup_onclick");
                Intent intent = new Intent(getActivity(), CleanActivity.class);
                startActivity(intent);
            } else if (adapter.getIconIds()[position] == R.drawable.toolbox_speedup) {
                Analytics.onEvent(getActivity(), "tool_speedup_onclick");
                Intent intent = new Intent(getActivity(), OneKeySpeedUpResultActivity.class);
                startActivity(intent);
                // The rate prompt is considered only after the speed-up screen has been started.
                RateAppHelper.maybeShowRateDialog(getActivity());
            } else if (adapter.getIconIds()[position] == R.drawable.toolbox_hotspot) {
                Analytics.onEvent(getActivity(), "tool_hotspot_onclick");
                Intent intent = new Intent(getActivity(), PersonHotSpotActivity.class);
                startActivity(intent);
            }
            // Runs for every tap, including ones that launched nothing, under a key built from the
            // position, e.g. IS_FIRST_CLICK2 for the third item; notifyDataSetChanged then redraws
            // the grid.
            ArticleReadStatus.putString(context, "IS_FIRST_CLICK" + position, "no");
            adapter.notifyDataSetChanged();
        }

    }
}
