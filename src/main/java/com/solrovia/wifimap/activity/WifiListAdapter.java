/*
 * Feeds the drawer's list of Wi‑Fi networks and links each row to the map. The constructor keeps
 * the list it is given and installs the row-click handler; getView inflates or reuses a row, and
 * bindItem fills name, address, distance and icons. Networks with source 1 show their fetched
 * address and their own distance, while every other source is labelled local and shown as under
 * 10. Tapping a row opens an info window built the same way as a marker's and pans the map to that
 * network's stored coordinates.
 */
package com.solrovia.wifimap.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.util.WifiUtils;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.wifimap.AppResources;
import com.solrovia.wifimap.helper.MapHelper;

import java.util.List;

public class WifiListAdapter extends BaseAdapter {

    private List<WifiNetwork> wifiList;

    private ListView listView;

    private Context context;

    /**
     * The map and position are handed to the click handler once, so rows tapped later still use
     * these values.
     */
    public WifiListAdapter(Context context, List<WifiNetwork> wifiList, ListView listView, BaiduMap baiduMap, double currentLatitude, double currentLongitude) {
        this.wifiList = wifiList;
        this.listView = listView;
        this.context = context;

        initListView(baiduMap, currentLatitude, currentLongitude);

    }

    public int getCount() {
        // A null list counts as empty; getItem has no such guard.
        return wifiList == null ? 0 : wifiList.size();
    }

    public Object getItem(int position) {
        return wifiList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row gets its holder bound before it is tagged; a recycled row reuses the holder
        // stored in its tag.
        if (view == null) {
            view = createItemView();
            ViewHolder viewHolder = createViewHolder(view);
            bindItem((WifiNetwork) getItem(position), viewHolder);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            bindItem((WifiNetwork) getItem(position), tag);
        }

        return view;
    }

    protected View createItemView() {
        return View.inflate(context, AppResources.LayoutIds.map_wifi_list_item, null);
    }

    protected ViewHolder createViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.iconImage = (ImageView) view.findViewById(AppResources.ViewIds.item_icon);
        viewHolder.lockImage = (ImageView) view.findViewById(AppResources.ViewIds.wifiLockIV);
        viewHolder.nameText = (TextView) view.findViewById(AppResources.ViewIds.wifi_name);
        viewHolder.addressText = (TextView) view.findViewById(AppResources.ViewIds.wifi_address);
        viewHolder.distanceText = (TextView) view.findViewById(AppResources.ViewIds.wifi_distance);

        return viewHolder;
    }

    protected void bindItem(WifiNetwork wifiNetwork, Object obj) {
        // A null item leaves the row's earlier content in place.
        if (wifiNetwork != null) {
            ViewHolder viewHolder = (ViewHolder) obj;
            viewHolder.nameText.setText(StringUtil.formatText(wifiNetwork.getSsid()));
            if (wifiNetwork.getSource() == 1) {
                // An empty address shows the downloading message until reverse geocoding fills it
                // and the activity redraws the list.
                if (!StringUtil.isEmpty(wifiNetwork.getAddress())) {
                    viewHolder.addressText.setText(wifiNetwork.getAddress());
                }else {
                    viewHolder.addressText.setText(context.getString(AppResources.StringIds.blank_page_downloading_msg));
                }

            } else {
                viewHolder.addressText.setText(context.getString(AppResources.StringIds.local));
            }
            updateDistance(wifiNetwork, viewHolder);
            updateSignalIcon(wifiNetwork, viewHolder);
        }
    }

    protected void updateSignalIcon(WifiNetwork wifiNetwork, ViewHolder viewHolder) {

        // Source 1 rows get a fixed signal icon and no lock; all others show the key icon and a
        // signal icon chosen by WifiUtils from the network.
        if (wifiNetwork.getSource() == 1) {
            viewHolder.iconImage.setImageResource(AppResources.DrawableIds.wifi_signal_small_1);
            viewHolder.lockImage.setVisibility(View.GONE);
        } else {


            viewHolder.lockImage.setVisibility(View.VISIBLE);
            viewHolder.lockImage.setImageResource(AppResources.DrawableIds.wifi_key);
            viewHolder.iconImage.setImageResource(WifiUtils.getSmallSignalIconRes(wifiNetwork));
        }
    }

    protected void updateDistance(WifiNetwork wifiNetwork, ViewHolder viewHolder) {
        if (wifiNetwork.getSource() == 1) {

            // The distance is truncated, not rounded: 10.9 becomes 10 and shows the under-10 text,
            // while 11.2 shows 11 followed by the unit.
            if ((int) wifiNetwork.getDistance() <= 10) {
                viewHolder.distanceText.setText(context.getString(AppResources.StringIds.less_than10,  context.getString(AppResources.StringIds.unit)));
            } else {
                int distance = (int) wifiNetwork.getDistance();
                viewHolder.distanceText.setText(StringUtil.formatText(distance + context.getString(AppResources.StringIds.unit)));
            }
        } else {
            // Every network whose source is not 1 shows the under-10 text.
            viewHolder.distanceText.setText(context.getString(AppResources.StringIds.less_than10, context.getString(AppResources.StringIds.unit)));
        }


    }


    protected void initListView(final BaiduMap baiduMap, final double currentLatitude, final double currentLongitude) {
        // Rows have no divider, and the touch listener returns false so scrolling and row clicks
        // keep working.
        listView.setDividerHeight(0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showWifiOnMap(getItem(position), baiduMap, currentLatitude, currentLongitude);
            }
        });

        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }


    protected void showWifiOnMap(Object itemObj, final BaiduMap baiduMap, final double currentLatitude, final double currentLongitude) {
        // Items that are not WifiNetwork are ignored. The window opens at the network's stored
        // coordinates, which for local networks are the spot refreshMarkers wrote, so it lines up
        // with that marker.
        View cantentView = View.inflate(context, AppResources.LayoutIds.map_marker_wifi_info, null);
        Object value = itemObj;
        if (value instanceof WifiNetwork) {
            WifiNetwork wifiNetwork = (WifiNetwork) value;
            MapHelper.getInstance().bindWifiView(context,cantentView, wifiNetwork, currentLatitude, currentLongitude, baiduMap);
            LatLng point = new LatLng(wifiNetwork.getLatitude(), wifiNetwork.getLongitude());

            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
            baiduMap.showInfoWindow(new InfoWindow(cantentView, point, -47));
            baiduMap.animateMapStatus(u);
            Analytics.onEvent(context, "CLICK_LIST_WIFI");
        }
    }

    /**
     * Keeps a row's views so a recycled row skips the findViewById lookups.
     */
    protected class ViewHolder {
        public ImageView iconImage;
        public ImageView lockImage;
        public TextView nameText;
        public TextView addressText;
        public TextView distanceText;

    }

}
