// Stand-in for the Baidu location SDK (com.baidu.location, not served by Maven Central): locates through Android's LocationManager
// (GPS and/or network provider by mode): the last known fix when there is one, else the next update;
// results go to the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener updates = new LocationListener() {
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
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks whether the Wi-Fi is a phone's hotspot; there is no such check here, so nothing is asked. */
    public boolean requestHotSpotState() {
        return false;
    }

    public void start() {
        started = true;
        List<String> providers = new ArrayList<>();
        if (option.locationMode != LocationClientOption.LocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.locationMode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        try {
            Location best = null;
            List<String> enabled = new ArrayList<>();
            for (String provider : providers) {
                if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                    enabled.add(provider);
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (best == null || last.getTime() > best.getTime())) {
                        best = last;
                    }
                }
            }
            if (enabled.isEmpty()) {
                post(new BDLocation(BDLocation.TypeCriteriaException));
                return;
            }
            if (best != null) {
                deliver(best);
                if (option.scanSpan < 1000) {
                    return;
                }
            }
            for (String provider : enabled) {
                locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0f, updates,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            post(new BDLocation(BDLocation.TypeCriteriaException));
        }
    }

    public void stop() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(updates);
        }
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        if (option.scanSpan < 1000) {
            locationManager.removeUpdates(updates);
        }
        // Latitude and longitude pass on as Android's provider reports them (WGS-84), and the
        // coordinate type set in the option is not applied. The Baidu SDK returns positions in the
        // requested coordinate type.
        BDLocation result = new BDLocation(location);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    result.setAddress(found.get(0));
                }
            } catch (Exception ignored) {
                // no address: the position alone is answered
            }
        }
        post(result);
    }

    private void post(BDLocation result) {
        handler.post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(result);
            }
        });
    }
}
