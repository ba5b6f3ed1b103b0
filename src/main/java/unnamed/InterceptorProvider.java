package unnamed;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The interceptor of the app's HTTP client: it adds the signed API headers (ApiHeaders) that a
 * request does not carry yet, for the domain named in its Domain-Name header, and lets
 * ResponseRetryInterceptor sign again and retry when the server rejects the request's time.
 */
public class InterceptorProvider {

    public static Interceptor getInterceptor() {
        return chain -> {
            Request request = chain.request();
            String domain = request.header("Domain-Name");
            Headers headers = ApiHeaders.getInstance().buildHeaders(domain == null ? "" : domain,
                    request.url().encodedPath());
            Request.Builder builder = request.newBuilder();
            for (String name : headers.names()) {
                if (request.header(name) == null) {
                    builder.header(name, headers.get(name));
                }
            }
            return ResponseRetryInterceptor.getInstance().interceptWithRetry(builder.build(), chain);
        };
    }
}
