/*
 * Robolectric tests of sharing a picture. ShareService saves a 20 by 10 bitmap to a local file and
 * opens the preview page on that path. The intent that ShareService started from a plain activity
 * is taken from that activity's shadow, and SharePreviewActivity is built from it. The first test
 * follows the QQ icon to the share intent and checks that the share reaches the QQ app. The second
 * recreates the page and checks that the picture is still shown.
 */
package com.comm.share;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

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

import java.io.File;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a picture through the preview page (nothing of it goes through MainApp). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareServerDelegateImpTest {

    @Test
    public void aPicturePreviewedAndSharedToQqGoesToTheQqApp() throws Exception {
        Application app = TestHost.start();
        // QQ is registered as an activity with an ACTION_SEND filter for any image type in the
        // default category, as an installed QQ would be, so the package manager can resolve an
        // image send to it.
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, send);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The returned path names the saved file; the first test compares its length with the
        // bytes shared, and the second reads the bitmap's width of 20 back.
        String path = ShareService.INSTANCE.getLocalShareImage(screen, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        ShareService.INSTANCE.shareToPreviewPage(screen, path, new SharePreviewParamModel(
                R.mipmap.comm_share_icon_wechat, R.mipmap.comm_share_icon_circle, R.mipmap.comm_share_icon_qq));
        // getNextStartedActivity also takes the intent off the shadow's queue, so each started
        // intent is read once.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(SharePreviewActivity.class.getName(), preview.getComponent().getClassName());

        SharePreviewActivity page = Robolectric.buildActivity(SharePreviewActivity.class, preview).setup().get();
        page.findViewById(R.id.icon_qq).performClick();
        // The share intent is started by the preview page itself, so it is read from the page's
        // shadow, not from the first activity's.
        Intent shared = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", shared.getPackage());
        // The app's private picture goes as a content URI of its FileProvider, readable by QQ.
        Uri picture = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.galnenix.weather.fileprovider", picture.getScheme() + "://" + picture.getAuthority());
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI through the app's own content resolver and matching its byte count to
        // the saved file checks that the URI really resolves to that picture, not only that it has
        // the right authority.
        try (InputStream in = app.getContentResolver().openInputStream(picture)) {
            assertEquals(new File(path).length(), in.readAllBytes().length);
        }
    }

    @Test
    public void aTurnedPreviewStillShowsThePicture() {
        TestHost.start();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        String path = ShareService.INSTANCE.getLocalShareImage(screen, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
        ShareService.INSTANCE.shareToPreviewPage(screen, path, new SharePreviewParamModel(
                R.mipmap.comm_share_icon_wechat, R.mipmap.comm_share_icon_circle, R.mipmap.comm_share_icon_qq));
        Intent preview = shadowOf(screen).getNextStartedActivity();

        // recreate() destroys and rebuilds the page as a turn of the device would, so the image
        // must be restored after recreation. A width of 20 shows it is the saved bitmap.
        SharePreviewActivity page = Robolectric.buildActivity(SharePreviewActivity.class, preview).setup().recreate().get();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) page.findViewById(R.id.image_preview)).getDrawable();
        assertEquals(20, shown.getBitmap().getWidth());
    }
}
