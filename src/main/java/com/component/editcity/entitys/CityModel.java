package com.component.editcity.entitys;

/**
 * One row of the quick-add grid: item type 0 is a section title (cityTitleName), item type 1 an
 * area cell (areaEntity).
 */
public class CityModel {
    public int itemType;
    public String cityTitleName;
    public AreaEntity areaEntity;

    public CityModel(int itemType, String cityTitleName, AreaEntity areaEntity) {
        this.itemType = itemType;
        this.cityTitleName = cityTitleName;
        this.areaEntity = areaEntity;
    }

    public int getItemType() {
        return itemType;
    }

    public String getCityTitleName() {
        return cityTitleName;
    }

    public AreaEntity getAreaEntity() {
        return areaEntity;
    }
}
