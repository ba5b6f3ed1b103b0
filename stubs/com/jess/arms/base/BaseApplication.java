// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): an Application that hands its life
// cycle to AppDelegate, which applies the manifest's ConfigModules and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

public class BaseApplication extends Application {
    private static Application sApplication;
    private AppDelegate mAppDelegate;

    /** The running application, once attached. */
    public static Context getContext() {
        return sApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppDelegate.onTerminate(this);
    }

    /** Available once onCreate has run. */
    @NonNull
    public AppComponent getAppComponent() {
        AppComponent component = mAppDelegate == null ? null : mAppDelegate.getAppComponent();
        if (component == null) {
            throw new IllegalStateException("AppComponent is built in Application.onCreate");
        }
        return component;
    }
}
