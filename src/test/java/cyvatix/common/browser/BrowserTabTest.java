/*
 * Drives the browser presenter without Android. Dagger builds the presenter, which gets a fake
 * view whose callbacks record into lists, and view actions are pushed to it through a relay. Its
 * one network request is answered by a MockWebServer. All schedulers run on the calling thread, so
 * each pushed action finishes all its work, the fetch included, before the next line runs. The
 * assertions can then read the recorded lists directly.
 */
package cyvatix.common.browser;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdelia.utils.rx.RxSchedulers;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import cyvatix.common.browser.di.BrowserDependencies;
import cyvatix.common.browser.di.BrowserInitialData;
import cyvatix.common.browser.di.DaggerBrowserComponent;
import cyvatix.common.browser.webview.BrowserAction;
import cyvatix.common.browser.webview.BrowserState;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The host-configured web tab: its presenter, built by the browser graph, follows the page state and
 * runs the filtration scripts, fetched once for the graph, on every finished page.
 */
public class BrowserTabTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * A PublishRelay keeps no past values, so an action counts only if attachView has already
     * subscribed. Each test therefore pushes its actions after setUp.
     */
    private final PublishRelay<BrowserMvpView.ViewAction> actions = PublishRelay.create();
    /**
     * Holds one entry per evaluateScripts call, namely the script list passed that time.
     */
    private final List<List<String>> evaluated = new ArrayList<>();
    private final List<BrowserViewModel> bound = new ArrayList<>();
    private int backs;
    private BrowserPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Requests made with this client reach the mock server through the interceptor, as the
        // path assertion in the first test shows.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)).build();
        // Trampoline runs each task on the current thread, so the fetch and the view updates
        // happen inside the accept call.
        RxSchedulers immediate = new RxSchedulers() {
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler computation() { return Schedulers.trampoline(); }
        };
        presenter = DaggerBrowserComponent.factory()
                .create(new BrowserInitialData("https://cars.example/", 7),
                        new BrowserDependencies(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build(), client, immediate))
                .getPresenter();
        presenter.attachView(new BrowserMvpView() {
            @Override public Observable<ViewAction> observeViewActions() { return actions; }
            @Override public void bindTo(BrowserViewModel model) { bound.add(model); }
            @Override public void evaluateScripts(List<String> scripts) { evaluated.add(scripts); }
            @Override public void goBack() { backs++; }
            @Override public void goForward() { }
            @Override public void refresh() { }
            @Override public void goHome() { }
        });
    }

    @After
    public void tearDown() throws Exception {
        // JUnit builds a new test object for each test, so each test has its own server; shutting
        // it down frees that server's port.
        server.shutdown();
    }

    @Test
    public void finishedPagesGetTheScriptsFetchedOnce() throws Exception {
        // Only one response is queued, and the request count below confirms that a single request
        // served both finished pages.
        server.enqueue(new MockResponse().setBody("{\"filtration_scripts\":[\"hide('.ads')\",\"hide('.promo')\"]}"));
        BrowserState state = new BrowserState(true, false, 100, "https://cars.example/");

        actions.accept(new BrowserMvpView.ViewAction.OnBrowserAction(new BrowserAction.OnPageFinished(state)));
        actions.accept(new BrowserMvpView.ViewAction.OnBrowserAction(new BrowserAction.OnPageFinished(state)));
        actions.accept(BrowserMvpView.ViewAction.OnBackButtonClick.INSTANCE);

        assertEquals("/v1/android/car_rental_filtration_scripts.json", server.takeRequest().getPath());
        assertEquals(1, server.getRequestCount());
        assertEquals(Arrays.asList("hide('.ads')", "hide('.promo')"), evaluated.get(0));
        // There is one evaluation per finished page. Only the first list is compared, while the
        // count shows the second page was handled too.
        assertEquals(2, evaluated.size());
        // The last bound model follows the latest state. The state's first two flags, true and
        // false, come out as back and forward availability, and its URL is passed through
        // unchanged.
        BrowserViewModel model = bound.get(bound.size() - 1);
        assertTrue(model.isBackButtonAvailable());
        assertFalse(model.isForwardButtonAvailable());
        assertEquals("https://cars.example/", model.getUrl());
        assertEquals(1, backs);
    }

    @Test
    public void failedScriptsRequestLeavesPagesWithoutScripts() {
        // A 500 reply still counts as the one request. The second finished page does not retry,
        // and each page is evaluated with an empty script list rather than skipped.
        server.enqueue(new MockResponse().setResponseCode(500));
        BrowserState state = new BrowserState(false, false, 100, null);

        actions.accept(new BrowserMvpView.ViewAction.OnBrowserAction(new BrowserAction.OnPageFinished(state)));
        actions.accept(new BrowserMvpView.ViewAction.OnBrowserAction(new BrowserAction.OnPageFinished(state)));

        assertEquals(1, server.getRequestCount());
        assertEquals(Arrays.asList(List.of(), List.of()), evaluated);
    }
}
