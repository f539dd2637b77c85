/*
 * Callback that ScanThread invokes when its scan rounds end without joining a network.
 */
package com.solrovia.toolbox.hotspot.wifi;

public interface ScanListener {

    public void onScanComplete();

}
