package ru.cyvatix.core;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Repeats a request that failed with an I/O error or a server error (5xx), up to
 * {@link #MAX_RETRIES} more times; the last outcome is returned or thrown.
 */
public class RetryInterceptor implements Interceptor {

    public static final int MAX_RETRIES = 2;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        IOException lastError = null;
        for (int attempt = 0; attempt <= MAX_RETRIES; attempt++) {
            try {
                Response response = chain.proceed(request);
                // With MAX_RETRIES 2 there are three attempts. The last 5xx is returned so callers
                // see its status, while earlier ones are closed to free the connection.
                if (response.code() < 500 || attempt == MAX_RETRIES) {
                    return response;
                }
                response.close();
            } catch (IOException e) {
                lastError = e;
                // A canceled call is not retried.
                if (chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
        // Reached only when the last attempt threw, so lastError is set.
        throw lastError;
    }
}
