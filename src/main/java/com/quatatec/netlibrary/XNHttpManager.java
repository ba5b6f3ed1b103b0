/*
 * Process-wide settings builder: callers chain setters on the single instance, then call build(),
 * which hands this object to XNOkHttpWrapper to make a new client. A change made after build()
 * takes effect only at the next build(), or at the wrapper's first lazy build if build() was never
 * called. The package-private getters return copies of the interceptor list and the domain map, so
 * a client already built is not changed by later adds.
 */
package com.quatatec.netlibrary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * 网络库配置：默认地址、拦截器，以及按请求头 "Domain-Name" 切换的地址。build() 后由 XNOkHttpWrapper 使用。
 */
public class XNHttpManager {
    private static final XNHttpManager INSTANCE = new XNHttpManager();

    private String defaultBaseUrl = "http://localhost/";
    private boolean debug;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, String> requestDomains = new LinkedHashMap<>();

    public static XNHttpManager getInstance() {
        return INSTANCE;
    }

    public XNHttpManager clearInterceptors() {
        interceptors.clear();
        return this;
    }

    public XNHttpManager setDefaultBaseUrl(String baseUrl) {
        this.defaultBaseUrl = baseUrl;
        return this;
    }

    public XNHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XNHttpManager addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    /**
     * Putting a domainName again replaces its url but keeps that name's first insertion position.
     */
    public XNHttpManager addRequestDomain(String domainName, String url) {
        requestDomains.put(domainName, url);
        return this;
    }

    public void build() {
        XNOkHttpWrapper.getInstance().rebuild(this);
    }

    String getDefaultBaseUrl() {
        return defaultBaseUrl;
    }

    boolean isDebug() {
        return debug;
    }

    List<Interceptor> getInterceptors() {
        return new ArrayList<>(interceptors);
    }

    Map<String, String> getRequestDomains() {
        return new LinkedHashMap<>(requestDomains);
    }
}
