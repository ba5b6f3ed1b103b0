package com.pelvivel.main.weather.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.util.List;

import unnamed.EmptyAppLifecycles;
import unnamed.ServerUrls;

/**
 * Config module for the arms framework: the application lifecycle hook and the network options;
 * the other hooks leave their lists untouched.
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Registers EmptyAppLifecycles so it receives the Application's lifecycle calls.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 为 Application 添加需要管理生命周期的子组件
        lifecycles.add(new EmptyAppLifecycles());
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The screens' Retrofit services go out through the app's network library, which sends each
        // request to the host its "Domain-Name" header names (AppInitializer.initXNHttp).
        builder.baseurl(ServerUrls.getWeatApiBaseUrl())
                .retrofitConfiguration((appContext, retrofitBuilder) -> retrofitBuilder
                        .callFactory(request -> XNOkHttpWrapper.getInstance().getRetrofit().callFactory().newCall(request)));
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // 这里可以向 Activity 的生命周期回调中注入额外的逻辑
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // 这里可以向 Fragment 的生命周期回调中注入额外的逻辑
    }


}
