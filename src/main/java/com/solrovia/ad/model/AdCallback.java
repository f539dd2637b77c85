/*
 * Receives ad results; FacebookNativeAd calls onAdLoaded, onAdFailed and onAdClicked.
 */
package com.solrovia.ad.model;

public interface AdCallback {
    void onAdLoaded();

    void onAdFailed();

    void onAdClicked();

    void onAdDone();
}
