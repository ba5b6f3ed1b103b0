package com.component.editcity.utils;

import com.component.editcity.entitys.AreaEntity;
import com.component.editcity.entitys.SearchCityResponseEntity;
import com.component.editcity.service.DBSubDelegateService;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * Turns a picked area (quick add or search result) into the followed city to store or switch to.
 * A city already followed comes back as stored. A new one is added by the user (insertFrom 1)
 * and becomes the default city when no city is followed yet.
 */
public class WeatherCityHelper {
    /** cityType of a scenic spot. */
    public static final int CITY_TYPE_SCENE = 5;
    /** cityTag of an area from the hot scenic spots. */
    public static final int CITY_TAG_SCENE = 2;

    public static AttentionCityEntity getUserAttentionCityEntity(AreaEntity areaEntity) {
        int cityType = areaEntity.getCityTag() == CITY_TAG_SCENE ? CITY_TYPE_SCENE : 0;
        return newOrStored(areaEntity.getAreaCode(), null, areaEntity.getName(), cityType);
    }

    public static AttentionCityEntity getUserSearchAttentionCityEntity(SearchCityResponseEntity entity) {
        String name = entity.getName() != null ? entity.getName() : entity.getShowName();
        return newOrStored(entity.getAreaCode(), entity.getParentAreaCode(), name, entity.getCityType());
    }

    private static AttentionCityEntity newOrStored(String areaCode, String parentAreaCode, String name, int cityType) {
        AttentionCityEntity stored = AttentionCityDao.getInstance().queryByAreaCode(areaCode);
        if (stored != null) {
            return stored;
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setParentAreaCode(parentAreaCode);
        city.setCityName(name);
        city.setCityType(cityType);
        city.setInsertFrom(1);
        city.setIsPosition(0);
        if (DBSubDelegateService.getInstance().queryAttentionCityCounts() == 0) {
            city.setIsDefault(1);
            city.setDefaultCityFrom(0);
        }
        return city;
    }
}
