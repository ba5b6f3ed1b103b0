/*
 * Stores followed cities in one SQLite table keyed by area_code, behind a lazily created singleton
 * that wraps a SQLiteOpenHelper. Every read goes through query, which maps cursor columns by index
 * in COLUMNS order, and every write builds its row with toValues. The CREATE TABLE statement,
 * COLUMNS and both mappers must therefore stay aligned. insertCity calls the host delegate's
 * reportPushTag after any write attempt, deleteCity only when a row was removed, updateDefaultCity
 * after every call that passes its argument check, and updateCity never.
 */
package com.quatatec.sgreendb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 关注城市表（SQLite），以区划编码为主键。应用上下文和推送标签上报由宿主的 DBServerDelegate 提供。
 */
public class AttentionCityDao {
    private static final String DB_NAME = "attention_city.db";
    /**
     * onUpgrade is empty, so raising this number without adding upgrade code leaves an existing
     * table exactly as it was.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE = "attention_city";
    /**
     * Order matters: query reads each value by its position in this array. For example, index 9 is
     * is_default, so inserting a name in the middle shifts every later getter.
     */
    private static final String[] COLUMNS = {"area_code", "parent_area_code", "city_name", "city", "district",
            "detail_address", "city_type", "insert_from", "is_position", "is_default", "default_city_from",
            "attention_time", "sky_condition", "lowest_temperature", "highest_temperature", "sun_rise_time",
            "sun_set_time", "weather_info_yyyymmdd", "weather_date"};

    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AttentionCityDao sInstance;
    private final DBServerDelegate mServer;
    private final SQLiteOpenHelper mHelper;

