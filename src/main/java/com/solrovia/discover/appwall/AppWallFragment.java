/*
 * Shows a list of cards fetched from a URL passed in the fragment arguments. A loading view and an
 * error view with a retry button take turns inside one container. onCreateView shows the loading
 * state and starts the request. The shared callback then either parses the JSON "data" array into
 * items, builds the adapter and shows the list, or shows the error state. Retry sends the same
 * request with the same url and callback, so this flow can run any number of times over the shared
 * items, url and views.
 */
package com.solrovia.discover.appwall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrovia.cardsmodule.adapter.CardsAdapter;
import com.solrovia.cardsmodule.model.CardPlace;
import com.solrovia.cardsmodule.request.CardFactory;
import com.solrovia.cardsmodule.request.PlaceAdRequest;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.ui.LoadingView;
import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.discover.ResourceIds;
import com.solrovia.mobo.sdk.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AppWallFragment extends Fragment {

    private StickyListHeadersListView stickyList;
    private CardsAdapter adapter;
    private CardFactory dataLoader;
    private android.widget.FrameLayout loadingContainer;
    private LoadingView loadingView;
    private StickyListHeadersListView recommendList;
    private ListView listView;
    /**
     * Values for showState: STATE_LOADING shows the spinner. Any other value goes to showError,
     * where only STATE_ERROR picks the no-network message and every other value picks the failure
     * message.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_CONTENT = 1;
    public static final int STATE_ERROR = 2;
    private Context context;
    /**
     * Cards parsed from the latest successful response; cleared at the start of each parse and
     * handed to the adapter built in findViews.
     */
    private List<CardPlace> items = new ArrayList<CardPlace>();
    private View rootView;
    /**
     * Stays empty if the arguments have no "URL" entry or reading them throws.
     */
    private String url = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.onEvent(context, "APPWALL_ENTER");
        context = getActivity();
        rootView = inflater.inflate(ResourceIds.LayoutRes.wallapps_activity, null);
        readArguments();
        dataLoader = new CardFactory(context);
        loadingContainer = (android.widget.FrameLayout) rootView.findViewById(ResourceIds.Id.loadingview);
        recommendList = (StickyListHeadersListView) rootView.findViewById(ResourceIds.Id.recommend_listview);
        // The plain ListView wrapped inside the sticky-header list, returned by getListView.
        listView = recommendList.getWrappedList();

        showState(loadingContainer, STATE_LOADING);
        // The request starts only after the loading state is on screen, with 4 * 1000 (4000) as
        // its third argument; the result arrives in callback.
        dataLoader.request(context, url, 4 * 1000, callback);
        return rootView;
    }

    private void readArguments() {
        try {
            // getArguments() returns null when no arguments were set; the resulting exception is
            // swallowed and url keeps its default.
            url = getArguments().getString("URL");
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter exists only after a successful response, so a fragment destroyed while loading
        // or after an error has nothing to release.
        if (null != adapter) {
            adapter.release();
        }
    }

    private void findViews(View rootView) {
        // Same view id as recommendList, so this finds the same list. A new adapter is built on
        // each success over the shared items list.
        stickyList = (StickyListHeadersListView) rootView.findViewById(ResourceIds.Id.recommend_listview);
        adapter = new CardsAdapter(context, stickyList, items);
    }

    private void showList() {
        stickyList.setAdapter(adapter);
        // && binds tighter than ||, so the list is made visible when the ad count is 2, or when it
        // is 0 and the ad limit is 3. For example, a count of 1 sets the adapter but leaves
        // visibility unchanged.
        if (CardFactory.getAdCount() == 2 || CardFactory.getAdCount() == 0 && CardFactory.getAdLimit() == 3) {
            showStickyList();
        }
    }

    private void showStickyList() {
        if (null != stickyList && null != adapter) {
            stickyList.setVisibility(View.VISIBLE);
        }
    }

    private void showState(android.widget.FrameLayout container, int state) {
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps a single state view in the container, whether the call comes from
        // onCreateView, retry or onError.
        container.removeAllViews();
        if (state == STATE_LOADING) {
            showLoading(container);
        } else {
            showError(container, state);
        }
    }

    private void showLoading(android.widget.FrameLayout container) {
        // Hides the spinner from an earlier loading state before a fresh one replaces it.
        if (null != loadingView) {
            loadingView.hide();
        }
        View loadingviewlayout = View.inflate(context, ResourceIds.LayoutRes.layout_loading, null);
        loadingView = (LoadingView) loadingviewlayout.findViewById(ResourceIds.Id.loadView);
        container.addView(loadingviewlayout, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.show(0L);
    }

    private void showError(android.widget.FrameLayout container, int state) {
        hideLoading();
        final View errorViewFrame = View.inflate(context, ResourceIds.LayoutRes.webview_error, null);
        container.addView(errorViewFrame, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        TextView msgTextView = (TextView) errorViewFrame.findViewById(ResourceIds.Id.webview_error_msg);
        // onError always passes STATE_ERROR, so it shows the no-network message; any other
        // non-loading state shows the failure message.
        if (state == STATE_ERROR) {
            msgTextView.setText(ResourceIds.StringIds.blank_page_connet_network_null_msg);
        } else {
            msgTextView.setText(ResourceIds.StringIds.blank_page_connet_network_fail_msg);
        }
        errorViewFrame.findViewById(ResourceIds.Id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the spinner back before re-sending, so the error view is removed while the
                // retry runs.
                showState(loadingContainer, STATE_LOADING);
                dataLoader.request(context, url, 4 * 1000, callback);
            }
        });
        errorViewFrame.findViewById(ResourceIds.Id.go_network_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means the settings screen could not be started, so a toast tells
                // the user instead.
                if (!CommonUtils.startActivitySafely(v.getContext(), new Intent(Settings.ACTION_SETTINGS))) {
                    Toast.makeText(v.getContext(), ResourceIds.StringIds.cant_open_setting_page, Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    AbstractRequestor.RequestCallback callback = new AbstractRequestor.RequestCallback() {
        @Override
        public void onSuccess(AbstractRequestor requestor) {
            // Content is shown before parsing, so a response without a usable "data" array still
            // hides the loading view and shows the list area.
            showContent();
            if (requestor != null && requestor instanceof PlaceAdRequest) {
                items.clear();
                JSONObject json = ((PlaceAdRequest) requestor).getResult();
                try {
                    JSONArray array = json.getJSONArray("data");
                    for (int i = 0; i < array.length(); i++) {
                        CardPlace card = new CardPlace();
                        card.fromJson(array.getJSONObject(i));

                        items.add(card);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                findViews(rootView);
                showList();

            }
        }

        @Override
        public void onError(AbstractRequestor requestor, int errorNo) {
            showState(loadingContainer, STATE_ERROR);
        }
    };

    public void hideLoading() {
        if (null != loadingView) {
            loadingView.hide();
        }
    }

    public void showContent() {
        hideLoading();
        // The loading container is set to GONE rather than cleared, so the next showState call can
        // make it visible again.
        loadingContainer.setVisibility(View.GONE);
        recommendList.setVisibility(View.VISIBLE);
    }

    @NonNull
    public ListView getListView() {
        return listView;
    }
}
