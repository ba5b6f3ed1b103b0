package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Shared Gson. The parse methods return null for empty or malformed JSON instead of throwing.
 */
public class GsonUtils {
    public static final GsonUtils instance = new GsonUtils();

    public final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return instance;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Reads a JSON object into the given map type, for example WeakHashMap.class.
     */
    public <M extends Map> M parseMap(String json, Class<M> mapClass) {
        return fromJson(json, mapClass);
    }
}
