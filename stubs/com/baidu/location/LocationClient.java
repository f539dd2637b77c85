// Stand-in for Baidu's location SDK (com.baidu.location.LocationClient), a closed service. It
// hands on to Android's LocationManager: start() asks the network provider (and GPS when the
// option opens it) for updates on the main thread, and every fix the device reports, the last
// known one first, reaches the registered BDLocationListeners, converted into the coordinate
// system of the option (Baidu's "bd09ll", "gcj02", or WGS-84 as the device gives it).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option;
    private boolean started;

    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started || locationManager == null) {
            return;
        }
        started = true;
        LocationClientOption opt = option != null ? option : new LocationClientOption();
        List<String> providers = new ArrayList<String>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (opt.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        Location last = null;
        for (String provider : providers) {
            try {
                if (!locationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, Math.max(0, opt.scanSpan), 0,
                        deviceListener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException e) {
                // no location permission: no fixes
            } catch (IllegalArgumentException e) {
                // provider not present on this device
            }
        }
        if (last != null) {
            deliver(last);
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        try {
            locationManager.removeUpdates(deviceListener);
        } catch (SecurityException e) {
            // nothing was registered
        }
    }

    private void deliver(Location location) {
        if (!started || location == null) {
            return;
        }
        String coorType = option != null ? option.coorType : null;
        double[] p = CoordinateSystems.fromWgs84(location.getLatitude(), location.getLongitude(), coorType);
        int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        BDLocation fix = new BDLocation(type, p[0], p[1], location.getAccuracy());
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
