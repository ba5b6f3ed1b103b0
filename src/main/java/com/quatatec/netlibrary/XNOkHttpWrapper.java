/*
 * Holds the one Retrofit and OkHttpClient built from XNHttpManager's settings, made lazily by
 * getRetrofit or again on each build(). Each request passes the manager's interceptors and then
 * redirect, which picks a target base url: the url mapped to the request's Domain-Name header if
 * it parses, else the base set by updateBaseUrl. A request still aimed at the default host and
 * port is moved under that target by move, which keeps the path after the default base path and
 * the query.
 */
package com.quatatec.netlibrary;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 持有按 XNHttpManager 配置建好的 OkHttpClient 和 Retrofit。
 * 带 "Domain-Name" 请求头的请求改发到该名称登记的地址；updateBaseUrl 改变不带此头的请求的地址。
 */
public class XNOkHttpWrapper {
    private static final String TAG = "XNOkHttpWrapper";
    private static final String DOMAIN_HEADER = "Domain-Name";
    private static final XNOkHttpWrapper INSTANCE = new XNOkHttpWrapper();

    private Retrofit retrofit;
    private HttpUrl defaultBaseUrl;
    /**
     * Volatile because updateBaseUrl writes it without the lock while redirect reads it on request
     * threads.
     */
    private volatile HttpUrl currentBaseUrl;
    private Map<String, String> requestDomains;
    private boolean debug;

    public static XNOkHttpWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * Builds from the manager's current settings on first use; later calls return the same
     * instance until build() replaces it.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            rebuild(XNHttpManager.getInstance());
        }
        return retrofit;
    }

    /**
     * A null or unparsable url is ignored and the previous base kept. The change applies to the
     * next request without a rebuild, but only where the Domain-Name header is absent or unmapped.
     */
    public void updateBaseUrl(String baseUrl) {
        HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        if (url != null) {
            currentBaseUrl = url;
        }
    }

    /**
     * HttpUrl.get throws IllegalArgumentException on a malformed default url before any field
     * changes; otherwise the base set by updateBaseUrl is reset to the default.
     */
    synchronized void rebuild(XNHttpManager manager) {
        defaultBaseUrl = HttpUrl.get(manager.getDefaultBaseUrl());
        currentBaseUrl = defaultBaseUrl;
        requestDomains = manager.getRequestDomains();
        debug = manager.isDebug();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
        List<Interceptor> interceptors = manager.getInterceptors();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        // Added after the manager's interceptors, so those see the request as written, still
        // carrying the Domain-Name header and the default url.
        builder.addInterceptor(this::redirect);
        retrofit = new Retrofit.Builder()
                .baseUrl(defaultBaseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String domainName = request.header(DOMAIN_HEADER);
        // A header whose name is unmapped or maps to an unparsable url falls back to this base,
        // but the header is still stripped.
        HttpUrl target = currentBaseUrl;
        if (domainName != null) {
            String domainUrl = requestDomains.get(domainName);
            if (domainUrl != null && HttpUrl.parse(domainUrl) != null) {
                target = HttpUrl.parse(domainUrl);
            }
            request = request.newBuilder().removeHeader(DOMAIN_HEADER).build();
        }
        if (target != null && !target.equals(defaultBaseUrl)) {
            request = request.newBuilder().url(move(request.url(), target)).build();
        }
        if (debug) {
            Log.d(TAG, request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }

    /**
     * 把基于默认地址的 url 换到 target 下，保留相对路径和查询参数
     */
    private HttpUrl move(HttpUrl url, HttpUrl target) {
        // A url on another host or port than the default is left as it is; the scheme is not
        // compared.
        if (!url.host().equals(defaultBaseUrl.host()) || url.port() != defaultBaseUrl.port()) {
            return url;
        }
        List<String> basePath = defaultBaseUrl.encodedPathSegments();
        List<String> path = url.encodedPathSegments();
        int skip = 0;
        while (skip < basePath.size() && skip < path.size() && !basePath.get(skip).isEmpty()
                && basePath.get(skip).equals(path.get(skip))) {
            skip++;
        }
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath("/");
        for (String segment : target.encodedPathSegments()) {
            if (!segment.isEmpty()) {
                builder.addEncodedPathSegment(segment);
            }
        }
        for (int i = skip; i < path.size(); i++) {
            builder.addEncodedPathSegment(path.get(i));
        }
        return builder.build();
    }
}
