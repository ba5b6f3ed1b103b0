/*
 * Robolectric tests of two parts of the weather background. WeatherCallbackServiceHelper must
 * still return a real picture when the unpacked package's weather folder holds no image.
 * GyroscopeManager must keep its sensor listener while any registered screen remains. The first
 * test points the stored package path at an empty folder; the second registers two screens and
 * removes one.
 */
package com.quatatec.anim;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.galnenix.weather.TestHost;
import com.quatatec.anim.controller.GyroscopeManager;
import com.quatatec.anim.helper.WeatherCallbackServiceHelper;
import com.quatatec.oss.XNMmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts of the weather background: its pictures and the gyroscope that its layers follow. */
@RunWith(RobolectricTestRunner.class)
public class WeatherBackgroundTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes files as a device does
    public void aBackgroundFileThatIsNoPictureGivesTheUnknownWeatherPicture() {
        Application app = TestHost.start();
        File pack = new File(app.getFilesDir(), "background");
        new File(pack, "clear_day").mkdirs(); // the unpacked animation package: a folder per weather class
        // Points the helper at the package whose clear_day entry holds no picture.
        XNMmkvUtils.getInstance().putString("lottie_bg_file_local_path_name", pack.getPath() + "/");

        // For CLEAR_DAY the helper finds nothing to decode yet must return a drawable with a
        // positive width, the unknown-weather picture.
        Drawable background = WeatherCallbackServiceHelper.INSTANCE.getBackAndroiForeBg(app, "CLEAR_DAY", false);
        assertTrue(background.getIntrinsicWidth() > 0);
    }

    @Test
    public void aScreenLeavingKeepsTheGyroscopeForTheScreenStillShown() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        // A gyroscope is added to the shadow sensor manager so registration has one to find.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        GyroscopeManager gyroscope = GyroscopeManager.Companion.getInstance();

        // registerActivity returns true for each screen added.
        assertTrue(gyroscope.registerActivity(home));
        assertTrue(gyroscope.registerActivity(other));
        // Removing one of two screens must leave the listener registered for the other.
        gyroscope.unregisterActivity(other);
        assertTrue(shadowOf(sensors).hasListener(gyroscope));
    }
}
