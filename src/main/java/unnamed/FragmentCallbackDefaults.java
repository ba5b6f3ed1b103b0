/*
 * Each method takes the calling FragmentCallback as its first argument, so the interface's default
 * methods can delegate here; every body is empty.
 */
package unnamed;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;

/**
 * The defaults of FragmentCallback: a page that does not handle a row's action ignores it.
 */
public final class FragmentCallbackDefaults {

    /**
     * Only static members, so no instance is ever made.
     */
    private FragmentCallbackDefaults() {
    }

    public static void onLivingClick(FragmentCallback callback, LivingEntity entity) {
    }

    public static void onAttributeClick(FragmentCallback callback, ConfigEntity.AttributeMapBean attributeMapBean) {
    }

    public static void onVoiceClick(FragmentCallback callback, String type) {
    }

    public static void onVoiceTypeClick(FragmentCallback callback, String type) {
    }

    public static void onDateSelected(FragmentCallback callback, String date) {
    }

    /**
     * Because this body is empty, a selected url opens nothing unless the page overrides
     * onUrlSelected.
     */
    public static void onUrlSelected(FragmentCallback callback, String url) {
    }
}
