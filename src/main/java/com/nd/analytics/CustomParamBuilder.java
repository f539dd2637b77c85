package com.nd.analytics;

/**
 * Lets the host app supply the channel and model the engine reports. The default supplies
 * neither (null), so the engine's own values are used; an app overrides the getters to replace
 * them.
 */
public class CustomParamBuilder {

	public String getChannel() {
		return null;
	}

	public String getModel() {
		return null;
	}
}
