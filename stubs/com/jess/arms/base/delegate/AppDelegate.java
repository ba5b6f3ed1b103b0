// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): reads the ConfigModule classes named
// in the manifest (<meta-data android:name="<class>" android:value="ConfigModule"/>), applies their
// options and life cycle hooks, builds the AppComponent, tracks activities for AppManager and feeds the
// Rx life cycle subjects of ActivityLifecycleable/FragmentLifecycleable screens.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppDelegate implements AppLifecycles {
    private static final String MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        mModules = parseModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    private static List<ConfigModule> parseModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if (MODULE_VALUE.equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new RuntimeException("Unable to read the ConfigModules of the manifest", e);
        }
        return modules;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new Component(application, builder.build());

        mActivityLifecycle = new ActivityLifecycle();
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @Nullable
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private static final class Component implements AppComponent {
        private final Application application;
        /**
         * This Gson is a plain new Gson(). MVPArms builds the app-wide Gson through Dagger and
         * applies the ConfigModules' Gson hook, which GlobalConfigModule does not carry here.
         */
        private final Gson gson = new Gson();
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        /**
         * This ImageLoader has no loading strategy. MVPArms injects the strategy that the
         * ConfigModules set in GlobalConfigModule.
         */
        private final ImageLoader imageLoader = new ImageLoader();

        Component(Application application, GlobalConfigModule config) {
            this.application = application;
            this.repositoryManager = new RepositoryManager(application, config, gson);
            this.rxErrorHandler = RxErrorHandler.builder().with(application).build();
            AppManager.getAppManager().init(application);
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }

    private static void emit(Activity activity, ActivityEvent event) {
        if (activity instanceof ActivityLifecycleable) {
            ((ActivityLifecycleable) activity).provideLifecycleSubject().onNext(event);
        }
    }

    private static void emit(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }

    private final class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            emit(activity, ActivityEvent.CREATE);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                fm.registerFragmentLifecycleCallbacks(new FragmentLifecycle(), true);
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            emit(activity, ActivityEvent.START);
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Adding the activity again on resume moves it to the end of AppManager's list, so
            // getTopActivity gives the last resumed activity. MVPArms instead sets its current
            // activity on resume and leaves the list in creation order.
            AppManager.getAppManager().addActivity(activity);
            emit(activity, ActivityEvent.RESUME);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            emit(activity, ActivityEvent.PAUSE);
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            emit(activity, ActivityEvent.STOP);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
            emit(activity, ActivityEvent.DESTROY);
        }
    }

    private static final class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            emit(f, FragmentEvent.ATTACH);
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE);
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            emit(f, FragmentEvent.CREATE_VIEW);
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.START);
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.RESUME);
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.PAUSE);
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.STOP);
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY_VIEW);
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DESTROY);
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            emit(f, FragmentEvent.DETACH);
        }
    }
}
