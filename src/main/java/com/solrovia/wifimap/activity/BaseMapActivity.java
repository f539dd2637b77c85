/*
 * Shows a Baidu map centred on the device's position, draws nearby Wi‑Fi networks as markers and
 * lists them in a bottom sliding drawer. Location results arrive in MapLocationReceiver, which
 * moves the position through showLocation. The first result, or a distance above 30 from the last
 * request point, triggers requestWifiData, whose scanCallback merges the server answer into the
 * shared MapHelper list before refreshMarkers and showWifiList redraw map and drawer. loadWifiList
 * empties that list and refills it from the local scan; onCreate, refresh and the moved branch
 * call it ahead of a request, so server networks are added on top of local ones. onDestroy saves
 * the last position and the next onCreate restores it; a -1 coordinate throughout means no
 * position yet.
 */
package com.solrovia.wifimap.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.solrovia.commonlib.base.NobackActivity;
import com.solrovia.commonlib.event.WifiNetwork;
import com.solrovia.commonlib.requestor.AbstractRequestor;
import com.solrovia.commonlib.util.ArticleReadStatus;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.util.NetworkUtils;
import com.solrovia.mobo.sdk.util.StringUtil;
import com.solrovia.mobo.sdk.util.ToastUtil;
import com.solrovia.wifi.manager.WifiScanManager;
import com.solrovia.wifimap.AppResources;
import com.solrovia.wifimap.request.WifiListRequest;
import com.solrovia.wifimap.request.WifiRequestManager;
import com.solrovia.wifimap.comparator.WifiDistanceComparator;
import com.solrovia.wifimap.listener.OrientationListener;
import com.solrovia.wifimap.listener.ReverseGeocoder;
import com.solrovia.wifimap.helper.MapHelper;
import com.solrovia.wifimap.geo.GeoPoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.xutils.common.util.DensityUtil;

/**
 * Handles the locate, back and refresh buttons itself through onClick, which dispatches on the
 * view id.
 */
