package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Radar frames of the minute-level rain map: one image per frame with the bounds it covers.
 */
public class MinutelyShowerImages implements Serializable {
    public List<ImagesBean> images = new ArrayList<>();

    public static class ImagesBean implements Serializable {
        public String url;
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;
    }
}
