package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * MVP contract of the settings screen.
 */
public interface SettingsContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
