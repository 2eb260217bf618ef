/*
 * Drives ResultsPresenter, built from DaggerResultsComponent on a test Graph, against a View stub
 * that records what the presenter pushes. Each test finishes a search from canned JSON served by
 * MockWebServer, attaches the stub, calls resetFilters and idles the main looper before reading
 * the stub. Every Rx scheduler, the Android main one included, runs on trampoline so the work
 * happens inside those calls. The first test then hosts the same Fragment in MainActivity to check
 * the search-form sheet. The second shows that one malformed proposal is dropped while the other
 * tickets stay; each test ends with detachView(false).
 */
package ru.cyvatix.screen.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.results.di.DaggerResultsComponent;
import ru.cyvatix.screen.results.viewmodel.DynamicFiltersViewModel;
import ru.cyvatix.screen.results.viewmodel.ResultItem;
import ru.cyvatix.screen.searching.SubscribeButtonState;
import ru.cyvatix.ui.activity.MainActivity;
import ru.cyvatix.utils.StringUtils;

/**
 * Browse flight results: after a search finishes (the engine answers from a local server
 * and the graph's SearchManager takes the result), the presenter that ResultsFragment gets from its
 * Dagger component shows the route, and after the screen's "reset filters" the ticket count and the
 * SDK list of every ticket, cheapest first; its toolbar opens the search form as an opaque sheet over
 * the list. (Right after the search the list is empty: fresh
 * agency/airline filters start switched off.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsScreenPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Rebuilt in setUp, so search results and filter state never carry over between tests.
     */
    private FlightsJobsTestApp.Graph graph;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The main-thread scheduler is swapped too, so results meant for the UI reach the stub
        // during attachView and resetFilters themselves.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
        graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
    }

    @After
    public void tearDown() throws Exception {
        // Shutdown comes before the scheduler reset so that nothing left over is served once real
        // schedulers return.
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void finishedSearchIsShownAndResetFiltersListsEveryTicketCheapestFirst() {
        SearchParams params = moscowToPulkovo();
        // The three resources are served in the order the search requests them: search id, one
        // chunk of results, then the completion answer.
        graph.finishSearch(server, params, "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        // A bare Fragment is enough for the component's FragmentModule; the same instance is added
        // to MainActivity later so the toolbar action has a host.
        Fragment screen = new Fragment();
        ResultsPresenter presenter = resultsPresenter(screen);
        View view = new View();

        presenter.attachView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // The stub joins the title as from-to isComplex depart return. This one-segment search has
        // no return date, hence the trailing null, and it is titled only once.
        assertEquals(List.of("MOW-LED false 2027-01-20 null"), view.title);
        // the SDK build has no price calendar
        assertTrue(view.priceCalendarHidden);

        // the results screen's "reset filters"
        presenter.resetFilters();
        shadowOf(Looper.getMainLooper()).idle();

        // Every ticket in the chunk counts once the filters are reset, and with nothing filtered
        // the clear-filters button stays disabled.
        assertEquals(6, view.count);
        assertFalse(view.clearFiltersEnabled);
        // what the "filters applied" card says when a filter leaves five of them
        assertEquals("5 of 6 tickets", StringUtils.getFiltersFoundTicketsText(app, 5, view.count));
        // Each row is cast to TicketViewModel, so any other kind of row after the reset fails the
        // test with a ClassCastException.
        List<Long> prices = new ArrayList<>();
        for (ResultItem item : view.items) {
            prices.add(((ResultItem.TicketViewModel) item).getPrice());
        }
        // Asserting the whole list checks both that there are six rows and that they are sorted
        // ascending by price.
        assertEquals(List.of(4810L, 5007L, 5129L, 5451L, 5615L, 5844L), prices);
        ResultItem.TicketViewModel cheapest = (ResultItem.TicketViewModel) view.items.get(0);
        // The cheapest ticket's hash as it appears in the canned chunk.
        assertEquals("b1fd7d50f2495f71dc53d51bd5f963dc", cheapest.getTicketHash());
        // The search starts from the city code MOW, and this ticket leaves from the airport SVO.
        assertEquals("SVO", cheapest.getSegments().get(0).getDepartureIata());
        // the SDK list has no badges and no favourites
        assertEquals(null, cheapest.getBadgeModel());
        assertFalse(cheapest.isFavouritesEnabled());

        // the results toolbar opens the flight search form over the list (in MainActivity, whose
        // start prefetches logos through Fresco, as App sets it up): an opaque sheet, so the rows
        // under it don't show through its fields
        Fresco.initialize(app);
        // setup() takes MainActivity through create, start and resume, which needs Fresco
        // initialised on the line above.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so the presenter's screen is inside
        // the activity when the toolbar action runs.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "results").commitNow();
        presenter.onSearchFormButtonClicked();
        shadowOf(Looper.getMainLooper()).idle();
        // Fully qualified because the nested View stub shadows the Android class.
        android.view.View form = activity.findViewById(R.id.toolbarSearchFormContainer);
        assertTrue(form.isShown());
        assertTrue(form.getBackground() instanceof ColorDrawable);
        // An alpha of 255 means the colour is fully opaque.
        assertEquals(255, Color.alpha(((ColorDrawable) form.getBackground()).getColor()));
        // leaves the event bus, as the fragment's presenter does when the screen goes
        presenter.detachView(false);
    }

    @Test
    public void aProposalWithAWrongTypedFieldIsSkippedAndTheOtherTicketsAreListed() {
        SearchParams params = moscowToPulkovo();
        // the same chunk with one more proposal first, whose max_stops is not a number
        String chunk = FlightsJobsTestApp.Graph.json("/search/results_chunk.json").getBody().readUtf8()
                .replace("\"proposals\":[", "\"proposals\":[{\"sign\":\"0000\",\"max_stops\":\"two\",\"is_direct\":true},");
        // The responses are queued by hand in the usual order, so the finishSearch call below is
        // given no resource names.
        server.enqueue(FlightsJobsTestApp.Graph.json("/search/search_id.json"));
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(chunk));
        server.enqueue(FlightsJobsTestApp.Graph.json("/search/results_ready.json"));
        graph.finishSearch(server, params);
        ResultsPresenter presenter = resultsPresenter(new Fragment());
        View view = new View();

        presenter.attachView(view);
        presenter.resetFilters();
        shadowOf(Looper.getMainLooper()).idle();

        // Still six: the malformed proposal is skipped rather than counted, and it does not stop
        // the proposals after it from being read.
        assertEquals(6, view.count);
        presenter.detachView(false);
    }

    /** Moscow (city) to the Pulkovo airport row: every ticket lands at LED. */
    private static SearchParams moscowToPulkovo() {
        SearchParams params = new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0))
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .currency("rub")
                .build();
        // The destination type is set on the built segment, after build().
        params.getSegments().get(0).setDestinationType(Segment.TYPE_AIRPORT);
        return params;
    }

    /**
     * Each call builds a new component on the graph's app component, with the given fragment in
     * its FragmentModule.
     */
    private ResultsPresenter resultsPresenter(Fragment screen) {
        return DaggerResultsComponent.builder()
                .appComponent(graph.component)
                .fragmentModule(new FragmentModule(screen))
                .build()
                .getResultsPresenter();
    }

    /**
     * Records only the callbacks the tests assert on; every other callback is a no-op.
     */
    private static class View implements ResultsView {
        /**
         * A list rather than a single value, so a second title call would show up in the equality
         * check.
         */
        final List<String> title = new ArrayList<>();
        List<ResultItem> items = new ArrayList<>();
        /**
         * -1 tells "never called" apart from a count of zero.
         */
        int count = -1;
        boolean priceCalendarHidden;
        boolean clearFiltersEnabled;

        @Override public void setTitleData(String from, String to, boolean isComplex, String departDate, String returnDate) {
            title.add(from + "-" + to + " " + isComplex + " " + departDate + " " + returnDate);
        }
        @Override public void setTicketsCount(int count) { this.count = count; }
        @Override public void hideClearFilterView() { }
        @Override public void showClearFilterView(ResultItem.ClearFiltersViewModel vm) { }
        @Override public void showClearSortView(ResultItem.ClearSortViewModel vm) { }
        @Override public void showNoInternetAvailableView(boolean online, boolean animate) { }
        @Override public void showSmartFiltersPopUp(DynamicFiltersViewModel.SmartFilters viewModel) { }
        /**
         * A copy is kept, so later changes the presenter makes to its own list do not alter what
         * was recorded.
         */
        @Override public void setResultItems(List<? extends ResultItem> items, boolean animate) { this.items = new ArrayList<>(items); }
        @Override public void scrollToTop(boolean smooth) { }
        @Override public void showTicketSubscriptionUpdatedMessage(boolean isSubscribed) { }
        @Override public void showTicketSubscriptionUpdateErrorMessage(boolean isSubscribed, Throwable throwable) { }
        @Override public void setSubscribeButtonState(SubscribeButtonState state, boolean animate) { }
        @Override public void showHotelsSearchStartError() { }
        @Override public void hidePriceCalendarButton() { priceCalendarHidden = true; }
        @Override public void showDirectionSubscriptionUpdatedMessage(boolean isSubscribed) { }
        @Override public void showDirectionSubscriptionUpdateErrorMessage(boolean isSubscribed, Throwable throwable) { }
        @Override public void setClearFiltersButtonEnabled(boolean enabled) { clearFiltersEnabled = enabled; }
        @Override public void dismissPopup() { }
        @Override public void showTicketNotFoundToast() { }
        @Override public void showSubscriptionNotAvailableForBusinessClassToast() { }
    }
}
