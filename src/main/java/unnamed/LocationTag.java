package unnamed;

import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * The push tag of where the phone is: the area code of the located city, "" before any location.
 */
public class LocationTag {
    public static String getTag() {
        AttentionCityEntity city = AttentionCityDao.getInstance().getLocationedCity();
        return city == null || city.getAreaCode() == null ? "" : city.getAreaCode();
    }
}
