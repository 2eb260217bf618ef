/*
 * OkHttp interceptor that copies a fixed map of headers onto each outgoing request before passing
 * it down the chain.
 */
package ru.cyvatix.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the given headers on every request (replacing values of the same name).
 */
public class HeadersInterceptor implements Interceptor {

    /**
     * The map is read on every request, since only its reference is stored.
     */
    private final Map<String, String> headers;

    public HeadersInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // A builder over the current request; the request itself stays unchanged.
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // A null value is skipped, so the request keeps any header of that name it already
            // had.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
