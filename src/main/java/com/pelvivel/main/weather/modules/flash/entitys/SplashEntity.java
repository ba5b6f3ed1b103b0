package com.pelvivel.main.weather.modules.flash.entitys;

import java.io.Serializable;

/**
 * The splash picture the server hands out for the start screens.
 */
public class SplashEntity implements Serializable {
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "SplashEntity{imageUrl='" + imageUrl + "'}";
    }
}
