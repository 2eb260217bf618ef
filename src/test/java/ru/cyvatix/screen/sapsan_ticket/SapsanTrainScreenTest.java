/*
 * Checks the train alternative screen. finishTrainSearch builds a Graph whose remote config names
 * U6 as the train carrier, finishes the canned MOW-LED search and resets the filters, so the
 * search's U6 tickets become train variants. The first test drives SapsanTrainPresenter against a
 * SapsanView stub. The first bindData carries the chosen train followed by one row per variant,
 * and onTicketSelected causes a second bind with the selection moved. The second test shows the
 * real SapsanTrainFragment through ScreenHost, checks the texts on screen and checks that the
 * duration and the arrival time do not overlap.
 */
package ru.cyvatix.screen.sapsan_ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.sapsan_ticket.di.DaggerSapsanTrainComponent;
import ru.cyvatix.screen.sapsan_ticket.model.SapsanVariantItem;
import ru.cyvatix.screen.sapsan_ticket.model.SapsanViewModel;
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentFlightItemOld;
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TransportationType;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams;

import testsupport.ScreenHost;

/**
 * Train alternative: with the remote config naming the Sapsan carrier, the train screen's
 * presenter (from its Dagger component) shows the chosen train and every train variant of the
 * finished search, the chosen one marked, and follows a change of variant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SapsanTrainScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Trampoline schedulers make the presenter's loading finish before the main looper is
        // idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
    }

    @Test
    public void trainVariantsOfTheSearchAreListedWithTheChosenOne() {
        FlightsJobsTestApp.Graph graph = finishTrainSearch();
        // the search's two U6 tickets are the trains
        String train = "2d2634852977b263b186bf99ecc2d502";
        String other = "09e443aa705d5be8fa0491a1ecb56895";
        // The component gets the graph's app component, a bare Fragment for FragmentModule, and
        // ticket params for the chosen train's hash with the flag false.
        SapsanTrainPresenter presenter = DaggerSapsanTrainComponent.factory()
                .create(graph.component, new FragmentModule(new Fragment()), new TicketDetailsParams(train, false))
                .getSapsanTrainPresenter();
        View view = new View();

        // The hash is given before attachView, so the first bind already concerns this train.
        presenter.setTicketHash(train);
        presenter.attachView(view);
        shadowOf(Looper.getMainLooper()).idle();

        // Index 0 is the bind caused by attachView.
        SapsanViewModel model = view.bound.get(0);
        // 5451 is also one of the six prices ResultsScreenPresenterTest reads from the same canned
        // chunk.
        assertEquals(5451, model.getPrice());
        assertEquals(1, model.getPassengersCount());
        // The first item is the train's own segment row, and it reads as a train rather than a
        // flight.
        assertEquals("881", ((TicketDetailsSegmentFlightItemOld) model.getItems().get(0)).getFlightNumber());
        assertEquals(TransportationType.SAPSAN, ((TicketDetailsSegmentFlightItemOld) model.getItems().get(0)).getTransportationType());
        // Rows read as hash, price, selected; the chosen train comes first and is the only one
        // marked true.
        assertEquals(List.of(train + " 5451 true", other + " 5844 false"), variants(model));

        presenter.onTicketSelected(other);
        shadowOf(Looper.getMainLooper()).idle();

        // Index 1 is the bind that follows the selection. The row order stays the same while the
        // selected flags swap.
        SapsanViewModel changed = view.bound.get(1);
        assertEquals(5844, changed.getPrice());
        assertEquals("648", ((TicketDetailsSegmentFlightItemOld) changed.getItems().get(0)).getFlightNumber());
        assertEquals(List.of(train + " 5451 false", other + " 5844 true"), variants(changed));
    }

    @Test
    public void trainScreenListsTheTrainAndItsVariants() {
        FlightsJobsTestApp.Graph graph = finishTrainSearch();
        // Published only around ScreenHost.show and cleared right after it.
        FlightsJobsTestApp.server = server;

        SapsanTrainFragment screen = SapsanTrainFragment.Companion.create("2d2634852977b263b186bf99ecc2d502");
        List<String> shown = ScreenHost.show(graph.component, screen);
        FlightsJobsTestApp.server = null;

        // the train's duration and its arrival time stand apart, not as one "1 h 25 min2:20 PM"
        android.view.View duration = screen.getView().findViewById(ru.cyvatix.base.R.id.tvFlightDuration);
        android.view.View arrival = screen.getView().findViewById(ru.cyvatix.base.R.id.tvArrivalTime);
        // The arrival text's left edge minus the duration's right edge must be positive. For
        // example, a duration at x=100 with width 80 ends at 180, and an arrival at 190 leaves a
        // gap of 10. Window coordinates let views under different parents be compared.
        assertTrue(left(arrival) - (left(duration) + duration.getWidth()) > 0);

        // The first four texts form the header. The last seven are the two variant rows (times,
        // duration, price) and then the buy button; the prices show in USD although the search
        // asked for roubles.
        assertEquals(List.of("Sapsan train", "Train 881", "Ural Airlines", "12:55 PM"), shown.subList(0, 4));
        assertEquals(List.of("12:55 – 14:20", "1 h 25 min", "USD73", "07:45 – 09:10", "1 h 25 min", "USD78", "Buy for USD73"),
                shown.subList(shown.size() - 7, shown.size()));
    }

    /**
     * getLocationInWindow fills x then y; only x is needed.
     */
    private static int left(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The variant rows after the train's own row: hash, price, whether chosen. */
    private static List<String> variants(SapsanViewModel model) {
        List<String> rows = new ArrayList<>();
        // Item 0, the train's own row, is skipped, and every later item must be a
        // SapsanVariantItem or the cast fails.
        for (Object item : model.getItems().subList(1, model.getItems().size())) {
            SapsanVariantItem variant = (SapsanVariantItem) item;
            rows.add(variant.getTicketHash() + " " + variant.getPrice() + " " + variant.getSelected());
        }
        return rows;
    }

    private static class View implements SapsanView {
        /**
         * Every bound model is kept in call order, so index 0 and index 1 are the binds before and
         * after the selection.
         */
        final List<SapsanViewModel> bound = new ArrayList<>();

        @Override public void bindData(SapsanViewModel model) { bound.add(model); }
        @Override public void showNoInternetErrorMessage() { }
        @Override public void showDefaultError() { }
        @Override public void showTicketDatePassedMessage() { }
    }

    /** A MOW-LED search whose two U6 tickets are trains, finished through the app's graph, filters reset. */
    private FlightsJobsTestApp.Graph finishTrainSearch() {
        // The singleton map supplies the one remote-config value that makes U6 tickets count as
        // trains.
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(app, Collections.singletonMap("sapsan_carrier_iata", "U6"));
        graph.finishSearch(server, new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0))
                .tripClass(SearchParams.TRIP_CLASS_ECONOMY)
                .currency("rub")
                .build(), "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        // Needed because a fresh search starts with its agency and airline filters switched off,
        // which leaves the ticket list empty.
        graph.resetFilters();
        return graph;
    }
}
