package ru.cyvatix.repositories.filters;

import testsupport.LocalServerInterceptor;
import testsupport.ScreenHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.filters.base.Filter;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.function.Function;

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

import ru.cyvatix.api.affiliate.params.CyvatixAppRegistationParams;
import ru.cyvatix.base.R;
import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.identification.IdentificationData;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.utils.ProposalExtensionsKt;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.preferences.AppPreferencesImpl;
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter;
import ru.cyvatix.repositories.filters.domain.filtering.FiltersResult;
import ru.cyvatix.repositories.filters.domain.openjaw.OpenJawTicketFilters;
import ru.cyvatix.repositories.filters.domain.simple.SimpleSearchTicketFilters;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.results.badges.BadgesRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.filters.ui.agencies.picker.AgencyFiltersPickerFragment;
import ru.cyvatix.screen.filters.ui.airlines.picker.AirlineFiltersPickerFragment;
import ru.cyvatix.screen.filters.ui.segment.details.SegmentFiltersFragment;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.layover.AirportChangeStopoverChecker;
import ru.cyvatix.search.layover.InconvenientLayoverChecker;
import ru.cyvatix.search.layover.LongStopoverChecker;
import ru.cyvatix.search.layover.OvernightStopoverChecker;
import ru.cyvatix.search.layover.ShortStopoverChecker;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker;
import ru.cyvatix.sort.SortFactory;

