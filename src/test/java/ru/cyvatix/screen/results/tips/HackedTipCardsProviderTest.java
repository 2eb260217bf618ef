/*
 * Runs a fixture search through a test Dagger graph, then asks the results screen's
 * HackedTipCardsProvider which tip belongs at each row. setUp routes RxJava io, computation and
 * main-thread work onto the trampoline scheduler, so the search pipeline runs on the test thread.
 * tearDown restores the default schedulers and stops the server. The provider is built from the
 * graph's component with a bare fragment, after finishSearch has filled the search from fixture
 * files.
 */
package ru.cyvatix.screen.results.tips;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.results.di.DaggerResultsComponent;
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion;

/**
 * The tip cards placed between the result tickets, from the provider that the results screen's
 * Dagger component builds, after a search of the fixtures finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HackedTipCardsProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The trampoline scheduler runs scheduled work at once on the calling thread, so
        // finishSearch can return with the search already done.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Resetting the plugins gives later tests the default schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void hotelsPromoTakesRowFiveWhenNoAlternativeTripIsSuggested() {
        // business class: no alternative trip is suggested
        SearchParams params = new SearchParams.Builder().addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0)).tripClass(SearchParams.TRIP_CLASS_BUSINESS).currency("rub").build();
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
        // The three fixture files serve the search start, one chunk of results and the ready
        // answer, in that order of arguments.
        graph.finishSearch(server, params, "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        // The cast is needed because getHackedTipCardsProvider is declared on the generated
        // DaggerResultsComponent class.
        HackedTipCardsProvider tips = ((DaggerResultsComponent) DaggerResultsComponent.builder().appComponent(graph.component)
                .fragmentModule(new FragmentModule(new Fragment())).build()).getHackedTipCardsProvider();

        // no ticket has a badge, so the first one is plain and the hotels promo comes five rows later
        tips.reset();
        // Rows 0 to 4 are asked in order after reset, as a scrolling list would ask, before row 5
        // is checked.
        for (int position = 0; position < 5; position++) {
            tips.getTipItemForPosition(position, false);
        }
        // With no alternative trip, row 5 must hold a HotelsSeacrhSuggestion and not some other
        // tip.
        assertTrue(tips.getTipItemForPosition(5, false) instanceof ResultsSuggestion.HotelsSeacrhSuggestion);
    }
}
