package com.component.editcity.entitys;

/**
 * One city search result. cityType 5 is a scenic spot; extra1 holds its tag and extra2 where it
 * lies. showName is the name shown in the list (the matched keyword is highlighted in it), name
 * the plain area name stored when the city is followed.
 */
public class SearchCityResponseEntity {
    public String areaCode;
    public String parentAreaCode;
    public int cityType;
    public String name;
    public String showName;
    public String extra1;
    public String extra2;

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public int getCityType() {
        return cityType;
    }

    public String getName() {
        return name;
    }

    public String getShowName() {
        return showName;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }
}
