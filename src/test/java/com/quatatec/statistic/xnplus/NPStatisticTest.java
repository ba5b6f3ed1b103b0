/*
 * Checks the add-city page's page-view event as it is logged under the XNPlus tag: the page id set
 * before the page opens must appear as the source of every view. The page is paused, resumed and
 * paused again, and exactly two views are expected, each also carrying a stay time, so coming back
 * to the page keeps its source.
 */
package com.quatatec.statistic.xnplus;

import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.galnenix.weather.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Page statistics, as the add-city page reports them. */
@RunWith(RobolectricTestRunner.class)
public class NPStatisticTest {

    @Test
    public void aPageViewNamesThePageTheUserCameFromEvenAfterComingBackToIt() {
        TestHost.start();
        PageIdInstance.getInstance().setPageId("set_page");
        ActivityController<AddCityActivity> page = Robolectric.buildActivity(AddCityActivity.class).setup();
        // Two pauses, so two view events are expected below.
        page.pause().resume().pause();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("XNPlus");
        int views = 0;
        for (ShadowLog.LogItem log : logs) {
            if (log.msg.contains(" addctiy_page_view_page ")) {
                views++;
                assertTrue(log.msg, log.msg.contains("{page_id=addctiy_page, source_page_id=set_page, stay_time="));
            }
        }
        assertEquals(2, views);
    }
}
