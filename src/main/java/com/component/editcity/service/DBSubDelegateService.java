/*
 * Passes each followed-city query and change to the AttentionCityDao singleton, looked up on every
 * call, and keeps the manual-default flag in SharedPrefs. One shared instance comes from
 * getInstance.
 */
package com.component.editcity.service;

import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import unnamed.SharedPrefs;

/** The city-editing module's access to the followed cities, kept by the city database module. */
public class DBSubDelegateService {
    /** Set once the user picked a default city by hand, so location no longer moves it. */
    public static final String KEY_MANUAL_SET_DEFAULT_CITY = "manual_set_default_city";
    /**
     * Volatile, so the double-checked getInstance never lets another thread see a half-built
     * instance.
     */
    private static volatile DBSubDelegateService sInstance;

    public static DBSubDelegateService getInstance() {
        if (sInstance == null) {
            synchronized (DBSubDelegateService.class) {
                if (sInstance == null) {
                    sInstance = new DBSubDelegateService();
                }
            }
        }
        return sInstance;
    }

    private AttentionCityDao dao() {
        return AttentionCityDao.getInstance();
    }

    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return dao().queryAllAttentionCitys();
    }

    public int queryAttentionCityCounts() {
        return dao().queryAttentionCityCounts();
    }

    public boolean insertCity(AttentionCityEntity entity) {
        return dao().insertCity(entity);
    }

    public boolean updateCity(AttentionCityEntity entity) {
        // A null entity returns false without reaching the DAO, while the other write methods pass
        // null on as given.
        return entity != null && dao().updateCity(entity);
    }

    public boolean deleteCity(AttentionCityEntity entity) {
        return dao().deleteCity(entity);
    }

    /**
     * Both cities go to the DAO together, so the old and new default are changed in one call.
     */
    public boolean updateDefaultCity(AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        return dao().updateDefaultCity(oldDefault, newDefault);
    }

    public AttentionCityEntity getLocationedCity() {
        return dao().getLocationedCity();
    }

    public AttentionCityEntity getDefaultedCity() {
        return dao().getDefaultedCity();
    }

    /**
     * Writes under KEY_MANUAL_SET_DEFAULT_CITY; nothing in this class reads the flag back.
     */
    public void saveManualSetDefaultCityFlag(boolean manual) {
        SharedPrefs.getInstance().putBoolean(KEY_MANUAL_SET_DEFAULT_CITY, manual);
    }
}
