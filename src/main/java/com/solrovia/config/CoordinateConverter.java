/*
 * Converts latitude/longitude pairs between the systems its comments call WGS-84, GCJ-02 and
 * BD-09. It also starts or stops a LocationClient set to report BD-09. wgs84ToGcj02, and gcjOffset
 * computed the same way, add an offset from transformLat and transformLon to points inside a fixed
 * box. bd09ToGcj02 and gcj02ToWgs84 are an inverse pair of polar shifts, and gcj02ToBd09 undoes
 * gcjOffset approximately. Each conversion depends only on its arguments and the static constants,
 * and every GeoPoint here is built latitude first.
 */
package com.solrovia.config;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solrovia.wifimap.geo.GeoPoint;

public class CoordinateConverter {
	public static double piConst = Math.PI;
	public static double earthRadius = 6378245.0;
	public static double eccentricity = 0.006693421622965943;

	private static double bdOffsetFactor = 52.35987755982988;
	private static CoordinateConverter instance = null;

	/**
	 * Created lazily on the first call; the converter has no per-instance state.
	 */
	public static CoordinateConverter getInstance() {
		if (instance == null) {
			instance = new CoordinateConverter();
		}
		return instance;
	}

	/**
	 * The listener is registered and the options applied only when a client is given. The options
	 * are set before start, so the client starts with GPS on, a scan span of 500 and BD-09
	 * coordinates.
	 */
	public void startLocation(BDLocationListener listener, LocationClient coordinateConverter) {
		if (coordinateConverter != null) {
			coordinateConverter.registerLocationListener(listener);
		}
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll"); // 设置坐标类型
		option.setScanSpan(500);
		if (coordinateConverter != null) {
			coordinateConverter.setLocOption(option);
			coordinateConverter.start();
		}
	}

	public void stopLocation(LocationClient coordinateConverter) {
		if (coordinateConverter != null) {
			coordinateConverter.stop();

		}
	}

	public GeoPoint roundTripBd09(double bdLat, double bdLng) {
		GeoPoint gcj02 = bd09ToGcj02(bdLat, bdLng);
		return gcj02ToBd09(gcj02.getLatitude(), gcj02.getLongitude());
	}

	/**
	 * 将 GCJ-02 坐标近似转换成 WGS-84 坐标
	 * 
	 * @param ggLat
	 * @param ggLng
	 */
	public GeoPoint gcj02ToBd09(double ggLat, double ggLng) {
		// Computes 2p minus gcjOffset(p). If gcjOffset adds a shift d, the result is p minus d,
		// which undoes the shift to first order. Outside the box gcjOffset returns p, so p comes
		// back unchanged.
		GeoPoint offsetPt = gcjOffset(ggLat, ggLng);
		double x = ggLng * 2d - offsetPt.getLongitude();
		double y = ggLat * 2d - offsetPt.getLatitude();
		return new GeoPoint(y, x);
	}

