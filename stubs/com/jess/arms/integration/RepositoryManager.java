// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): builds one Retrofit (OkHttp,
// Gson converter, RxJava2 call adapter) on the configured base URL and caches one proxy per service.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RepositoryManager implements IRepositoryManager {
    private final String baseUrl;
    private final Gson gson;
    private Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(String baseUrl, Gson gson) {
        this.baseUrl = baseUrl;
        this.gson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = services.get(service);
        if (cached == null) {
            if (retrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
            }
            cached = retrofit.create(service);
            services.put(service, cached);
        }
        return service.cast(cached);
    }
}
