// Part of the replacement for the app's weather servers (see WeatherServer): the area table of
// data/areas.csv with the lookups the city requests need (by code, nearest to a position, by
// keyword, children of an area).
package weatherserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Areas {

    static final class Area {
        String code;
        String parent;
        /** p province, c city, d district, s scenic spot, f foreign city, t township. */
        char level;
        String name;
        double lon;
        double lat;
        double janTemp;
        double julTemp;
        double rainDays;
        String tag;
    }

    private final Map<String, Area> byCode = new LinkedHashMap<>();

    Areas(InputStream csv) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(csv, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",", -1);
            Area a = new Area();
            a.code = f[0];
            a.parent = f[1];
            a.level = f[2].charAt(0);
            a.name = f[3];
            a.lon = f[4].isEmpty() ? 0 : Double.parseDouble(f[4]);
            a.lat = f[5].isEmpty() ? 0 : Double.parseDouble(f[5]);
            Area climate = f[6].isEmpty() ? byCode.get(a.parent) : null;
            a.janTemp = climate != null ? climate.janTemp : parse(f[6]);
            a.julTemp = climate != null ? climate.julTemp : parse(f[7]);
            a.rainDays = climate != null ? climate.rainDays : parse(f[8]);
            a.tag = f[9];
            byCode.put(a.code, a);
        }
    }

    private static double parse(String s) {
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    Area get(String code) {
        return code == null ? null : byCode.get(code);
    }

    /** The district or foreign city closest to the position (great-circle distance). */
    Area nearest(double lon, double lat) {
        Area best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Area a : byCode.values()) {
            if (a.level != 'd' && a.level != 'f') {
                continue;
            }
            double d = distanceKm(lon, lat, a.lon, a.lat);
            if (d < bestDistance) {
                bestDistance = d;
                best = a;
            }
        }
        return best;
    }

    /** The township of the district closest to the position, or null when the table names none for it. */
    Area township(Area district, double lon, double lat) {
        Area best = null;
        for (Area a : byCode.values()) {
            if (a.level == 't' && a.parent.equals(district.code)
                    && (best == null || distanceKm(lon, lat, a.lon, a.lat) < distanceKm(lon, lat, best.lon, best.lat))) {
                best = a;
            }
        }
        return best;
    }

    static double distanceKm(double lon1, double lat1, double lon2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** "西湖区，杭州市，浙江省": the area and the areas above it. */
    String fullName(Area a) {
        StringBuilder sb = new StringBuilder(a.name);
        for (Area p = get(a.parent); p != null; p = get(p.parent)) {
            sb.append('，').append(p.name);
        }
        if (a.level == 'f') {
            sb.append('，').append(a.tag);
        }
        return sb.toString();
    }

    /** "浙江省杭州市": where a scenic spot lies. */
    String location(Area a) {
        StringBuilder sb = new StringBuilder();
        for (Area p = get(a.parent); p != null; p = get(p.parent)) {
            sb.insert(0, p.name);
        }
        return sb.toString();
    }

    /** Areas whose full name holds the keyword: cities first, then districts, scenic spots, foreign cities. */
    List<Area> search(String keyword, int limit) {
        List<Area> result = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return result;
        }
        String key = keyword.trim();
        for (char level : new char[]{'c', 'd', 's', 'f'}) {
            for (Area a : byCode.values()) {
                if (a.level == level && result.size() < limit && fullName(a).contains(key)) {
                    result.add(a);
                }
            }
        }
        return result;
    }

    /** The areas directly under the code; the top level (provinces and municipalities) for an empty or unknown code. */
    List<Area> children(String code) {
        boolean top = get(code) == null;
        List<Area> result = new ArrayList<>();
        for (Area a : byCode.values()) {
            if (top ? a.parent.isEmpty() && (a.level == 'p' || a.level == 'c') : a.parent.equals(code) && a.level != 's' && a.level != 't') {
                result.add(a);
            }
        }
        return result;
    }

    List<Area> withLevel(char level, String tag) {
        List<Area> result = new ArrayList<>();
        for (Area a : byCode.values()) {
            if (a.level == level && (tag == null || tag.equals(a.tag))) {
                result.add(a);
            }
        }
        return result;
    }
}
