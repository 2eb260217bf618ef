/*
 * Checks the price calendar against a local MockWebServer wired into the test app's Graph. One
 * test finishes a search so currency rates are loaded, then queues a month of prices, loads it
 * through PriceCalendarRepository and compares the digits of one day's two price strings. The
 * other test binds DayPriceView to three days in different states and checks that their background
 * fills all differ. The io and computation schedulers run on trampoline so repository work
 * finishes inside blockingGet, and tearDown undoes that and detaches the server.
 */
package ru.cyvatix.screen.pricecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;

import com.ixdelia.ui.calendar.CalendarViewAction;
import com.ixdelia.ui.calendar.model.DateState;
import com.ixdelia.ui.calendar.model.DayItem;
import com.ixdelia.ui.calendar.selector.CalendarDateSelector;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.screen.pricecalendar.calendar.day.DayPriceItem;
import ru.cyvatix.screen.pricecalendar.calendar.day.DayPriceView;
import ru.cyvatix.screen.pricecalendar.model.PriceInfo;

/**
 * Price calendar, direct-flight dates: a month's min prices become the days' prices, in
 * the app's currency like the short price beside them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceCalendarTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own server and response
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so the static field never points at a closed server when a later
        // test builds a graph.
        FlightsJobsTestApp.server = null;
        server.shutdown();
        // Restores the real schedulers for other test classes; the second test never installs
        // handlers, so the reset is harmless there.
        RxJavaPlugins.reset();
    }

    @Test
    public void dayPricesAreInTheAppsCurrency() throws Exception {
        // With trampoline, the repository's io and computation work runs in place, so blockingGet
        // returns only after the price response has been parsed and stored.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Set before the Graph is created and cleared in tearDown.
        FlightsJobsTestApp.server = server;
        // The empty map supplies no remote-config values; SapsanTrainScreenTest passes one through
        // the same argument.
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(RuntimeEnvironment.getApplication(), Collections.emptyMap());
        // a finished search brings the currency rates (prices come in roubles, the app shows dollars)
        graph.finishSearch(server, new SearchParams.Builder().addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0)).currency("rub").build(),
                "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        // This response comes after the three search responses, so it answers the price request:
        // one day, 2027-01-20, valued at 11192 in the search currency.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"prices\":[{\"depart_date\":\"2027-01-20\",\"value\":11192,\"origin\":\"MOW\",\"destination\":\"LED\"}]}"));
        PriceCalendarRepository repository = graph.component.priceCalendarRepository();

        // The true argument picks the direct-flight dates that the class comment describes.
        repository.departPrices("MOW", "LED", YearMonth.of(2027, 1), true).blockingGet();

        // Read after departPrices has completed, so the day comes from what that call stored.
        PriceInfo day = repository.getDepartPrice(LocalDate.of(2027, 1, 20));
        // Stripping everything but digits compares only the amounts. For example, "$150" and "150
        // $" both reduce to "150". A rouble figure such as 11192 left unconverted in one of the
        // strings would not match.
        assertEquals(day.getPriceWithCurrency().replaceAll("[^0-9]", ""), day.getPrice().replaceAll("[^0-9]", ""));
    }

    @Test
    public void pastOpenAndChosenDaysHaveTheirOwnBackgrounds() {
        LocalDate chosen = LocalDate.of(2027, 1, 20);
        // The stub marks only the chosen date as SELECTED_SINGLE and every other date as DEFAULT;
        // its relay never emits and date taps are ignored.
        CalendarDateSelector selector = new CalendarDateSelector() {
            private final PublishRelay<CalendarViewAction> actions = PublishRelay.create();
            @Override public PublishRelay<CalendarViewAction> getExternalActions() { return actions; }
            @Override public void onDateSelect(LocalDate date) { }
            @Override public DateState getDateState(LocalDate date) { return date.equals(chosen) ? DateState.SELECTED_SINGLE : DateState.DEFAULT; }
            @Override public LocalDate[] getSelectedDates() { return new LocalDate[] {chosen}; }
        };

        // This day differs from the open one only in its date and in the second argument, which is
        // false here.
        int past = dayColor(new DayItem(LocalDate.of(2027, 1, 2), false, true, DayItem.PositionInWeek.MIDDLE, selector));
        int open = dayColor(new DayItem(LocalDate.of(2027, 1, 21), true, true, DayItem.PositionInWeek.MIDDLE, selector));
        int picked = dayColor(new DayItem(chosen, true, true, DayItem.PositionInWeek.MIDDLE, selector));

        // All three pairs are compared, so any two states that share a fill fail the test.
        assertNotEquals(open, past);
        assertNotEquals(open, picked);
        assertNotEquals(past, picked);
    }

    /** The fill that a price calendar day draws behind its number once bound. */
    private static int dayColor(DayItem day) {
        // A new view for every day, so no state from an earlier bind carries over.
        DayPriceView view = new DayPriceView(RuntimeEnvironment.getApplication());
        // The second argument is null, so the fills are compared with no price on the day.
        view.bind(new DayPriceItem(day, null));
        // getCurrent picks the drawable for the view's current state when the background is a
        // state list. If the background is not a GradientDrawable, or it has no solid colour, the
        // test ends with an exception rather than an assertion.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
