package testsupport;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Sends each call of the app's clients, whatever https host it names, to a local MockWebServer
 * (plain http, same path and query).
 */
public class LocalServerInterceptor implements Interceptor {

    private final HttpUrl local;

    public LocalServerInterceptor(MockWebServer server) {
        local = server.url("/");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only scheme, host and port change, so path and query reach the server as the app built
        // them.
        return chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(local.host()).port(local.port()).build())
                .build());
    }
}
