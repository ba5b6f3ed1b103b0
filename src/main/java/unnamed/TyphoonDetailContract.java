/*
 * Defines the typhoon screen's two sides. The Model returns typhoon data as an Observable of a
 * BaseResponse wrapping TyphoonEntity, and View2 receives the results the presenter pushes to it.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonSingle;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;

public interface TyphoonDetailContract {

    interface View2 extends IView {
        Activity getActivity();

        void showFlipperNews(FlipperNews flipperNews);

        /**
         * This is a callback into the view, not a getter: it receives the list of typhoons to
         * display.
         */
        void getTyphoonInfo(ArrayList<TyphoonSingle> typhoons);
    }

    interface Model extends IModel {
        /**
         * type and map are the request parameters. The reply arrives on the returned Observable.
         */
        Observable<BaseResponse<TyphoonEntity>> requestTyphoonInfo(String type, Map<String, String> map);
    }
}
