/*
 * Splits the feedback screen into a view, which owns the activity, permissions, loading state,
 * photo picking and result display, and a model, whose one call emits the QQ group entities as an
 * Observable.
 */
package unnamed;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.main.weather.modules.feedback.bean.QQGroupEntity;

import java.util.List;

import io.reactivex.Observable;

/**
 * MVP contract of the feedback screen.
 */
public interface FeedBackContract {
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void loading(String msg, long delay);

        void missLoad();

        void lookPhoto();

        void takePhoto();

        void showQQGroupList(List<String> numbers, List<String> keys);

        void showData(QQGroupEntity entity);

        void returnOkOrFail(int flags);
    }

    interface Model extends IModel {
        Observable<List<QQGroupEntity>> requestQqGroups();
    }
}
