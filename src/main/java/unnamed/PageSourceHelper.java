package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Where a page was opened from: the page id its opener put in the "source" extra.
 */
public class PageSourceHelper {
    public static final String EXTRA_SOURCE = "source";
    public static final String HOME_PAGE = "home_page";

    public static boolean isFromHome(Activity activity) {
        Intent intent = activity == null ? null : activity.getIntent();
        return intent != null && HOME_PAGE.equals(intent.getStringExtra(EXTRA_SOURCE));
    }
}
