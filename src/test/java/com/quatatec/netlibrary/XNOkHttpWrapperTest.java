/*
 * Plain JUnit tests of how XNHttpManager and XNOkHttpWrapper rewrite a request's address. Every
 * request goes through a local HTTP proxy that records the full URI it was asked for and whether a
 * Domain-Name header arrived, so the rewritten host is seen without being resolved. A request
 * whose Domain-Name is registered goes to that domain's base address, and one without a known name
 * goes to the current base address, which updateBaseUrl can replace.
 */
package com.quatatec.netlibrary;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;

/** Where the network library sends a request: its Domain-Name header's host, or the base address. */
public class XNOkHttpWrapperTest {
    /**
     * One entry per request, as "<requested URI> <Domain-Name header present>".
     */
    private final List<String> received = new ArrayList<>();
    private HttpServer proxy;

    @Before
    public void setUp() throws IOException {
        // Every host is reached through this proxy, which notes the address each request asked for.
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            received.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().containsKey("Domain-Name"));
            // Status 200 with length -1 sends no body, so the call completes at once.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        proxy.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        // Empty, so no host bypasses the proxy.
        System.setProperty("http.nonProxyHosts", "");
        // Rebuilt for each test, with api.example as the base and information mapped to the info
        // address.
        XNHttpManager.getInstance().clearInterceptors()
                .setDefaultBaseUrl("http://api.example/")
                .addRequestDomain("information", "http://info.example/information-service/")
                .build();
    }

    @After
    public void tearDown() {
        proxy.stop(0);
    }

    private void get(String url, String domainName) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (domainName != null) {
            request.header("Domain-Name", domainName);
        }
        ((OkHttpClient) XNOkHttpWrapper.getInstance().getRetrofit().callFactory()).newCall(request.build()).execute().close();
    }

    @Test
    public void aDomainNameSendsTheRequestUnderThatHostsAddress() throws IOException {
        get("http://api.example/news/hot/list?page=2", "information");
        // Path and query are kept under the information base path, and false shows the header is
        // removed before sending.
        assertEquals("[http://info.example/information-service/news/hot/list?page=2 false]", received.toString());
    }

    @Test
    public void aNewBaseAddressMovesOnlyRequestsWithoutAKnownDomainName() throws IOException {
        // Replaces the default base for the rest of this test.
        XNOkHttpWrapper.getInstance().updateBaseUrl("http://new.example/v2/");
        get("http://api.example/weatapi/city/search?keyword=a", null);
        get("http://api.example/weatapi/city/search", "unknown");
        get("http://api.example/news/channel/list", "information");
        // The request with no header and the one with an unknown name both go to the new base; the
        // information one keeps its own domain.
        assertEquals("[http://new.example/v2/weatapi/city/search?keyword=a false,"
                + " http://new.example/v2/weatapi/city/search false,"
                + " http://info.example/information-service/news/channel/list false]", received.toString());
    }
}
