/*
 * Implements AppLifecycles with empty attachBaseContext, onCreate and onTerminate bodies, so
 * registering it adds no behaviour to the application lifecycle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 空的
 */
public class EmptyAppLifecycles implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
