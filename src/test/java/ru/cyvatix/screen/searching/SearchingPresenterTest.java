/*
 * Builds a SearchingPresenter from a test graph whose database holds a followed direction and one
 * followed ticket with the same search params hash. The presenter gets a headless fragment in
 * MainActivity and a recording view. The test presses subscribe, answers the confirmation dialog,
 * then reads the mock server's requests for the direction's DELETE. tearDown detaches the
 * presenter, restores the crash handler, clears the static server field and resets the Rx
 * schedulers, so later tests start clean.
 */
package ru.cyvatix.screen.searching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.maps.model.LatLng;

import cyvatix.common.navigation.Tab;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel;
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.ui.DialogDelegate;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.ui.dialogs.ConfirmationDialog;

/**
 * Direction price alerts on the searching screen: the subscribe button on a direction that is
 * followed, with followed tickets of its own, asks before the direction is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchingPresenterTest {

    /**
     * The default crash handler is captured when the test instance is created, so tearDown can
     * restore it after the test replaced it.
     */
    private final Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();
    private SearchingPresenter presenter;

    @After
    public void tearDown() {
        // leaves the event bus, as the screen's presenter does when the screen goes
        if (presenter != null) {
            // Runs only when the test got as far as building the presenter; the false argument is
            // passed as the screen's own detach passes it.
            presenter.detachView(false);
        }
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        FlightsJobsTestApp.server = null;
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aFollowedDirectionWithFollowedTicketsIsRemovedOnlyAfterConfirmation() throws Exception {
        // the app's crash handler, which the screen's rate prompt reads, wraps the default one
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
        // io and main-thread work run on the trampoline, so the presenter's calls finish on the
        // test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request, whatever its method or path, gets status 200 with an empty JSON
                // object.
                return new MockResponse().setBody("{}");
            }
        });
        FlightsJobsTestApp.server = server;
        Application app = RuntimeEnvironment.getApplication();
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
        SearchParams params = new SearchParams.Builder().addSegment("MOW", "LED", "2027-03-01")
                .passengers(new Passengers(1, 0, 0)).tripClass("Y").build();
        // The repository must hold these params so the presenter reads the followed direction for
        // this search.
        graph.component.searchParamsRepository().setSearchParams(params, false);
        // The direction is built from the same params; its id dir-1 is the one the DELETE path
        // must carry later.
        ExtendedDirectionSubscriptionApiModel direction = new ExtendedDirectionSubscriptionApiModel(params);
        direction.setId("dir-1");
        SubscriptionsDBHandler subscriptions = graph.component.subscriptionsDBHandler();
        subscriptions.updateAllDirectionSubscriptions(List.of(new DirectionSubscriptionDBModel(direction, "rub")));
        TicketSubscriptionDBData ticket = new TicketSubscriptionDBData();
        ticket.setTicketId("ticket-1");
        // The ticket is stored with the same params hash as the direction, which makes it a
        // followed ticket of that direction.
        ticket.setSearchParamsHash(params.getHashString());
        subscriptions.updateAllTicketSubscriptions(List.of(ticket));
        // Fresco is initialized before MainActivity is built.
        Fresco.initialize(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = new Fragment();
        // A headless fragment added by tag gives the presenter's FragmentModule an activity whose
        // fragment manager can show the dialog.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "searching").commitNow();
        presenter = DaggerSearchingComponent.builder()
                .appComponent(graph.component)
                .searchingDependencies(SearchingComponentKt.searchingDependencies())
                .fragmentModule(new FragmentModule(screen))
                .build()
                .getSearchingPresenter();
        // View here is the nested recording class below, not android.view.View.
        View view = new View();
        presenter.attachView(view);

        // Idling after the click lets the dialog's fragment transaction run, so findFragmentByTag
        // can see it.
        presenter.onSubscribeClicked();
        shadowOf(Looper.getMainLooper()).idle();

        // nothing is removed yet: the confirmation is shown
        assertTrue(view.states.isEmpty());
        ConfirmationDialog dialog = (ConfirmationDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(DialogDelegate.DIALOG_TAG);
        // The confirmation is answered directly on the dialog fragment, without a click on its
        // button view.
        dialog.onPositiveButtonClick();
        // The first recorded state must be PROGRESS, so the button goes busy before the removal
        // answer comes back.
        assertEquals(SubscribeButtonState.PROGRESS, view.states.get(0));
        // The shutdown only runs when both assertions pass.
        assertTrue(removed(server, "direction_subscriptions/dir-1.json"));
        server.shutdown();
    }

    /**
     * Takes recorded requests one at a time, waiting up to a second for each, and returns true at
     * the first DELETE whose path contains the given path. It returns false only after a second
     * with no new request. For example, a GET followed by a DELETE to
     * direction_subscriptions/dir-1.json returns true on the second request.
     */
    private static boolean removed(MockWebServer server, String path) throws InterruptedException {
        for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getMethod().equals("DELETE") && request.getPath().contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only setSubscribeButtonState records anything, appending each state in call order; all the
     * other view calls do nothing.
     */
    private static class View implements SearchingView {
        final List<SubscribeButtonState> states = new ArrayList<>();

        @Override public void setSubscribeButtonState(SubscribeButtonState state, boolean animate) { states.add(state); }
        @Override public void setTitleData(String from, String to, boolean isComplex, String departDate, String returnDate) { }
        @Override public void buildPlanePath(SearchParams searchParams, List<Pair<String, LatLng>> iataWithPositions) { }
        @Override public void showNoResultsPlaceholder() { }
        @Override public void hideNoResultsView() { }
        @Override public void showNeedHotelTooltip() { }
        @Override public void hideNeedHotelTooltip() { }
        @Override public void setFoundTicketsCountAndPrice(int ticketsCount, String fromPrice, int passengers, boolean totalPricePerPassenger) { }
        @Override public void showNoInternetToast() { }
        @Override public void showErrorPlaceholder(String message) { }
        @Override public void changeVisibilityPriceCalendarButton(boolean isVisible) { }
        @Override public void onSearchStarted() { }
        @Override public void changeTabBadgeVisibility(Tab tab, boolean visible) { }
        @Override public void displayWaitingSuggestion(WaitingSuggestion suggestion) { }
        @Override public void dismissSuggestions(boolean animate) { }
        @Override public void restartSearching() { }
        @Override public void finishSearching() { }
        @Override public void showSubscriptionsAddedToast() { }
        @Override public void showSubscriptionsRemovedToast() { }
        @Override public void showSubscriptionErrorToast(Throwable throwable) { }
        @Override public void showSubscriptionNotAvailableForBusinessClassToast() { }
    }
}
