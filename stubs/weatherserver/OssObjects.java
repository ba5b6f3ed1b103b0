// Part of the replacement for the app's servers (see WeatherServer): the app's Aliyun OSS bucket
// (host oss.weather-app.example, a custom domain, so object keys are the paths). It answers the
// object GET and HEAD requests of the voice forecast and the weather animation (OssToolHelper) with
// objects made here from code: every voice segment and the background music is plain silent MP3
// audio (MPEG-1 Layer III frames that decode to silence); audio/template.7z holds the segments that
// do not depend on the area; the animation package background.7z holds, per weather class, a
// placeholder Lottie animation: one solid circle in the class's own colour, rising and falling.
// Missing keys get OSS's XML error (404 NoSuchKey).
package weatherserver;

import com.sun.net.httpserver.HttpExchange;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OssObjects {
    static final String HOST = "oss.weather-app.example";
    /** Every object's date: the app downloads a package again when it changes. */
    private static final String LAST_MODIFIED = "Mon, 01 Jan 2024 00:00:00 GMT";
    private static final String TEMPLATE = "audio/template/";
    private static final Pattern SEGMENT = Pattern.compile("audio/template/([a-z_]+)/([^/]+)\\.mp3");
    private static final Pattern ANIMATION = Pattern.compile("animation/lottie/background/android/[^/]+/defaultSkin/background\\.7z");
    private static final String[] SKIES = {"clear_day", "clear_night", "partly_cloudy_day", "partly_cloudy_night", "cloudy",
            "light_haze", "moderate_haze", "heavy_haze", "light_rain", "moderate_rain", "heavy_rain", "storm_rain",
            "thunder_shower", "sleet", "light_snow", "moderate_snow", "heavy_snow", "storm_snow"};
    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** The animation package's folders (weather class, with the day or night form the app asks for) and their colours. */
    private static final Object[][] CLASSES = {{"clear_day", 0xFFB300}, {"clear_night", 0xF5F5DC}, {"partly_cloudy_day", 0x90CAF9},
            {"partly_cloudy_night", 0x5C6BC0}, {"cloudy_day", 0x9E9E9E}, {"light_rain_day", 0x42A5F5}, {"heavy_rain_day", 0x0D47A1},
            {"thunder_shower_day", 0x7E57C2}, {"sleet_day", 0x80DEEA}, {"light_snow_day", 0xFFFFFF}, {"heavy_snow_day", 0xB0BEC5},
            {"light_haze_day", 0xA1887F}, {"fog_day", 0x607D8B}, {"wind_day", 0x66BB6A}, {"hail_day", 0x26A69A}};

    private final Areas areas;
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();

    OssObjects(Areas areas) {
        this.areas = areas;
    }

    void answer(HttpExchange exchange, String path) throws IOException {
        String key = path.substring(1);
        byte[] body = object(key);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (body == null && head) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        if (body == null) {
            byte[] error = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message>"
                    + "<RequestId>0</RequestId><HostId>" + HOST + "</HostId><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
            exchange.sendResponseHeaders(404, error.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(error);
            }
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", key.endsWith(".mp3") ? "audio/mpeg" : "application/x-7z-compressed");
        exchange.getResponseHeaders().set("Last-Modified", LAST_MODIFIED);
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
        if (head) {
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        // A resumed download asks for the rest from an offset (Range: bytes=N-).
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher from = Pattern.compile("bytes=(\\d+)-").matcher(range == null ? "" : range);
        int status = 200;
        if (from.lookingAt() && Integer.parseInt(from.group(1)) < body.length) {
            int offset = Integer.parseInt(from.group(1));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + offset + "-" + (body.length - 1) + "/" + body.length);
            body = Arrays.copyOfRange(body, offset, body.length);
            status = 206;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] object(String key) {
        if (key.equals("audio/bgm/voice_broadcast_bg.mp3")) {
            return silence(2000);
        }
        if (key.equals("audio/template.7z")) {
            return pack("template", () -> {
                Map<String, byte[]> files = new LinkedHashMap<>();
                for (Map.Entry<String, List<String>> folder : vocabulary().entrySet()) {
                    for (String name : folder.getValue()) {
                        files.put("template/" + folder.getKey() + "/" + name + ".mp3", silence(500));
                    }
                }
                return files;
            });
        }
        if (ANIMATION.matcher(key).matches()) {
            return pack("background", () -> {
                Map<String, byte[]> files = new LinkedHashMap<>();
                for (Object[] c : CLASSES) {
                    files.put(c[0] + "/data.json", lottie((String) c[0], (Integer) c[1]).getBytes(StandardCharsets.UTF_8));
                }
                return files;
            });
        }
        Matcher segment = SEGMENT.matcher(key);
        if (segment.matches()) {
            String folder = segment.group(1);
            String name = segment.group(2);
            List<String> names = vocabulary().get(folder);
            if (folder.equals("area") ? areas.get(name) != null : names != null && names.contains(name)) {
                return silence(500);
            }
        }
        return null;
    }

    /** The voice segments of each template folder but the areas (whose names are the area codes of the city table). */
    private static Map<String, List<String>> vocabulary() {
        Map<String, List<String>> v = new LinkedHashMap<>();
        v.put("brand", List.of("yixintianqi"));
        v.put("day_night", List.of("day_to_night", "night_to_day"));
        v.put("skycon", List.of(SKIES));
        List<String> temperatures = new ArrayList<>(List.of("min_temperature", "max_temperature"));
        for (int t = -50; t <= 50; t++) {
            temperatures.add(t < 0 ? "minus_" + -t : String.valueOf(t));
        }
        v.put("temperature", temperatures);
        v.put("wind_direction", List.of(DIRECTIONS));
        List<String> levels = new ArrayList<>();
        for (int level = 0; level <= 12; level++) {
            levels.add("level_" + level);
        }
        v.put("wind_level", levels);
        v.put("air_quality", List.of("aqi_1", "aqi_2", "aqi_3", "aqi_4", "aqi_5", "aqi_6"));
        return v;
    }

    /** A 7z archive (Deflate) of the files (name to content), made once. */
    private byte[] pack(String name, Supplier<Map<String, byte[]>> files) {
        return packages.computeIfAbsent(name, n -> {
            SeekableInMemoryByteChannel channel = new SeekableInMemoryByteChannel();
            try (SevenZOutputFile out = new SevenZOutputFile(channel)) {
                out.setContentCompression(SevenZMethod.DEFLATE);
                for (Map.Entry<String, byte[]> file : files.get().entrySet()) {
                    SevenZArchiveEntry entry = new SevenZArchiveEntry();
                    entry.setName(file.getKey());
                    entry.setSize(file.getValue().length);
                    out.putArchiveEntry(entry);
                    out.write(file.getValue());
                    out.closeArchiveEntry();
                }
                out.finish();
                return Arrays.copyOf(channel.array(), (int) channel.size());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Silent MP3 audio of about the given length: MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono, 26 ms each) with empty side information. */
    static byte[] silence(int millis) {
        int frames = Math.max(1, millis * 441 / 11520);
        byte[] mp3 = new byte[frames * 104];
        for (int i = 0; i < frames; i++) {
            mp3[i * 104] = (byte) 0xFF;
            mp3[i * 104 + 1] = (byte) 0xFB;
            mp3[i * 104 + 2] = (byte) 0x10;
            mp3[i * 104 + 3] = (byte) 0xC0;
        }
        return mp3;
    }

    /** A two-second looped Lottie animation: one solid circle in the colour, rising and falling. */
    private static String lottie(String name, int rgb) {
        return String.format(Locale.ROOT, "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":360,\"h\":640,\"nm\":\"%1$s\",\"ddd\":0,\"assets\":[],"
                        + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"%1$s\",\"sr\":1,\"ao\":0,\"ip\":0,\"op\":60,\"st\":0,\"bm\":0,"
                        + "\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]},"
                        + "\"p\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[280,110,0]},{\"t\":30,\"s\":[280,140,0]},{\"t\":60,\"s\":[280,110,0]}]}},"
                        + "\"shapes\":[{\"ty\":\"el\",\"nm\":\"circle\",\"d\":1,\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[120,120]}},"
                        + "{\"ty\":\"fl\",\"nm\":\"colour\",\"c\":{\"a\":0,\"k\":[%2$.3f,%3$.3f,%4$.3f,1]},\"o\":{\"a\":0,\"k\":100},\"r\":1}]}]}",
                name, (rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0);
    }
}
