package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.quatatec.news.mvp.ui.fragment.InfosFragment;
import com.quatatec.snews.NewsServerDelegate;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The news plug-in (the news module's service, null when it is not there) and the news lists that
 * pages show under their flag, so that a page's outer list can hand its scrolling on to them.
 */
public class PlugsService {
    private static PlugsService sInstance;

    public NewsServerDelegate plugin;
    private final Map<String, WeakReference<InfosFragment>> mNewsFragments = new HashMap<>();

    public static synchronized PlugsService getInstance() {
        if (sInstance == null) {
            sInstance = new PlugsService();
            sInstance.plugin = ARouter.getInstance().navigation(NewsServerDelegate.class);
        }
        return sInstance;
    }

    /** The news list a page shows under flag. */
    public void putNewsFragment(String flag, InfosFragment fragment) {
        mNewsFragments.put(flag, new WeakReference<>(fragment));
    }

    /** The list of the news shown under flag, or null. */
    public ChildRecyclerView getChildRecyclerView(String flag) {
        WeakReference<InfosFragment> ref = mNewsFragments.get(flag);
        InfosFragment fragment = ref == null ? null : ref.get();
        return fragment == null ? null : fragment.getChildRecyclerView();
    }
}