/**
 * Filter and sort results, and choose an agency: the filters of a simple search built
 * over its results as FiltersRepository.makeFilters builds them, reset as the filters screen's
 * "reset" does, then narrowed by the agencies picker; the sort orders; the order of a ticket's
 * agencies. The fixtures are the search fixtures with alliance names (the alliance filter needs
 * them) and a dearer airline offer on one ticket. The engine's host is reached through an
 * interceptor that sends each call to a local server. The pickers and the agencies list are also
 * shown as screens over a search that the app's graph finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsFiltersTest {

    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();
    private final VisaRequiredLayoverChecker visa = new VisaRequiredLayoverChecker();
    private final SearchParams params = new SearchParams.Builder()
            .addSegment("MOW", "LED", "2027-01-20").passengers(new Passengers(1, 0, 0)).currency("rub").build();

    @Before
    public void setUp() throws Exception {
        server.start();
        CyvatixSDK.getInstance().init(app, new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap()),
                new IdentificationData("marker", "token"), new CyvatixAppRegistationParams(app));
    }

    @After
    public void tearDown() throws Exception {
        FlightsJobsTestApp.server = null;
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void airlinesAndAgenciesPickersShowTheirSections() {
        FlightsJobsTestApp.Graph graph = graphWithSearch();

        assertEquals(List.of("Airlines", "Select all", "Low-cost airlines", "Alliances", "Not in an alliance", "Airlines",
                "S7 Airlines", "Aeroflot", "Ural Airlines", "Apply"), ScreenHost.show(graph.component, new AirlineFiltersPickerFragment()));
        // a divider between "select all" and the agencies
        AgencyFiltersPickerFragment agencies = new AgencyFiltersPickerFragment();
        assertEquals(List.of("Agencies", "Select all", "Aeroflot", "AirDeals", "FlyShop", "SkyTickets", "Apply"),
                ScreenHost.show(graph.component, agencies));
        // a chosen agency's box looks checked, and no longer once the agency is tapped off
        View aeroflot = ((ViewGroup) agencies.requireView().findViewById(R.id.rlFiltersList)).getChildAt(2);
        assertEquals("Aeroflot", ((TextView) aeroflot.findViewById(R.id.tvTitle)).getText().toString());
        Drawable chosen = ((CheckBox) aeroflot.findViewById(R.id.checkBox)).getButtonDrawable().getCurrent();
        aeroflot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(chosen, ((CheckBox) aeroflot.findViewById(R.id.checkBox)).getButtonDrawable().getCurrent());
    }

    @Test
    public void agenciesOfATicketShowTheirTermsAndBuyButtons() {
        FlightsJobsTestApp.Graph graph = graphWithSearch();

        AgenciesFragment fragment = AgenciesFragment.Companion.createAgenciesFromResult("b1fd7d50f2495f71dc53d51bd5f963dc", false);
        List<String> shown = ScreenHost.show(graph.component, fragment);
        // the baggage filter's row, the airline's two fares, then each agency's; the seats left where the agency tells them
        assertEquals(List.of("All agencies", "Only with baggage", "Aeroflot", "Airline", "Mobile version", "USD64", "Select agency", "1 seat", "Baggage not included",
                "Handbag 1 handbag 10 kg", "USD73", "Select agency", "1 seat", "Baggage 1 bag 23 kg p.p."), shown.subList(0, 14));
        assertEquals(List.of("SkyTickets", "Mobile version", "USD71", "Select agency", "1 seat"), shown.subList(21, 26));

        // a round trip's baggage title ("Both ways", shown as BaggageDescriptionItem.bindData shows a title) sits above the baggage rows
        View row = fragment.requireView();
        TextView title = row.findViewById(R.id.destinationText);
        title.setText(R.string.baggage_agencies_title_out_and_inbound);
        row.findViewById(R.id.baggageTitle).setVisibility(View.VISIBLE);
        View root = fragment.requireActivity().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1500);
        int[] titleAt = new int[2];
        int[] baggageAt = new int[2];
        title.getLocationInWindow(titleAt);
        row.findViewById(R.id.baggageView).getLocationInWindow(baggageAt);
        assertTrue(title.getHeight() > 0 && titleAt[1] + title.getHeight() <= baggageAt[1]);
    }

    @Test
    public void segmentFiltersComeBackWhenTheirViewIsRecreated() {
        FlightsJobsTestApp.Graph graph = graphWithSearch();
        SegmentFiltersFragment segment = SegmentFiltersFragment.Companion.create(0, "Moscow - St Petersburg");
        assertEquals(List.of("Moscow - St Petersburg", "Apply"), ScreenHost.show(graph.component, segment));

        // the retained screen gets a new view, as after a rotation, and shows its list and button again
        FragmentManager fragments = segment.getParentFragmentManager();
        fragments.beginTransaction().detach(segment).commitNow();
        fragments.beginTransaction().attach(segment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(segment.requireView().findViewById(R.id.rlFiltersList).isShown());
        assertTrue(segment.requireView().findViewById(R.id.btnApply).isShown());
    }

    @Test
    public void openJawStatisticsReportOvernightOnlyWhenItsFilterIsOn() {
        FlightsJobsTestApp.Graph graph = graphWithSearch();
        AppComponent c = graph.component;
        var data = c.searchDataRepository().getSearchData();
        OpenJawTicketFilters openJaw = new OpenJawTicketFilters(data.getProposals(), data.getGatesInfo(), data.getAirports(),
                data.getFlightInfo(), null, data.getAirlines(), Collections.emptyMap(), false, visa, sightseeing(), "RU", locale());
        c.filtersRepository().setMetropolitanFilters(openJaw);
        c.filtersRepository().setOneAirportFilters(openJaw);
        FiltersStatisticsInteractor stats = new FiltersStatisticsInteractor(c.resultsStatsPersistentData(),
                new FiltersStatistics(c.statisticsTracker(), c.referringScreenRepository()), c.filtersRepository(),
                c.searchParamsRepository(), c.filtersStatsPersistentData());

        // only a segment's wifi filter is on: amenities, and no overnight stopover
        openJaw.getSegmentFilters().get(0).getWifiFilter().setParams(true);
        stats.filtersApplied();
        assertEquals(List.of("amenities"), stats.getStatData().getAppliedFiltersList());
    }

    /** The app's graph after a search of the fixtures, with the filters reset as the results screen does. */
    private FlightsJobsTestApp.Graph graphWithSearch() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        FlightsJobsTestApp.server = server;
        FlightsJobsTestApp.Graph graph = new FlightsJobsTestApp.Graph(app, Collections.emptyMap());
        graph.finishSearch(server, params, "/search/search_id.json", "/search/results_chunk.json", "/search/results_ready.json");
        graph.resetFilters();
        return graph;
    }

    @Test
    public void resetFiltersKeepEveryTicketAndAgenciesNarrowThem() {
        SearchEvent results = search();
        var proposals = results.getSearchData().getProposals();
        SimpleSearchTicketFilters filters = filters(results);

        // every ticket is direct: there is no stop count to choose, nor stopover filters
        assertEquals(Filter.State.NOT_AVAILABLE, filters.getStopOversCountFilter().getState());
        assertEquals(4, filters.getAgenciesFilterGroup().getItems().size());

        filters.reset();
        assertFalse(filters.isEnabled());
        FiltersResult all = filters.apply(proposals);
        assertEquals(6, all.getProposals().size());
        assertFalse(all.isSoftFiltered());
        assertEquals("[5007, 5129, 5198, 5451, 5615, 5844]", prices(all).toString());

        // without gate 201 every ticket stays, one of them dearer
        agency(filters, "201").setParams(false);
        assertTrue(filters.isEnabled());
        assertEquals("[5129, 5198, 5411, 5451, 5615, 5844]", prices(filters.apply(proposals)).toString());

        // only gate 201: the two tickets it sells
        for (var agency : filters.getAgenciesFilterGroup().getItems()) {
            agency.setParams(agency.getAgency().getId().equals("201"));
        }
        assertEquals("[5007, 5300]", prices(filters.apply(proposals)).toString());

        // no gate at all leaves nothing
        agency(filters, "201").setParams(false);
        assertTrue(filters.apply(proposals).getProposals().isEmpty());
    }

    @Test
    public void oneProposalPerAirlineKeepsItsTicketsWhenFilteringRunsAgain() {
        SearchEvent results = search();
        var proposals = results.getSearchData().getProposals();
        SimpleSearchTicketFilters filters = filters(results);
        filters.reset();
        filters.findFilter(OneProposalByAirlineFilter.class, -1).setParams(true);

        // the first ticket of each of the three airlines, and the same again when the filters run once more
        assertEquals("[5007, 5615, 5844]", prices(filters.apply(proposals)).toString());
        assertEquals("[5007, 5615, 5844]", prices(filters.apply(proposals)).toString());
    }

    @Test
    public void agenciesOfATicketAreListedCheapestFirstAndTheAirlineFirstOrSecond() {
        SearchEvent results = search();
        var proposals = results.getSearchData().getProposals();
        SimpleSearchTicketFilters filters = filters(results);
        filters.reset();
        filters.apply(proposals);
        var cheapAirline = proposals.get(0);
        var dearAirline = proposals.get(0);
        for (var proposal : proposals) {
            if (proposal.getSign().startsWith("3d8f0d")) {
                cheapAirline = proposal;
            } else if (proposal.getSign().startsWith("b1fd7d")) {
                dearAirline = proposal;
            }
        }

        // agencies by price (102 5411, 101 5578, 103 5801); the airline's 5007 undercuts them all
        assertEquals("[201, 102, 101, 103]", ProposalExtensionsKt.sortedAgencyCodes(cheapAirline, results.getSearchData().getGatesInfo()).toString());
        // an airline dearer than the cheapest agency (102 5198) comes right behind it
        assertEquals("[102, 201, 101, 103]", ProposalExtensionsKt.sortedAgencyCodes(dearAirline, results.getSearchData().getGatesInfo()).toString());
    }

    @Test
    public void sortingOrdersByPriceOrDurationAndUnbadgedTicketsByPrice() {
        SearchEvent results = search();
        var proposals = results.getSearchData().getProposals();
        SimpleSearchTicketFilters filters = filters(results);
        filters.reset();
        var shown = new ArrayList<>(filters.apply(proposals).getProposals());
        FeatureFlagsRepository flags = new FeatureFlagsRepository(new FeatureFlagsOverriddenValueStorage(app), new FeatureFlagsDefaultValueStorage(app));
        BadgesInteractor badges = new BadgesInteractor(flags, new ClientBadgesRepository(),
                new BadgesRepository(CyvatixSDK.getInstance(), flags, new OkHttpClient()));
        SortFactory sort = new SortFactory(badges);

        shown.sort(sort.comparator(SortFactory.Type.ByPrice.INSTANCE, false));
        assertEquals("[3d8f0d 5007, 9c2a59 5129, b1fd7d 5198, 2d2634 5451, 368548 5615, 09e443 5844]", describe(shown, p -> p.getSign().substring(0, 6) + " " + p.getTotalPriceWithFilters()));

        // the 85-minute flights first, each length by price
        shown.sort(sort.comparator(SortFactory.Type.ByDuration.INSTANCE, false));
        assertEquals("[3d8f0d 5007, b1fd7d 5198, 2d2634 5451, 09e443 5844, 9c2a59 5129, 368548 5615]", describe(shown, p -> p.getSign().substring(0, 6) + " " + p.getTotalPriceWithFilters()));

        // without badges (the SDK build marks none) the badge order falls back to price
        shown.sort(sort.comparator(SortFactory.Type.ByBadge.INSTANCE, false));
        assertEquals("[3d8f0d 5007, 9c2a59 5129, b1fd7d 5198, 2d2634 5451, 368548 5615, 09e443 5844]", describe(shown, p -> p.getSign().substring(0, 6) + " " + p.getTotalPriceWithFilters()));
    }

    /** Sign prefix and price of each ticket; the row is given as a lambda since Java can't name the ticket class. */
    private static <P> String describe(List<P> proposals, Function<P, String> row) {
        List<String> rows = new ArrayList<>();
        for (P proposal : proposals) {
            rows.add(row.apply(proposal));
        }
        return rows.toString();
    }

    private static ru.cyvatix.repositories.filters.domain.AgencyFilter agency(SimpleSearchTicketFilters filters, String gateId) {
        for (var agency : filters.getAgenciesFilterGroup().getItems()) {
            if (agency.getAgency().getId().equals(gateId)) {
                return agency;
            }
        }
        throw new AssertionError("no gate " + gateId);
    }

    private static List<Long> prices(FiltersResult result) {
        List<Long> prices = new ArrayList<>();
        for (var proposal : result.getProposals()) {
            prices.add(proposal.getTotalPriceWithFilters());
        }
        Collections.sort(prices);
        return prices;
    }

    /**
     * As FiltersRepository.makeFilters builds them for a simple search, without presets or baggage
     * info. (The search data's package is named "object", which Java can't spell: hence var.)
     */
    private SimpleSearchTicketFilters filters(SearchEvent results) {
        var data = results.getSearchData();
        return new SimpleSearchTicketFilters(data.getProposals(), data.getGatesInfo(), params.getSegments(), null,
                data.getAirports(), data.getFlightInfo(), data.getAirlines(), null, Collections.emptyMap(), false,
                visa, sightseeing(), locale(), "RU");
    }

    private SightseeingLayoverChecker sightseeing() {
        AirportChangeStopoverChecker airportChange = new AirportChangeStopoverChecker();
        OvernightStopoverChecker overnight = new OvernightStopoverChecker();
        return new SightseeingLayoverChecker(airportChange,
                new InconvenientLayoverChecker(airportChange, new LongStopoverChecker(), overnight, new ShortStopoverChecker(), visa),
                overnight, visa);
    }

    private LocaleRepository locale() {
        return new LocaleRepository(app, new AppPreferencesImpl(app, "filters-test"), () -> "RU", new RegionProvider(app));
    }

    private SearchEvent search() {
        server.enqueue(json("/search/search_id.json"));
        server.enqueue(json("/search/results_chunk.json"));
        server.enqueue(json("/flights3/results_ready.json"));
        return CyvatixSDK.getInstance()
                .startTicketSearch(params, null, Collections.singletonList(new LocalServerInterceptor(server)), "mobile-api.flights.example")
                .lastOrError().blockingGet();
    }


    private static MockResponse json(String resource) {
        InputStream in = ResultsFiltersTest.class.getResourceAsStream(resource);
        String body = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
