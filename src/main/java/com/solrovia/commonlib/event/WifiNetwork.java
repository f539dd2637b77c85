/*
 * Holds one Wi-Fi access point: identity, signal, security, location and an ordered list of
 * WifiTag entries. It is filled from a WifiInfo, from a JSON object via parseJson, or through
 * setters. setRssi keeps signalPercent in step with rssi. The tag list doubles as a cursor:
 * nextTag, hasNextTag and getCurrentIndex share currentIndexValue to step through the tags.
 */
package com.solrovia.commonlib.event;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.solrovia.commonlib.util.CommonUtils;
import com.solrovia.commonlib.util.WifiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiNetwork implements Serializable {
	public static final int STATE_IDLE = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;
	public static final int STATE_FAILED = 3;
	public static final int STATE_DISCONNECTED = 4;

	public static final int SECURITY_OPEN = 0;
	public static final int SECURITY_WEP = 1;
	public static final int SECURITY_WPA = 3;

	public static final int SIGNAL_NONE = 0;
	public static final int SIGNAL_WEAK = 1;
	public static final int SIGNAL_MEDIUM = 2;
	public static final int SIGNAL_STRONG = 3;

	public static final int MAX_SIGNAL_PERCENT = 100;

	public static final int SORT_DEFAULT = 0;
	public static final int SORT_ASCENDING = 1;
	public static final int SORT_DESCENDING = 2;

	/**
	 * parseJson writes this value into source.
	 */
	public static final int DEFAULT_TYPE = 1;// 1表示前端app，2标示后台。默认为前端app
	public static final int UNSET_VALUE = 0;
	private Context context = null;
	String ssid;
	String name;
	String bssid;
	String securityType;
	ArrayList<WifiTag> tags;
	String capabilities;
	/**
	 * Stays -1 until the WifiInfo constructor or setNetworkId supplies an id.
	 */
	int networkId = -1;
	int rssi;
	int passwordState;
	int signalPercent;
	int sortOrder;
	int signalLevel;
	boolean checked;
	int connectState = STATE_IDLE;
	/**
	 * Cursor into tags. The value -1 means the cursor is before the first tag, so the next call to
	 * nextTag returns index 0.
	 */
	private int currentIndexValue = -1;
	/**
	 * 数据来源，1表示前端app，2标示后台。默认为前端app
	 */
	int source;
	/**
	 * 类型，0：扫描热点，1：附近热热点
	 */
	int type;
	/**
	 * 记录当前位置和该wifi的距离
	 */
	private double distance;
	/**
	 * 热点地址
	 */
	String address;
	/**
	 * 经度
	 */
	double longitude = -1;
	/**
	 * 纬度
	 */
	double latitude = -1;
	/** wifi次数 */
	int count;
	/** 时间戳 */
	long timestamp;

	public WifiNetwork() {

	}

	/**
	 * Uses setRssi rather than assigning rssi directly, so signalPercent is derived at
	 * construction time.
	 */
	public WifiNetwork(WifiInfo info) {
		ssid = CommonUtils.extractQuotedText(info.getSSID());
		bssid = info.getBSSID();
		passwordState = 0;
		setRssi(info.getRssi());
		networkId = info.getNetworkId();
	}

	/** Priority of the saved configuration made when joining this network. */
	int priority;

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getConnectState() {
		return connectState;
	}

	public void setConnectState(int connectState) {
		this.connectState = connectState;
	}

	public int getSignalLevel() {
		return signalLevel;
	}

	public void setSignalLevel(int signalLevel) {
		this.signalLevel = signalLevel;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * Clamps the stored value to the range 0 to 100. For example, 130 is returned as 100 and -5 as
	 * 0.
	 */
	public int getSignalPercent() {
		if (signalPercent >= MAX_SIGNAL_PERCENT) {
			return MAX_SIGNAL_PERCENT;
		} else if ((signalPercent < 0)) {
			return 0;
		}

		return signalPercent;
	}

	/**
	 * Every rssi change recomputes signalPercent through WifiUtils.getSignalLevel. Writing the
	 * rssi field directly would leave the two values out of step.
	 */
	public void setRssi(int rssi) {
		this.rssi = rssi;
		signalPercent = WifiUtils.getSignalLevel(this.rssi);
	}

	public int getRssi() {
		return this.rssi;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBssid() {
		return bssid;
	}

	public void setBssid(String bssid) {
		this.bssid = bssid;
	}

	public String getSecurityType() {
		return securityType;
	}

	/**
	 * Parses securityType as an integer. A null, empty or unparsable value counts as 0. The
	 * mapping is 0→0, 2→1, 3→2 and 1→3, and any other number gives 0. For example, "3" yields
	 * level 2.
	 */
	public int getSecurityLevel() {
		int level = 0;
		int st = 0;
		try {
			if (getSecurityType() != null
					&& !"".equals(getSecurityType())) {
				st = Integer.parseInt(getSecurityType());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		switch (st) {
		case 0:
			level = 0;
			break;
		case 3:
			level = 2;
			break;
		case 2:
			level = 1;
			break;
		case 1:
			level = 3;
			break;
		}

		return level;
	}

	public void setSecurityType(String securityType) {
		this.securityType = securityType;
	}

	public ArrayList<WifiTag> getTags() {
		return tags;
	}

	public void setTags(ArrayList<WifiTag> tags) {
		this.tags = tags;
	}

	/**
	 * Appends each entry of tags2 whose key matches no existing tag. Existing tags that are null
	 * or have an empty key are ignored during matching, and an entry with a null key never
	 * matches, so it is always appended. Entries added earlier in this call are searched as well,
	 * so repeated keys in tags2 collapse to one. When tags is null, however, all of tags2 is
	 * copied as is, duplicates included. tags2 must not be null.
	 */
	public void mergeTags(List<WifiTag> tags2) {
		if (tags != null) {
			for (int i = 0; i < tags2.size(); i++) {
				boolean haveThis = false;
				for (WifiTag tag : tags) {
					try {
						if (tag == null || TextUtils.isEmpty(tag.getKey())) {
							continue;
						}
						if (tag.getKey().equals(tags2.get(i).getKey())) {
							haveThis = true;
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
						continue;
					}
				}
				if (!haveThis) {
					tags.add(tags2.get(i));
				}
			}
		} else {
			tags = new ArrayList<WifiTag>();
			for (int i = 0; i < tags2.size(); i++) {
				tags.add(tags2.get(i));
			}
		}
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getCapabilities() {
		return capabilities;
	}

	public void setCapabilities(String capabilities) {
		this.capabilities = capabilities;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public int getPasswordState() {
		return passwordState;
	}

	public void setPasswordState(int passwordState) {
		this.passwordState = passwordState;
	}

	/**
	 * Resets the cursor to -1 when tags is null or the index has run past the end, for example
	 * after the list was replaced by a shorter one.
	 */
	public int getCurrentIndex() {
		if (tags != null) {
			if (currentIndexValue >= tags.size()) {
				currentIndexValue = -1;
			}
			return currentIndexValue;
		} else {
			currentIndexValue = -1;
			return currentIndexValue;
		}
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndexValue = currentIndex;
	}

	/**
	 * Needs a non-null tags list. With two tags and the cursor at -1, successive calls return tag
	 * 0, then tag 1, then null, and the cursor is set back to -1 so the cycle starts again.
	 */
	public WifiTag nextTag() {
		WifiTag tag = null;
		currentIndexValue++;
		if (currentIndexValue < tags.size()) {
			tag = tags.get(currentIndexValue);
		} else {
			currentIndexValue = -1;
			tag = null;
		}
		return tag;
	}

	/**
	 * Checks the position after the cursor without moving it. Returns false when there are no
	 * tags.
	 */
	public boolean hasNextTag() {
		return (tags != null) ? ((currentIndexValue + 1) < tags.size()) : false;
	}

	/**
	 * Builds ssid + "_" + the bssid in upper case, so BSSIDs that differ only in letter case give
	 * the same key. For example, "Home" with "ab:cd" gives "Home_AB:CD". An empty bssid gives
	 * "Home_".
	 */
	public String getKey() {
		if (TextUtils.isEmpty(bssid)) {
			return ssid + "_";
		}
		return ssid + "_" + bssid.toUpperCase();
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getNetworkId() {
		return networkId;
	}

	public void setNetworkId(int netwrokId) {
		this.networkId = netwrokId;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getDistance() {
		return distance;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getSource() {
		return this.source;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The opt getters do not fail on missing keys. A missing string becomes "", and a missing
	 * number becomes NaN, which replaces the -1 defaults of longitude and latitude.
	 */
	public void parseJson(JSONObject data) throws JSONException {
		this.source = DEFAULT_TYPE;
		setSsid(data.optString("ssid"));
		setBssid(data.optString("bssid"));
		setLongitude(data.optDouble("longitude"));
		setLatitude(data.optDouble("latitude"));
		setDistance(data.optDouble("dist"));
		setAddress(data.optString("addr"));
	}

}
// WifiNetwork
