package com.pelvivel.main.weather.ad.test.bean;

import java.io.Serializable;

/**
 * An ad position of the debug list: its name and position id.
 */
public class AdTestListBean implements Serializable {
    public String adName;
    public String adPosition;

    public AdTestListBean(String adName, String adPosition) {
        this.adName = adName;
        this.adPosition = adPosition;
    }
}
