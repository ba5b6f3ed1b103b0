/*
 * Opens the feedback screen through its ARouter path from a bare activity, fills its fields and
 * submits. The intent the screen started for FeedBackSubmitService is then found among the started
 * services. The test runs that service itself with Robolectric.buildService and waits for the
 * success toast. open keeps the application so sentFeedback can read its started services.
 */
package com.pelvivel.main.weather.modules.feedback.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnenix.weather.Launcher;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.pelvivel.main.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.main.weather.modules.feedback.service.FeedBackSubmitService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, opened from the settings tab, sent by its service to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private Application app;

    @BeforeClass
    public static void serverUp() throws Exception {
        TestHost.serverUp();
    }

    private FeedBackActivity open() throws Exception {
        app = TestHost.start();
        TestHost.network();
        ARouter.getInstance().build("/main/feedBack").navigation(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        FeedBackActivity feedback = (FeedBackActivity) Launcher.next();
        Launcher.idle(1000); // a tap, not a double tap
        return feedback;
    }

    private Intent sentFeedback() {
        // Started services are popped until one for the submit service. The result is null once
        // none are left, which the too-short test relies on.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(FeedBackSubmitService.class.getName())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void aFeedbackOfFiveToEightyCharactersIsSent() throws Exception {
        FeedBackActivity feedback = open();
        TestHost.await(() -> feedback.mLayoutQQGroup.getVisibility() == View.VISIBLE); // the help groups
        // Ninety characters are typed; the counter reading 80/80 shows the field keeps only 80.
        feedback.editReason.setText("一二三四五六七八九十".repeat(9));
        assertEquals("80/80", feedback.tvNums.getText().toString());
        // A contact number filled in alongside the reason.
        feedback.editInfo.setText("13800000000");
        feedback.btnSubmit.performClick();
        assertTrue(feedback.isFinishing());

        Intent sent = sentFeedback();
        // The default is true, so false shows the extra was set to false without a photo.
        assertFalse(sent.getBooleanExtra("hasImage", true));
        // The service is created and given a start command with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(FeedBackSubmitService.class, sent).create().startCommand(0, 1);
        TestHost.await(() -> app.getString(R.string.feedback_submit_success_hint).equals(TestHost.toast()));
    }

    @Test
    public void aPhotoChosenIsUploadedBeforeTheFeedbackIsSent() throws Exception {
        FeedBackActivity feedback = open();
        // A temporary file with a .png name stands as the chosen photo.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ImageInfoBean image = new ImageInfoBean();
        image.path = photo.getPath();
        EventBus.getDefault().post(new ImageInfoHolder(new ArrayList<>(List.of(image)))); // as the image chooser does
        assertEquals(2, feedback.photolist.size()); // the photo and the add tile

        feedback.editReason.setText("截图里的温度不对");
        feedback.btnSubmit.performClick();
        Intent sent = sentFeedback();
        // The default is false, so true shows the photo was flagged for upload.
        assertTrue(sent.getBooleanExtra("hasImage", false));
        Robolectric.buildService(FeedBackSubmitService.class, sent).create().startCommand(0, 1);
        TestHost.await(() -> app.getString(R.string.feedback_submit_success_hint).equals(TestHost.toast()));
    }

    @Test
    public void fewerThanFiveCharactersAreNotSentAndAContactIsCutToFifty() throws Exception {
        FeedBackActivity feedback = open();
        feedback.editInfo.getText().append("1".repeat(55)); // typed or pasted
        // Typing or pasting 55 digits leaves 50 in the contact field.
        assertEquals(50, feedback.editInfo.length());

        // Three characters, under the five-character minimum.
        feedback.editReason.setText("太卡了");
        feedback.btnSubmit.performClick();
        assertFalse(feedback.isFinishing());
        // No submit service was started, and the screen stays open.
        assertNull(sentFeedback());
        assertEquals("反馈内容不能少于5个字", TestHost.toast());
    }
}
