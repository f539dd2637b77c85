/*
 * A serializable key/value record attached to a WifiNetwork, carrying a type, priority, category,
 * label and position. Only type and key are set at construction, and everything else goes through
 * setters.
 */
package com.solrovia.commonlib.event;

import java.io.Serializable;

public class WifiTag implements Serializable {
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_PASSWORD = 1;
	public static final int TYPE_OPEN = 2;
	public static final int TYPE_OTHER = 3;
	/**
	 * TYPE_WEP and TYPE_WPA reuse the values of TYPE_PASSWORD and TYPE_OPEN, so a stored type
	 * alone cannot tell these pairs apart.
	 */
	public static final int TYPE_WEP = 1;
	public static final int TYPE_WPA = 2;
	String key;
	String value;
	int priority;
	int category;
	String label;

	/**
	 * Stays -1 until setPosition is called.
	 */
	int position = -1;
	int type = TYPE_UNKNOWN;

	/**
	 * The key is what WifiNetwork.mergeTags compares when deciding whether a tag is already
	 * present.
	 */
	public WifiTag(int type, String key) {
		this.type = type;
		this.key = key;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int getCategory() {
		return category;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
// WifiTag
