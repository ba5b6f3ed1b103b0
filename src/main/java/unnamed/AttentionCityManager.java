package unnamed;

import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

/**
 * The followed cities as the home tab reads them (from AttentionCityDao).
 */
public class AttentionCityManager {
    private static final AttentionCityManager sInstance = new AttentionCityManager();

    public static AttentionCityManager getInstance() {
        return sInstance;
    }

    public List<AttentionCityEntity> getAttentionCities() {
        return AttentionCityDao.getInstance().queryAllAttentionCitys();
    }

    public AttentionCityEntity getDefaultCity() {
        return AttentionCityDao.getInstance().getDefaultedCity();
    }

    public AttentionCityEntity getPositionCity() {
        return AttentionCityDao.getInstance().getLocationedCity();
    }

    /**
     * The followed city of the page shown now (CityHelper's area code), or null.
     */
    public AttentionCityEntity getAttentionCity() {
        return AttentionCityDao.getInstance().queryByAreaCode(CityHelper.getInstance().getAreaCode());
    }
}
