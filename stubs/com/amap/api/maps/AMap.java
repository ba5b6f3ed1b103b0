// Stand-in for the Amap (AutoNavi) 3D map SDK (com.amap.api.maps; the served com.amap.api:3dmap needs its
// native renderer): a map renderer is not rebuilt; the map's state: camera, markers,
// overlays, location layer. Camera changes are applied at once (animations too) and reported to the
// camera listener; switching the location layer on activates the LocationSource; a tap on the view is
// turned into a LatLng by Web Mercator around the camera: on a marker it opens the marker's info window
// from the InfoWindowAdapter, elsewhere it goes to the click listener.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Object> objects = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    /** Until the app moves it, the camera looks at Beijing from zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;
    private MyLocationStyle myLocationStyle;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null) {
            return null;
        }
        Marker marker = new Marker(objects, options);
        objects.add(marker);
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(objects, options);
        objects.add(overlay);
        return overlay;
    }

    /** Removes every marker and overlay. */
    public void clear() {
        objects.clear();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> myLocation = location);
            } else {
                locationSource.deactivate();
            }
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void showBuildings(boolean show) {
        buildingsShown = show;
    }

    /**
     * A tap dx, dy pixels from the view's centre at the given density: the info window of the
     * nearest marker within 16 dp of it, else null after the map click.
     */
    View click(float dx, float dy, float density) {
        double worldPx = 256 * density * Math.pow(2, camera.zoom);
        double[] centre = project(camera.target, worldPx);
        Marker tapped = null;
        double nearest = 16 * density;
        for (Object object : objects) {
            if (object instanceof Marker && ((Marker) object).isClickable()) {
                double[] at = project(((Marker) object).getPosition(), worldPx);
                double distance = Math.hypot(at[0] - centre[0] - dx, at[1] - centre[1] - dy);
                if (distance <= nearest) {
                    tapped = (Marker) object;
                    nearest = distance;
                }
            }
        }
        if (tapped != null && infoWindowAdapter != null) {
            return infoWindowAdapter.getInfoWindow(tapped);
        }
        if (mapClickListener != null) {
            double x = centre[0] + dx;
            double y = centre[1] + dy;
            double lng = x / worldPx * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldPx))));
            mapClickListener.onMapClick(new LatLng(lat, lng));
        }
        return null;
    }

    private static double[] project(LatLng latLng, double worldPx) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360 * worldPx,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPx};
    }

    void destroy() {
        objects.clear();
        setMyLocationEnabled(false);
    }
}
