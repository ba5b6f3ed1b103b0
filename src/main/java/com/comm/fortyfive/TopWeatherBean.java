package com.comm.fortyfive;

import java.io.Serializable;

/**
 * The summary on the 45-day entry card: the number of rainy days (leftDesc), the highest and
 * lowest temperature texts, and the card's style (position 1 is the home screen's).
 */
public class TopWeatherBean implements Serializable {
    public Integer leftDesc;
    public String highTempDesc;
    public String lowTempDesc;
    public int position;

    public Integer getLeftDesc() {
        return leftDesc;
    }

    public String getHighTempDesc() {
        return highTempDesc;
    }

    public String getLowTempDesc() {
        return lowTempDesc;
    }

    public int getPosition() {
        return position;
    }
}
