package unnamed;

import com.quatatec.locationservice.bean.LocationCityInfo;

/** The outcome of one location request: the city found, or why it failed. */
public interface LocationListener {
    void onLocationSuccess(LocationCityInfo info);

    void onLocationError(String error);
}
