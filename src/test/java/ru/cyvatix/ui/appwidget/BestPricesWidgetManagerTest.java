/*
 * Checks the best-prices widget manager against a local server. The manager reads its origin from
 * the price map filters repository and requests latest prices from the min-prices service. It
 * keeps the answer with its update time, picks the routes the widget lists, and broadcasts a
 * widget update. All requests are sent through an OkHttp client whose interceptor points them at
 * the local server, and io work runs in place so each fetch has finished when it returns. The
 * second test shows that a failed request is not reported as an error while earlier data is still
 * kept.
 */
package ru.cyvatix.ui.appwidget;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.bestprices.BestPricesApi;
import ru.cyvatix.api.bestprices.object.BestPriceItem;
import ru.cyvatix.api.profile.ProfileServiceFactory;
import ru.cyvatix.repositories.pricemap.PriceMapFiltersRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

/**
 * Best-prices widget: the widget's manager fetches latest_prices for its origin, keeps the
 * answer and picks what the widget lists: up to three routes under 4,500 km and three longer ones,
 * each taken by price per km, then ordered by price. The min-prices host is reached through an
 * interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BestPricesWidgetManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * This is kept as a field so a test can change the origin that the manager's next request
     * uses.
     */
    private PriceMapFiltersRepository priceMapFilters;
    private BestPricesManager manager;

    @Before
    public void setUp() throws Exception {
        // The fetch's io work runs on the calling thread, so the response is handled before fetch
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The server must be started before the interceptor reads its address.
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        // The filters repository and the profile storage share the one preferences file.
        SharedPreferences prefs = app.getSharedPreferences("flightsA", Context.MODE_PRIVATE);
        priceMapFilters = new PriceMapFiltersRepository(prefs,
                new ProfileRepository(ProfileServiceFactory.INSTANCE.create("cyvatix", client)), new ProfileStorage(prefs));
        manager = new BestPricesManager(app, priceMapFilters, BestPricesApi.INSTANCE.getService(client), null);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
    }

    @Test
    public void fetchedPricesAreKeptPickedAndTheWidgetsAsked() throws Exception {
        // Each enqueued response is served once, in order, to the next request.
        server.enqueue(json("/flightsA/best_prices.json"));

        fetch();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/v1/latest_prices", url.encodedPath());
        assertEquals("MOW", url.queryParameter("origin"));
        // direct defaults to false, and the manager asks for up to 100 prices.
        assertEquals("false", url.queryParameter("direct"));
        assertEquals("100", url.queryParameter("limit"));
        // A successful fetch records its time, so no new update is needed right away.
        assertFalse(manager.needToUpdate());
        assertTrue(manager.getLastUpdateTime() > 0);
        // KGD costs as much per km as AER but comes later; DXB (3,600 km) loses to three cheaper
        // short routes; a route without a distance is never picked
        assertEquals("[LED, MRV, AER, GOI, BKK, NYC]", destinations(manager.getBestPrices()).toString());
        // The first broadcast is the update addressed to the widget provider.
        Intent update = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(BestPricesWidgetProvider.class.getName(), update.getComponent().getClassName());
    }

    @Test
    public void aFailureCountsOnlyWhenNothingIsKept() throws Exception {
        server.enqueue(json("/flightsA/best_prices.json"));
        // The second fetch gets this 500 response.
        server.enqueue(new MockResponse().setResponseCode(500));
        fetch();
        // takeRequest removes the first request, so the next takeRequest returns the second one.
        server.takeRequest();

        // The new origin and the direct flag both show up in the query of the following request.
        priceMapFilters.saveOrigin("LED");
        manager.setDirect(true);
        fetch();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("LED", url.queryParameter("origin"));
        assertEquals("true", url.queryParameter("direct"));
        assertFalse(manager.isUpdating());
        // The request failed, but the six routes from the first answer are still kept, so no error
        // is reported.
        assertFalse(manager.lastRequestWithError());
        assertEquals(6, manager.getBestPrices().size());
        manager.removeBestPricesData();
        // Once nothing is kept, the earlier failure counts as an error.
        assertTrue(manager.lastRequestWithError());
    }

    /** As the widget's fetch service does (its io scheduler runs in place here). */
    private void fetch() {
        manager.fetchBestPrices(app);
    }

    private static List<String> destinations(List<BestPriceItem> items) {
        List<String> result = new ArrayList<>();
        for (BestPriceItem item : items) {
            result.add(item.getDestination());
        }
        return result;
    }

    private static MockResponse json(String resource) {
        InputStream in = BestPricesWidgetManagerTest.class.getResourceAsStream(resource);
        // The delimiter \A matches only at the start of input, so next() returns the whole
        // resource as one string.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        // The JSON content type is set so the service's converter reads the body as JSON.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
