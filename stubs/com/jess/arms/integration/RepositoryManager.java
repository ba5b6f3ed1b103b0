// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): builds one Retrofit (OkHttp,
// Gson converter, RxJava2 call adapter) on the configured base URL, lets the ConfigModules' Retrofit
// hook adjust it, and caches one proxy per service.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RepositoryManager implements IRepositoryManager {
    private final Context context;
    private final GlobalConfigModule config;
    private final Gson gson;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Context context, GlobalConfigModule config, Gson gson) {
        this.context = context;
        this.config = config;
        this.gson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            if (retrofit == null) {
                // The client gets only these two timeouts. MVPArms also adds its request-logging
                // interceptor, the ConfigModules' interceptors and their OkHttp hook; none of
                // these exist in this GlobalConfigModule.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                Retrofit.Builder builder = new Retrofit.Builder()
                        .baseUrl(config.baseUrl())
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));
                if (config.retrofitConfiguration() != null) {
                    config.retrofitConfiguration().configRetrofit(context, builder);
                }
                retrofit = builder.build();
            }
            cached = retrofit.create(service);
            services.put(service, cached);
        }
        return service.cast(cached);
    }
}
