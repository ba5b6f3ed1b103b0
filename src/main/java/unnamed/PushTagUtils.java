/*
 * Builds the set of push tags for this device, sends it to PushService, and asks for the push
 * alias to be removed with a capped retry count. The tags are the union of base tags, taken from a
 * location tag and three SharedPrefs switches, and city tags taken from an AttentionCityEntity; a
 * HashSet removes duplicates. syncTags builds the set for the saved attention city on an io
 * thread. On the main thread it then asks for alias deletion while the hasDeleteAlias preference
 * is still false, and passes the set to setTags.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.main.weather.jpush.PushService;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class PushTagUtils {
    public static final String TAG = "PushUtils";
    public static int tagLimit = 300;
    /**
     * 描述：实时告警推送前缀 key
     */
    public static final String WARN_PREFIX = "warn_";

    /**
     * aliasRetryCount is shared by deleteAlias and syncTags. deleteAlias calls PushService only
     * while the count is below 3, and syncTags resets it to 0.
     */
    public static int aliasId = 100;
    public static int aliasRetryCount = 0;

    public static void deleteAlias(Context context) {
        Logger.debug(TAG, "deleteAlias = " + aliasId);
        // The count goes up before each request, whatever its result, so at most three deletions
        // run between resets. A null context neither counts nor calls.
        if (aliasRetryCount < 3 && context != null) {
            aliasRetryCount++;
            PushService.INSTANCE.deleteAlias(context, aliasId);
        }
    }

    public static Set<String> getAllTags2() {
        Set<String> allTags = new HashSet<>();
        Set<String> baseTags = getBaseTags();
        if (baseTags != null && !baseTags.isEmpty()) {
            allTags.addAll(baseTags);
        }
        Set<String> savedCityTags = getSavedCityTags();
        if (savedCityTags != null && !savedCityTags.isEmpty()) {
            allTags.addAll(savedCityTags);
        }
        for (String tag : allTags) {
            Log.d(TAG, "getAllTags()->tag: " + tag);
        }
        return allTags;
    }

    public static Set<String> getSavedCityTags() {
        AttentionCityEntity savaCitys = AttentionCityManager.getInstance().getAttentionCity();
        return buildCityTags(savaCitys);
    }

    public static Set<String> buildCityTags(AttentionCityEntity attentionCityEntity) {
        Set<String> tags = new HashSet<>();
        // A null entity gives an empty set.
        if (attentionCityEntity != null) {
            String areaCode = attentionCityEntity.getAreaCode();
            if (!TextUtils.isEmpty(areaCode)) {
                tags.add(areaCode);
            }

            // Besides the plain area code, one warn_ tag is added. For example, area A with parent
            // P and type 4 gives {A, warn_P}, while any other type gives {A, warn_A}. With an
            // empty area code and type 4 or 5, only warn_P is added.
            if (4 == attentionCityEntity.getCityType() || 5 == attentionCityEntity.getCityType()) {
                // cityType 为 4 或 5 时使用上级地区代码
                String parentAreaCode = attentionCityEntity.getParentAreaCode();
                if (!TextUtils.isEmpty(parentAreaCode)) {
                    tags.add(WARN_PREFIX + parentAreaCode);
                }
            } else {
                // 其他类型使用本地区 areaCode
                if (!TextUtils.isEmpty(areaCode)) {
                    tags.add(WARN_PREFIX + areaCode);
                }
            }
        }
        return tags;
    }

    public static Set<String> getBaseTags() {
        Set<String> tags = new HashSet<>();
        String locationTags = LocationTag.getTag();
        if (!TextUtils.isEmpty(locationTags)) {
            tags.add(locationTags);
        }

        // Each switch is true when its key was never stored, so with no stored values all three
        // push type names are added. Type 7 is added in every case.
        boolean currentWeatherSwitch = SharedPrefs.getInstance().getBoolean("WeatherSwitch", true);
        boolean warnWeatherSwitch = SharedPrefs.getInstance().getBoolean("warnWeatherSwitch", true);
        boolean airQualitySwitch = SharedPrefs.getInstance().getBoolean("airQualitySwitch", true);
        if (currentWeatherSwitch) {
            tags.add(PushTypeManager.getPushTypeName(0));
        }
        if (warnWeatherSwitch) {
            tags.add(PushTypeManager.getPushTypeName(2));
        }
        if (airQualitySwitch) {
            tags.add(PushTypeManager.getPushTypeName(3));
        }
        tags.add(PushTypeManager.getPushTypeName(7));
        return tags;
    }

    /**
     * Builds the same union as getAllTags2, but for the given entity and without logging.
     */
    public static Set<String> getAllTagsFor(AttentionCityEntity attentionCityEntity) {
        Set<String> allTags = new HashSet<>();
        Set<String> baseTags = getBaseTags();
        if (baseTags != null && !baseTags.isEmpty()) {
            allTags.addAll(baseTags);
        }
        Set<String> cityTags = getCityTags(attentionCityEntity);
        if (cityTags != null && !cityTags.isEmpty()) {
            allTags.addAll(cityTags);
        }
        return allTags;
    }

    public static Set<String> getCityTags(AttentionCityEntity attentionCityEntity) {
        return buildCityTags(attentionCityEntity);
    }

    public static boolean isNumeric(String str) {
        // Allows an optional sign followed by zero or more digits. So "-12" and "+7" match and
        // "12a" does not, while the empty string and a lone "-" also match. A null argument throws
        // from matcher.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    public static void syncTags() {
        Observable.create((ObservableOnSubscribe<Set<String>>) emitter -> {
                    // If building the tags throws, the exception is only printed and neither
                    // onNext nor onComplete runs, so no tags are set on that run.
                    try {
                        emitter.onNext(getAllTags2());
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attentionCityEntities -> {
                    // 尚未删除 alias 时重置重试次数并删除
                    if (!SharedPrefs.getInstance().getBoolean("hasDeleteAlias", false)) {
                        aliasRetryCount = 0;
                        deleteAlias(MainApp.getContext());
                    }
                    // setTags gets the full tag set on the main thread, after the alias deletion
                    // request when one was made.
                    PushService.INSTANCE.setTags(MainApp.getContext(), attentionCityEntities);
                });
    }

    public static void logTags(Context context, Set<String> tags) {
        // Only logs the tags; the context is not used.
        Logger.debug(TAG, "setTag = " + tags.toString());
    }
}
