/*
 * Drives the app's JPush receiver with the broadcasts the SDK would send and checks the outcome on
 * Robolectric's shadows: the notifications posted, the activity started from a tap, and the
 * operation broadcasts counted by results. deliver puts the title and text into both the message
 * and the notification extras, so either receiving path finds them. TestHost.await waits for
 * background work before the assertions read any state.
 */
package com.comm.push;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galnenix.weather.Launcher;
import com.galnenix.weather.TestHost;
import com.pelvivel.galnenix.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.main.weather.main.activity.MainActivity;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import unnamed.PushHelper;
import unnamed.SharedPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes as JPush delivers them: its broadcasts to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    private Application app;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    @Before
    public void start() {
        app = TestHost.start();
        TestHost.agreed(app);
    }

    /** What the SDK sends when a push arrives or its notification is tapped. */
    private void deliver(String action, String title, String text, String extras) {
        // setPackage and the package category keep the broadcast to this app's own receiver.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_TITLE, title).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, text).putExtra(JPushInterface.EXTRA_ALERT, text)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aMessageWithATitleShowsTheNotificationWhoseTapOpensItsPage() throws Exception {
        // The empty-title message must produce no notification, so of the two deliveries only the
        // second may appear.
        deliver(JPushInterface.ACTION_MESSAGE_RECEIVED, "", "无标题", "{\"title\":\"\",\"open_url\":\"https://example.org/none\"}");
        deliver(JPushInterface.ACTION_MESSAGE_RECEIVED, "暴雨蓝色预警", "杭州市发布暴雨蓝色预警",
                "{\"title\":\"暴雨蓝色预警\",\"open_url\":\"https://example.org/warn\"}");
        TestHost.await(() -> !notifications().isEmpty());
        Thread.sleep(500); // the other message's picture load, had it been made
        // A final await drains work started during the sleep before the notifications are counted.
        TestHost.await(() -> true);

        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        assertEquals("暴雨蓝色预警", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("杭州市发布暴雨蓝色预警", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the contentIntent stands for the user's tap; the started activity must be the
        // web page screen carrying the open_url from the extras.
        shown.contentIntent.send();
        TestHost.await(() -> true);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.pelvivel.webpage.web.activity.WebpageActivity", page.getComponent().getClassName());
        assertEquals("https://example.org/warn", page.getStringExtra("url"));
    }

    @Test
    public void aTapOnTheSdksNotificationOpensTheMainScreenOnItsCity() throws Exception {
        // The followed cities are cleared first so the home screen ends up with exactly the two
        // inserted here.
        AttentionCityDao dao = AttentionCityDao.getInstance();
        for (AttentionCityEntity city : dao.queryAllAttentionCitys()) {
            dao.deleteCity(city);
        }
        String[][] cities = {{"310000", "上海市"}, {"330100", "杭州市"}};
        for (int i = 0; i < cities.length; i++) {
            AttentionCityEntity city = new AttentionCityEntity();
            city.setAreaCode(cities[i][0]);
            city.setCityName(cities[i][1]);
            city.setAttentionTime("2024-01-0" + (i + 1) + "08:00:00");
            // 上海市 at index 0 is the default city, so 杭州市 becomes the second page.
            city.setIsDefault(i == 0 ? 1 : 0);
            dao.insertCity(city);
        }
        // msg_content is JSON nested inside a string and carries the area code of 杭州市.
        deliver(JPushInterface.ACTION_NOTIFICATION_OPENED, "杭州天气", "明天小雨", "{\"type\":\"1\",\"msg_content\":\"{\\\"areaCode\\\":\\\"330100\\\"}\"}");
        TestHost.await(() -> true);

        // The activity opened by the tap is run through Launcher, and the next activity it reaches
        // is taken as MainActivity.
        Launcher.startedBefore();
        Launcher.start(shadowOf(app).getNextStartedActivity()); // the splash
        Launcher.idle(6000);
        Activity main = Launcher.next();
        HomeMainFragment home = (HomeMainFragment) ((MainActivity) main).mBaseFragmentPagerAdapter.getPrimaryItem(0);
        // Both followed cities must be pages before the current item is checked.
        TestHost.await(() -> home.mFragmentList.size() == 2);
        Thread.sleep(500); // the home's own loads of the followed cities
        TestHost.await(() -> true);
        assertEquals(1, home.viewPager.getCurrentItem()); // 杭州市
    }

    @Test
    public void theOldAliasIsDeletedOnce() throws Exception {
        // The first init must store hasDeleteAlias before the second init runs with the flag
        // already set.
        PushHelper.init(app);
        TestHost.await(() -> SharedPrefs.getInstance().getBoolean("hasDeleteAlias", false));
        PushHelper.init(app);
        // Two tag operations, one per init, against a single alias operation show that the alias
        // deletion runs once.
        TestHost.await(() -> results(JPushInterface.OPERATION_TAGS) == 2);

        assertEquals(1, results(JPushInterface.OPERATION_ALIAS));
    }

    /**
     * Counts the app's broadcasts whose EXTRA_OPERATION equals the given operation.
     */
    private long results(String operation) {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> operation.equals(intent.getStringExtra(JPushInterface.EXTRA_OPERATION))).count();
    }
}
