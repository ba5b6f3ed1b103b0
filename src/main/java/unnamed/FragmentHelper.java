package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

/**
 * The every-day tab of the main screen, from the weather module (WeatherServerDelegate): its page
 * class, and reset when the tab is left with back (the page goes back to its first state).
 */
public class FragmentHelper {
    public static final FragmentHelper instance = new FragmentHelper();

    public static FragmentHelper getInstance() {
        return instance;
    }

    private WeatherServerDelegate delegate() {
        return ARouter.getInstance().navigation(WeatherServerDelegate.class);
    }

    /**
     * Null when the weather module is not there.
     */
    public Class<Fragment> getTabFragment(FragmentActivity activity) {
        WeatherServerDelegate delegate = delegate();
        return delegate == null ? null : delegate.provideEveryDayWeatherFragment(activity);
    }

    public void reset() {
        WeatherServerDelegate delegate = delegate();
        if (delegate != null) {
            delegate.onBackDownFromActivity();
        }
    }
}
