package unnamed;

import com.comm.common_res.config.bean.ConfigEntity;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * What the rows of a weather list (home page, every-day pages) hand to the fragment that shows
 * them. The methods a page does not handle keep the default of FragmentCallbackDefaults.
 */
public interface FragmentCallback {

    default void onLivingClick(LivingEntity entity) {
        FragmentCallbackDefaults.onLivingClick(this, entity);
    }

    default void onAttributeClick(ConfigEntity.AttributeMapBean attributeMapBean) {
        FragmentCallbackDefaults.onAttributeClick(this, attributeMapBean);
    }

    void onVideoClick(WeatherVideoBean videoBean, boolean isShowDialog);

    default void onVoiceClick(String type) {
        FragmentCallbackDefaults.onVoiceClick(this, type);
    }

    default void onVoiceTypeClick(String type) {
        FragmentCallbackDefaults.onVoiceTypeClick(this, type);
    }

    void onScrollStateChanged(int newState);

    void onClickTabForMore();

    default void onDateSelected(String date) {
        FragmentCallbackDefaults.onDateSelected(this, date);
    }

    default void onUrlSelected(String url) {
        FragmentCallbackDefaults.onUrlSelected(this, url);
    }
}
