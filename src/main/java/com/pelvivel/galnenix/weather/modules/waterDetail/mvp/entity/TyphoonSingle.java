package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One typhoon with its track, oldest point first.
 */
public class TyphoonSingle implements Serializable {
    public String code;
    public String name;
    public List<TrackPoint> points = new ArrayList<>();

    /**
     * The latest point of the track, or null when the track is empty.
     */
    public TrackPoint getLastPoint() {
        return points == null || points.isEmpty() ? null : points.get(points.size() - 1);
    }

    public static class TrackPoint implements Serializable {
        /**
         * Time of the observation, "yyyy-MM-dd HH:mm".
         */
        public String time;
        public double lat;
        public double lng;
        /**
         * Strength, e.g. "台风", "强热带风暴".
         */
        public String strong;
        /**
         * Wind force level at the centre.
         */
        public int power;
        /**
         * Maximum wind speed at the centre, m/s.
         */
        public double speed;
        public String moveDirection;
        public int pressure;
    }
}
