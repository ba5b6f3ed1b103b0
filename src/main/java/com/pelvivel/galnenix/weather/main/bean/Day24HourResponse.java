/*
 * Wraps a list of hourly weather items for one day, with a getter, a setter and a toString that
 * prints the list.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.util.List;

public class Day24HourResponse {

    public List<Day24HourResponseItem> day24HourResponse;

    public List<Day24HourResponseItem> getDay24HourResponse() {
        return day24HourResponse;
    }

    public void setDay24HourResponse(List<Day24HourResponseItem> day24HourResponse) {
        this.day24HourResponse = day24HourResponse;
    }

    @Override
    public String toString() {
        // The list's own toString output is wrapped in single quotes.
        return "Day24HourResponse{" +
                "day24HourResponse = '" + day24HourResponse + '\'' +
                "}";
    }
}
