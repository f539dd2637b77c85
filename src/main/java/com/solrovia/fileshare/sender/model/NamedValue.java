/*
 * Mutable pair of a name string and a value string, with no checks on either.
 */
package com.solrovia.fileshare.sender.model;

public class NamedValue {

	private String name;
	private String value;

	public NamedValue(String name, String value) {
		this.name = name;
		this.value = value;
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
