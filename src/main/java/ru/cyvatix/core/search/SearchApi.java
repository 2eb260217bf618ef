/*
 * Builds Retrofit SearchService instances for the search API. getService assembles an OkHttp
 * client with 45-second timeouts, fixed request headers, a Stetho debugging interceptor, a
 * RetryInterceptor and TLS setup. It then adds any caller interceptors and DNS, and picks a Gson
 * converter by request type: plain parsing for search-id responses and cache-backed deserializers
 * for search-data responses. getBadgesService instead wraps a client the caller supplies with the
 * standard Gson converter.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.cyvatix.core.HeadersInterceptor;
import ru.cyvatix.core.RetryInterceptor;
import ru.cyvatix.core.TLSSocketFactory;
import ru.cyvatix.core.http.HttpUtils;
import ru.cyvatix.core.search.cache.FlightCacheDeserializer;
import ru.cyvatix.core.search.cache.SearchDataParsingCache;
import ru.cyvatix.core.search.cache.StringCacheDeserializer;
import ru.cyvatix.core.search.cache.StringListCacheDeserializer;
import ru.cyvatix.core.search.cache.StringMatrixCacheDeserializer;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.search_data.SearchDataGsonConverterFactory;
import ru.cyvatix.core.search.search_id_data.SearchIdDataGsonConverterFactory;

public class SearchApi {

    public static final String CONTENT_ENCODING_KEY = "Content-Encoding";
    public static final String CONTENT_ENCODING_VALUE = "gson";
    /**
     * Passed to getService as its type. Only TYPE_SEARCH_ID is tested, so any other value,
     * TYPE_SEARCH_DATA included, gets the search-data converter.
     */
    public static final int TYPE_SEARCH_ID = 0x01;
    public static final int TYPE_SEARCH_DATA = 0x02;
    public static final long BADGE_REQUEST_TIMEOUT_SEC = 3;

    /**
     * Convenience overload that uses no custom DNS.
     */
    public static SearchService getService(Context context, ClientDeviceInfoHeaderBuilder infoHeaderBuilder,
                                           int type, @Nullable List<Interceptor> interceptors, @NonNull String baseUrl) {
        return getService(context, infoHeaderBuilder, null, type, interceptors, baseUrl);
    }

    public static SearchService getService(Context context, ClientDeviceInfoHeaderBuilder infoHeaderBuilder, Dns dns, int type,
                                           @Nullable List<Interceptor> interceptors, @NonNull String baseUrl) {
        // OkHttp runs application interceptors in the order they are added, so HeadersInterceptor
        // sees each request before RetryInterceptor. Stetho is added as a network interceptor, so
        // it sees the request as actually sent.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .readTimeout(45000, TimeUnit.MILLISECONDS)
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeadersInterceptor(createHeaders(context, infoHeaderBuilder)))
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new RetryInterceptor());

        // Must run before build() because it configures the builder itself.
        TLSSocketFactory.addTlsProtocolSupport(clientBuilder);

        // Caller interceptors come after the built-in ones, so they run inside them and see
        // requests that already carry the headers.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }

        // Without a Dns, OkHttp keeps its default system resolver.
        if (dns != null) {
            clientBuilder.dns(dns);
        }

        // A new client is built on each call, so each service gets its own connection pool and
        // dispatcher.
        OkHttpClient httpClient = clientBuilder.build();

        Retrofit restAdapter = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(getSearchBaseUrl(baseUrl))
                .addConverterFactory(getConverterFactory(type))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        return restAdapter.create(SearchService.class);
    }

    @NonNull
    public static String getSearchBaseUrl(@NonNull String baseUrl) {
        return baseUrl.contains("https://") ? baseUrl : "https://" + baseUrl;
    }

    public static Converter.Factory getConverterFactory(int type) {
        if (type == TYPE_SEARCH_ID) {
            return SearchIdDataGsonConverterFactory.create(new GsonBuilder().create());
        }
        // one parsing cache shared by all deserializers
        SearchDataParsingCache parsingCache = new SearchDataParsingCache();
        return SearchDataGsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapter(Flight.class, new FlightCacheDeserializer(parsingCache))
                .registerTypeAdapter(String.class, new StringCacheDeserializer(parsingCache))
                .registerTypeAdapter(new TypeToken<List<String>>() {
                }.getType(), new StringListCacheDeserializer(parsingCache))
                .registerTypeAdapter(new TypeToken<List<List<String>>>() {
                }.getType(), new StringMatrixCacheDeserializer(parsingCache))
                .create());
    }

    /**
     * Returns a new map on each call. The device-info builder receives "search", and the Accept
     * value is derived from the application context.
     */
    public static Map<String, String> createHeaders(Context context, ClientDeviceInfoHeaderBuilder infoHeaderBuilder) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Client-Device-Info", infoHeaderBuilder.build("search"));
        headers.put("Accept", HttpUtils.getInfoHeaderValue(context.getApplicationContext()));
        headers.put(CONTENT_ENCODING_KEY, CONTENT_ENCODING_VALUE);
        return headers;
    }

    @NonNull
    public static SearchService getBadgesService(@NonNull OkHttpClient okHttpClient, @NonNull String baseUrl) {
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return restAdapter.create(SearchService.class);
    }
}
