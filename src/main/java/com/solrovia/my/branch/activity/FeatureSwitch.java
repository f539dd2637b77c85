/*
 * Feature switch whose isEnabled method always returns true.
 */
package com.solrovia.my.branch.activity;

/**
 * 功能开关
 */
public class FeatureSwitch {

    public static boolean isEnabled() {
        return true;
    }
}
