package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * MVP contract of the weather share screen.
 */
public interface WeatherShareContract {
    interface ShareParams extends IView {
    }

    interface ShareModel2 extends IModel {
        List<AdItemModel> getCityCards(String areaCode, String cityName);
    }
}