public class BaseMapActivity extends NobackActivity implements
		View.OnClickListener {

	/**
	 * 定位监听
	 */
	private MapLocationReceiver locationListener = new MapLocationReceiver();

	/**
	 * 地图是不是自动居中
	 */
	boolean needCenter = true;

	/**
	 * 列表是不是第一次打开
	 */
	boolean firstOpenList = true;

	private Context context;
	private MapView mapView;
	private BaiduMap baiduMap;

	private LocationClient locationClient;
	private TextView handleContent;
    private LinearLayout handleLayout;
	private SlidingDrawer slidingDrawer;
	private ImageView myAddressButton;
    private ImageView backButton;
	private ListView wifiListView;
	private WifiListAdapter wifiListAdapter;
	private ImageView tipImage;
    private TextView titleView;
	private MyLocationConfiguration.LocationMode locationMode;
	private InfoWindow infoWindow;
	private BitmapDescriptor locationIcon;
	/**
	 * One icon shared by every marker that refreshMarkers adds; it is recycled in onDestroy.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory
			.fromResource(AppResources.DrawableIds.icon_marker);
	private OrientationListener compassSensor;

	/**
	 * Created by the first showLocation call and reused afterwards; the compass callback does
	 * nothing until it exists.
	 */
	private MyLocationData.Builder locationDataBuilder;
	private Marker lastMarker;
	/**
	 * Lets the marker click listener find the network behind a tapped marker; it is emptied and
	 * refilled together with the overlays in refreshMarkers.
	 */
	private HashMap<Marker, WifiNetwork> markerWifiMap= new HashMap<Marker, WifiNetwork>();
    private ImageView refreshButton;
	
	/**
	 * Latest position in the map's coordinates, set only by showLocation; -1 means no position
	 * yet, and onDestroy then saves nothing.
	 */
	private double currentLongitude = -1;
	private double currentLatitude = -1;
	
	/**
	 * Position at which the last Wi‑Fi request was sent. Both at -1 marks the next location result
	 * as a first one, which requests at once; any other result is measured against this point.
	 */
	private double lastLongitude=-1;
	private  double lastLatitude=-1;
	/**
	 * Radius reported with the last location result, passed to the my-location marker and to the
	 * server request; it stays 0 until the first result.
	 */
	private double accuracy = 0;
	/**
	 * Heading used by showLocation; loadWifiList reloads it from the LAST_DIRECTION value that the
	 * compass callback keeps storing.
	 */
	private float direction = 0;

    /**
     * Zoom applied when showLocation recenters the map, inside the 3 to 19 range that showLocation
     * sets just before.
     */
    private float zoomLevel=18.5f;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(AppResources.LayoutIds.activity_base_map);
		// initViews must come first: it creates baiduMap, which startLocation and the zoom limit
		// below use, and it may already center the map on the saved position.
		initViews();
		// Makes the first location result of this activity take the request branch in
		// MapLocationReceiver.
		lastLatitude = -1;
		lastLongitude = -1;
		startLocation();
        // The drawer starts at 100dp while locked; showWifiList grows it to 300dp once networks
        // are listed.
        setDrawerHeight(DensityUtil.dip2px(100));
        /**
         * 之前关闭退出地图时保存的位置
         */
        String lastCurrentLatitude=ArticleReadStatus.getString(context, "LAST_CURRENTLATITUDE");
        String lastCurrentLongitude=ArticleReadStatus.getString(context, "LAST_CURRENTLONGITUDE");
        // With no saved position the zoom is held between levels 3 and 10 until the first location
        // result, when showLocation widens it to 3–19.
        if(StringUtil.isEmpty(lastCurrentLatitude)||StringUtil.isEmpty(lastCurrentLongitude)){
            baiduMap.setMaxAndMinZoomLevel(10, 3);
            needCenter=true;
        }

        // Offline, only a message is shown and the local scan is not loaded at this point.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show(context, context.getString(AppResources.StringIds.wifimap_not_network));
            handleContent.setText(context.getString(AppResources.StringIds.wifimap_not_network));
        } else {
            loadWifiList();

        }
	}

	private void initViews() {
		
		handleContent =(TextView)findViewById(AppResources.ViewIds.handle_content);
		handleLayout= (LinearLayout) findViewById(AppResources.ViewIds.layout_handle);
		myAddressButton = (ImageView) findViewById(AppResources.ViewIds.wifi_map_my_address);
        refreshButton = (ImageView) findViewById(AppResources.ViewIds.wifi_map_my_refresh);
		
		myAddressButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		mapView = (MapView) findViewById(AppResources.ViewIds.bmapView);
		mapView.showScaleControl(false);
		mapView.showZoomControls(false);

		// 地图初始化
		baiduMap = mapView.getMap();
		// 设置指南针不显示
		baiduMap.getUiSettings().setCompassEnabled(false);
		/**
		 * 显示最后一次地图的位置
		 */
		restoreLastLocation();
		 // 不显示立体的建筑物
		baiduMap.setBuildingsEnabled(false);
		
		slidingDrawer = (SlidingDrawer) findViewById(AppResources.ViewIds.slidingdrawer);
		
		// The title text view is looked up inside the top layout, not across the whole activity.
		titleView = (TextView) findViewById(AppResources.ViewIds.layout_top).findViewById(AppResources.ViewIds.titleTV);
        backButton = (ImageView) findViewById(AppResources.ViewIds.back);
        backButton.setOnClickListener(this);
		wifiListView = (ListView) findViewById(AppResources.ViewIds.my_listview);
		tipImage = (ImageView) findViewById(AppResources.ViewIds.image_tip);
        // Locked until showWifiList has networks to show; refresh locks it again while reloading.
        slidingDrawer.lock();
        titleView.setText(AppResources.StringIds.wifimap);
		// Opening and closing only swap the arrow hint image; scroll events are ignored.
		slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				tipImage.setImageResource(AppResources.DrawableIds.wifimap_down_tip);
			}
		});
		slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				tipImage.setImageResource(AppResources.DrawableIds.wifimap_up_tip);
			}
		});
		slidingDrawer.setOnDrawerScrollListener(new SlidingDrawer.OnDrawerScrollListener() {
			@Override
			public void onScrollStarted() {
			}

			@Override
			public void onScrollEnded() {
			}
		});
	
		// The my-location marker is the location_marker bitmap resized to 80x80 pixels, shown in
		// NORMAL mode with its direction enabled.
		if (baiduMap != null) {
			locationIcon = BitmapDescriptorFactory
					.fromBitmap(scaleBitmap(
							BitmapFactory.decodeResource(context.getResources(),
							AppResources.DrawableIds.location_marker), 80D,
							80D));
			baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, locationIcon));
		}
		/**
		 * 设置地图的相关监听器，和定位信号方向
		 */
		initMapListeners();
	}
    /**
     * Returns a new bitmap of exactly width by height pixels. Each axis scales on its own, so a
     * 40x60 source asked for 80x80 is scaled by 2.0 across and about 1.33 down; the filter flag
     * smooths the result.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
        float currentWidth = bitmap.getWidth();
        float currentHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / currentWidth, (float) height
                / currentHeight);
        Bitmap bitmap_ = Bitmap.createBitmap(bitmap, 0, 0, (int) currentWidth,
                (int) currentHeight, matrix, true);
        return bitmap_;

    }
	/**
	 * 设置地图的相关监听器，和定位信号方向
	 */
	private void initMapListeners() {

		// A tap on a Wi‑Fi marker hides any open window, builds a new one filled by
		// MapHelper.bindWifiView and pans to the marker. Markers missing from markerWifiMap do
		// nothing, and the listener always returns true so the tap counts as handled.
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			public boolean onMarkerClick(Marker marker) {
				View contenView = View.inflate(context, AppResources.LayoutIds.map_marker_wifi_info, null);

				if (!markerWifiMap.isEmpty()) {
					WifiNetwork wifiNetwork = markerWifiMap.get(marker);
					if (wifiNetwork != null) {
						if (infoWindow != null) {
							baiduMap.hideInfoWindow();
							infoWindow=null;
						}
						LatLng point = marker.getPosition();
						MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
						if (infoWindow == null)
                        {
                            // The window is placed at the marker point with a y offset of -50
                            // pixels.
                            infoWindow = new InfoWindow(contenView, point, -50);
                        }
						MapHelper.getInstance().bindWifiView(context, contenView,
								wifiNetwork, currentLatitude, currentLongitude, baiduMap);
						Analytics.onEvent(context, "CLICK_MAP_WIFI");
						baiduMap.showInfoWindow(infoWindow);
						baiduMap.animateMapStatus(u);
					}
				}

				return true;
			}
		});
		baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng latLng) {

				// Hides the window but keeps the infoWindow reference; the next marker tap hides
				// it again and drops it before building a new one.
				if (infoWindow != null) {
					baiduMap.hideInfoWindow();
				}
			}

			@Override
			public boolean onMapPoiClick(MapPoi poi) {
				
				return false;
			}
		});

		// Heading changes arrive here; the sensor is started in onStart and stopped in onStop and
		// onDestroy.
		compassSensor = new OrientationListener(context);
		compassSensor.setListener(new OrientationListener.OrientationCallback() {

			@Override
			public void onOrientationChanged(float x) {
				// The reused builder still carries the latitude and longitude from showLocation,
				// so only accuracy and heading change here; the heading is also stored under
				// LAST_DIRECTION.
				if (locationDataBuilder != null) {
					ArticleReadStatus.putFloat(context,
							"LAST_DIRECTION", x);
					MyLocationData locationData = locationDataBuilder
							.accuracy((float) accuracy).direction(x).build();
					baiduMap.setMyLocationData(locationData);
				}
			}
		});
	
	}

	/*
	 * 显示最后一次地图的位置 restoreLastLocation
	 */
	private void restoreLastLocation() {
		// Reads the position onDestroy saved as strings; a missing value, a -1 coordinate or a
		// string that fails to parse (caught below) leaves the map as it is. Otherwise
		// showLocation centers on it and clears needCenter, so later live results do not recenter
		// until refresh.
		try {
			String lastLatitude=ArticleReadStatus.getString(context, "LAST_CURRENTLATITUDE");
			String lastLongitude=ArticleReadStatus.getString(context, "LAST_CURRENTLONGITUDE");
			if(StringUtil.isEmpty(lastLatitude)||StringUtil.isEmpty(lastLongitude))
            {
                return;
            }
			double currentLatitude=Double.parseDouble(lastLatitude);
			double currentLongitude=Double.parseDouble(lastLongitude);
			if(currentLatitude==-1||currentLongitude==-1)
            {
                return;
            }
			showLocation(currentLatitude, currentLongitude);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 开始定位。并启动定位
	 * startLocation
	 */
	 private void startLocation() {
		 try {
			// The my-location layer is turned on before any result arrives; the client is created
			// only when none exists yet.
			baiduMap.setMyLocationEnabled(true);
			 if (locationClient == null) {
				 locationClient = new LocationClient(this);
			 }
			 locationClient.registerLocationListener(locationListener);
			 LocationClientOption option = locationClient.getLocOption();
			 if (option == null) {
				 option = new LocationClientOption();
			 }
			 // Results are requested in bd09ll, Baidu's coordinate type that the map draws in;
			 // requestWifiData converts them before sending.
			 option.setOpenGps(true);
			 option.setCoorType("bd09ll");
			 option.setScanSpan(1);
			 option.setAddrType("all");
			 locationClient.setLocOption(option);
			 locationClient.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	 }
	 
	 private void loadWifiList() {
			// Reloads the last stored heading for later showLocation calls.
			direction = ArticleReadStatus.getFloat(context, "LAST_DIRECTION", 0);
			List<WifiNetwork> scanList = WifiScanManager.getInstance()
					.getMainStore().getItems();
			// The shared list is emptied in place, which also drops earlier server networks, then
			// refilled only with local scan items that pass the password-state and security checks
			// below.
			MapHelper.getInstance().getWifiList().clear();
			for (WifiNetwork wifiNetwork : scanList) {
				if ((wifiNetwork.getPasswordState() == 0 && wifiNetwork
						.getSecurityLevel() == 0)
						|| wifiNetwork.getPasswordState() == 1
						|| wifiNetwork.getPasswordState() == 3) {
					// Any source other than 1 makes refreshMarkers place the marker near the user
					// and the adapter label the row as local.
					wifiNetwork.setSource(0);
					MapHelper.getInstance().getWifiList().add(wifiNetwork);
				}
			}
	 }
	 /**
	     * 地图设置当前位置并设置地图的级别
	     * @param currentLatitude
	     * @param currentLongitude
	     */
	    private void showLocation(double currentLatitude, double currentLongitude){
	    	// Stores the position that markers, list distances and requests are measured from.
	    	this.currentLatitude = currentLatitude;
			this.currentLongitude = currentLongitude;
	        if (locationDataBuilder == null) {
	            locationDataBuilder = new MyLocationData.Builder();
	        }
	        MyLocationData locationData = locationDataBuilder
	                .accuracy((float) accuracy).direction(direction)
	                .latitude(currentLatitude).longitude(currentLongitude)
	                .build();
	        baiduMap.setMyLocationData(locationData);
	        // Widens the zoom range back to 3–19 after onCreate may have narrowed it to 3–10.
	        baiduMap.setMaxAndMinZoomLevel(19, 3);
	        // Centers once per needCenter, which starts true and is set again by refresh; after
	        // refresh, for example, the next result animates to zoom 18.5 at the new point.
	        if (needCenter) {
	            needCenter = false;
	            LatLng latLng = new LatLng(currentLatitude,
	                    currentLongitude);
	            MapStatus.Builder builder = new MapStatus.Builder();
	            builder.target(latLng).zoom(zoomLevel);
	            baiduMap.animateMapStatus(MapStatusUpdateFactory
	                    .newMapStatus(builder.build()));
	        }
	    }
		
	private void requestWifiData() {
		// Recording the request point here sends later location results into the distance check of
		// MapLocationReceiver.
		lastLatitude = currentLatitude;
		lastLongitude = currentLongitude;
        // 将百度坐标转换后再请求服务器
		GeoPoint deLocal = MapHelper.getInstance().bd09ToWgs84(currentLatitude, currentLongitude);
        // Longitude is passed before latitude, and accuracy is the radius of the latest result;
        // the answer arrives in scanCallback.
        WifiRequestManager.getInstance().requestWifiList(context, deLocal.getLongitude(), deLocal.getLatitude(), accuracy,scanCallback);

	}
	 /**
	  * Merges a server answer into the shared list and redraws. The location client, stopped on a
	  * first result, is started again here or once reverse geocoding ends, so tracking resumes
	  * only after a request finishes.
	  */
	 AbstractRequestor.RequestCallback scanCallback = new AbstractRequestor.RequestCallback()
	  {
	    public void onSuccess(AbstractRequestor request) {
	      if ((request == null) || (!(request instanceof WifiListRequest)))
        {
            return;
        }

	      WifiListRequest wifiListRequest = (WifiListRequest)request;


          if (wifiListRequest.getWifiList() != null) {
	        for (int i = 0; i < wifiListRequest.getWifiList().size(); i++)
	        {
	          WifiNetwork network = (WifiNetwork)wifiListRequest.getWifiList().get(i);
	          // Networks with -1 for either coordinate have no place on the map and are skipped.
	          if ((network.getLatitude() != -1.0D) && (network.getLongitude() != -1.0D)) {
	            MapHelper.getInstance().addWifi(network, currentLatitude, currentLongitude);
	          }
	        }
	      }
	      // Still empty after merging means no local networks either; the handle shows the
	      // wifimap_change_place text and location restarts.
	      if (MapHelper.getInstance().getWifiList().size() <= 0)
          {
	      	handleContent.setText(context.getString(AppResources.StringIds.wifimap_change_place));
	      	if (locationClient != null) {
	      		locationClient.start();
	      	}
          }
	      else
	      {
	        // Sorted before drawing, so markers, list rows and reverse geocoding all follow the
	        // WifiDistanceComparator order.
	        Collections.sort(MapHelper.getInstance().getWifiList(), new WifiDistanceComparator());
	        refreshMarkers();
	        showWifiList();

	        // Addresses are looked up after the list is shown; refreshListener redraws the rows
	        // when the lookup ends.
	        MapHelper.getInstance().reverseGeocodeList(
	          MapHelper.getInstance().getWifiList(), refreshListener);
	      }
	    }

	    // On failure the list still holds the local scan items, and those are drawn if there are
	    // any.
	    public void onError(AbstractRequestor request, int errorCode)
	    {
	      if (locationClient != null) {
	        locationClient.start();
	      }
	      if (MapHelper.getInstance().getWifiList().size() <= 0) {
	        handleContent.setText(context.getString(AppResources.StringIds.wifimap_change_place));
	      } else {
	        refreshMarkers();
	        showWifiList();
	      }


	    }
	  };
	
	
	/**
	 * Runs when reverse geocoding of the list ends: it restarts location updates and redraws the
	 * rows so fetched addresses replace the downloading text.
	 */
	ReverseGeocoder.GeocodeCallback refreshListener = new ReverseGeocoder.GeocodeCallback() {
		@Override
		public void onFinished(ReverseGeocoder geocoder) {
			if (locationClient != null) {
				locationClient.start();
			}
			if (wifiListAdapter != null) {
				wifiListAdapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * 简单的刷新地图上的wifi图标
	 */
	public void refreshMarkers() {

		// Clears all overlays and the marker lookup, then adds one marker per list item and maps
		// it back to its network. An IllegalStateException from the map ends the loop, keeping the
		// markers already added.
		try {
			if (baiduMap != null) {
				baiduMap.clear();
			}
			if (markerWifiMap != null) {
				markerWifiMap.clear();
			}
			if (MapHelper.getInstance().getWifiList() != null
					&& MapHelper.getInstance().getWifiList().size() > 0) {
				int size = MapHelper.getInstance().getWifiList().size();
				for (int i = 0; i < size; i++) {
					LatLng latLng = null;
					WifiNetwork network = MapHelper.getInstance().getWifiList()
							.get(i);
					// Source 1 networks keep their own coordinates; every other network gets a
					// spot near the current position.
					if (network.getSource() == 1) {
						latLng = new LatLng(network.getLatitude(),
								network.getLongitude());
					} else {
						// 目的是位置往周边二环摆，不至于叠在一块
						double latitude = currentLatitude+ randomOffset() * 0.00001;
						double longitude = currentLongitude+ randomOffset() * 0.00001;
						network.setLatitude(latitude);
						network.setLongitude(longitude);

						latLng = new LatLng(latitude, longitude);
					}
					MarkerOptions options = new MarkerOptions().position(latLng)
							.icon(markerIcon).zIndex(5).draggable(true);
					lastMarker = (Marker) baiduMap.addOverlay(options);
					if (!markerWifiMap.containsKey(lastMarker)) {
						markerWifiMap.put(lastMarker, network);
					}
				}
			}
		} catch (IllegalStateException e) {

		}
	}

	/**
	 * mapList偏移值
	 * 
	 * @return int
	 */
	private int randomOffset() {
		// nextInt(20) yields 0 to 19, shifted here to the range -10 to 9; a new Random is made on
		// every call.
		Random mRandom = new Random();
		return mRandom.nextInt(20) - 10;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Pans to the point showLocation last stored, leaving the zoom unchanged.
		if (id == AppResources.ViewIds.wifi_map_my_address) {
			MapStatusUpdate u;
			u = MapStatusUpdateFactory.newLatLng(new LatLng(currentLatitude,
					currentLongitude));
			baiduMap.animateMapStatus(u);
			Analytics.onEvent(context, "WIFI_MAP_CURRENT_LOCATION");
		} else if (id == AppResources.ViewIds.back) {
            finish();
        } else if (id == AppResources.ViewIds.wifi_map_my_refresh) {
            refresh();
            Analytics.onEvent(context, "WIFI_MAP_REFRESH");
        }

	}

    private void refresh() {
        if (baiduMap != null) {
            baiduMap.clear();
        }
        // Resetting the request point and needCenter makes the next location result recenter the
        // map and send a fresh request, just as the first one did.
        lastLatitude = -1;
        lastLongitude = -1;
        needCenter=true;
        if(locationClient!=null) {
            if (locationClient.isStarted()) {
                locationClient.stop();
            }
             // The client is stopped first if it is running, then started again.
             locationClient.start();
        }
        setDrawerHeight(DensityUtil.dip2px(100));
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.show(context, context.getString(AppResources.StringIds.wifimap_not_network));
            handleContent.setText(context.getString(AppResources.StringIds.wifimap_not_network));
        } else {
            // The old adapter is detached and the drawer closed and locked until scanCallback
            // lists the new results.
            wifiListView.setAdapter(null);
            slidingDrawer.close();
			slidingDrawer.lock();
            handleContent.setText(context.getString(AppResources.StringIds.wifimap_wifiinfo_loading));
            // Only the local list is reloaded here; the server request follows from the next
            // location result. Offline, the map is still cleared and location restarted, but the
            // drawer keeps its adapter.
            loadWifiList();

        }
    }

    @Override
	public void onPause() {
		// The map view follows the activity's pause and resume, as the map SDK expects.
		if (mapView != null)
		{
			mapView.onPause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (mapView != null)
		{
			mapView.onResume();
		}
		super.onResume();
	}
	@Override
	public void onStart(){
		// Compass and location updates run while the activity is started; onStop stops both.
		if (compassSensor != null)
		{
			compassSensor.start();
		}
		if (locationClient != null && !locationClient.isStarted()) {
			locationClient.start();
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		if (compassSensor != null)
		{
			compassSensor.stop();
		}
		if (locationClient != null) {
			locationClient.stop();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (locationClient != null) {
			locationClient.stop();
		}
		if (baiduMap != null) {
			baiduMap.setMyLocationEnabled(false);
		}
		if (mapView != null) {
			mapView.onDestroy();
			mapView = null;
		}
		markerIcon.recycle();
		if (compassSensor != null)
		{
			compassSensor.stop();
		}
		// Saved as decimal strings, e.g. 39.915 becomes "39.915", which restoreLastLocation parses
		// on the next start; nothing is saved while either coordinate is still -1.
		if (currentLatitude != -1 && currentLongitude != -1) {
			ArticleReadStatus.putString(context, "LAST_CURRENTLATITUDE",""+ currentLatitude);
			ArticleReadStatus.putString(context, "LAST_CURRENTLONGITUDE",""+ currentLongitude);
		}
		super.onDestroy();
	}

	/**
	 * 打开地图列表
	 */
	public void showWifiList() {

		// A new adapter over the shared list is built each time, so its row taps use the position
		// current at this moment.
		wifiListAdapter = new WifiListAdapter(context, MapHelper.getInstance()
				.getWifiList(), wifiListView, baiduMap, currentLatitude,
				currentLongitude);

		wifiListAdapter.notifyDataSetChanged();

		wifiListView.setAdapter(wifiListAdapter);
		slidingDrawer.unlock();
		// The drawer is unlocked and grown to 300dp once there are networks to show.
		setDrawerHeight(DensityUtil.dip2px(300));
		// The drawer opens by itself only the first time ever, tracked by the stored
		// ISFIRSTOPENWIFILIST flag.
		firstOpenList = ArticleReadStatus.getBoolean(context, "ISFIRSTOPENWIFILIST", true);
		if (firstOpenList) {
			ArticleReadStatus.putBoolean(context, "ISFIRSTOPENWIFILIST", false);
			slidingDrawer.open();
		}
		// The handle shows the network count; 12 networks, for example, put "12" into the
		// wifimap_wifiinfo_loaded text.
		String contentString=getString(AppResources.StringIds.wifimap_wifiinfo_loaded,
                String.valueOf(MapHelper.getInstance().getWifiList().size()));
		
		handleContent.setText(contentString);
	}

	private void setDrawerHeight(int height) {
		// Replaces the drawer's layout params with full width and the given pixel height, pinned
		// to the parent's bottom, so the drawer's parent must be a RelativeLayout.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		slidingDrawer.setLayoutParams(layoutParams);
	}

    public class MapLocationReceiver implements BDLocationListener {

        public void onReceiveLocation(BDLocation location) {

            // Empty results and results arriving after onDestroy, which nulls mapView, are
            // ignored.
            if (location == null || mapView == null) {
                return;
            }
            int error = location.getLocType();
            // Only network and GPS result types move the position; every other result type is
            // dropped.
            if (error == BDLocation.TypeNetWorkLocation || error == BDLocation.TypeGpsLocation) {
                // Receive Location
                accuracy = location.getRadius();
                showLocation(location.getLatitude(), location.getLongitude());

                if (lastLatitude == -1 && lastLongitude == -1) {
					/**
					 * 第一次定位成功的时候停止定位，并请求wifi数据
					 */
					if (locationClient != null) {
						locationClient.stop();
					}
					requestWifiData();
				} else {
					// Each new result is compared with the last request point, not with the
					// previous result, so small moves add up; three moves of 15 in one direction
					// trigger a request on the third, at 45.
					LatLng lastMyLatLng = new LatLng(lastLatitude,lastLongitude);
					// 获取当前位置的经纬度
					LatLng currentLatLng = new LatLng(location.getLatitude(),location.getLongitude());
					int distance = MapHelper.getInstance().getDistance(lastMyLatLng,currentLatLng);
					// 移动超过30米重新补充数据
					if (distance > 30) {
						// As refresh() does: the list starts again from the local scan, so the
						// earlier answer's hotspots are not matched by SSID as local networks.
						loadWifiList();
						// The list was just emptied and refilled in place, so the adapter already
						// attached is told to redraw.
						if (wifiListAdapter != null) {
							wifiListAdapter.notifyDataSetChanged();
						}
						requestWifiData();
					}
				}
            }

        }

        /**
         * POI results are not used.
         */
        public void onReceivePoi(BDLocation location) {
            return;
        }
    }

}
