/*
 * Keeps one shared MapHelper that owns the Baidu location client, a reverse geocoder and a running
 * list of map Wi-Fi points, and converts coordinates between WGS-84, GCJ-02 and BD-09. addWifi
 * converts each incoming WGS-84 point to BD-09, merges it into the shared list by SSID, and may
 * recompute its distance from the current position. bindWifiView then fills a popup view from one
 * of those points, and reverseGeocodeList hands the list to ReverseGeocoder, which fills in
 * addresses one point at a time. startLocation must come before stopLocation has any effect, and
 * the listener passed to the first startLocation call is the only one ever registered.
 */
package com.solrovia.wifimap.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.wifimap.AppResources.StringIds;
import com.solrovia.wifimap.AppResources.ViewIds;
import com.solrovia.wifimap.geo.GeoPoint;
import com.solrovia.wifimap.listener.ReverseGeocoder;

import java.util.ArrayList;
import java.util.List;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * All callers reach this through getInstance, so wifiList, locationClient and reverseGeocoder act
 * as process-wide state.
 */
public class MapHelper {
    /*
     * 存放最近存储的经度
     */
    public static final String KEY_LAST_LONGITUDE = "LAST_CURRENTLONGITUDE";
    /*
     * 存放最近存储的纬度
     */
    public static final String KEY_LAST_LATITUDE = "LAST_CURRENTLATITUDE";
    /*
     * 最近存储的方向
     */
    public static final String KEY_LAST_DIRECTION = "LAST_DIRECTION";
    /*
     * 第一次进入WiFi列表页面
     */
    public static final String KEY_IS_FIRST_OPEN_WIFI_LIST = "ISFIRSTOPENWIFILIST";

    public static final double INVALID_VALUE = -1;


    /**
     * 地图坐标偏移相关参数
     */
    public static double PI = 3.14159265358979324;
    /**
     * Semi-major axis in metres; wgs84ToGcj02 uses it to turn the metre-like offsets from
     * transformLat and transformLon into degrees.
     */
    public static double EARTH_RADIUS = 6378245.0;
    /**
     * Squared eccentricity; wgs84ToGcj02 uses it to build the radii of curvature at the point's
     * latitude.
     */
    public static double ECCENTRICITY_SQ = 0.00669342162296594323;
    /**
     * PI scaled by 3000/180, used only in gcj02ToBd09 and bd09ToGcj02.
     */
    private static double X_PI = 3.14159265358979324 * 3000.0 / 180.0;

    /**
     * 定位相关参数
     */
    private LocationClient locationClient;

    /**
     * 逆地理编码	获取某一经纬度点坐标的地址信息
     */
    private ReverseGeocoder reverseGeocoder = new ReverseGeocoder();

    /**
     * WiFi列表
     */
    private List<WifiNetwork> wifiList = new ArrayList<>();

    /**
     * Created lazily by getInstance and never cleared, so the list and clients live as long as the
     * process.
     */
    private static MapHelper instance;

    public static MapHelper getInstance() {
        if (instance == null) {
            instance = new MapHelper();
        }
        return instance;
    }

    /**
     * 反地理编码
     */
    public void reverseGeocodeList(List<WifiNetwork> wifiNetworks,
                                   ReverseGeocoder.GeocodeCallback callback) {
        // Each call reuses the same ReverseGeocoder, which resets its index to 0, so starting a
        // new list restarts the chain on that list.
        reverseGeocoder.start(wifiNetworks, callback);
    }

    /**
     * Returns the live list that addWifi mutates, not a copy, so callers see later merges and can
     * change it.
     */
    public List<WifiNetwork> getWifiList() {
        return wifiList;
    }

