// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): the HTTP content-type check used
// by the app's interceptors.
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import okhttp3.MediaType;

public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }
}
