/*
 * Holds one WifiNetwork in a public field; serialization succeeds only when that object is
 * serializable or null.
 */
package com.solrovia.commonlib.event.model;

import com.solrovia.commonlib.event.WifiNetwork;

import java.io.Serializable;

/**
 * 主要是为了支持Serializable
 * 
 * 
 */
public class AppItemHolder implements Serializable {
    public WifiNetwork item;
}