    /**
     * 绑定WiFi信息到view
     *
     * @param view 点击要弹出的view
     */
    public void bindWifiView(final Context context, View view, final WifiNetwork wifiNetwork
            , double currentLatitude, double currentLongitude, final BaiduMap baiduMap) {
        TextView wifi_map_distance = (TextView) view.findViewById(ViewIds.wifi_map_distance);
        TextView wifi_map_name = (TextView) view.findViewById(ViewIds.wifi_map_name);
        TextView tv_btn_action = (TextView) view.findViewById(ViewIds.tv_btn_action);
        TextView tv_not_pass = (TextView) view.findViewById(ViewIds.tv_not_pass);
        TextView wifi_map_address = (TextView) view.findViewById(ViewIds.wifi_map_address);
        // A null network leaves every view with whatever text it already had.
        if (wifiNetwork != null) {
            /**
             * 如果wifi的来源是漫游wifi
             */
            if (wifiNetwork.getSource() == 1) {
                // The distance is cut to whole metres before the unit is added, so 12.9 shows as
                // 12 followed by the unit text.
                wifi_map_distance.setText(StringUtil.formatText((int) wifiNetwork.getDistance()
                        + context.getString(StringIds.unit)));
                tv_btn_action.setText(context.getString(StringIds.go_here));
                tv_btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Shows a placeholder until ReverseGeocoder writes an address into this network.
                if (!StringUtil.isEmpty(wifiNetwork.getAddress())) {
                    wifi_map_address.setText(wifiNetwork.getAddress());
                } else {
                    wifi_map_address.setText(context.getString(StringIds.blank_page_downloading_msg));
                }
                /**
                 * wifi的来源是真实可以连接的wifi
                 */
            } else {
                wifi_map_distance.setText(context.getString(StringIds.less_than10, context
                        .getString(StringIds.unit)));
                tv_btn_action.setText(context.getString(StringIds.connect_rightnow));
                // Hides the info window, fires CONNECT_ONE_WIFI carrying the network key in an
                // Intent, then closes the screen if the context is an Activity.
                tv_btn_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Analytics.onEvent(context, "CONNECT_FREE_WIFI");
                        baiduMap.hideInfoWindow();
                        baiduMap.setBuildingsEnabled(true);
                        Intent intent = new Intent();
                        intent.putExtra("key",wifiNetwork.getKey());
                        EventBus.fireEvent(CommonEvent.CONNECT_ONE_WIFI, intent);
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                });
                wifi_map_address.setText(context.getString(StringIds.local));
            }
            tv_not_pass.setText(context.getString(StringIds.detail_state_recommon));
            wifi_map_name.setText(wifiNetwork.getSsid());
        }
    }

    /**
     * The library distance is cut toward zero, so 57.8 becomes 57; addWifi compares and stores
     * this int.
     */
    public int getDistance(LatLng start, LatLng end) {
        return (int) DistanceUtil.getDistance(start, end);
    }

    /**
     * 开始定位
     */
    public void startLocation(BDLocationListener locationListener) {
        // The listener is registered only when the client is first created, so a different
        // listener passed on a later call is ignored.
        if (locationClient == null) {
            locationClient = new LocationClient(AppContext.context);
            locationClient.registerLocationListener(locationListener);
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); //设置是否使用gps
        // Asks for BD-09 results so positions line up with the BD-09 points that addWifi stores.
        option.setCoorType("bd09ll"); //设置返回的定位结果坐标系
        option.setScanSpan(500); //设置发起定位请求的间隔
        option.setAddrType("all"); //设置返回结果包含地址信息
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     *停止定位
     */
    public void stopLocation() {
        // Does nothing if startLocation was never called.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * 同名wifi已在列表中则更新其坐标和来源，否则作为漫游wifi加入列表
     */
    public List<WifiNetwork> addWifi(WifiNetwork wifiNetwork, double curLatitude, double
            curLongitude) {
        // Incoming coordinates are WGS-84, and each branch below stores the BD-09 result so list
        // points match the map and the location client.
        GeoPoint point = MapHelper.getInstance().wgs84ToBd09(wifiNetwork.getLatitude(),
                wifiNetwork.getLongitude());
        for (int i = 0; i < wifiList.size(); i++) {
            // Matching is by SSID alone, and the first equal SSID wins; the stored entry gets the
            // new coordinates and BSSID and becomes source 0, while the passed object is not added
            // and its distance is ignored.
            if (wifiList.get(i).getSsid().equals(wifiNetwork.getSsid())) {
                wifiList.get(i).setLatitude(point.getLatitude());
                wifiList.get(i).setLongitude(point.getLongitude());
                wifiList.get(i).setBssid(wifiNetwork.getBssid());
                wifiList.get(i).setSource(0);
                return wifiList;
            }
        }
        wifiNetwork.setSource(1);
        wifiNetwork.setLatitude(point.getLatitude());
        wifiNetwork.setLongitude(point.getLongitude());
        LatLng startLatLng = new LatLng(curLatitude, curLongitude);
        LatLng endLatLng = new LatLng(wifiNetwork.getLatitude(), wifiNetwork.getLongitude());
        // Compares the reported distance with the distance computed from the current position to
        // the converted point; for example, computed 120 and reported 117 give diff 3 and 117 is
        // kept, while reported 100 gives diff 20 and is replaced by 120.
        int diff = Math.abs(MapHelper.getInstance().getDistance
                (startLatLng, endLatLng) - (int) wifiNetwork.getDistance());
        if (diff > 5) { //根据经纬度算出距离
            wifiNetwork.setDistance((double) MapHelper.getInstance().getDistance(startLatLng, endLatLng));
        }
        wifiList.add(wifiNetwork);
        return wifiList;
    }

    //*************************地图坐标转换*************************

    // 百度坐标 (BD-09) 转 WGS-84 坐标
    public GeoPoint bd09ToWgs84(double bd_lat, double bd_lon) {
        // Undoes the BD-09 step first, then the GCJ-02 step, the reverse of the order used in
        // wgs84ToBd09.
        GeoPoint p = bd09ToGcj02(bd_lat, bd_lon);
        return gcj02ToWgs84(p.getLatitude(), p.getLongitude());
    }

    // 火星坐标系 (GCJ-02) 近似转 WGS-84 坐标
    public GeoPoint gcj02ToWgs84(double lat, double lon) {
        // Inverts the forward shift in one step by applying it at the GCJ-02 point and mirroring:
        // if the shifted longitude is lon + 0.006, the result is 2*lon - (lon + 0.006) = lon -
        // 0.006. It is only as close as the shift at the GCJ-02 point is to the shift at the true
        // point.
        GeoPoint tempDelta = gcj02ToWgs84Approx(lat, lon); // init tempDelta
        double lon_a = lon * 2 - tempDelta.getLongitude();
        double lat_a = lat * 2 - tempDelta.getLatitude();
        return new GeoPoint(lat_a, lon_a);
    }

    // 将 BD-09 坐标转换成 GCJ-02 坐标
    public GeoPoint bd09ToGcj02(double bd_lat, double bd_lon) {
        // Reverses gcj02ToBd09: it removes the fixed offsets, treats the point as polar radius z
        // and angle theta, takes off the small sine and cosine changes, and converts back to x and
        // y.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.0060;
        double z = Math.sqrt(x * x + y * y)
                - 0.00002 * sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * cos(x * X_PI);
        double gg_lon = z * cos(theta);
        double gg_lat = z * sin(theta);
        return new GeoPoint(gg_lat, gg_lon);
    }

    // WGS-84 转百度坐标 (BD-09)
    public GeoPoint wgs84ToBd09(double lat, double lon) {
        GeoPoint p = wgs84ToGcj02(lat, lon);
        return gcj02ToBd09(p.getLatitude(), p.getLongitude());
    }

    // 将 GCJ-02 坐标转换成 BD-09 坐标
    public GeoPoint gcj02ToBd09(double gg_lat, double gg_lon) {
        // Works in polar form: z is the distance from the origin and theta the angle, each changed
        // slightly as a function of the other coordinate before the fixed offsets are added.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002
                * sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003
                * cos(x * X_PI);
        double bd_lon = z * cos(theta) + 0.0065;
        double bd_lat = z * sin(theta) + 0.0060;
        return new GeoPoint(bd_lat, bd_lon);
    }

    // GPS 84 to 火星坐标系 (GCJ-02) World Geodetic System ==>
    // Mars Geodetic System
    public GeoPoint wgs84ToGcj02(double lat, double lon) {
        GeoPoint p;
        // Points outside the bounding box in isOutOfChina get no shift and are returned as given.
        if (isOutOfChina(lat, lon)) {
            p = new GeoPoint(lat, lon);
        } else {
            // The series are evaluated relative to longitude 105 and latitude 35; the results are
            // then divided by the meridional radius (a(1-e²)/W³) and the prime vertical radius
            // times cos(lat) (a/W·cos), with W = sqrtMagic, which turns them into degrees.
            double dLat = transformLat(lon - 105.0, lat - 35.0);
            double dLon = transformLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * PI;
            double magic = sin(radLat);
            magic = 1 - ECCENTRICITY_SQ * magic * magic;
            double sqrtMagic = sqrt(magic);
            dLat = (dLat * 180.0)
                    / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
            dLon = (dLon * 180.0)
                    / (EARTH_RADIUS / sqrtMagic * cos(radLat) * PI);
            p = new GeoPoint(lat + dLat, lon + dLon);
        }
        return p;
    }

    // 与 wgs84ToGcj02 相同的偏移计算，供 gcj02ToWgs84 使用
    public GeoPoint gcj02ToWgs84Approx(double lat, double lon) {
        GeoPoint p;
        if (isOutOfChina(lat, lon)) {
            p = new GeoPoint(lat, lon);
        } else {
            double dLat = transformLat(lon - 105.0, lat - 35.0);
            double dLon = transformLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * PI;
            double magic = sin(radLat);
            magic = 1 - ECCENTRICITY_SQ * magic * magic;
            double sqrtMagic = sqrt(magic);
            dLat = (dLat * 180.0)
                    / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
            dLon = (dLon * 180.0)
                    / (EARTH_RADIUS / sqrtMagic * cos(radLat) * PI);
            p = new GeoPoint(lat + dLat, lon + dLon);
        }
        return p;
    }

    /**
     * Tests a plain longitude and latitude box; latitude 40 and longitude 116 are inside and
     * return false, while longitude 150 returns true whatever the latitude.
     */
    public boolean isOutOfChina(double lat, double lon) {
        if (lon < 72.004 || lon > 137.8347)
            return true;
        if (lat < 0.8293 || lat > 55.8271)
            return true;
        return false;
    }

    /**
     * Polynomial plus sine terms in x = lon - 105 and y = lat - 35; the sqrt(|x|) form keeps it
     * defined for negative x.
     */
    public double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1
                * x * y + 0.2 * sqrt(x > 0 ? x : -x);
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of transformLat; its sine terms use x where transformLat uses y.
     */
    public double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1
                * sqrt(x > 0 ? x : -x);
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
