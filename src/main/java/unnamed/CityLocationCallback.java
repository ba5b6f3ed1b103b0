/*
 * Reports a location attempt's outcome: a Baidu error, a described error, or the located city's
 * info.
 */
package unnamed;

import com.quatatec.locationservice.bean.LocationCityInfo;

/** What BaiduLocationManager reports to LocationHelper2. */
public interface CityLocationCallback {
    void notifyBaiduError();

    void notifyLocationError(String errStr);

    void notifyBaiduSuccess(LocationCityInfo info);
}
