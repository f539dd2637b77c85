/*
 * Holds a numeric device id and four strings (device, build id, name, value) behind getters and
 * setters that do no checking, so unset strings read as null and the id reads as 0.
 */
package com.solrovia.mobo.sdk.model;

/** A row of device_address. */
public class DeviceAddress {
	private int deviceId;
	private String device;
	private String buildId;
	private String name;
	private String value;

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getBuildId() {
		return buildId;
	}

	public void setBuildId(String buildId) {
		this.buildId = buildId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
