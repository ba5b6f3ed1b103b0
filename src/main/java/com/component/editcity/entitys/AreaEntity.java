package com.component.editcity.entitys;

import java.io.Serializable;

/**
 * A recommended area of the quick-add grid, as the server sends it (areaCode, name). cityTag says
 * which section it came from (1 hot city, 2 scenic spot, 3 foreign city) and hasAttentioned
 * whether the user already follows it; both are set on the client.
 */
public class AreaEntity implements Serializable {
    public String areaCode;
    public String name;
    public int cityTag;
    public boolean hasAttentioned;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCityTag() {
        return cityTag;
    }

    public void setCityTag(int cityTag) {
        this.cityTag = cityTag;
    }

    public boolean isHasAttentioned() {
        return hasAttentioned;
    }

    public void setHasAttentioned(boolean hasAttentioned) {
        this.hasAttentioned = hasAttentioned;
    }

    @Override
    public String toString() {
        return "AreaEntity{areaCode='" + areaCode + "', name='" + name + "', cityTag=" + cityTag
                + ", hasAttentioned=" + hasAttentioned + '}';
    }
}
