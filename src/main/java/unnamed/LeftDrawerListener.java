package unnamed;

import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

/**
 * What the city list of the settings tab (once a left drawer) asks of the home screen: open a
 * followed city, add or locate one, and learn about deletions and a changed default city.
 */
public interface LeftDrawerListener {

    void clickItem(String areaCode);

    void clickAddCity(boolean isDrawer);

    void goToSelectCity();

    List<AttentionCityEntity> getCity();

    void leftLocationCity();

    void updateDefCity();

    void deleteAttentionCity(AttentionCityEntity attentionCityEntity);

    void deleteAttentionCityComplete(AttentionCityEntity attentionCityEntity);

    @Deprecated
    void deleteAttentionCitys(Map<String, AttentionCityEntity> map);

    @Deprecated
    void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> map);
}
