/*
 * Runs the airlines directory against the test application's dependency graph, pointed at a local
 * server through a static field on FlightsJobsTestApp. The repository refreshes from airlines.json
 * off the test thread. The test polls until the saved update time or a logged failure shows up,
 * idling the Robolectric main looper between short sleeps so work posted to the main thread runs.
 * The presenter is then built from the same component and attached to a proxy view that records
 * each list it is shown as "name IATA" strings.
 */
package ru.cyvatix.screen.airlines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.otto_events.information.SearchBarTextChangedEvent;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.screen.airlines.dependency.DaggerAirlinesComponent;
import ru.cyvatix.screen.airlines.model.AirlineViewModel;
import ru.cyvatix.screen.airlines.presenter.AirlinesPresenter;
import ru.cyvatix.screen.airlines.view.AirlinesMvpView;

import timber.log.Timber;

/**
 * Airlines directory: the directory is seeded from the bundled asset, then
 * refreshed from the mobile-info host (airlines.json) and shown by the screen's presenter, sorted
 * by name and filtered by the search bar (name or IATA code); airlines without a name are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AirlinesDirectoryJobTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> views = new ArrayList<>();
    private final List<List<String>> shown = new ArrayList<>();
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before the component is created, and cleared in tearDown because the field is static
        // and would otherwise outlive this test's server.
        FlightsJobsTestApp.server = server;
        component = FlightsJobsTestApp.component(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void refreshedDirectoryIsListedByNameAndFilteredByTheSearchBar() throws Exception {
        server.enqueue(json("/flightsB/airlines.json"));
        AirlinesInfoRepository repository = component.airlinesInfoRepository();
        // The refresh is due before any download has succeeded.
        assertTrue(repository.needToUpdateDb());

        repository.startUpdateAirlinesTask();
        // Waits up to ten seconds; on a timeout takeRequest returns null and the next line fails.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/v1/airlines.json", request.getRequestUrl().encodedPath());
        // the update time is saved on the main thread once the new rows are written
        for (int i = 0; i < 100 && repository.needToUpdateDb(); i++) {
            // Up to 100 rounds of 50 ms, about five seconds, before the assertion below gives up.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(repository.needToUpdateDb());

        // A plain View is enough for the view module; the presenter reaches the recording proxy
        // only through attachView.
        AirlinesPresenter presenter = DaggerAirlinesComponent.builder()
                .appComponent(component)
                .viewModule(new ViewModule(new View(RuntimeEnvironment.getApplication())))
                .build()
                .airlinesPresenter();
        presenter.attachView(keep(view()));
        // The first list is the full sorted directory: lowercase "aeroflot" comes before "Zeta
        // Air", which plain character order would reverse, so names are compared without case.
        awaitShown(1);
        // Posting on the component's event bus is how the search text reaches the presenter; "zf"
        // matches Zeta Air through its IATA code ZF, whatever the case.
        component.eventBus().post(new SearchBarTextChangedEvent("zf"));
        awaitShown(2);
        presenter.detachView(false);

        // the server's list replaced the bundled one; the airline without a name is left out
        assertEquals("[aeroflot SU, Zeta Air ZF]", shown.get(0).toString());
        assertEquals("[Zeta Air ZF]", shown.get(1).toString());
    }

    @Test
    public void failedRefreshKeepsTheBundledDirectoryAndStaysDue() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        AirlinesInfoRepository repository = component.airlinesInfoRepository();

        // A thread-safe list, since the tree may be called from whichever thread logs while the
        // loop below reads it.
        List<Throwable> failures = new java.util.concurrent.CopyOnWriteArrayList<>();
        Timber.Tree failuresTree = new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable error) {
                if (error instanceof HttpException) failures.add(error);
            }
        };
        // Timber.plant is global; the finally block uproots the tree so a failing wait never
        // leaves it catching later tests' logs.
        Timber.plant(failuresTree);
        try {
            repository.startUpdateAirlinesTask();
            server.takeRequest(10, TimeUnit.SECONDS);
            // the failed refresh ends on the main thread, where the repository logs it
            for (int i = 0; i < 100 && failures.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Timber.uproot(failuresTree);
        }
        assertFalse(failures.isEmpty());

        // seeded from the bundled airlines_info.json before the refresh was asked for
        assertEquals("Aeroflot", repository.getAirlineInfoSync("SU").getName());
        // A failed refresh saves no update time, so the directory stays due.
        assertTrue(repository.needToUpdateDb());
    }

    private AirlinesMvpView view() {
        return (AirlinesMvpView) Proxy.newProxyInstance(AirlinesMvpView.class.getClassLoader(),
                new Class<?>[]{AirlinesMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showAirlines")) {
                        List<String> names = new ArrayList<>();
                        for (Object airline : (List<?>) args[0]) {
                            names.add(((AirlineViewModel) airline).getName() + " " + ((AirlineViewModel) airline).getIata());
                        }
                        shown.add(names);
                    }
                    return null;
                });
    }

    /**
     * Polls up to 100 × 20 ms, then requires exactly count lists, so an unexpected extra
     * showAirlines also fails.
     */
    private void awaitShown(int count) throws InterruptedException {
        for (int i = 0; i < 100 && shown.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, shown.size());
    }

    private static MockResponse json(String resource) {
        InputStream in = AirlinesDirectoryJobTest.class.getResourceAsStream(resource);
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // resource.
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Presenters hold their view weakly; the test keeps it alive. */
    private <V> V keep(V view) {
        views.add(view);
        return view;
    }
}
