/*
 * Feeds hotel links to the deeplink resolver interactor and checks the state it publishes: either
 * the search form's launch data (destination, dates, guests, hotel selection, start flag) or the
 * error state. The interactor uses the real hotels API from the network module, whose HTTP client
 * routes each call to a local mock server serving canned autocomplete protobufs. Every scheduler
 * runs tasks inline, so the published state can be read right after onNewData returns. The default
 * time zone is switched to UTC for each test and put back afterwards.
 */
package com.calbelor.deeplink;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkModule;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.calbelor.deeplink.DeeplinkResolverInteractor.DeeplinkResolverViewModel;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.model.SearchParams;
import io.denison.typedvalue.TypedValue;
import com.ixdelia.core.shortener.StubUrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A hotels link (/hotels?destination=…) resolved to the search form's data through the hotels API's
 * autocomplete, the API built by the hotels network module; the API host is reached through an
 * interceptor that sends each call to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotelsDeeplinkTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Saved so tearDown can restore it, because TimeZone.setDefault changes the zone for the whole
     * JVM and would leak into other tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private DeeplinkResolverInteractor interactor;

    @Before
    public void setUp() throws Exception {
        // the app loads the zone rules from threetenabp's assets (AndroidThreeTen.init), which
        // the test resources lack; UTC needs no rules
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // runs at once on the calling thread; delayed tasks (the 45 s timeouts) wait elsewhere
        Scheduler direct = Schedulers.from(Runnable::run);
        RxSchedulers immediate = new RxSchedulers() {
            @Override public Scheduler ui() { return direct; }
            @Override public Scheduler io() { return direct; }
            @Override public Scheduler computation() { return direct; }
        };
        BuildInfo buildInfo = new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "", "marker", "", "", "",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        DeveloperPreferencesImpl preferences = new DeveloperPreferencesImpl(app);
        NetworkModule module = new NetworkModule(null);
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server));
        // The error handler does nothing here; failures show only as the error state.
        CalbelorApi api = module.provideCalbelorApi(buildInfo, client,
                module.provideCallAdapterFactory(immediate, error -> { }), preferences,
                new CalbelorApiInterceptor(new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())),
                module.provideForceABInterceptor(buildInfo, preferences), "token", "host");
        // Both search preference getters return null, so no saved search feeds into the result.
        interactor = new DeeplinkResolverInteractor(api, buildInfo, new StubUrlShortener(), immediate,
                new SearchPreferences() {
                    @Override public TypedValue<SearchParams> getSearchParams() { return null; }
                    @Override public TypedValue<SearchParams> getLastSearchSearchParams() { return null; }
                });
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        server.shutdown();
    }

    @Test
    public void destinationLinkOpensTheSearchFormOnTheCityWithThatIata() throws Exception {
        // One canned answer for the single autocomplete call this link triggers.
        server.enqueue(proto("/hotels/autocomplete_cities.pb"));

        // The children list "3,x,7" holds one unparsable age; the link also carries a two-hotel
        // selection and autosearch=true.
        DeeplinkResolverViewModel.LaunchSearchFormData data = (DeeplinkResolverViewModel.LaunchSearchFormData) resolve(
                "https://www.hotels.example/hotels?destination=LED&checkIn=2027-02-01&checkOut=2027-02-04&adults=1&children=3,x,7&autosearch=true&selection=5,6");

        RecordedRequest request = server.takeRequest();
        // The destination value is sent unchanged as the query, with the engine taken from the
        // build's META mode.
        assertEquals("/mobile/v1/autocomplete", request.getRequestUrl().encodedPath());
        assertEquals("LED", request.getRequestUrl().queryParameter("query"));
        assertEquals("meta", request.getRequestUrl().queryParameter("engine"));
        // the second city carries the iata, not the first one
        assertEquals(12196, data.getDestinationData().getCityId());
        assertEquals("2027-02-01 2027-02-04", data.getCalendarData().getCheckIn() + " " + data.getCalendarData().getCheckOut());
        assertEquals(1, data.getGuestsData().getAdults());
        // The unparsable age "x" is dropped, leaving the ages 3 and 7.
        assertEquals(Arrays.asList(3, 7), data.getGuestsData().getKids());
        assertEquals(Arrays.asList(5, 6), data.getHotelSelection());
        // autosearch=true becomes the flag that starts the search at once.
        assertTrue(data.getStartSearch());
    }

    @Test
    public void answerWithOnlyAHotelOpensThatHotelInItsCity() throws Exception {
        server.enqueue(proto("/hotels/autocomplete_hotel.pb"));

        // Only a check-in date, with no check-out and no guest parameters.
        DeeplinkResolverViewModel.LaunchSearchFormData data = (DeeplinkResolverViewModel.LaunchSearchFormData) resolve(
                "https://www.hotels.example/hotels?destination=Nevsky&checkIn=2027-02-01");

        DestinationData destination = data.getDestinationData();
        // The hotel answer supplies both the hotel id and the id of its city.
        assertEquals(333, destination.getHotelId());
        assertEquals(12196, destination.getCityId());
        // a lone check-in and no guests leave the form's own values
        assertNull(data.getCalendarData());
        assertNull(data.getGuestsData());
    }

    @Test
    public void unusableLinksAndAnswersEndInTheErrorState() throws Exception {
        // The first link gets a hotel answer without a city, the second an HTTP 500.
        server.enqueue(proto("/hotels/autocomplete_hotel_without_city.pb"));
        server.enqueue(new MockResponse().setResponseCode(500));

        // A hotel without a city can't fill the destination, so the link resolves to the error
        // state.
        assertEquals(DeeplinkResolverViewModel.Error.INSTANCE, resolve("https://www.hotels.example/hotels?destination=Nevsky"));
        assertEquals(DeeplinkResolverViewModel.Error.INSTANCE, resolve("https://www.hotels.example/hotels?destination=Paris"));
        // no destination of any kind: nothing is asked
        assertEquals(DeeplinkResolverViewModel.Error.INSTANCE, resolve("https://www.hotels.example/hotels?adults=2"));
        // a short link can't be expanded without the shortener service (SDK build)
        assertEquals(DeeplinkResolverViewModel.Error.INSTANCE, resolve("https://htl.io/abc"));
        // Exactly two requests: the link without a destination and the short link never reach the
        // server.
        assertEquals(2, server.getRequestCount());
    }

    /**
     * Reads the view model's current value synchronously; it holds the final state only because
     * all schedulers run tasks inline.
     */
    private DeeplinkResolverViewModel resolve(String link) {
        interactor.onNewData(Uri.parse(link));
        return interactor.getDeeplinkResolverViewModel().getValue();
    }

    private static MockResponse proto(String resource) throws Exception {
        try (InputStream in = HotelsDeeplinkTest.class.getResourceAsStream(resource)) {
            return new MockResponse().setHeader("Content-Type", "application/x-protobuf").setBody(new Buffer().readFrom(in));
        }
    }
}
