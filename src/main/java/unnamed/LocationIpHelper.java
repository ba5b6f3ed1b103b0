/*
 * Asks the location service found through ARouter for a position without the permission, and saves
 * province, city and district to LocationCity. mWaiting admits only the first final result after a
 * request, and dismiss clears it so a late result is dropped.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.locationservice.bean.LocationStatus;
import com.quatatec.locationservice.service.LocationServerDelegate;

/**
 * Coarse location without asking for the permission (network position), kept in LocationCity.
 * dismiss() drops a result that has not arrived yet.
 */
public class LocationIpHelper {
    private static final LocationIpHelper sInstance = new LocationIpHelper();
    private volatile boolean mWaiting;

    public static LocationIpHelper getInstance() {
        return sInstance;
    }

    public void requestLocation(Context context, int from) {
        LocationServerDelegate delegate = ARouter.getInstance().navigation(LocationServerDelegate.class);
        if (context == null || delegate == null) {
            return;
        }
        mWaiting = true;
        delegate.startLocationWithoutPermission(context.getApplicationContext(), result -> {
            // LOCATION_RUNNING results are progress reports and leave the flag set, so the later
            // final result is still handled.
            if (!mWaiting || result.getLocationStatus() == LocationStatus.LOCATION_RUNNING) {
                return;
            }
            // The flag is cleared before success is checked, so a failed result also ends the wait
            // and saves nothing.
            mWaiting = false;
            LocationCityInfo info = result.getCityInfo();
            if (result.getLocationStatus() == LocationStatus.LOCATION_SUCCESS && info != null) {
                LocationCity.getInstance().saveLocation(info.getProvince(), info.getCity(), info.getDistrict());
            }
        });
    }

    public void dismiss() {
        mWaiting = false;
    }
}