    private AttentionCityDao(DBServerDelegate server) {
        mServer = server;
        // The helper opens the file lazily. The database and its table are created on the first
        // getReadableDatabase or getWritableDatabase call, which runs onCreate.
        mHelper = new SQLiteOpenHelper(server.getAppContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // area_code is the PRIMARY KEY, which is what lets insertCity's CONFLICT_REPLACE
                // overwrite an existing city instead of adding a second row.
                db.execSQL("CREATE TABLE " + TABLE + " (area_code TEXT PRIMARY KEY, parent_area_code TEXT, city_name TEXT,"
                        + " city TEXT, district TEXT, detail_address TEXT, city_type INTEGER, insert_from INTEGER,"
                        + " is_position INTEGER, is_default INTEGER, default_city_from INTEGER, attention_time TEXT,"
                        + " sky_condition TEXT, lowest_temperature TEXT, highest_temperature TEXT, sun_rise_time TEXT,"
                        + " sun_set_time TEXT, weather_info_yyyymmdd TEXT, weather_date TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static AttentionCityDao getInstance() {
        if (sInstance == null) {
            synchronized (AttentionCityDao.class) {
                if (sInstance == null) {
                    // The delegate comes from ARouter on first use, so ARouter must be initialised
                    // and the host must provide DBServerDelegate first. The constructor
                    // immediately calls getAppContext on it.
                    sInstance = new AttentionCityDao(ARouter.getInstance().navigation(DBServerDelegate.class));
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns every row, sorted by AttentionCityEntity.compareTo: the position city first, then
     * the default city, then the newest attention time.
     */
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        List<AttentionCityEntity> list = query(null, null);
        Collections.sort(list);
        return list;
    }

    public int queryAttentionCityCounts() {
        // COUNT(*) without GROUP BY yields one row. Try-with-resources closes the cursor on every
        // path, including an exception.
        try (Cursor cursor = mHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public AttentionCityEntity queryByAreaCode(String areaCode) {
        // A null or empty code returns null without opening the database.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return first(query("area_code = ?", new String[]{areaCode}));
    }

    /** 定位城市 */
    public AttentionCityEntity getLocationedCity() {
        // The query has no ORDER BY, so if more than one row has is_position = 1, which one is
        // returned is not fixed.
        return first(query("is_position = ?", new String[]{"1"}));
    }

    /** 默认城市 */
    public AttentionCityEntity getDefaultedCity() {
        return first(query("is_default = ?", new String[]{"1"}));
    }

    /**
     * 插入城市，区划编码相同时替换原记录
     */
    public boolean insertCity(AttentionCityEntity entity) {
        // A null entity or missing key returns false before any write or tag report.
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return false;
        }
        if (TextUtils.isEmpty(entity.getAttentionTime())) {
            // Fills a missing attention time with the current local time and sets it on the
            // caller's entity. The fixed-width, zero-padded pattern makes string order equal time
            // order, which compareTo relies on.
            entity.setAttentionTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        // CONFLICT_REPLACE removes any row with the same area_code and inserts this one. Every
        // column is replaced, including is_default and is_position.
        long row = mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(entity),
                SQLiteDatabase.CONFLICT_REPLACE);
        // Runs after every write attempt, even when row is -1, the insert failure value.
        mServer.reportPushTag();
        return row != -1;
    }

    /**
     * 保存定位城市：替换另一区划的原定位城市；没有默认城市、或原定位城市是默认城市时，它成为默认城市
     */
    public boolean insertOrReplacePositionCity(AttentionCityEntity positionCity) {
        // Both lookups run before the delete below, so defaultCity may be the row about to be
        // removed. The third condition of makeDefault handles exactly that case.
        AttentionCityEntity oldPosition = getLocationedCity();
        AttentionCityEntity defaultCity = getDefaultedCity();
        // positionCity is dereferenced here, so it must not be null. A stored position city with
        // the same code is kept and later overwritten by the REPLACE in insertCity.
        if (oldPosition != null && !TextUtils.equals(oldPosition.getAreaCode(), positionCity.getAreaCode())) {
            // deleteCity reports push tags, and insertCity reports again, so a city change can
            // send two reports.
            deleteCity(oldPosition);
        }
        // Example: old position A is also the default, and the new position is B. A is deleted and
        // B becomes default. If instead the default is C, B gets 0 and C stays default.
        boolean makeDefault = defaultCity == null || TextUtils.equals(defaultCity.getAreaCode(), positionCity.getAreaCode())
                || (oldPosition != null && TextUtils.equals(defaultCity.getAreaCode(), oldPosition.getAreaCode()));
        // Only isDefault is decided here; isPosition keeps whatever the caller set on the entity.
        positionCity.setIsDefault(makeDefault ? 1 : 0);
        return insertCity(positionCity);
    }

    public boolean updateCity(AttentionCityEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return false;
        }
        // Writes every column of the matching row. Returns false when no row has that code,
        // because update never inserts.
        return mHelper.getWritableDatabase().update(TABLE, toValues(entity), "area_code = ?",
                new String[]{entity.getAreaCode()}) > 0;
    }

    public boolean deleteCity(AttentionCityEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getAreaCode())) {
            return false;
        }
        // Only the entity's area_code is used to find the row.
        boolean deleted = mHelper.getWritableDatabase().delete(TABLE, "area_code = ?",
                new String[]{entity.getAreaCode()}) > 0;
        if (deleted) {
            mServer.reportPushTag();
        }
        return deleted;
    }

    /**
     * 把默认城市从 oldDefault 换成 newDefault（用户设置）
     */
    public boolean updateDefaultCity(AttentionCityEntity oldDefault, AttentionCityEntity newDefault) {
        // oldDefault is only changed in memory. The clear below resets every row flagged as
        // default, whichever entity is passed, and oldDefault may be null.
        if (newDefault == null || TextUtils.isEmpty(newDefault.getAreaCode())) {
            return false;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // The clear and the set share one transaction, so a failure between them rolls both back
        // instead of leaving no default city.
        db.beginTransaction();
        try {
            if (oldDefault != null) {
                oldDefault.setIsDefault(0);
            }
            ContentValues clear = new ContentValues();
            clear.put("is_default", 0);
            db.update(TABLE, clear, "is_default = ?", new String[]{"1"});
            newDefault.setIsDefault(1);
            // A value of 1 marks a user choice. The whole entity is written next, so its other
            // fields also overwrite the stored row.
            newDefault.setDefaultCityFrom(1);
            db.update(TABLE, toValues(newDefault), "area_code = ?", new String[]{newDefault.getAreaCode()});
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran. An exception skips that
            // call, so the transaction rolls back and the exception propagates.
            db.endTransaction();
        }
        mServer.reportPushTag();
        return true;
    }

    /**
     * Returns null for an empty result, otherwise the first row in query order.
     */
    private static AttentionCityEntity first(List<AttentionCityEntity> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * A null selection and null args select every row. Columns come back in COLUMNS order, which
     * is what the fixed indexes below depend on.
     */
    private List<AttentionCityEntity> query(String selection, String[] args) {
        List<AttentionCityEntity> list = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, null)) {
            while (c.moveToNext()) {
                AttentionCityEntity e = new AttentionCityEntity();
                e.setAreaCode(c.getString(0));
                e.setParentAreaCode(c.getString(1));
                e.setCityName(c.getString(2));
                e.setCity(c.getString(3));
                e.setDistrict(c.getString(4));
                e.setDetailAddress(c.getString(5));
                e.setCityType(c.getInt(6));
                e.setInsertFrom(c.getInt(7));
                e.setIsPosition(c.getInt(8));
                e.setIsDefault(c.getInt(9));
                e.setDefaultCityFrom(c.getInt(10));
                e.setAttentionTime(c.getString(11));
                e.setSkyCondition(c.getString(12));
                e.setLowestTemperature(c.getString(13));
                e.setHighestTemperature(c.getString(14));
                e.setSunRiseTime(c.getString(15));
                e.setSunSetTime(c.getString(16));
                e.setWeatherInfoYYYYMMDD(c.getString(17));
                e.setWeatherDate(c.getString(18));
                list.add(e);
            }
        }
        return list;
    }

    /**
     * Builds a full row, so both insert and update write every column, including null strings.
     */
    private static ContentValues toValues(AttentionCityEntity e) {
        ContentValues v = new ContentValues();
        v.put("area_code", e.getAreaCode());
        v.put("parent_area_code", e.getParentAreaCode());
        v.put("city_name", e.getCityName());
        v.put("city", e.getCity());
        v.put("district", e.getDistrict());
        v.put("detail_address", e.getDetailAddress());
        v.put("city_type", e.getCityType());
        v.put("insert_from", e.getInsertFrom());
        v.put("is_position", e.getIsPosition());
        v.put("is_default", e.getIsDefault());
        v.put("default_city_from", e.getDefaultCityFrom());
        v.put("attention_time", e.getAttentionTime());
        v.put("sky_condition", e.getSkyCondition());
        v.put("lowest_temperature", e.getLowestTemperature());
        v.put("highest_temperature", e.getHighestTemperature());
        v.put("sun_rise_time", e.getSunRiseTime());
        v.put("sun_set_time", e.getSunSetTime());
        v.put("weather_info_yyyymmdd", e.getWeatherInfoYYYYMMDD());
        v.put("weather_date", e.getWeatherDate());
        return v;
    }
}
