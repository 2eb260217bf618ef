/*
 * Exercises the gate-scripts repository against a local server through the app's Retrofit builder.
 * Every scheduler is replaced by the trampoline, so each startUpdateGateScripts call has finished
 * and stored its answer before the next assertion runs. Tracking and filling scripts live in two
 * separate preference files and are read back per gate id as sets.
 */
package ru.cyvatix.repositories.scripts;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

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

import ru.cyvatix.api.BaseRetrofitBuilder;
import ru.cyvatix.api.scripts.GateScriptsService;

/**
 * Purchase in the app's browser: the agencies' page scripts the purchase browser injects
 * (tracking on load, passenger form filling), fetched at start as the network and app modules join
 * them and kept per gate. The scripts host is reached through an interceptor that sends each call
 * to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GateScriptsRepositoryTest {

    private final MockWebServer server = new MockWebServer();
    private GateScriptsRepository repository;

    @Before
    public void setUp() throws Exception {
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        GateScriptsService service = BaseRetrofitBuilder.create(client)
                .baseUrl("https://mobile-info.flights.example/v1/").build().create(GateScriptsService.class);
        Application app = RuntimeEnvironment.getApplication();
        repository = new GateScriptsRepository(service,
                app.getSharedPreferences("gate_tracking_scripts", Context.MODE_PRIVATE),
                app.getSharedPreferences("gate_filling_scripts", Context.MODE_PRIVATE),
                new Immediate());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void eachRefreshReplacesTheScriptsAndAFailureKeepsThem() throws Exception {
        // Three answers in order: two full lists, then a 503 for the last refresh.
        server.enqueue(json("[{\"gate_id\":\"101\",\"tracking_scripts\":[\"track101()\"],\"filling_scripts\":[\"fill101a()\",\"fill101b()\"]},"
                + "{\"gate_id\":\"102\",\"tracking_scripts\":[\"track102()\"],\"filling_scripts\":[]}]"));
        server.enqueue(json("[{\"gate_id\":\"101\",\"tracking_scripts\":[\"track101v2()\"],\"filling_scripts\":[\"fill101a()\"]}]"));
        server.enqueue(new MockResponse().setResponseCode(503));

        repository.startUpdateGateScripts();
        assertEquals("/v1/android/gates_client_scripts.json", server.takeRequest().getPath());
        assertEquals(Set.of("track101()"), repository.getTrackingScripts("101"));
        assertEquals(Set.of("fill101a()", "fill101b()"), repository.getFillingScripts("101"));
        // Gate 102 had an empty filling list, so only its tracking script is checked here.
        assertEquals(Set.of("track102()"), repository.getTrackingScripts("102"));

        // a gate the next answer leaves out loses its scripts
        repository.startUpdateGateScripts();
        assertEquals(Set.of("track101v2()"), repository.getTrackingScripts("101"));
        assertEquals(Set.of(), repository.getTrackingScripts("102"));

        repository.startUpdateGateScripts();
        // The third refresh did reach the server and got the 503, yet gate 101 keeps the scripts
        // from the second answer.
        assertEquals(3, server.getRequestCount());
        assertEquals(Set.of("fill101a()"), repository.getFillingScripts("101"));
        // A gate never seen yields an empty set, not null.
        assertEquals(Set.of(), repository.getFillingScripts("999"));
    }

    private static MockResponse json(String body) {
        // The content type lets the JSON converter parse the body.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * The trampoline runs queued work on the calling thread, so whichever of the three schedulers
     * the repository uses, its work finishes before the call returns.
     */
    private static class Immediate implements RxSchedulers {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
    }
}
