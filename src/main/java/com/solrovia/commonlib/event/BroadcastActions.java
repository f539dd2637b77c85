/*
 * String constants, held in an interface, for three broadcast actions covering Wi-Fi state,
 * connection state and supplicant state changes.
 */
package com.solrovia.commonlib.event;

public interface BroadcastActions {
	/* WIFI事件 */
	/** WIFI 状态变化 */
	public final static String WIFI_STATE_CHANGED_ACTION = "WIFI_STATE_CHANGED";
	/** WIFI连接状态改变 */
	public final static String NETWORK_STATE_CHANGED_ACTION = "NETWORK_STATE_CHANGED";
	/** 正在连接WIFI */
	public final static String SUPPLICANT_STATE_CHANGED_ACTION = "SUPPLICANT_STATE_CHANGED";

}
