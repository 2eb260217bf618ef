/*
 * Checks that a passenger saved while the profile service refuses connections is still stored and
 * reported as saved, and that one upload job is queued. The test then points the app at a live
 * mock server, runs the queued worker's code directly and checks the upload body. The static
 * FlightsJobsTestApp.server decides which server the app talks to, so it is switched between the
 * two phases and cleared after the test.
 */
package ru.cyvatix.screen.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentCreationComponent;
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter;
import ru.cyvatix.screen.documents.view.DocumentCreationView;

/**
 * Background document upload: a passenger saved while the profile service can't be
 * reached is kept, the screen closes as saved, and SynchronizeDocumentWorker is queued; run once
 * the service is reachable, the worker uploads the passengers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class DocumentUploadWorkerJobTest {

    private final MockWebServer server = new MockWebServer();
    private final List<Object> views = new ArrayList<>();
    /**
     * Started and then shut down in setUp, so its address has nothing listening and every request
     * to it fails to connect.
     */
    private final MockWebServer gone = new MockWebServer();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        gone.start();
        // Starting first gives the server a real address. Shutting it down straight away leaves
        // that address unreachable, which is the offline case the save must survive.
        gone.shutdown();
    }

    @After
    public void tearDown() throws Exception {
        // The server field is static, so it is cleared here or the next test would inherit this
        // server after it has shut down.
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void offlineSaveIsQueuedAndTheWorkerUploadsWhenOnline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        // Set before the presenter is built and the save runs, so the first upload attempt fails
        // to connect.
        FlightsJobsTestApp.server = gone;

        DocumentCreationPresenter presenter = DaggerDocumentCreationComponent.builder().appComponent(component)
                .fragmentModule(new FragmentModule(new Fragment())).build().getPresenter();
        presenter.attachView(keep(view()));
        presenter.checkAndSaveDocument(PassengerDocumentsJobTest.passenger("ANNA"));
        // Polls for up to 250 × 20 ms, about 5 s, and idles the main looper each round so
        // callbacks posted to the main thread reach the proxy view. The loop stops at the first
        // recorded call.
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one callback, "saved", is expected. An "error …" entry here would mean the
        // failed upload reached the view.
        assertEquals("[saved]", calls.toString());
        assertEquals(1, component.documentsRepository().observe().blockingGet().size());
        // The worker is found by the tag equal to its class name; there must be exactly one queued
        // job, not one per attempt.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosByTag(SynchronizeDocumentWorker.class.getName()).get();
        assertEquals(1, queued.size());

        // (while still offline the worker should ask to be retried; it fails instead)

        FlightsJobsTestApp.server = server;
        // One empty 200 response answers the worker's single upload request.
        server.enqueue(new MockResponse());
        // doWork runs on the test thread rather than through WorkManager, so the result is known
        // as soon as the call returns.
        assertTrue(worker(app).doWork() instanceof ListenableWorker.Result.Success);
        // Waits at most 5 s for the request; if none arrived, takeRequest returns null and the
        // test fails on getBody.
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("\"first_name\":\"ANNA\""));
    }

    /**
     * Builds WorkerParameters by hand with a random id, empty input data, no tags and run attempt
     * 0. Runnable::run as the executor runs background tasks inline on the calling thread.
     */
    private static SynchronizeDocumentWorker worker(Application app) {
        return new SynchronizeDocumentWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }

    /**
     * A dynamic proxy stands in for the view. It records only the two callbacks the assertions
     * check, and every other view method does nothing and returns null.
     */
    private DocumentCreationView view() {
        return (DocumentCreationView) Proxy.newProxyInstance(DocumentCreationView.class.getClassLoader(),
                new Class<?>[]{DocumentCreationView.class}, (p, method, args) -> {
                    if (method.getName().equals("onPassengerSaved")) calls.add("saved");
                    if (method.getName().equals("passengerCreatingError")) calls.add("error " + args[0]);
                    return null;
                });
    }

    /** Presenters hold their view weakly; the test keeps it alive. */
    private <V> V keep(V view) {
        views.add(view);
        return view;
    }
}
