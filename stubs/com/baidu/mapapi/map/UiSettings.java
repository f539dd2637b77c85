// Stand-in for Baidu's map SDK: the map's gesture and control settings (kept, nothing to show).
package com.baidu.mapapi.map;

public class UiSettings {
    boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
