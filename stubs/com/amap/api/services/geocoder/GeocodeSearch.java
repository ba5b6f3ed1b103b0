// Stand-in for the Amap (AutoNavi) search SDK (com.amap.api.services; the served com.amap.api:search asks Amap's servers): reverse geocoding answered by
// Android's Geocoder off the main thread; the listener gets code 1000 and the address, or an error code
// with no result when no geocoder answers.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final int CODE_SUCCESS = 1000;
    /** No address service answered. */
    public static final int CODE_SERVICE_UNAVAILABLE = 1804;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = CODE_SERVICE_UNAVAILABLE;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(
                            query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        result = new RegeocodeResult(query, toAddress(found.get(0)));
                        code = CODE_SUCCESS;
                    }
                } catch (Exception ignored) {
                    // answered below as unavailable
                }
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            handler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, rCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    private static RegeocodeAddress toAddress(Address a) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            line.append(a.getAddressLine(i));
        }
        List<PoiItem> pois = new ArrayList<>();
        if (a.getFeatureName() != null) {
            pois.add(new PoiItem(a.getFeatureName()));
        }
        // The township is what the address names between the district and the street, "" when nothing.
        String district = a.getSubLocality();
        int at = district == null ? -1 : line.indexOf(district);
        String township = at < 0 ? "" : line.substring(at + district.length());
        if (a.getThoroughfare() != null && township.contains(a.getThoroughfare())) {
            township = township.substring(0, township.indexOf(a.getThoroughfare()));
        }
        return new RegeocodeAddress(line.toString(), district, township,
                new StreetNumber(a.getThoroughfare(), a.getSubThoroughfare()), pois, Collections.emptyList());
    }
}
