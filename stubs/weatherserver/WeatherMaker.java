// Part of the replacement for the app's weather servers (see WeatherServer): computes the weather of
// an area from its climate record in data/areas.csv (January and July mean temperature, rainy days a
// year) and the date. Every value follows from the area code, the position and the time asked for,
// so the same request always gets the same answer and neighbouring hours and days fit together.
package weatherserver;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class WeatherMaker {

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;
    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** Middle of each Beaufort level's band in km/h (level 0 to 12). */
    private static final double[] LEVEL_KMH = {0.5, 3.5, 9, 16, 24.5, 34, 44.5, 56, 68.5, 82, 96, 110.5, 125};

    /** One day of weather at one area. */
    static final class Day {
        Areas.Area area;
        LocalDate date;
        long start;
        double min, max, avg;
        String skyDay, skyNight;
        double humidity;
        double pressure;
        int windDeg, windLevel;
        double aqi;
        long rise, set;
        double visibility;
    }

    private final ZoneId zone = ZoneId.systemDefault();

    /** A number in [0, 1) fixed by the area, a counter and a salt. */
    static double noise(String code, long n, int salt) {
        long h = code.hashCode() * 0x9E3779B97F4A7C15L + n * 0xC2B2AE3D27D4EB4FL + salt * 0x165667B19E3779F9L;
        h = (h ^ (h >>> 33)) * 0xFF51AFD7ED558CCDL;
        h = (h ^ (h >>> 33)) * 0xC4CEB9FE1A85EC53L;
        h ^= h >>> 33;
        return (h >>> 11) * 0x1.0p-53;
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** The date of a moment in the app's time zone (the dates the lists carry). */
    LocalDate dateOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
    }

    /** The date at the area by its local solar time, which the hours of the day follow. */
    static LocalDate solarDate(Areas.Area a, long t) {
        return LocalDate.ofEpochDay(Math.floorDiv(solar(a, t), DAY));
    }

    /** The moment shifted by the area's longitude (4 minutes a degree), as if solar time were UTC. */
    private static long solar(Areas.Area a, long t) {
        return t + (long) (a.lon * 240_000);
    }

    /** Hours since the area's solar midnight. */
    private static double solarHour(Areas.Area a, long t) {
        return Math.floorMod(solar(a, t), DAY) / (double) HOUR;
    }

    long startOf(LocalDate date) {
        return date.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    Day day(Areas.Area a, LocalDate date) {
        Day d = new Day();
        d.area = a;
        d.date = date;
        d.start = startOf(date);
        long e = date.toEpochDay();
        String code = a.code;
        // -1 in mid-January, +1 in mid-July.
        double summer = -Math.cos(2 * Math.PI * (date.getDayOfYear() - 17) / 365.25);
        double seasonal = (a.janTemp + a.julTemp) / 2 + (a.julTemp - a.janTemp) / 2 * summer;
        double phase = noise(code, 0, 9) * 2 * Math.PI;
        double anomaly = 2.5 * Math.sin(2 * Math.PI * e / 9.1 + phase) + 1.5 * Math.sin(2 * Math.PI * e / 23 + 2 * phase)
                + (noise(code, e, 1) - 0.5) * 2;
        double avg = seasonal + anomaly;
        double rainChance = Math.min(0.85, a.rainDays / 365 * (1 + 0.5 * summer));
        boolean wet = noise(code, e, 2) < rainChance;
        double raw = noise(code, e, 3);
        // Heavy rain belongs to the summer half of the year.
        double strength = raw * (0.75 + 0.25 * summer);
        boolean north = a.level != 'f' && a.lat > 33;
        d.aqi = (north ? 85 : 45) * (1 + 0.6 * Math.max(0, -summer)) * (0.6 + noise(code, e, 4) * 0.9) * (wet ? 0.6 : 1);
        if (wet) {
            String sky;
            if (avg < 1.5) {
                sky = raw < 0.5 ? "LIGHT_SNOW" : raw < 0.8 ? "MODERATE_SNOW" : raw < 0.95 ? "HEAVY_SNOW" : "STORM_SNOW";
            } else if (avg < 3) {
                sky = "SLEET";
            } else if (avg > 22 && noise(code, e, 5) < 0.35) {
                sky = "THUNDER_SHOWER";
            } else {
                sky = strength < 0.5 ? "LIGHT_RAIN" : strength < 0.78 ? "MODERATE_RAIN" : strength < 0.93 ? "HEAVY_RAIN" : "STORM_RAIN";
            }
            d.skyDay = sky;
            d.skyNight = noise(code, e, 6) < 0.4 ? "CLOUDY" : sky;
        } else {
            d.skyDay = dry(code, e, 7, d.aqi);
            d.skyNight = noise(code, e, 8) < 0.3 ? dry(code, e, 10, d.aqi) : d.skyDay;
        }
        double range = 9 - (wet ? 4 : 0) - (a.rainDays > 130 ? 2 : 0) + noise(code, e, 11) * 2;
        d.avg = round1(avg);
        d.min = round1(avg - range / 2);
        d.max = round1(avg + range / 2);
        d.humidity = Math.min(0.98, 0.4 + a.rainDays / 365 * 0.6 + (wet ? 0.2 : 0) + noise(code, e, 12) * 0.1);
        d.pressure = 1016 - (avg - 15) * 0.5 - (wet ? 6 : 0) + noise(code, e, 13) * 4;
        d.windDeg = (int) (noise(code, e, 14) * 360);
        d.windLevel = 1 + (int) (noise(code, e, 15) * 3.6) + (strength > 0.9 && wet ? 2 : 0);
        d.visibility = d.skyDay.endsWith("HAZE") ? 2 + noise(code, e, 16) * 6 : wet ? 4 + noise(code, e, 16) * 8 : 15 + noise(code, e, 16) * 15;
        sun(d);
        return d;
    }

    private static String dry(String code, long e, int salt, double aqi) {
        if (aqi > 150) {
            return aqi > 250 ? "HEAVY_HAZE" : aqi > 200 ? "MODERATE_HAZE" : "LIGHT_HAZE";
        }
        double r = noise(code, e, salt);
        return r < 0.35 ? "CLEAR_DAY" : r < 0.7 ? "PARTLY_CLOUDY_DAY" : "CLOUDY";
    }

    /** Sunrise and sunset of the day at the area (the sunrise equation, to the minute). */
    private static void sun(Day d) {
        double n = d.date.toEpochDay() - 10957;
        double jStar = n - d.area.lon / 360;
        double m = Math.toRadians((357.5291 + 0.98560028 * jStar) % 360);
        double c = 1.9148 * Math.sin(m) + 0.02 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double lambda = Math.toRadians((Math.toDegrees(m) + c + 180 + 102.9372) % 360);
        double transit = 2451545.0 + jStar + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * lambda);
        double decl = Math.asin(Math.sin(lambda) * Math.sin(Math.toRadians(23.44)));
        double lat = Math.toRadians(d.area.lat);
        double cosW = (Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        double w = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosW))));
        d.rise = (long) ((transit - w / 360 - 2440587.5) * DAY) / 60000 * 60000;
        d.set = (long) ((transit + w / 360 - 2440587.5) * DAY) / 60000 * 60000;
    }

    // ---- one hour ----

    /** The temperature at a moment: lowest at 06:00 solar time, highest at 14:30, eased between. */
    double temperatureAt(Areas.Area a, long t) {
        LocalDate date = solarDate(a, t);
        Day today = day(a, date);
        double h = solarHour(a, t);
        if (h < 6) {
            return ease(h, -9.5, day(a, date.minusDays(1)).max, 6, today.min);
        } else if (h < 14.5) {
            return ease(h, 6, today.min, 14.5, today.max);
        }
        return ease(h, 14.5, today.max, 30, day(a, date.plusDays(1)).min);
    }

    private static double ease(double t, double ta, double va, double tb, double vb) {
        return vb + (va - vb) * (1 + Math.cos(Math.PI * (t - ta) / (tb - ta))) / 2;
    }

    /** The sky of the hour holding t: the day's sky from 06:00 to 18:00 solar time, the night's sky otherwise. */
    String skyAt(Areas.Area a, long t) {
        Day d = day(a, solarDate(a, t));
        double hour = solarHour(a, t);
        String sky = hour >= 6 && hour < 18 ? d.skyDay : d.skyNight;
        if (isWet(sky) && noise(d.area.code, t / HOUR, 20) < 0.35) {
            sky = "CLOUDY";
        }
        boolean night = t < d.rise || t >= d.set;
        if (night) {
            sky = sky.replace("CLEAR_DAY", "CLEAR_NIGHT").replace("PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT");
        }
        return sky;
    }

    static boolean isWet(String sky) {
        return sky.contains("RAIN") || sky.contains("SNOW") || sky.equals("SLEET") || sky.equals("THUNDER_SHOWER");
    }

    /** Precipitation in mm/h that an hour's sky stands for. */
    static double intensity(String sky) {
        if (sky.startsWith("STORM")) return 12;
        if (sky.startsWith("HEAVY") && !sky.endsWith("HAZE")) return 6;
        if (sky.equals("THUNDER_SHOWER")) return 4;
        if (sky.startsWith("MODERATE") && !sky.endsWith("HAZE")) return 2.5;
        return isWet(sky) ? 0.8 : 0;
    }

    /** One entry of the hourly list (the h24_weather key). */
    Map<String, Object> hour(Areas.Area a, long t) {
        Day d = day(a, solarDate(a, t));
        long n = t / HOUR;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", String.valueOf(t));
        m.put("temp", round1(temperatureAt(a, t)));
        m.put("aqi", (double) Math.round(d.aqi * (0.85 + 0.3 * noise(a.code, n, 21))));
        m.put("skycon", skyAt(a, t));
        m.put("windDirection", DIRECTIONS[Math.round(d.windDeg / 45f) % 8]);
        m.put("windSpeed", String.valueOf(Math.max(1, d.windLevel + (int) Math.round(noise(a.code, n, 22) * 2 - 1))));
        return m;
    }

    List<Map<String, Object>> hours(Areas.Area a, long now, int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        long first = now / HOUR * HOUR;
        for (int i = 0; i < count; i++) {
            list.add(hour(a, first + i * HOUR));
        }
        return list;
    }

    /**
     * The hours of one day in the shape of the hours24 request (windDirection in degrees, windSpeed a
     * level); today's start one hour before the current hour, as the day page labels its second hour 现在.
     */
    List<Map<String, Object>> dayHours(Areas.Area a, LocalDate date, long now) {
        List<Map<String, Object>> list = new ArrayList<>();
        Day d = day(a, date);
        long first = date.equals(dateOf(now)) ? now / HOUR * HOUR - HOUR : d.start;
        for (int i = 0; i < 24; i++) {
            Map<String, Object> h = hour(a, first + i * HOUR);
            h.put("date", first + i * HOUR);
            h.put("windDirection", String.valueOf(d.windDeg));
            h.put("windSpeed", Integer.parseInt((String) h.get("windSpeed")));
            list.add(h);
        }
        return list;
    }

    // ---- now ----

    /** A release time as the answers give it, in the zone of the replacement's clock. */
    static String releaseTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone(WeatherServer.clockZone()));
        return format.format(new Date(millis));
    }

    /** The realTime key. */
    Map<String, Object> realTime(Areas.Area a, long now) {
        Day d = day(a, solarDate(a, now));
        double temp = temperatureAt(a, now);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skycon", skyAt(a, now));
        m.put("temperature", round1(temp));
        m.put("humidity", Math.round(Math.min(0.99, d.humidity + (d.max - temp) / (d.max - d.min + 0.1) * 0.1) * 100) / 100.0);
        m.put("pressure", (double) Math.round(d.pressure * 100));
        m.put("windDirection", (double) d.windDeg);
        m.put("windSpeed", LEVEL_KMH[Math.min(12, d.windLevel)]);
        m.put("aqi", (double) Math.round(d.aqi));
        m.put("isNight", now < d.rise || now >= d.set);
        m.put("astro", astro(d));
        m.put("releaseTime", releaseTime(now / 600_000 * 600_000));
        return m;
    }

    private static final String[] AIR_ADVICE = {
            "空气质量令人满意，基本无空气污染，各类人群可正常活动。",
            "空气质量可接受，极少数异常敏感人群应减少户外活动。",
            "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼。",
            "儿童、老年人及心脏病、呼吸系统疾病患者应避免长时间、高强度的户外锻炼，一般人群适量减少户外运动。",
            "儿童、老年人和心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动。",
            "儿童、老年人和病人应当留在室内，避免体力消耗，一般人群应避免户外活动。"};

    /** The air-quality request: the area's readings now (its day's AQI), and each station's AQI. */
    Map<String, Object> air(Areas.Area a, List<Areas.Area> stations, long now) {
        Day d = day(a, solarDate(a, now));
        long e = d.date.toEpochDay();
        double aqi = Math.round(d.aqi);
        double pm25 = Math.round(aqi * (0.6 + noise(a.code, e, 21) * 0.2));
        Map<String, Object> real = new LinkedHashMap<>();
        real.put("aqi", aqi);
        real.put("pm25", pm25);
        real.put("pm10", (double) Math.round(pm25 * (1.3 + noise(a.code, e, 22) * 0.5)));
        real.put("so2", (double) Math.round(3 + noise(a.code, e, 23) * 12));
        real.put("no2", (double) Math.round(15 + aqi * 0.25 + noise(a.code, e, 24) * 10));
        real.put("co", round1(0.3 + aqi / 200 + noise(a.code, e, 25) * 0.3));
        real.put("o3", (double) Math.round(20 + Math.max(0, d.max) * 2 + noise(a.code, e, 26) * 20));
        real.put("releaseTime", releaseTime(now / HOUR * HOUR));
        real.put("aqiDetail", AIR_ADVICE[aqi <= 50 ? 0 : aqi <= 100 ? 1 : aqi <= 150 ? 2 : aqi <= 200 ? 3 : aqi <= 300 ? 4 : 5]);
        List<Map<String, Object>> sites = new ArrayList<>();
        for (Areas.Area s : stations) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", s.name);
            m.put("aqi", (double) Math.round(day(s, solarDate(s, now)).aqi));
            m.put("latitude", s.lat);
            m.put("longitude", s.lon);
            sites.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("realtimeBean", real);
        m.put("stations", sites);
        m.put("latitude", String.valueOf(a.lat));
        m.put("longitude", String.valueOf(a.lon));
        return m;
    }

    private static Map<String, Object> astro(Day d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rise", d.rise);
        m.put("sunset", d.set);
        return m;
    }

    /** The minutes_rain key: the next 120 minutes at the position, eased between the hours' rain. */
    Map<String, Object> minutesRain(Areas.Area a, double lat, double lon, long now) {
        double[] values = new double[120];
        String type = "rain";
        for (int i = 0; i < 120; i++) {
            long t = now + i * 60_000L;
            long centre = (t - HOUR / 2) / HOUR * HOUR + HOUR / 2;
            double f = (t - centre) / (double) HOUR;
            String s1 = skyAt(a, centre);
            String s2 = skyAt(a, centre + HOUR);
            double v = intensity(s1) * (1 - f) + intensity(s2) * f;
            values[i] = v < 0.1 ? 0 : round1(v * (0.8 + 0.4 * noise(a.code, t / 60_000, 23)));
            if (values[i] > 0 && (s1.contains("SNOW") || s2.contains("SNOW"))) {
                type = "snow";
            }
        }
        String what = type.equals("snow") ? "雪" : "雨";
        int change = 0;
        while (change < 120 && (values[change] > 0) == (values[0] > 0)) {
            change++;
        }
        String description;
        if (values[0] > 0) {
            description = change == 120 ? "未来两小时" + what + "会一直下" : what + "将在" + change + "分钟后停止";
        } else {
            description = change == 120 ? "未来两小时不会下" + what : change + "分钟后开始下" + what;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("precipitation_2h", values);
        m.put("description", description);
        m.put("weatherType", type);
        m.put("location", new double[]{lat, lon});
        return m;
    }

    // ---- days ----

    /** One entry of the 45-day list (D45WeatherX). */
    Map<String, Object> dayEntry(Day d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", d.start);
        m.put("humidity", Map.of("humidityValue", Math.round(d.humidity * 100) + "%"));
        m.put("pressure", Map.of("pressure", Math.round(d.pressure) + "hPa"));
        m.put("skycon", skycon(d));
        m.put("temp", temp(d));
        m.put("wind", Map.of("direction", DIRECTIONS[Math.round(d.windDeg / 45f) % 8], "windValue", d.windLevel + "级"));
        double aqi = Math.round(d.aqi);
        m.put("aqi", Map.of("avg", aqi, "min", Math.round(aqi * 0.7), "max", Math.round(aqi * 1.3)));
        m.put("astro", astro(d));
        m.put("ultraviolet", Map.of("level", ultraviolet(d)));
        m.put("comfort", Map.of("desc", comfort(d.avg)));
        m.put("visibility", Map.of("day", round1(d.visibility)));
        return m;
    }

    private static Map<String, Object> skycon(Day d) {
        return Map.of("day", d.skyDay, "night", d.skyNight);
    }

    private static Map<String, Object> temp(Day d) {
        return Map.of("avg", d.avg, "min", d.min, "max", d.max);
    }

    List<Day> days(Areas.Area a, LocalDate first, int count) {
        List<Day> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(day(a, first.plusDays(i)));
        }
        return list;
    }

    /** The d45_temp_trend (every day) or d45_rain_trend (the wet days) object. */
    Map<String, Object> trend(List<Day> days, boolean wetOnly) {
        List<Map<String, Object>> infos = new ArrayList<>();
        for (Day d : days) {
            if (!wetOnly || isWet(d.skyDay) || isWet(d.skyNight)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("date", d.start);
                m.put("skycon", skycon(d));
                m.put("temp", temp(d));
                infos.add(m);
            }
        }
        return Map.of("dayInfos", infos);
    }

    static String ultraviolet(Day d) {
        double summer = -Math.cos(2 * Math.PI * (d.date.getDayOfYear() - 17) / 365.25);
        double sky = d.skyDay.startsWith("CLEAR") ? 1 : d.skyDay.startsWith("PARTLY_CLOUDY") ? 0.7 : 0.35;
        double index = (0.5 + 0.5 * summer) * sky * (1 - Math.abs(d.area.lat) / 90 * 0.6);
        return index < 0.2 ? "弱" : index < 0.4 ? "中等" : index < 0.6 ? "强" : "很强";
    }

    static String comfort(double avg) {
        return avg < 0 ? "天气寒冷，注意保暖" : avg < 10 ? "天气较冷，早晚添衣" : avg < 18 ? "天气凉爽" : avg < 26 ? "天气舒适" : avg < 30 ? "天气较热" : "天气炎热，注意防暑";
    }

    // ---- alerts and life indexes ----

    /** The alert key: warnings raised by today's and tomorrow's weather. */
    List<Map<String, Object>> alerts(Areas.Area a, Areas.Area city, long now, String iconBase) {
        List<Map<String, Object>> list = new ArrayList<>();
        LocalDate today = dateOf(now);
        String publish = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(startOf(today) + 6 * HOUR));
        for (Day d : days(a, today, 2)) {
            String when = d.date.equals(today) ? "今天" : "明天";
            if (d.skyDay.equals("STORM_RAIN") || d.skyDay.equals("HEAVY_RAIN")) {
                alert(list, a, city, "暴雨", d.skyDay.startsWith("STORM") ? "黄色" : "蓝色", when + "有大到暴雨，注意防范城市内涝", publish, iconBase);
            } else if (d.skyDay.equals("STORM_SNOW") || d.skyDay.equals("HEAVY_SNOW")) {
                alert(list, a, city, "暴雪", d.skyDay.startsWith("STORM") ? "黄色" : "蓝色", when + "有大到暴雪，注意交通安全", publish, iconBase);
            } else if (d.skyDay.equals("THUNDER_SHOWER")) {
                alert(list, a, city, "雷电", "黄色", when + "有雷阵雨，注意防范雷电", publish, iconBase);
            }
            if (d.max >= 35) {
                alert(list, a, city, "高温", d.max >= 40 ? "红色" : d.max >= 37 ? "橙色" : "黄色",
                        when + "最高气温将达" + Math.round(d.max) + "℃，注意防暑降温", publish, iconBase);
            }
            if (d.windLevel >= 6) {
                alert(list, a, city, "大风", "蓝色", when + "有" + d.windLevel + "级大风，注意防范", publish, iconBase);
            }
            if (d.skyDay.equals("HEAVY_HAZE")) {
                alert(list, a, city, "霾", "黄色", when + "有霾，空气质量差，减少户外活动", publish, iconBase);
            }
        }
        return list;
    }

    private static void alert(List<Map<String, Object>> list, Areas.Area a, Areas.Area city, String kind, String level,
                              String content, String publish, String iconBase) {
        for (Map<String, Object> m : list) {
            if (((String) m.get("type")).startsWith(kind)) {
                return;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaCode", a.code);
        m.put("title", city.name + "气象台发布" + kind + level + "预警");
        m.put("type", kind + level);
        m.put("level", level);
        m.put("content", city.name + "气象台" + publish.substring(11) + "发布" + kind + level + "预警：" + content + "。");
        m.put("publishTime", publish);
        m.put("iconSlicesUrl", iconBase + "warn_" + ("蓝色".equals(level) ? "blue" : "黄色".equals(level) ? "yellow" : "橙色".equals(level) ? "orange" : "red") + ".png");
        list.add(m);
    }

    /** The living_list key: today's life indexes. */
    List<Map<String, Object>> living(Areas.Area a, long now) {
        LocalDate today = dateOf(now);
        Day d = day(a, today);
        Day tomorrow = day(a, today.plusDays(1));
        boolean wet = isWet(d.skyDay) || isWet(d.skyNight);
        List<Map<String, Object>> list = new ArrayList<>();
        double t = d.avg;
        living(list, "穿衣", t < 0 ? "寒冷" : t < 10 ? "冷" : t < 16 ? "较冷" : t < 22 ? "较舒适" : t < 28 ? "舒适" : "炎热",
                t < 0 ? "建议穿羽绒服、棉衣等厚实保暖的衣物。" : t < 10 ? "建议穿大衣、毛衣等保暖衣物。" : t < 16 ? "建议穿夹克、风衣加长袖衫。"
                        : t < 22 ? "建议穿薄外套或长袖衬衫。" : t < 28 ? "建议穿短袖、薄长裤等夏季服装。" : "建议穿短衣短裤等清凉透气的衣物。");
        String uv = ultraviolet(d);
        living(list, "紫外线", uv, uv.equals("弱") || uv.equals("中等") ? "紫外线不强，外出可适当防护。" : "紫外线较强，外出请涂抹防晒霜、戴遮阳帽。");
        double swing = d.max - d.min;
        living(list, "感冒", swing > 10 || t < 5 ? "较易发" : "少发", swing > 10 ? "昼夜温差较大，注意适时增减衣物。"
                : t < 5 ? "天气寒冷，注意防寒保暖。" : "天气条件不易引发感冒。");
        boolean badAir = d.aqi > 150;
        living(list, "运动", wet || badAir ? "较不宜" : "适宜", wet ? "有降水，建议在室内运动。" : badAir ? "空气较差，建议减少户外运动。" : "天气不错，适宜户外运动。");
        boolean wetSoon = wet || isWet(tomorrow.skyDay);
        living(list, "洗车", wetSoon ? "不宜" : "适宜", wetSoon ? "未来一天有降水，洗车后容易弄脏。" : "未来一天无降水，适宜洗车。");
        living(list, "晾晒", wet || d.humidity > 0.85 ? "不宜" : "适宜", wet ? "有降水，不宜晾晒。" : "天气不错，适宜晾晒衣物。");
        String spread = d.windLevel >= 3 && !badAir ? "良" : d.aqi > 200 ? "较差" : "中";
        living(list, "空气污染扩散", spread, spread.equals("良") ? "气象条件有利于空气污染物扩散。" : "气象条件不利于空气污染物扩散。");
        return list;
    }

    private static void living(List<Map<String, Object>> list, String name, String brief, String details) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("brief", brief);
        m.put("details", details);
        list.add(m);
    }

    /**
     * The fish_farm key: the area's fishing site with 15 days from today, each with its fishing
     * index (100 less what rain, wind, cold or heat and a pressure swing take off) and its level.
     */
    List<Map<String, Object>> fishFarm(Areas.Area a, long now) {
        List<Map<String, Object>> days = new ArrayList<>();
        Day before = day(a, dateOf(now).minusDays(1));
        for (Day d : days(a, dateOf(now), 15)) {
            int index = 100;
            index -= isWet(d.skyDay) || isWet(d.skyNight) ? 40 : 0;
            index -= d.windLevel >= 5 ? 30 : d.windLevel >= 3 ? 10 : 0;
            index -= d.avg < 5 || d.avg > 32 ? 25 : d.avg < 10 || d.avg > 28 ? 10 : 0;
            index -= Math.abs(d.pressure - before.pressure) > 5 ? 15 : 0;
            index = Math.max(index, 0);
            before = d;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", d.start);
            m.put("skycon", d.skyDay);
            m.put("maxTemp", Math.round(d.max));
            m.put("minTemp", Math.round(d.min));
            m.put("index", index);
            m.put("level", index >= 80 ? "非常适宜" : index >= 60 ? "适宜" : index >= 40 ? "较适宜" : "不宜");
            days.add(m);
        }
        Map<String, Object> farm = new LinkedHashMap<>();
        farm.put("name", a.name);
        farm.put("days", days);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(farm);
        return list;
    }

    /** Today as the followed-city list shows it (the data/today request). */
    Map<String, Object> today(Areas.Area a, long now) {
        Day d = day(a, dateOf(now));
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaCode", a.code);
        m.put("skyCondition", d.skyDay);
        m.put("lowestTemperature", String.valueOf(Math.round(d.min)));
        m.put("highestTemperature", String.valueOf(Math.round(d.max)));
        m.put("sunRiseTime", hm.format(new Date(d.rise)));
        m.put("sunSetTime", hm.format(new Date(d.set)));
        m.put("weatherDate", d.date.toString());
        return m;
    }
}
