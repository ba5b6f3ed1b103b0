// Stand-in for the Amap (AutoNavi) location SDK (com.amap.api.location; the served com.amap.api:location
// talks to Amap's servers):
// locates through Android's LocationManager (GPS and/or network provider by mode): the last known
// fix when there is one, else the next update; results go to the listener on the main thread.
package com.amap.api.location;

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

public class AMapLocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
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

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : providers) {
            if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        List<String> providers = providers();
        if (providers.isEmpty()) {
            post(new AMapLocation("", AMapLocation.ERROR_CODE_FAILURE_LOCATION));
            return;
        }
        try {
            Location best = null;
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                deliver(best);
                if (once()) {
                    return;
                }
            }
            for (String provider : providers) {
                // Updates come every 2000 ms from each enabled provider. That is Amap's default
                // interval, fixed here because this option has no interval setting to change it.
                locationManager.requestLocationUpdates(provider, 2000L, 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            post(new AMapLocation("", AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION));
        }
    }

    private boolean once() {
        return option.isOnceLocation() || option.isOnceLocationLatest();
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        if (once()) {
            stopLocation();
        }
        // The position is passed on as LocationManager gives it. Amap's SDK returns positions
        // inside mainland China in GCJ-02 coordinates, which this stub never converts to.
        AMapLocation result = new AMapLocation(location);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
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

    private void post(AMapLocation result) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        started = false;
        if (locationManager != null) {
            locationManager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
