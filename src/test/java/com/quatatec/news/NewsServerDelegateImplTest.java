/*
 * Robolectric tests of the news feed view that NewsServerDelegate hands a host page. They cover
 * the channel tabs, the first list and its paging, keeping a fragment when the same channels come
 * back, and a video chosen from the home playing in the video tab. The class runs on a plain
 * Application, and open() builds a FragmentActivity with an empty host fragment, asks the delegate
 * for the view and waits until the first channel's list has rows. Only the video test runs under
 * MainApp.
 */
package com.quatatec.news;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.app.MainApp;
import com.quatatec.news.holders.video.BaseNewsInfoVideoHolder;
import com.quatatec.news.holders.video.MajorNewsInfoVideoPlayHolder;
import com.quatatec.news.mvp.ui.fragment.InFosVideoFragment;
import com.quatatec.news.mvp.ui.fragment.InfosFragment;
import com.quatatec.snews.NewsServerDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news feed a host page shows (nothing of it goes through MainApp). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsServerDelegateImplTest {

    @BeforeClass
    public static void serverUp() throws Exception {
        // Brought up once for the class, before any feed is requested.
        TestHost.serverUp();
    }

    /**
     * The feed view from the last open(); tests reach its pager adapter and channel list through
     * it.
     */
    private NewsDefaultFrameLayout view;

    private InfosFragment open() throws Exception {
        TestHost.start();
        TestHost.network();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // The delegate builds the view for a fragment, so an empty one is committed first.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        view = (NewsDefaultFrameLayout) ARouter.getInstance().navigation(NewsServerDelegate.class)
                .getNewsView(host, "home", "home_page", 0, true, null);
        activity.setContentView(view);
        // Waits until the first page is an InfosFragment with rows drawn; its title is then
        // checked as the recommended channel.
        TestHost.await(() -> view.mNewsPagerAdapter.getCurFragment(0) instanceof InfosFragment
                && ((InfosFragment) view.mNewsPagerAdapter.getCurFragment(0)).mRecyclerView.getChildCount() > 0);
        assertEquals("推荐", view.mNewsPagerAdapter.getPageTitle(0));
        return (InfosFragment) view.mNewsPagerAdapter.getCurFragment(0);
    }

    @Test
    public void aHostPageShowsTheChannelsWithTheNewestNewsFirst() throws Exception {
        RecyclerView list = open().mRecyclerView;
        // The first page holds ten items, and the top row's title is the expected story.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("台风路径实时发布：今年第几号台风正向西北方向移动",
                ((TextView) list.getChildAt(0).findViewById(R.id.news_item_title)).getText().toString());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        RecyclerView list = open().mRecyclerView;
        // Scrolling far past the end makes the list load the next page.
        list.scrollBy(0, 100000);
        TestHost.await(() -> list.getAdapter().getItemCount() > 10);
        // The second page adds two items, so 10 becomes 12.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPageKeptThroughTheSameChannelsAnsweredAgainIsStillFound() throws Exception {
        InfosFragment first = open();
        // Replacing the channels with the same list must keep both the fragment and its list.
        view.mNewsPagerAdapter.replace(view.tabChannelList);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, view.mNewsPagerAdapter.getCurFragment(0));
        assertSame(first.getChildRecyclerView(), view.mNewsPagerAdapter.getChildRecyclerView(0));
    }

    @Test
    @Config(application = MainApp.class) // the video tab's presenter takes the app component MainApp makes
    public void aVideoTappedOnTheHomePlaysInTheVideoTab() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0)); // the host's player plays it
        BaseNewsInfoVideoHolder.sCurVideoPlayHolder = null; // as at the app's start, no row of an earlier test's list plays
        open();
        // The video id is "forecast" followed by today's date in yyyyMMdd form.
        String today = "forecast" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        ARouter.getInstance().navigation(NewsServerDelegate.class).changeTabAndScrollToItem("home", 2, today); // as the home's video card does
        // The video tab is the last channel.
        int tab = view.tabChannelList.size() - 1;
        assertEquals("视频", view.mNewsPagerAdapter.getPageTitle(tab));
        // Each poll idles the app so the tab can load and its first row gets a video url.
        TestHost.await(() -> {
            Launcher.idle(100);
            return firstVideo(tab) != null && firstVideo(tab).qsVideoView.getUrl() != null;
        });
        MajorNewsInfoVideoPlayHolder first = firstVideo(tab);
        // The first row is the video that was asked for.
        assertEquals(today, first.mWeatherEntity.videoId);
        first.qsVideoView.performClick();
        // Task by task: other tests' threads may move the host's clock past the video's end at once.
        for (int i = 0; i < 1000 && !first.qsVideoView.isPlaying(); i++) {
            // Runs one task at a time, at most 1000, stopping as soon as the player reports
            // playing.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(first.qsVideoView.isPlaying());
    }

    /** The video tab's first row, once it shows. */
    private MajorNewsInfoVideoPlayHolder firstVideo(int tab) {
        Fragment videos = view.mNewsPagerAdapter.getCurFragment(tab);
        // Null until the video tab's fragment exists; the row itself is also null before it is
        // laid out.
        return videos == null ? null
                : (MajorNewsInfoVideoPlayHolder) ((InFosVideoFragment) videos).getChildRecyclerView().findViewHolderForAdapterPosition(0);
    }
}
