package unnamed;

import com.quatatec.locationservice.bean.LocationCityInfo;

/** What GaodeLocator reports to LocationHelper2: a failed fix falls back to Baidu. */
public interface LocationCallback {
    void fallbackToBaidu();

    void notifyAmapError(String tips);

    void notifyAmapSuccess(LocationCityInfo info);
}
