/*
 * Constants for the http and https scheme names; not instantiable.
 */
package com.solrovia.discover.common;

public class UrlSchemes {
    public static final String HTTP_SCHEME = "http";
    public static final String HTTPS_SCHEME = "https";

    private UrlSchemes() {
    }
}
