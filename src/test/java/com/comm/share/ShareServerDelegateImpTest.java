package com.comm.share;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;

import com.comm.common_sdk.utils.ShareService;
import com.comm.share.activity.SharePreviewActivity;
import com.galnenix.weather.R;
import com.galnenix.weather.TestHost;
import com.quatatec.shareservice.data.SharePreviewParamModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a picture through the preview page (nothing of it goes through MainApp). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareServerDelegateImpTest {

    @Test
    public void aPicturePreviewedAndSharedToQqGoesToTheQqApp() throws Exception {
        Application app = TestHost.start();
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, send);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String path = ShareService.INSTANCE.getLocalShareImage(screen, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        ShareService.INSTANCE.shareToPreviewPage(screen, path, new SharePreviewParamModel(
                R.mipmap.comm_share_icon_wechat, R.mipmap.comm_share_icon_circle, R.mipmap.comm_share_icon_qq));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SharePreviewActivity.class.getName(), preview.getComponent().getClassName());

        SharePreviewActivity page = Robolectric.buildActivity(SharePreviewActivity.class, preview).setup().get();
        page.findViewById(R.id.icon_qq).performClick();
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", shared.getPackage());
        assertEquals(Uri.fromFile(new java.io.File(path)), shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
