package com.solrovia.discover.browser;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stands for the browser, wallpaper and app-wall pages of the Discover tab until those pages are
 * built: it shows the tab's name and its URL.
 */
public class PlaceholderPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        Bundle args = getArguments();
        if (args != null) {
            String name = args.getString("TAB_NAME");
            text.setText((name == null ? "" : name + "\n") + args.getString("URL", ""));
        }
        return text;
    }
}
