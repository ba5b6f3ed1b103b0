package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Runtime-permission requester bound to a fragment (WeatherFragment keeps one).
 */
public class l61 {
    public final Fragment fragment;

    public l61(Fragment fragment) {
        this.fragment = fragment;
    }
}
