/*
 * Tests the ticket details screen, the flight info sheet and the mapper that turns schedule items
 * into rows. Three tests share finishedSearch, which puts a MockWebServer in a static field of the
 * test app, runs io and computation work on the trampoline scheduler and finishes a search from
 * JSON resources; each then shows a screen through ScreenHost and checks the strings it displays.
 * One test builds the followed-ticket interactor straight from the graph, and the mapper test
 * wires its converter and formatter by hand. tearDown undoes the shared state after every test.
 */
package ru.cyvatix.screen.ticketdetails.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.resources.ResourcesStringProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalTime;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.object.BaggageInfo;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.preferences.AppPreferencesImpl;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.screen.flightinfo.FlightInfoFragment;
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleItem;
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsFlightsScheduleItem.ScheduleItemViewModel;
import ru.cyvatix.screen.ticketdetails.di.DaggerSubscriptionTicketComponent;
import ru.cyvatix.screen.ticketdetails.interactor.SubscriptionTicketInteractor;
import ru.cyvatix.search.CurrencyPriceConverter;
import ru.cyvatix.search.PriceFormatter;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsFragment;
import ru.cyvatix.utils.AppBuildInfo;

import testsupport.ScreenHost;

/**
 * Ticket details: the rows of the direct-flights schedule, other departures of the same
 * day with the price difference to the open ticket, in the user's currency (engine prices are in
 * rubles; the bundled dollar rate is 75); and the screen itself, over a search that the app's graph
 * finished, and the flight info sheet that its flights open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketDetailsScheduleMapperTest {

    /**
     * Read when the test instance is built, before any test changes the default, so tearDown can
     * put back the locale that rowsShowTheDifferenceAndWhetherTheFlightCanBeTaken replaces with
     * Locale.US.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void tearDown() {
        // The locale, the static server field and the Rx scheduler handlers are shared by the
        // whole JVM, so leaving any of them set would change the results of later tests.
        Locale.setDefault(deviceLocale);
        FlightsJobsTestApp.server = null;
        RxJavaPlugins.reset();
    }

    @Test
    public void ticketDetailsListTheFlightBaggageAndBuyButton() throws Exception {
        MockWebServer server = new MockWebServer();
        FlightsJobsTestApp.Graph graph = finishedSearch(server);

        // ScreenHost.show returns the strings the screen displays, in order, so the first nine are
        // the header, the agency block and the first flight, and the last one is the buy button.
        List<String> shown = ScreenHost.show(graph.component,
                TicketDetailsFragment.Companion.create(new TicketDetailsParams("b1fd7d50f2495f71dc53d51bd5f963dc", false)));
        // The server is only needed while the search and the screen load, so it is shut down
        // before the assertions.
        server.shutdown();

        assertEquals(List.of("Ticket MOW • LED", "USD64", "Prices shown at Aeroflot", "Choose another agency or baggage", "Moscow – Saint Petersburg",
                "1 h 25 min", "Flight SU 1755", "Aeroflot", "4:40 PM"), shown.subList(0, 9));
        assertEquals("Buy for USD64", shown.get(shown.size() - 1));
    }

    @Test
    public void theScreenKeepsTakingNewModelsAfterTheFirst() throws Exception {
        MockWebServer server = new MockWebServer();
        FlightsJobsTestApp.Graph graph = finishedSearch(server);
        TicketDetailsFragment screen = TicketDetailsFragment.Companion.create(new TicketDetailsParams("b1fd7d50f2495f71dc53d51bd5f963dc", false));
        ScreenHost.show(graph.component, screen);
        TextView buy = screen.requireView().findViewById(R.id.btnBuy);
        // Clearing the button first means a "Buy for USD" text seen later can only have come from
        // a model that arrived after the first one.
        buy.setText("");

        // the baggage switch pushes a new model to the screen
        screen.getPresenter().onBaggageUpsellSwitcherClicked();
        // Runs whatever the presenter posted to the main looper, so the new model reaches the view
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        server.shutdown();

        assertTrue(buy.getText().toString(), buy.getText().toString().startsWith("Buy for USD"));
    }

    @Test
    public void aFollowedTicketScreenThatIsGoneBuildsNoMoreModelsOnUpdates() {
        // With io work on the trampoline, anything the interactor starts would run at once on the
        // test thread and could be seen before the assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(RuntimeEnvironment.getApplication(), Collections.emptyMap());
        SubscriptionTicketInteractor interactor = DaggerSubscriptionTicketComponent.factory()
                .create(graph.component, new FragmentModule(new Fragment()), "ticket-1")
                .getSubscriptionTicketPresenter().getInteractor();
        interactor.setTicketId("ticket-1");
        List<Object> models = new ArrayList<>();
        // Collects every model the interactor emits, from the moment of subscription on.
        interactor.observeViewModel().subscribe(models::add);

        // the ticket screen is destroyed
        interactor.dispose();
        // then a followed direction is refreshed (the search fails at once: nothing listens there)
        graph.component.devSettings().getCustomSearchHost().set("localhost:1");
        graph.component.subscriptionsUpdateRepository().startSearch(new SearchParams.Builder()
                .addSegment("MOW", "LED", "2027-01-20").passengers(new Passengers(1, 0, 0)).build());

        // The list must be empty overall, so no model may arrive at subscription either, and none
        // after the refresh of the followed direction.
        assertEquals(List.of(), models);
    }

    @Test
    public void theFlightInfoSheetShowsTheAircraftOfTheFlight() throws Exception {
        MockWebServer server = new MockWebServer();
        FlightsJobsTestApp.Graph graph = finishedSearch(server);
        // flight stats, plane stats, seat and amenities, in the order that the sheet asks for them
        server.enqueue(new MockResponse().setBody("{\"ratings\": []}"));
        // Two aircraft with shares of 0.7 and 0.3 give the two legend rows checked below.
        server.enqueue(new MockResponse().setBody("{\"aircrafts_frequencies\": {\"Airbus A320\": 0.7, \"Airbus A321\": 0.3}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        // Only the airports, the carrier and the number are set on the flight.
        Flight flight = new Flight();
        flight.departure = "SVO";
        flight.arrival = "LED";
        flight.operatingCarrier = "SU";
        flight.number = "1755";

        List<String> shown = ScreenHost.show(graph.component, FlightInfoFragment.Companion.create(flight, "Y", new BaggageInfo.Builder().build()));
        server.shutdown();

        // the chart's legend, one row for each aircraft
        assertTrue(shown.toString(), shown.containsAll(List.of("Airbus A320", "Airbus A321")));
    }

    /** A MOW–LED search finished on the given server, with the app's io and computation work run in place. */
    private static FlightsJobsTestApp.Graph finishedSearch(MockWebServer server) {
        // With both schedulers on the trampoline, the search work runs on the calling thread, so
        // it is done when finishSearch returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The graph reads the server from this static field; tearDown sets it back to null.
        FlightsJobsTestApp.server = server;
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(RuntimeEnvironment.getApplication(), Collections.emptyMap());
        // Prices are asked for in rubles, and the three JSON resources hold the search's
        // responses.
        graph.finishSearch(server, new SearchParams.Builder().addSegment("MOW", "LED", "2027-01-20")
                .passengers(new Passengers(1, 0, 0)).currency("rub").build(),
                "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        return graph;
    }

    @Test
    public void rowsShowTheDifferenceAndWhetherTheFlightCanBeTaken() {
        // Locale.US makes the thousands separator a comma, as in "+2,000" below.
        Locale.setDefault(Locale.US);
        Application app = RuntimeEnvironment.getApplication();
        // Setting the currency to usd makes the converter turn the ruble differences into dollars.
        AppPreferencesImpl preferences = new AppPreferencesImpl(app, "schedule-test");
        preferences.getCurrency().set("usd");
        AppBuildInfo buildInfo = new AppBuildInfo(null, "Travel", "com.quaberen.travel", false, "google",
                BuildInfo.AppType.SDK, "1.0", 1, "", "", "", "", "prefs", "", false, false, false, "", null);
        CurrenciesRepository currencies = new CurrenciesRepository(app, preferences, buildInfo);
        DeviceDataProvider device = new DeviceDataProvider(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()));
        CurrencyRatesRepository rates = new CurrencyRatesRepository(device, app.getSharedPreferences("schedule-rates", 0));
        TicketDetailsScheduleMapper mapper = new TicketDetailsScheduleMapper(new CurrencyPriceConverter(currencies, rates),
                new PriceFormatter(currencies, new ResourcesStringProvider(app.getResources())));

        // (the test's fonts draw no currency sign, so the sign's stand-in, the code, is shown)
        assertEquals(new ScheduleItemViewModel("a", LocalTime.of(7, 5), "-USD20", ScheduleItemViewModel.ItemState.LOW_PRICE),
                mapper.toViewModel(item("a", 7, -1500, true)));
        // Item a's difference of -1500 rubles at 75 per dollar is -20, shown as "-USD20" with
        // LOW_PRICE; item b's 3750 gives 50, shown as "+USD50" with HIGH_PRICE; both rows keep
        // their 7:05 and 9:05 times.
        assertEquals(new ScheduleItemViewModel("b", LocalTime.of(9, 5), "+USD50", ScheduleItemViewModel.ItemState.HIGH_PRICE),
                mapper.toViewModel(item("b", 9, 3750, true)));
        // A difference of zero gives SAME_PRICE.
        assertEquals(ScheduleItemViewModel.ItemState.SAME_PRICE, mapper.toViewModel(item("c", 12, 0, true)).getState());
        // a flight that can't be combined with the ticket is shown as unavailable, whatever it costs
        assertEquals(ScheduleItemViewModel.ItemState.UNAVAILABLE, mapper.toViewModel(item("d", 18, -750, false)).getState());
        // from a thousand on, the currency sign is left out
        assertEquals("+2,000", mapper.toViewModel(item("e", 21, 150000, true)).getPriceDiff());
    }

    /**
     * Builds an OUTBOUND item whose minute is always 5, which is why the expected times read 7:05
     * and 9:05.
     */
    private static TicketDetailsScheduleItem item(String id, int hour, long priceDiff, boolean combined) {
        return new TicketDetailsScheduleItem(id, TicketDetailsScheduleItem.ScheduleItemType.OUTBOUND,
                LocalTime.of(hour, 5), priceDiff, combined);
    }
}
