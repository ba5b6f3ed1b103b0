// Replacement for the servers the app calls (weather data, air quality, area code, position report,
// city search, typhoon, news, videos, upgrade, image upload, feedback): a small HTTP server on this
// machine, started by the tests and the start command. The app keeps its own host names; a run
// points it here with the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=port(), which
// OkHttp follows for the app's plain-http hosts, so requests arrive in absolute form and are routed
// by path (with http.nonProxyHosts set empty, requests to http://localhost/ come here too). Answers
// are computed from the request (WeatherMaker, Areas) and from the files in data/, in the envelope
// {code, msg, data} of BaseResponse (code 0 is success); the payloads the app decodes with
// CompressedStringUtils are gzip-compressed JSON in Base64.
package weatherserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class WeatherServer {

    private final HttpServer http;
    private final TlsTunnel tunnel;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Areas areas;
    private final WeatherMaker maker = new WeatherMaker();
    private final List<String[]> news;
    private final List<String[]> versions;
    private final List<String[]> storms;
    private final List<Map<String, String>> qqGroups = new ArrayList<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Map<?, ?>> feedbacks = new ArrayList<>();
    private final Map<String, Map<?, ?>> positions = new ConcurrentHashMap<>();
    private final OssObjects oss;

    private WeatherServer(int port) throws IOException {
        areas = new Areas(data("areas.csv"));
        news = table("news.csv");
        versions = table("upgrade.csv");
        storms = table("typhoons.csv");
        for (String[] g : table("qq_groups.csv")) {
            qqGroups.add(Map.of("qqNumber", g[0], "key", g[1]));
        }
        oss = new OssObjects(areas);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        try {
            tunnel = new TlsTunnel(port(), List.of("videoapis.yladm.com"));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts a server on the port (0 picks a free one). */
    public static WeatherServer start(int port) throws IOException {
        WeatherServer server = new WeatherServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The port of the https hosts' tunnel (TlsTunnel), for https.proxyPort. */
    public int tlsPort() {
        return tunnel.port();
    }

    /** The trust store (PKCS12, password TRUST_STORE_PASSWORD) with the https hosts' certificate, for javax.net.ssl.trustStore. */
    public String trustStore() {
        return tunnel.keyStore().getPath();
    }

    public static final String TRUST_STORE_PASSWORD = TlsTunnel.PASSWORD;

    public void stop() {
        try {
            tunnel.stop();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** The names of the area nearest a position, outermost first (province, city, district): what the device's geocoder answers on the test host. */
    public List<String> place(double lon, double lat) {
        List<String> names = new ArrayList<>();
        for (Areas.Area a = areas.nearest(lon, lat); a != null; a = areas.get(a.parent)) {
            names.add(0, a.name);
        }
        return names;
    }

    /** The township of the area nearest a position, or null when the table names none there: what the device's geocoder's address ends with. */
    public String township(double lon, double lat) {
        Areas.Area t = areas.township(areas.nearest(lon, lat), lon, lat);
        return t == null ? null : t.name;
    }

    private static InputStream data(String name) throws IOException {
        InputStream in = WeatherServer.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IOException("missing weatherserver/data/" + name);
        }
        return in;
    }

    private static List<String[]> table(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(data(name), StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split(",", -1));
            }
        }
        return rows;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            if (sendPackage(exchange, path)) {
                return;
            }
            if (OssObjects.HOST.equals(host)) {
                oss.answer(exchange, path);
                return;
            }
            if (path.contains("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", image(path.substring(path.lastIndexOf('/') + 1)));
                return;
            }
            if (path.startsWith("/weatapi/upload/files/") && uploads.containsKey(path)) {
                send(exchange, 200, "application/octet-stream", uploads.get(path));
                return;
            }
            // The agreement and privacy pages of WebUrls, from data/agreement/.
            InputStream page = path.startsWith("/agreement/") ? WeatherServer.class.getResourceAsStream("data" + path) : null;
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.readAllBytes());
                return;
            }
            if (path.equals("/video/play")) {
                send(exchange, 200, "application/json; charset=utf-8", videoPlay(exchange, base).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/video/file/")) {
                send(exchange, 200, "audio/wav", tone());
                return;
            }
            if (path.startsWith("/weatapi/news/page/")) {
                send(exchange, 200, "text/html; charset=utf-8", newsPage(path.substring(19)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith("/news/channel/list")) {
                path = "/news/channel/list";
            } else if (path.endsWith("/news/hot/list")) {
                path = "/news/hot/list";
            }
            Object data;
            switch (path) {
                case "/weatherdataapi/base/v1":
                    data = weatherGroup(q, base);
                    break;
                case "/weatapi/city/getAreaCodeByLocation":
                    data = areaCode(q);
                    break;
                case "/weatapi/city/uploadPosition":
                    data = uploadPosition(exchange);
                    break;
                case "/weatapi/data/today":
                    data = maker.today(area(q), now());
                    break;
                case "/weatapi/data/days45":
                    data = Map.of("d45_weather", pack(d45(area(q))));
                    break;
                case "/weatapi/data/hours24":
                    data = Map.of("day24HourResponse", maker.dayHours(area(q), maker.dateOf(Long.parseLong(q.getOrDefault("date", String.valueOf(now())))), now()));
                    break;
                case "/weatapi/city/search":
                    data = search(q.get("keyword"));
                    break;
                case "/weatapi/city/recommend":
                    data = recommend();
                    break;
                case "/weatapi/city/areaInfo":
                    data = areaInfo(q.get("areaCode"));
                    break;
                case "/weatapi/air/realtime":
                    data = air(area(q));
                    break;
                case "/weatapi/typhoon/info":
                    data = Map.of("typhoon", pack(typhoons(now())));
                    break;
                case "/weatapi/news/ask":
                    data = news(q, base);
                    break;
                case "/news/channel/list":
                    data = channels();
                    break;
                case "/news/hot/list":
                    data = hotNews(q, base);
                    break;
                case "/weatherapi/video/list":
                    data = pack(videos(q, base));
                    break;
                case "/weatapi/upgrade/check":
                    data = upgrade(q);
                    break;
                case "/weatapi/feedback/qqGroups":
                    data = qqGroups;
                    break;
                case "/weatapi/feedback/submit":
                    data = feedback(exchange);
                    break;
                case "/weatapi/upload/images":
                    data = upload(exchange, base);
                    break;
                default:
                    reply(exchange, 404, 404, "no such path: " + path, null);
                    return;
            }
            reply(exchange, 200, 0, "success", data);
        } catch (BadRequest e) {
            reply(exchange, 200, 1, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(exchange, 400, 1, String.valueOf(e), null);
        } finally {
            exchange.close();
        }
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void reply(HttpExchange exchange, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** JSON of the value, gzip-compressed, in Base64. */
    private String pack(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** The replacement's clock: the setting weatherserver.time (an ISO date-time with offset, e.g. 2024-09-04T08:00+08:00) when a run gives one, else the machine's. */
    private static long now() {
        String time = System.getProperty("weatherserver.time");
        return time == null ? System.currentTimeMillis() : OffsetDateTime.parse(time).toInstant().toEpochMilli();
    }

    /** The zone of the replacement's clock: the offset of the setting weatherserver.time when a run gives one, else the machine's. */
    static ZoneId clockZone() {
        String time = System.getProperty("weatherserver.time");
        return time == null ? ZoneId.systemDefault() : OffsetDateTime.parse(time).getOffset();
    }

    // ---- weather ----

    /** The area nearest to the request's lon/lat when it asks for a place (isGps=1) or for no known areaCode, else its areaCode's. */
    private Areas.Area area(Map<String, String> q) {
        double[] position = position(q);
        Areas.Area a = "1".equals(q.get("isGps")) && position != null ? null : areas.get(q.get("areaCode"));
        if (a == null) {
            if (position == null) {
                throw new BadRequest("unknown areaCode");
            }
            a = areas.nearest(position[0], position[1]);
        }
        return a;
    }

    /** lon, lat of the request, or null when it has none. */
    private static double[] position(Map<String, String> q) {
        try {
            return new double[]{Double.parseDouble(q.get("lon")), Double.parseDouble(q.get("lat"))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The grouped weather data: one entry for each key asked for. */
    private Map<String, Object> weatherGroup(Map<String, String> q, String base) {
        Areas.Area a = area(q);
        long now = now();
        double[] position = position(q);
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : q.getOrDefault("keys", "").split(",")) {
            switch (key.trim()) {
                case "realTime":
                    data.put("realTime", maker.realTime(a, now));
                    break;
                case "h24_weather":
                    data.put("h24_weather", maker.hours(a, now, 72));
                    break;
                case "d45_weather":
                    data.put("d45_weather", pack(d45(a)));
                    break;
                case "d45_rain_trend":
                    data.put("d45_rain_trend", pack(maker.trend(maker.days(a, maker.dateOf(now), 45), true)));
                    break;
                case "d45_temp_trend":
                    data.put("d45_temp_trend", pack(maker.trend(maker.days(a, maker.dateOf(now), 45), false)));
                    break;
                case "alert":
                    Areas.Area city = a.level == 'd' || a.level == 's' ? areas.get(a.parent) : a;
                    data.put("alert", maker.alerts(a, city, now, base + "/weatapi/img/"));
                    break;
                case "living_list":
                    data.put("living_list", maker.living(a, now));
                    break;
                case "fish_farm":
                    data.put("fish_farm", maker.fishFarm(a, now));
                    break;
                case "typhoon":
                    data.put("typhoon", pack(typhoons(now)));
                    break;
                case "minutes_rain":
                    data.put("minutes_rain", pack(maker.minutesRain(a, position != null ? position[1] : a.lat,
                            position != null ? position[0] : a.lon, now)));
                    break;
                case "minutes_img":
                    data.put("minutes_img", pack(Map.of("images", radarFrames(now, base))));
                    break;
                case "weather_map":
                    data.put("weather_map", pack(weatherMap(now, base)));
                    break;
                default:
                    break;
            }
        }
        return data;
    }

    /** Air quality of the area, with the districts of its city as the monitoring stations. */
    private Map<String, Object> air(Areas.Area a) {
        Areas.Area city = a.level == 'd' || a.level == 's' ? areas.get(a.parent) : a;
        List<Areas.Area> stations = new ArrayList<>();
        for (Areas.Area d : areas.children(city == null ? a.code : city.code)) {
            if (d.level == 'd') {
                stations.add(d);
            }
        }
        if (stations.isEmpty()) {
            stations.add(a);
        }
        return maker.air(a, stations, now());
    }

    /** The 45 days from yesterday on. */
    private List<Map<String, Object>> d45(Areas.Area a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (WeatherMaker.Day d : maker.days(a, maker.dateOf(now()).minusDays(1), 45)) {
            list.add(maker.dayEntry(d));
        }
        return list;
    }

    /** Radar frames of the last two hours, every 10 minutes, over China. */
    private static List<Map<String, Object>> radarFrames(long now, String base) {
        SimpleDateFormat name = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        List<Map<String, Object>> frames = new ArrayList<>();
        long last = now / 600_000 * 600_000;
        for (int i = 11; i >= 0; i--) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("url", base + "/weatherdataapi/img/radar_" + name.format(new Date(last - i * 600_000L)) + ".png");
            f.put("lat1", 17.0);
            f.put("lng1", 73.0);
            f.put("lat2", 53.95);
            f.put("lng2", 135.95);
            frames.add(f);
        }
        return frames;
    }

    /** Humidity, temperature and wind maps of the next hours. */
    private static List<Map<String, Object>> weatherMap(long now, String base) {
        SimpleDateFormat name = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String time = name.format(new Date(now / WeatherMaker.HOUR * WeatherMaker.HOUR + i * WeatherMaker.HOUR));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("rhu", base + "/weatherdataapi/img/rhu_" + time + ".png");
            s.put("tem", base + "/weatherdataapi/img/tem_" + time + ".png");
            s.put("wns", base + "/weatherdataapi/img/wns_" + time + ".png");
            steps.add(s);
        }
        return steps;
    }

    /** A plain 32x32 picture whose colour tells the map layer or warning level named. */
    private static byte[] image(String name) throws IOException {
        int argb = name.startsWith("news") || name.startsWith("video") ? 0xFF78909C : name.startsWith("radar") ? 0x6633AAFF : name.startsWith("rhu") ? 0x992E7DD7 : name.startsWith("tem") ? 0x99FF7043
                : name.startsWith("wns") ? 0x9943A047 : name.contains("_blue") ? 0xFF1E88E5 : name.contains("_yellow") ? 0xFFFDD835
                : name.contains("_orange") ? 0xFFFB8C00 : 0xFFE53935;
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                img.setRGB(x, y, argb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The typhoon key: each storm of data/typhoons.csv active at the time, with its reports until then. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> typhoons(long now) {
        SimpleDateFormat beijing = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        beijing.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String at = beijing.format(new Date(now));
        Map<String, Map<String, Object>> active = new LinkedHashMap<>();
        Map<String, String> last = new LinkedHashMap<>();
        for (String[] r : storms) {
            last.put(r[0], r[2]);
            if (r[2].compareTo(at) <= 0) {
                Map<String, Object> t = active.computeIfAbsent(r[0], code -> new LinkedHashMap<>(Map.of("code", code, "name", r[1], "points", new ArrayList<>())));
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("time", r[2]);
                p.put("lat", Double.parseDouble(r[3]));
                p.put("lng", Double.parseDouble(r[4]));
                p.put("strong", r[5]);
                p.put("power", Integer.parseInt(r[6]));
                p.put("speed", Double.parseDouble(r[7]));
                p.put("moveDirection", r[8]);
                p.put("pressure", Integer.parseInt(r[9]));
                ((List<Object>) t.get("points")).add(p);
            }
        }
        active.keySet().removeIf(code -> last.get(code).compareTo(at) < 0);
        return new ArrayList<>(active.values());
    }

    // ---- areas ----

    private String areaCode(Map<String, String> q) {
        double[] position = position(q);
        if (position == null) {
            throw new BadRequest("lon and lat required");
        }
        Areas.Area a = areas.nearest(position[0], position[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaCode", a.code);
        m.put("parentAreaCode", a.parent);
        m.put("name", a.name);
        return pack(m);
    }

    /** Keeps the position a device reports (uuid, latitude, longitude, areaCode, position) and answers its area's name. */
    private String uploadPosition(HttpExchange exchange) throws IOException {
        Map<?, ?> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        Areas.Area a = body == null ? null : areas.get(String.valueOf(body.get("areaCode")));
        if (a == null || body.get("uuid") == null) {
            throw new BadRequest("uuid and a known areaCode required");
        }
        positions.put(String.valueOf(body.get("uuid")), body);
        return areas.fullName(a);
    }

    private String search(String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Areas.Area a : areas.search(keyword, 20)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaCode", a.code);
            m.put("parentAreaCode", a.parent);
            m.put("cityType", a.level == 's' ? 5 : 0);
            m.put("name", a.name);
            m.put("showName", a.level == 's' ? a.name : areas.fullName(a));
            if (a.level == 's') {
                m.put("extra1", a.tag);
                m.put("extra2", areas.location(a));
            }
            list.add(m);
        }
        return pack(list);
    }

    private Map<String, Object> recommend() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("internal", areaEntities(areas.withLevel('c', "hot")));
        m.put("scenic", areaEntities(areas.withLevel('s', null)));
        m.put("foreign", areaEntities(areas.withLevel('f', null)));
        return m;
    }

    private static List<Map<String, Object>> areaEntities(List<Areas.Area> list) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Areas.Area a : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaCode", a.code);
            m.put("name", a.name);
            result.add(m);
        }
        return result;
    }

    private String areaInfo(String code) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Areas.Area a : areas.children(code)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaCode", a.code);
            m.put("parentAreaCode", a.parent);
            m.put("name", a.name);
            list.add(m);
        }
        return pack(list);
    }

    // ---- news, upgrade, upload ----

    /** One page of news of the type (general news, type 0, goes with every type), newest first. */
    private List<Map<String, Object>> news(Map<String, String> q, String base) {
        int type = Integer.parseInt(q.getOrDefault("type", "0"));
        int size = Integer.parseInt(q.getOrDefault("size", "10"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        String lastId = q.getOrDefault("lastId", "");
        List<String[]> matching = new ArrayList<>();
        for (String[] n : news) {
            if (Integer.parseInt(n[1]) == type || "0".equals(n[1])) {
                matching.add(n);
            }
        }
        int from = (page - 1) * size;
        if (!lastId.isEmpty()) {
            from = 0;
            while (from < matching.size() && !matching.get(from)[0].equals(lastId)) {
                from++;
            }
            from++;
        }
        long day = now() / WeatherMaker.DAY;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = Math.max(0, from); i < matching.size() && list.size() < size; i++) {
            String[] n = matching.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", n[0]);
            m.put("title", n[3]);
            m.put("url", base + "/weatapi/news/page/" + n[0]);
            m.put("channel", n[2]);
            m.put("readNum", 500 + (int) (WeatherMaker.noise(n[0], day, 1) * 20000));
            m.put("shareNum", (int) (WeatherMaker.noise(n[0], day, 2) * 300));
            m.put("zanNum", (int) (WeatherMaker.noise(n[0], day, 3) * 1000));
            list.add(m);
        }
        return list;
    }

    /** The news tabs: every news channel of data/news.csv after a recommend tab holding them all, then the video tab. */
    private List<Map<String, Object>> channels() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add("推荐");
        for (String[] n : news) {
            if (!names.contains(n[2]) && !PAGE_ONLY.equals(n[1])) {
                names.add(n[2]);
            }
        }
        names.add("视频");
        for (String name : names) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tabName", name);
            m.put("tabCode", name.equals("推荐") ? "recommend" : name.equals("视频") ? VIDEO_TAB : name);
            m.put("description", name + "资讯");
            m.put("source", "hot_information");
            tabs.add(m);
        }
        return tabs;
    }

    /** The video tab's channel: the forecast videos of /weatherapi/video/list. */
    private static final String VIDEO_TAB = "7";
    /** The channels that pages ask for by number: 3 the life-index detail, 6 the angling site. */
    private static final Map<String, String> MODULES = Map.of("3", "生活", "6", "垂钓");
    /** The type of the news of a page's own channel (angling): not in the tabs nor in recommend. */
    private static final String PAGE_ONLY = "6";

    /** One page of the hot news of a channel (module), newest first; every third has three pictures. */
    private List<Map<String, Object>> hotNews(Map<String, String> q, String base) {
        String module = q.getOrDefault("module", "recommend");
        module = MODULES.getOrDefault(module, module);
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        long hours = now() / WeatherMaker.HOUR;
        List<Map<String, Object>> list = new ArrayList<>();
        int index = 0;
        for (String[] n : news) {
            if (!module.equals("recommend") && !module.equals(n[2]) || module.equals("recommend") && PAGE_ONLY.equals(n[1])
                    || index++ < (page - 1) * size || list.size() >= size) {
                continue;
            }
            int id = Integer.parseInt(n[0]);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", n[3]);
            m.put("authorName", n[2] + "频道");
            m.put("url", base + "/weatapi/news/page/" + n[0]);
            m.put("showTime", (hours - (long) (index * 3)) * WeatherMaker.HOUR);
            m.put("styleType", id % 3 == 0 ? 3 : 1);
            StringBuilder icons = new StringBuilder();
            for (int k = 0; k < (id % 3 == 0 ? 3 : 1); k++) {
                icons.append(k == 0 ? "" : " ").append(base).append("/weatapi/img/news_").append(id).append('_').append(k).append(".png");
            }
            m.put("icons", icons.toString());
            list.add(m);
        }
        return list;
    }

    /** The forecast videos, one a day, newest first; played through the video service, so no videoUrl. */
    private List<Map<String, Object>> videos(Map<String, String> q, String base) {
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        long today = maker.startOf(maker.dateOf(now()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < page * size && i < 30; i++) {
            Date day = new Date(today - i * WeatherMaker.DAY);
            String id = "forecast" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(day);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("videoId", id);
            m.put("videoCover", base + "/weatapi/img/video_" + id + ".png");
            m.put("subTitle", new SimpleDateFormat("M月d日", Locale.CHINA).format(day) + "全国天气预报");
            m.put("mediaName", "天气预报");
            m.put("publishDate", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day));
            m.put("publishTime", "07:00");
            m.put("pageView", 1000 + (int) (WeatherMaker.noise(id, 0, 1) * 50000));
            m.put("likeNum", (int) (WeatherMaker.noise(id, 0, 2) * 2000));
            list.add(m);
        }
        return list;
    }

    /** The AES key (ECB, PKCS5) of the video host's answers, the one the app decrypts them with. */
    private static final String VIDEO_KEY = "YOUR_AES_KEY_PLACEHOLDER_32CHARS";

    /** The video host's play request: the address of the video named in its params, encrypted; retcode 404 for a video not in the list. */
    private String videoPlay(HttpExchange exchange, String base) throws IOException {
        Map<?, ?> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        Map<?, ?> params = body == null ? null : gson.fromJson(String.valueOf(body.get("params")), Map.class);
        String id = params == null ? "" : String.valueOf(params.get("video_id"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("retcode", "404");
        for (Map<String, Object> video : videos(Map.of("pageSize", "30"), base)) {
            if (id.equals(video.get("videoId"))) {
                try {
                    Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(VIDEO_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
                    byte[] uris = gson.toJson(List.of(Map.of("uri", base + "/video/file/" + id + ".wav"))).getBytes(StandardCharsets.UTF_8);
                    answer.put("retcode", "200");
                    answer.put("data", Base64.getEncoder().encodeToString(aes.doFinal(uris)));
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return gson.toJson(answer);
    }

    /** A video's placeholder: two seconds of a quiet 440 Hz tone (WAV), which a player plays. */
    private static byte[] tone() {
        int rate = 8000;
        int samples = 2 * rate;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (3000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }

    private String newsPage(String id) {
        for (String[] n : news) {
            if (n[0].equals(id)) {
                return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n[3] + "</title></head><body><h1>"
                        + n[3] + "</h1><p>" + n[4] + "</p></body></html>";
            }
        }
        throw new BadRequest("no such news");
    }

    /** The newest version for the app and channel when it is newer than versionCode, else null. */
    private Map<String, Object> upgrade(Map<String, String> q) {
        int current = Integer.parseInt(q.getOrDefault("versionCode", "0"));
        String[] newest = null;
        for (String[] v : versions) {
            boolean forApp = v[0].isEmpty() || v[0].equals(q.get("appName"));
            boolean forChannel = v[1].isEmpty() || v[1].equals(q.get("channel"));
            if (forApp && forChannel && (newest == null || Integer.parseInt(v[2]) > Integer.parseInt(newest[2]))) {
                newest = v;
            }
        }
        if (newest == null || Integer.parseInt(newest[2]) <= current) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionCode", Integer.parseInt(newest[2]));
        m.put("versionName", newest[3]);
        m.put("forceUpdate", Boolean.parseBoolean(newest[4]));
        m.put("title", newest[5]);
        m.put("content", newest[6]);
        m.put("downloadUrl", newest[7]);
        m.put("fileSize", Long.parseLong(newest[8]));
        return m;
    }

    /**
     * Sends the update package whose OSS object key (data/upgrade.csv) the path is, as OSS serves an
     * object at the app's endpoint: a placeholder of the version's size, from a Range's first byte on.
     */
    private boolean sendPackage(HttpExchange exchange, String path) throws IOException {
        for (String[] v : versions) {
            if (path.equals("/" + v[7])) {
                byte[] line = ("placeholder update package " + v[3] + "\n").getBytes(StandardCharsets.UTF_8);
                byte[] body = new byte[Integer.parseInt(v[8])];
                for (int i = 0; i < body.length; i++) {
                    body[i] = line[i % line.length];
                }
                String range = exchange.getRequestHeaders().getFirst("Range");
                // Only the first byte of a Range counts in this stub: bytes=100-199 still gets
                // every byte from 100 to the end, and bytes=0- gets a plain 200 with no
                // Content-Range. OSS, by contrast, answers a satisfiable range with 206 and only
                // the bytes asked for.
                int from = range == null ? 0 : Math.min(body.length, Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1")));
                if (from > 0) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                }
                send(exchange, from > 0 ? 206 : 200, "application/vnd.android.package-archive", Arrays.copyOfRange(body, from, body.length));
                return true;
            }
        }
        return false;
    }

    /** Keeps a feedback (a JSON object with a non-empty content) and answers its number. */
    private String feedback(HttpExchange exchange) throws IOException {
        Map<?, ?> body = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        if (body == null || !(body.get("content") instanceof String) || ((String) body.get("content")).trim().isEmpty()) {
            throw new BadRequest("content required");
        }
        synchronized (feedbacks) {
            feedbacks.add(body);
            return String.valueOf(feedbacks.size());
        }
    }

    /** Keeps each file part of a multipart body and answers the address it is served at, in order. */
    private List<String> upload(HttpExchange exchange, String base) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(exchange.getRequestMethod()) || at < 0) {
            throw new BadRequest("multipart POST required");
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        List<String> urls = new ArrayList<>();
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, start + boundary.length());
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headersEnd);
            int fn = headers.indexOf("filename=\"");
            if (fn >= 0) {
                String file = headers.substring(fn + 10, headers.indexOf('"', fn + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                String path = "/weatapi/upload/files/" + (uploads.size() + 1) + "-" + file;
                byte[] content = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                uploads.put(path, content);
                urls.add(base + path);
            }
            start = next + 2;
        }
        return urls;
    }
}