	/**
	 * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换算法 将 BD-09 坐标转换成GCJ-02 坐标
	 * 
	 * @param bdLat
	 * @param bdLon
	 */
	public GeoPoint bd09ToGcj02(double bdLat, double bdLon) {
		// Removes the constant shift, then in polar form shrinks the radius and turns the angle by
		// small terms in y and x. gcj02ToWgs84 applies the same steps in reverse order with
		// opposite signs.
		double x = bdLon - 0.0065;
		double y = bdLat - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * bdOffsetFactor);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * bdOffsetFactor);

		double gg_lng = z * Math.cos(theta);
		double gg_lat = z * Math.sin(theta);
		return new GeoPoint(gg_lat, gg_lng);
	}

	/***
	 * 经纬度信息转换 输入WGS84 ，输出 BD-09
	 * 
	 * @param lat
	 *            GPS纬度
	 * @param lon
	 *            GPS经度
	 */

	public GeoPoint roundTripWgs84(double lat, double lon) {
		GeoPoint gcj02 = wgs84ToGcj02(lat, lon);
		return gcj02ToWgs84(gcj02.getLatitude(), gcj02.getLongitude());
	}

	/***
	 * 经纬度信息转换 输入GCJ-02 ，输出BD-09
	 * 
	 * @param lat
	 *            纬度
	 * @param lon
	 *            经度
	 */
	public GeoPoint gcj02ToWgs84(double lat, double lon) {
		double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * bdOffsetFactor);
		double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * bdOffsetFactor);
		double bd_lng = z * Math.cos(theta) + 0.0065;
		double bd_lat = z * Math.sin(theta) + 0.006;

		GeoPoint lonlatPair = new GeoPoint(bd_lat, bd_lng);

		return lonlatPair;
	}

	/***
	 * 经纬度信息转换 输入WGS84 ，输出 GCJ-02
	 * 
	 * @param lat
	 *            GPS纬度
	 * @param lon
	 *            GPS经度
	 */
	public GeoPoint wgs84ToGcj02(double lat, double lon) {

		GeoPoint pair;
		// Points outside the box come back unchanged, as a new GeoPoint.
		if (isOutsideChina(lat, lon)) {
			pair = new GeoPoint(lat, lon);
			return pair;
		}
		// Offsets are computed around longitude 105, latitude 35. For example, lat 39.9 and lon
		// 116.4 give x = 11.4 and y = 4.9.
		double dLat = transformLat(lon - 105.0, lat - 35.0);
		double dLon = transformLon(lon - 105.0, lat - 35.0);

		double radLat = lat / 180.0 * piConst;
		double magic = Math.sin(radLat);
		magic = 1 - eccentricity * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		// Turns the offsets into degrees: dLat is divided by the meridian radius
		// earthRadius*(1-eccentricity)/magic^1.5 times pi/180, and dLon by
		// earthRadius/sqrt(magic)*cos(lat) times pi/180. The box keeps latitude at most 55.8271,
		// so cos(radLat) never reaches zero.
		dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricity)) / (magic * sqrtMagic) * piConst);
		dLon = (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * piConst);
		double mgLat = lat + dLat;
		double mgLon = lon + dLon;

		pair = new GeoPoint(mgLat, mgLon);

		return pair;

	}

	/***
	 * 经纬度信息转换 输入WGS84 ，输出 GCJ-02
	 * 
	 * @param lat
	 *            GPS纬度 (y)
	 * @param lon
	 *            GPS经度 (x)
	 */
	public GeoPoint gcjOffset(double lat, double lon) {

		// Same steps as wgs84ToGcj02; gcj02ToBd09 uses this as the forward shift it subtracts.
		GeoPoint pair;
		if (isOutsideChina(lat, lon)) {
			pair = new GeoPoint(lat, lon);
			return pair;
		}
		double dLat = transformLat(lon - 105.0, lat - 35.0);
		double dLon = transformLon(lon - 105.0, lat - 35.0);

		double radLat = lat / 180.0 * piConst;
		double magic = Math.sin(radLat);
		magic = 1 - eccentricity * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLat = (dLat * 180.0) / ((earthRadius * (1 - eccentricity)) / (magic * sqrtMagic) * piConst);
		dLon = (dLon * 180.0) / (earthRadius / sqrtMagic * Math.cos(radLat) * piConst);
		double mgLat = lat + dLat;
		double mgLon = lon + dLon;

		pair = new GeoPoint(mgLat, mgLon);

		return pair;

	}

	/**
	 * 判断是否在中国境外
	 */
	public boolean isOutsideChina(double lat, double lon) {

		// Edges count as inside. Example: lat 40, lon 116 is inside, while lon 140 is outside and
		// is returned unchanged by the conversions. NaN fails every comparison, so it is treated
		// as inside.
		if (lon < 72.004 || lon > 137.8347) {
			return true;
		}
		if (lat < 0.8293 || lat > 55.8271) {
			return true;
		}

		return false;
	}

	/**
	 * x and y are degree offsets from longitude 105 and latitude 35. The sqrt(|x|) term keeps the
	 * result defined for negative x, and wgs84ToGcj02 scales the result to degrees.
	 */
	public double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * piConst) + 20.0 * Math.sin(2.0 * x * piConst)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * piConst) + 40.0 * Math.sin(y / 3.0 * piConst)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * piConst) + 320 * Math.sin(y * piConst / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	/**
	 * Same form as transformLat, but its last two sine groups depend only on x.
	 */
	public double transformLon(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * piConst) + 20.0 * Math.sin(2.0 * x * piConst)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * piConst) + 40.0 * Math.sin(x / 3.0 * piConst)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * piConst) + 300.0 * Math.sin(x / 30.0 * piConst)) * 2.0 / 3.0;
		return ret;
	}
}
