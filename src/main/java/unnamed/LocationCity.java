package unnamed;

import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * The last located city: its place names, area codes and coordinates.
 */
public class LocationCity {
    private static final LocationCity sInstance = new LocationCity();
    public static final SharedPrefs prefs = new SharedPrefs("location_city");

    public static LocationCity getInstance() {
        return sInstance;
    }

    /**
     * The located city the home tab took last; its parent area code is read back by
     * getLastParentAreaCode when the next location arrives.
     */
    public void save(AttentionCityEntity city) {
        if (city == null) {
            return;
        }
        prefs.putString("district", city.getDistrict());
        prefs.putString("detail_address", city.getDetailAddress());
        prefs.putString("last_parent_area_code", city.getParentAreaCode());
    }

    public String getDistrict() {
        return prefs.getString("district", "");
    }

    public String getDetailAddress() {
        return prefs.getString("detail_address", "");
    }

    public String getLastParentAreaCode() {
        return prefs.getString("last_parent_area_code", "");
    }

    public void saveLocation(String province, String city, String district) {
        prefs.putString("province", province);
        prefs.putString("city", city);
        prefs.putString("location_district", district);
    }

    public void saveAreaCode(String areaCode, String parentAreaCode) {
        prefs.putString("area_code", areaCode);
        prefs.putString("parent_area_code", parentAreaCode);
    }

    public void saveLatitude(String latitude) {
        prefs.putString("latitude", latitude);
    }

    public void saveLongitude(String longitude) {
        prefs.putString("longitude", longitude);
    }
}
