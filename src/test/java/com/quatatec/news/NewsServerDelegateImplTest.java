package com.quatatec.news;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.quatatec.news.mvp.ui.fragment.InfosFragment;
import com.quatatec.snews.NewsServerDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The news feed a host page shows (nothing of it goes through MainApp). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsServerDelegateImplTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    private InfosFragment open() throws Exception {
        TestHost.start();
        TestHost.network();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        NewsDefaultFrameLayout view = (NewsDefaultFrameLayout) ARouter.getInstance().navigation(NewsServerDelegate.class)
                .getNewsView(host, "home", "home_page", 0, true, null);
        activity.setContentView(view);
        TestHost.await(() -> view.mNewsPagerAdapter.getCurFragment(0) instanceof InfosFragment
                && ((InfosFragment) view.mNewsPagerAdapter.getCurFragment(0)).mRecyclerView.getChildCount() > 0);
        assertEquals("推荐", view.mNewsPagerAdapter.getPageTitle(0));
        return (InfosFragment) view.mNewsPagerAdapter.getCurFragment(0);
    }

    @Test
    public void aHostPageShowsTheChannelsWithTheNewestNewsFirst() throws Exception {
        RecyclerView list = open().mRecyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("台风路径实时发布：今年第几号台风正向西北方向移动",
                ((TextView) list.getChildAt(0).findViewById(R.id.news_item_title)).getText().toString());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        RecyclerView list = open().mRecyclerView;
        list.scrollBy(0, 100000);
        TestHost.await(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
