/*
 * Drives the real network module, the SDK search stack and the favorites stack against a
 * MockWebServer. Its dispatcher plays the hotels API, records what each request carried in the
 * test's fields, and answers result polls from the batches list, picked by the number of gates the
 * poll reports as received. Every Rx scheduler is one TestScheduler, so no subscribed work runs
 * until a test calls triggerActions or advances its clock. Work that Room hands to its own
 * executor runs on other threads, which runUntil waits out. Tests that need another answer swap in
 * a dispatcher subclass that overrides one path and passes the rest on. setUp builds the API first
 * because the SDK module and the favorites stack take it, and tearDown restores the time zone and
 * closes the database and the server.
 */
package com.calbelor.sdk;

import testsupport.LocalServerInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkModule;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.api.model.City;
import com.calbelor.api.model.Proposal;
import com.calbelor.api.model.mapper.CityMapper;
import com.calbelor.api.proto.ClickRequest;
import com.calbelor.api.proto.ClickResponse;
import com.calbelor.api.proto.Coords;
import com.calbelor.api.proto.FavoritesCreateRequest;
import com.calbelor.api.proto.FavoritesDeleteManyRequest;
import com.calbelor.api.proto.FavoritesDeleteManyResponse;
import com.calbelor.api.proto.FavoritesDeleteResponse;
import com.calbelor.api.proto.FavoritesMigrateResponse;
import com.calbelor.api.proto.Hotel;
import com.calbelor.api.proto.Location;
import com.calbelor.api.proto.LocationInfoResponse;
import com.calbelor.api.proto.NearestLocationsRequest;
import com.calbelor.api.proto.NearestLocationsResponse;
import com.calbelor.api.proto.SearchCreateRequest;
import com.calbelor.api.proto.SearchCreateResponse;
import com.calbelor.api.proto.SearchDisplayDataResponse;
import com.calbelor.api.proto.SearchResultRequest;
import com.calbelor.api.proto.SearchResultResponse;
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.storage.FavoritesStorageImpl;
import com.calbelor.core.developer.preferences.DeveloperPreferencesImpl;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.hotel.HotelSource;
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.filters.filter.RatingFilter;
import com.calbelor.core.filters.filter.StarRatingFilter;
import com.calbelor.core.filters.impl.FiltersPreferencesImpl;
import com.calbelor.core.filters.impl.FiltersRepositoryImpl;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.di.CalbelorSdkModule;
import com.calbelor.sdk.engine.SearchEngine;
import com.calbelor.sdk.model.GodHotel;
import com.calbelor.sdk.model.RoomsAvailability;
import com.calbelor.sdk.model.Search;
import com.calbelor.sdk.model.SearchInitialData;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.AdditionalData;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.GuestsData;
import com.calbelor.ui.screen.hotel.browser.BrowserData;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository;
import com.calbelor.ui.screen.hotel.browser.BrowserSource;
import androidx.room.Room;

import com.google.protobuf.MessageLite;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.TestScheduler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

/**
 * Hotel search jobs through the hotels SDK module's search repository and engine, against a local
 * server that answers the hotels API (protobuf): nearby cities, search creation, display data, the
 * hotels of the cities and batches of results; time is driven by a test scheduler (results are
 * polled each second, merged results shown after four seconds).
 * Search and merged results; filters and sort of the results (FiltersRepositoryImpl);
 * the booking link of an offer (hotel browser); favorites of a found hotel (account
 * API, Room database, synchronizer); the favorites sync that the activity delegate starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotelSearchTest {

    /**
     * The id of the searched city. The nearest-locations answer adds 12197 as its neighbour, and
     * every hotel and favorite the fake server returns sits in this location.
     */
    private static final int CITY = 12196;

    /**
     * Started in setUp and shut down in tearDown; both OkHttp clients are given an interceptor
     * built on it.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The default zone from before setUp, put back in tearDown so that the UTC override does not
     * carry over to later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Serves as the ui, io and computation scheduler at once. Queued work runs only on
     * triggerActions, and timed steps such as the wait between polls elapse only under
     * advanceTimeBy.
     */
    private final TestScheduler time = new TestScheduler();
    /**
     * Every result poll the app sent, in arrival order, appended by the dispatcher as requests
     * arrive.
     */
    private final List<SearchResultRequest> polls = new ArrayList<>();
    /**
     * Result answers, indexed by how many gates a poll reports as received. A poll with none gets
     * the first entry, a poll with one gets the second, and a poll past the end gets an empty
     * answer whose stop flag depends on endless.
     */
    private final List<SearchResultResponse> batches = new ArrayList<>();
    /**
     * The last search-create body parsed by the dispatcher; volatile so that the test thread sees
     * the write made on the server's thread.
     */
    private volatile SearchCreateRequest created;
    /**
     * The last nearest-locations body, written on the server's thread like created.
     */
    private volatile NearestLocationsRequest nearest;
    /**
     * When true, polls beyond the batches get an answer with stop unset, so the search never turns
     * final; runLiveSearch sets it.
     */
    private volatile boolean endless;
    /**
     * Each deeplink request in order. Its size decides whether the default answer carries a link:
     * the first answer's link is empty.
     */
    private final List<ClickRequest> clicks = new ArrayList<>();
    private CalbelorApi api;
    /**
     * The last create-favorite body; its hotel id is echoed back in a server favorite with id 501.
     */
    private volatile FavoritesCreateRequest favoriteAdded;
    /**
     * The last delete body, holding the server ids the app asked to drop.
     */
    private volatile FavoritesDeleteManyRequest favoriteDeleted;
    private Application app;
    private RxSchedulers schedulers;
    private BuildInfo buildInfo;
    private DeveloperPreferencesImpl developer;
    private ProfilePreferencesImpl profile;
    /**
     * An in-memory Room database, built fresh in each setUp and closed in tearDown.
     */
    private CalbelorDatabase database;
    /**
     * The SDK search repository that tests start searches on; the favorites, filters, browser,
     * sharing and analytics objects are given this same instance.
     */
    private SearchRepository repository;
    private SearchPreferences preferences;
    private FavoritesRepository favorites;
    private FavoritesSynchronizerImpl synchronizer;
    private FavoritesStorageImpl storage;

    @Before
    public void setUp() throws Exception {
        // the app loads the zone rules from threetenabp's assets, which the test resources lack
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Tests may replace this dispatcher later; a replacement answers the requests that follow
        // it.
        server.setDispatcher(new HotelsApi());
        server.start();
        app = RuntimeEnvironment.getApplication();
        // All three schedulers are the same TestScheduler, so network calls, storage work and
        // delivery share one queue that the test drains explicitly.
        schedulers = new RxSchedulers() {
            @Override public Scheduler ui() { return time; }
            @Override public Scheduler io() { return time; }
            @Override public Scheduler computation() { return time; }
        };
        // The "ref" value here is what the create request later carries as its marker when the
        // request flags carry none.
        buildInfo = new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "ref", "marker", "", "", "",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        developer = new DeveloperPreferencesImpl(app);
        NetworkModule network = new NetworkModule(null);
        // The hotels API client. It gets an OkHttp builder with an interceptor on the local
        // server, a call adapter on the test schedulers whose error handler does nothing, a
        // device-info header interceptor whose source yields an empty map, and the module's
        // force-A/B interceptor.
        api = network.provideCalbelorApi(buildInfo,
                new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)),
                network.provideCallAdapterFactory(schedulers, error -> { }), developer,
                new CalbelorApiInterceptor(new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())),
                network.provideForceABInterceptor(buildInfo, developer), "token", "host");
        CalbelorSdkModule sdk = new CalbelorSdkModule();
        // The engine and the repository are built through the SDK module's own provider methods;
        // the currency repository passed in is a fresh one.
        SearchEngine engine = sdk.provideSearchEngine(api, schedulers, sdk.provideCurrencyRepository(api), buildInfo);
        // Search preferences with a string provider that returns empty text for every resource.
        preferences = sdk.provideSearchPreferences(app, new NoStrings());
        repository = sdk.provideSearchRepository(preferences, engine);

        // favorites: the account API, the Room database and the synchronizer, as the hotels graphs join them
        AccountApi account = network.provideAccountApi(developer,
                new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor(server)),
                network.provideCallAdapterFactory(schedulers, error -> { }),
                new CalbelorApiInterceptor(new ClientDeviceInfoHeaderBuilder(source -> Collections.emptyMap())),
                new JwtHeaderInterceptor(() -> "jwt"));
        // Held in memory, so each test starts with no favorites. allowMainThreadQueries lets
        // blocking queries run on the test thread without Room rejecting them.
        database = Room.inMemoryDatabaseBuilder(app, CalbelorDatabase.class).allowMainThreadQueries().build();
        profile = new ProfilePreferencesImpl(app, buildInfo);
        // The synchronizer and the repository are given this one storage, so what a sync stores
        // and what the repository reads are the same rows.
        storage = new FavoritesStorageImpl(database.favoritesDao(), schedulers);
        synchronizer = new FavoritesSynchronizerImpl(account, storage, api, profile, schedulers);
        favorites = new FavoritesRepositoryImpl(storage, synchronizer, schedulers, repository);
    }

    @After
    public void tearDown() throws Exception {
        TimeZone.setDefault(zone);
        database.close();
        server.shutdown();
    }

    @Test
    public void pollsUntilTheStopFlagAndMergesTheOffersOfEveryBatch() throws Exception {
        // The batch for the first poll: gate 3 has answered, hotel 1 is offered at 100 through it,
        // and stop is unset, so polling continues.
        batches.add(results(false, gate(3, true), hotel(1, offer(3, 100))));
        // The batch for the second poll, which reports gate 3 as received. Gate 7 arrives with a
        // cheaper offer for hotel 1 (90) and an offer for hotel 2 (200), and stop ends the
        // polling.
        batches.add(results(true, gate(7, true), hotel(1, offer(7, 90)), hotel(2, offer(7, 200))));
        SearchParams params = cityParams();

        // The fourth flag value reappears in the create request's flags under mobile_func, as
        // asserted below.
        repository.startSearch(new SearchInitialData(params, new com.calbelor.sdk.flags.RequestFlags(
                null, "src", "", "searchForm", "", "", ""), true, false));
        // startSearch publishes Initial at once; nothing reaches the server until the scheduler
        // runs.
        assertTrue(repository.getSearchStream().getValue() instanceof Search.Initial);
        // the params of the search are kept for the form and the "tonight" flag of the next one
        assertEquals(CITY, preferences.getLastSearchSearchParams().get().getDestinationData().getCityId());

        // Runs the queued requests up to the first poll, so gate 3 reads as answered while gate 7
        // is still pending.
        time.triggerActions();
        Search.Progress progress = (Search.Progress) state();
        assertEquals(Boolean.TRUE, progress.getGatesStatusMap().get(3));
        assertEquals(Boolean.FALSE, progress.getGatesStatusMap().get(7));

        // One second brings the second poll and its stop flag; four more let the merged results be
        // published as the final Results state.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        time.advanceTimeBy(4, TimeUnit.SECONDS);
        Search.Results results = (Search.Results) state();

        // the search names the city and its neighbours, with the guests and the request flags
        assertEquals(CITY + " location", nearest.getLocationObject().getId() + " " + nearest.getLocationObject().getType());
        // 12197 is the neighbour from the nearest-locations answer; the target stays the searched
        // city.
        assertEquals(Arrays.asList(CITY, 12197), created.getLocationsIdsList());
        assertEquals(CITY, created.getTargetLocationId());
        assertEquals(2, created.getRooms(0).getAdults());
        // no marker in the flags: the build's referrer
        assertEquals("ref", created.getMarker());
        assertEquals("searchForm", created.getFlagsMap().get("mobile_func"));
        // the polls ask first with no gate, then without the gate that has already answered, and
        // stop at the stop flag. (Each poll is now sent twice, once for the progress and once for
        // the results, so the sets compare the distinct polls.)
        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList(3)), new ArrayList<>(pollsSent()));

        assertTrue(results.isFinal());
        assertEquals(Boolean.TRUE, results.getGatesStatusMap().get(7));
        GodHotel first = hotel(results, 1);
        // Hotel 1 had an offer in each batch, so merging keeps both prices; comparing TreeSets
        // ignores their order.
        assertEquals(new java.util.TreeSet<>(Arrays.asList(90.0, 100.0)), new java.util.TreeSet<>(prices(first)));
        // The cheapest offer (90) came through gate 7, whose name comes from the create answer's
        // gate info rather than the "g7" set in the poll batch.
        assertEquals("Booking", first.getMinPriceOffer().getGate().getName());
        assertEquals(RoomsAvailability.HAS_ROOMS, first.getRoomsAvailability());
        // no offer at all once the important gate has answered: sold out
        assertEquals(RoomsAvailability.SOLD_OUT, hotel(results, 3).getRoomsAvailability());
        // Only hotel 2 is ranked in the display-data answer, with rank 1, so hotel 1 has no rank
        // at all.
        assertEquals(Integer.valueOf(1), hotel(results, 2).getHotelRank());
        assertNull(first.getHotelRank());
        // Stars and the city name come from the locations-info answer, joined to the hotel by its
        // location id.
        assertEquals(4, first.getHotel().getStars());
        assertEquals("Saint Petersburg", first.getHotel().getCity().getName());

        // the results screen's header reads its city, dates and guests apart
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        screen.setContentView(com.calbelor.ui.R.layout.hl_fragment_search);
        com.calbelor.ui.screen.searchform.nested.SearchFormAppBarView header = screen.findViewById(com.calbelor.ui.R.id.searchFormStateView);
        // Idling the main looper runs the layout passes and any work the view posted, before and
        // after binding.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        header.bindTo(params);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // A check-in plus three days gives "(3 nights)". The date text in between depends on
        // today, so the pattern leaves it open.
        assertTrue(header.getText().toString(), header.getText().toString().matches("Saint Petersburg · .+ \\(3 nights\\) · 2 guests"));
    }

    @Test
    public void failedCreationEndsInTheErrorStateAndCancelKeepsTheParams() throws Exception {
        server.setDispatcher(new HotelsApi() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // Only the create call fails, with 500; every other path gets the normal answers.
                return request.getPath().endsWith("/search/create") ? new MockResponse().setResponseCode(500) : super.dispatch(request);
            }
        });
        SearchParams params = cityParams();

        repository.startSearch(new SearchInitialData(params, new com.calbelor.sdk.flags.RequestFlags(
                null, "", "", "", "", "", ""), true, false));
        // One drain is enough: the failed create turns the state into Error.
        time.triggerActions();

        Search.Error error = (Search.Error) repository.getSearchStream().getValue();
        assertEquals(params, error.getInitialData().getSearchParams());
        // No poll was sent, since the failed create produced no search to poll.
        assertTrue(polls.isEmpty());
        // Cancelling from the error still carries the search's params.
        repository.cancelSearch();
        assertEquals(params, ((Search.Canceled) repository.getSearchStream().getValue()).getInitialData().getSearchParams());
    }

    @Test
    public void filtersLeaveTheHotelsWithTheChosenStarsAndRatingSortedAsAsked() throws Exception {
        // Built on the same search repository, so it filters and sorts whatever results that
        // repository publishes; the remote config reads only empty defaults.
        FiltersRepositoryImpl filters = new FiltersRepositoryImpl(developer, favorites, new FiltersPreferencesImpl(app), profile,
                new HlRemoteConfigRepository(new Defaults()), schedulers, repository);
        // runLiveSearch leaves the search unfinished, and the filters already work on its results.
        runLiveSearch();
        // by rank first: hotel 2 is ranked by the display data
        assertEquals(Arrays.asList(2, 1, 3), shown(filters));

        filters.getSort().setType(Sort.Type.ByPrice.INSTANCE);
        // The new sort takes effect only when the scheduler runs. Hotel 1's lowest price is 90 and
        // hotel 2's is 200, and hotel 3 has none.
        time.triggerActions();
        // cheapest offer first (90 at hotel 1); a hotel without offers last
        assertEquals(Arrays.asList(1, 2, 3), shown(filters));

        for (StarRatingFilter stars : filters.getFilters().getStarRatingFilters().getItems()) {
            // Hotel 1 has 4 stars and hotel 2 has 2, so choosing those two counts leaves out hotel
            // 3, which has 3.
            if (stars.getNumStars() == 4 || stars.getNumStars() == 2) stars.toggle();
        }
        time.triggerActions();
        // any of the chosen star counts
        assertEquals(Arrays.asList(1, 2), shown(filters));

        filters.getFilters().getRatingFilter().setParams(new RatingFilter.Params(80));
        // Hotel 3 is already gone, so only hotels 1 and 2 are weighed against the new minimum.
        time.triggerActions();
        // rating 8.6 passes a minimum of 8.0, rating 7.1 doesn't
        assertEquals(Arrays.asList(1), shown(filters));
        // a filter card that had to move its bound says so in a sentence
        com.calbelor.ui.Toasts.INSTANCE.showFilterAdjustmentNoHotelsWithHigherRating(app, "8.6");
        assertEquals("No hotels have a rating higher than 8.6, so the rating filter now starts at 8.6", ShadowToast.getTextOfLatestToast());
        // the next search shows none of this one's hotels before its own results
        repository.startSearch(new SearchInitialData(cityParams(), new com.calbelor.sdk.flags.RequestFlags(
                null, "", "", "", "", "", ""), true, false));
        // shown returns null here because the filtered stream holds no list right after the new
        // search starts.
        assertNull(shown(filters));
        repository.cancelSearch();
    }

    @Test
    public void aResultCardDrawsTheHotelsStars() {
        android.view.ViewGroup badge = (android.view.ViewGroup) android.view.LayoutInflater.from(app)
                .inflate(com.calbelor.ui.view.R.layout.hl_view_stars_badge, null);
        ((com.calbelor.ui.view.badge.StarsBadgeView) badge).bindTo(4);
        android.view.View stars = badge.getChildAt(0);
        // measure(0, 0) is an UNSPECIFIED spec in both directions, so the width is the size the
        // view asks for; a positive width means the stars take up room.
        stars.measure(0, 0);
        assertTrue(stars.getMeasuredWidth() > 0);
    }

    @Test
    public void aWideResultCardWithoutPhotosShowsAPlaceholderAndItsBadgesFit() {
        // Drawee views need Fresco initialized before they are inflated; the guard initializes it
        // only once per process.
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        // the card's own class reads the hotels graphs: its layout is read here under a plain frame
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(app).cloneInContext(app);
        inflater.setFactory2(new android.view.LayoutInflater.Factory2() {
            @Override public android.view.View onCreateView(android.view.View parent, String name, android.content.Context context, android.util.AttributeSet attrs) {
                // Any other tag gets null, which lets the inflater create that view as usual.
                return name.endsWith(".HotelListItemWideView") ? new android.widget.FrameLayout(context, attrs) : null;
            }
            @Override public android.view.View onCreateView(String name, android.content.Context context, android.util.AttributeSet attrs) {
                // The callback without a parent delegates to the one with a parent, passing null.
                return onCreateView(null, name, context, attrs);
            }
        });
        android.view.ViewGroup card = (android.view.ViewGroup) inflater.inflate(com.calbelor.ui.view.hotel.R.layout.hl_view_hotel_list_item_wide, null);
        // a hotel without photos shows the placeholder in the photo's place
        assertTrue(card.findViewById(com.calbelor.ui.view.hotel.R.id.noPhotoView).getBackground() != null);

        com.calbelor.ui.view.badge.BadgeFlexboxLayout badges = card.findViewById(com.calbelor.ui.view.hotel.R.id.badgesLayout);
        // The distance badge measures to a city centre in non-metric units, which is the text that
        // must fit on one line.
        badges.bindTo(new com.calbelor.ui.view.badge.BadgeLayoutViewModel(Collections.emptyList(),
                new com.calbelor.ui.view.badge.BadgeLayoutViewModel.DistanceBadge(
                        new com.calbelor.core.filters.DistanceTarget.SingleLocation.CityCenter(new com.calbelor.api.model.Coordinates(48.85, 2.35), "Paris"),
                        com.ixdelia.utils.distance.UnitSystem.NON_METRIC, 3400, 1),
                89, 0, 0, 4, null, false));
        // A card 360 dp wide, in pixels: 360 px at density 1, 1080 px at density 3.
        int width = (int) (360 * app.getResources().getDisplayMetrics().density);
        // Exact width and unbounded height, so the card grows to whatever its content needs.
        card.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        // rating, distance, stars: the distance reads on one line and the stars are drawn whole
        assertEquals(1, ((android.widget.TextView) badges.getChildAt(1)).getLineCount());
        android.view.View stars = badges.getChildAt(2);
        // The width from layout is read before remeasuring, because measure(0, 0) replaces the
        // measured size with the unconstrained one.
        int starsWidth = stars.getWidth();
        stars.measure(0, 0);
        // The stars must end inside the badge row and get at least the width they ask for, so they
        // are not clipped.
        assertTrue(stars.getRight() <= badges.getWidth() && starsWidth >= stars.getMeasuredWidth());
    }

    @Test
    public void aFoundHotelIsAddedToTheFavoritesAndRemovedWithItsServerId() throws Exception {
        GodHotel hotel = hotel(runSearch(), 1);

        // Nothing has been emitted before the scheduler runs; the add and the create request
        // happen on triggerActions.
        assertTrue(favorites.switchFavoriteState(hotel).test().assertNoErrors().values().isEmpty());
        time.triggerActions();
        assertEquals(1, favoriteAdded.getHotelId());
        assertTrue(favorites.isFavorite(1));
        // 501 is the id the fake server gives the created favorite, kept as the stored item's
        // server id.
        assertEquals(Integer.valueOf(501), favorites.observeFavoriteItem(1).blockingFirst().getServerId());
        // the search it was found by is the one the favorites of its city open
        assertEquals(CITY, favorites.observeCity(CITY).blockingFirst().get(0).getSearchParams().getDestinationData().getCityId());

        io.reactivex.observers.TestObserver<Boolean> removed = favorites.switchFavoriteState(hotel).test();
        // the stored favorite is read on the database's query executor, as Room reads it
        runUntil(() -> !removed.values().isEmpty());
        removed.assertValue(false);
        // The delete request names the server id 501, not the hotel id 1.
        assertEquals(Arrays.asList(501), favoriteDeleted.getFavoriteHotelIdsList());
        assertFalse(favorites.isFavorite(1));
        assertEquals(0, favorites.size());
    }

    @Test
    public void aFavoriteWithoutItsServerIdIsRemovedAndTheSyncDropsOnesRemovedElsewhere() throws Exception {
        GodHotel hotel = hotel(runSearch(), 1);
        // kept on the device before it was synchronized: no server id; the server lists it as 701
        server.setDispatcher(new HotelsApi() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // Only the favorites list is overridden. The create and delete paths start with
                // the same prefix, so only an exact match selects the list.
                return !request.getRequestUrl().encodedPath().equals("/mobile/v1/account/favorites") ? super.dispatch(request)
                        : proto(com.calbelor.api.proto.FavoritesGetResponse.newBuilder().putAllFavoriteHotels(Collections.singletonMap(701,
                                com.calbelor.api.proto.FavoriteHotel.newBuilder().setId(701).setHotelId(1).setLocationId(CITY).build())).build());
            }
        });
        // Stored directly with a null server id, bypassing the repository and the server; the
        // insert runs on the next drain.
        storage.addHotel(new com.calbelor.core.db.api.storage.data.FavoriteHotelData(hotel, null)).subscribe();
        time.triggerActions();

        // The device holds no server id for this hotel.
        io.reactivex.observers.TestObserver<Boolean> removed = favorites.switchFavoriteState(hotel).test();
        runUntil(() -> !removed.values().isEmpty());
        removed.assertValue(false);
        // The delete names 701, which only the server's list holds, so the id was taken from that
        // list.
        assertEquals(Arrays.asList(701), favoriteDeleted.getFavoriteHotelIdsList());
        assertFalse(favorites.isFavorite(1));

        // added here, then removed on another device: the server lists only hotel 9
        server.setDispatcher(new HotelsApi());
        // Adding again stores hotel 1 on the device, with server id 501 from the create answer.
        favorites.switchFavoriteState(hotel).test();
        time.triggerActions();
        assertTrue(favorites.isFavorite(1));
        // Signed in, so the sync fetches the server's list.
        profile.getAuthState().set(new com.calbelor.api.model.AuthState.Authorized(
                new com.calbelor.api.model.AccountInfo("u-1", "Anna", null), "google"));
        synchronizer.startSync();
        runUntil(() -> favorites.isFavorite(9));
        assertTrue(favorites.isFavorite(9));
        // Hotel 1 is missing from the server's list, so the sync drops it and stores hotel 9.
        assertFalse(favorites.isFavorite(1));
    }

    @Test
    public void bookingAnOfferOpensTheAgencyLinkOfThatRoomInTheSearch() throws Exception {
        runSearch();
        GodHotel hotel = hotel((Search.Results) state(), 1);
        // The cheapest offer costs 90 through gate 7; its room is 70, since offer() makes the room
        // id ten times the gate id.
        Proposal offer = hotel.getMinPriceOffer();

        BrowserRepository browser = new BrowserRepository(new HotelScreenInitialData(1, HotelSource.Results.List.INSTANCE, 0, 0, false),
                new BrowserData.Offer(offer.getGate().getName(), offer.getGate().getId(), offer.getRoomId(), "90", 3, 0L, 0, BrowserSource.BEST_OFFER),
                api, schedulers, repository);
        io.reactivex.observers.TestObserver<String> link = browser.observeLink().test();
        time.triggerActions();

        link.assertValue("https://booking.example/hotel/1?room=70");
        // Two requests: the first came back without a link, and the fields of the second are
        // checked.
        assertEquals(2, clicks.size());
        ClickRequest click = clicks.get(1);
        // The search id "hs-1" comes from the create answer; hotel 1, room 70 and gate 7 identify
        // the chosen offer.
        assertEquals("hs-1 1 70 7", click.getSearchId() + " " + click.getHotelId() + " " + click.getRoomId() + " " + click.getGateId());
    }

    @Test
    public void anOfferWhoseLinkStaysEmptyEndsTheLinkWithAnErrorAfterTheRetries() throws Exception {
        runSearch();
        Proposal offer = hotel((Search.Results) state(), 1).getMinPriceOffer();
        server.setDispatcher(new HotelsApi() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                if (!request.getRequestUrl().encodedPath().endsWith("/search/deeplink")) return super.dispatch(request);
                // A null entry only counts the request; the body is not parsed.
                clicks.add(null);
                // Every answer has an empty link, so no retry can succeed.
                return proto(ClickResponse.newBuilder().setGateName("Booking").setDeeplink("").build());
            }
        });

        BrowserRepository browser = new BrowserRepository(new HotelScreenInitialData(1, HotelSource.Results.List.INSTANCE, 0, 0, false),
                new BrowserData.Offer(offer.getGate().getName(), offer.getGate().getId(), offer.getRoomId(), "90", 3, 0L, 0, BrowserSource.BEST_OFFER),
                api, schedulers, repository);
        io.reactivex.observers.TestObserver<String> link = browser.observeLink().test();
        time.triggerActions();

        // asked three times (two retries), then the browser is told that no link came
        assertEquals(3, clicks.size());
        link.assertNoValues();
        link.assertError(BrowserRepository.InvalidDeeplinkException.class);
    }

    @Test
    public void aFailedCurrencyRequestIsAskedAgainByTheNextCall() {
        server.setDispatcher(new HotelsApi() {
            // Only the first currencies request fails, with 500; after that the flag lets every
            // request through to the resource file.
            private boolean failed;
            @Override public MockResponse dispatch(RecordedRequest request) {
                if (failed || !request.getRequestUrl().encodedPath().endsWith("/currencies")) return super.dispatch(request);
                failed = true;
                return new MockResponse().setResponseCode(500);
            }
        });
        // A repository of its own, so nothing from setUp has cached currencies in it.
        CurrencyRepository currencies = new CalbelorSdkModule().provideCurrencyRepository(api);

        io.reactivex.observers.TestObserver<List<com.calbelor.api.model.Currency>> first = currencies.observeCurrencies().test();
        time.triggerActions();
        // The failure comes through as an empty list, not as an error.
        first.assertValue(Collections.emptyList());

        io.reactivex.observers.TestObserver<List<com.calbelor.api.model.Currency>> second = currencies.observeCurrencies().test();
        time.triggerActions();
        // The second subscription sends the request again instead of replaying the empty list.
        assertFalse(second.values().get(0).isEmpty());
        // The lookup takes the lower-case code and returns the entry whose code is "EUR".
        assertEquals("EUR", currencies.getCurrency("eur").getCode());
    }

    @Test
    public void theFirstSearchWithTheDefaultCityDatesAndTwoAdultsIsReportedAsDefault() {
        // Collects the params of the hotels-request event that the tracker receives.
        java.util.Map<cyvatix.common.statistics.api.StatisticsParam, Object> request = new java.util.HashMap<>();
        cyvatix.common.statistics.api.StatisticsTracker statistics = new cyvatix.common.statistics.api.StatisticsTracker() {
            @Override public void setUserId(String id) { }
            @Override public void setProperties(java.util.Map<cyvatix.common.statistics.api.StatisticsProperty, ?> properties) { }
            @Override public void setProperty(cyvatix.common.statistics.api.StatisticsProperty property, Object value) { }
            @Override public void trackEvent(cyvatix.common.statistics.api.StatisticsEvent event,
                    java.util.Map<cyvatix.common.statistics.api.StatisticsParam, ?> params) {
                // Other events are ignored; each matching event adds its params to the map.
                if (event == cyvatix.common.statistics.api.StatisticsEvent.HotelsRequest.INSTANCE) request.putAll(params);
            }
        };
        // Does nothing; only the statistics tracker's events are looked at.
        com.calbelor.analytics.network.AmplitudeTracker amplitude = new com.calbelor.analytics.network.AmplitudeTracker() {
            @Override public void incrementUserProperty(String property, int value) { }
            @Override public String deviceId() { return null; }
            @Override public void trackUserProperties(java.util.Map<String, ?> properties) { }
            @Override public void trackABExperiments(java.util.Map<String, ?> properties) { }
        };
        com.calbelor.analytics.app.AppAnalyticsData appData = new com.calbelor.analytics.app.AppAnalyticsData();
        com.calbelor.analytics.search.SearchAnalyticsData searchData = new com.calbelor.analytics.search.SearchAnalyticsData();
        com.calbelor.analytics.search.SearchAnalyticsPreferences searchPreferences = new com.calbelor.analytics.search.SearchAnalyticsPreferences(app);
        com.calbelor.analytics.prefererences.AnalyticsPreferences analyticsPreferences = new com.calbelor.analytics.prefererences.AnalyticsPreferences(app);
        // Not kept in a variable. The assertion relies on it reacting to the search started on the
        // repository it was given.
        new com.calbelor.analytics.search.SearchAnalyticsInteractor(repository, new com.calbelor.app.preferences.AppPreferencesImpl(app),
                new com.calbelor.analytics.search.SearchAnalytics(statistics, amplitude, appData, searchData, searchPreferences,
                        new HlRemoteConfigRepository(new Defaults())),
                searchData, new com.calbelor.analytics.app.AppAnalytics(app, buildInfo, appData, analyticsPreferences, amplitude, statistics),
                appData, analyticsPreferences, searchPreferences, app.getResources());

        // Default search form data, the case the event must flag as default.
        repository.startSearch(new SearchInitialData(com.calbelor.sdk.model.SearchParamsFactory.INSTANCE.createDefaultSearchFormData(app.getResources()),
                new com.calbelor.sdk.flags.RequestFlags(null, "", "", "", "", "", ""), false, false));

        // The event is recorded within startSearch itself, since no scheduled work has run yet.
        assertEquals(true, request.get(new cyvatix.common.statistics.api.StatisticsParam.CustomParam("Search Default")));
        repository.cancelSearch();
    }

    @Test
    public void aHotelPhotoThatFinishedLoadingIsNotBoundAgain() throws Exception {
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) com.facebook.drawee.backends.pipeline.Fresco.initialize(app);
        android.widget.FrameLayout card = new android.widget.FrameLayout(app);
        android.view.LayoutInflater.from(app).inflate(com.calbelor.core.R.layout.hl_view_hotel_card, card, true);
        com.calbelor.ui.view.image.ImageRecyclerView photos = card.findViewById(com.calbelor.core.R.id.hotelCardPhotos);
        // Two photo ids, starting at the first page.
        photos.bindTo(new com.calbelor.ui.view.image.ImageListData(Arrays.asList(11L, 12L), 0));
        // An exact size, so the recycler lays out its first page and a child exists at index 0.
        card.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1080, 800);
        List<Integer> changed = new ArrayList<>();
        // Records the start of each changed range; binding any page again would show up here.
        photos.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int positionStart, int itemCount) { changed.add(positionStart); }
        });

        // the first page's photo has finished loading: its controller tells its listener so
        com.facebook.drawee.controller.AbstractDraweeController<?, ?> controller = (com.facebook.drawee.controller.AbstractDraweeController<?, ?>)
                ((com.calbelor.ui.view.image.HotelPhotoView) photos.getChildAt(0)).getController();
        // The listener getter is not public, so reflection reads it.
        java.lang.reflect.Method listener = com.facebook.drawee.controller.AbstractDraweeController.class.getDeclaredMethod("getControllerListener");
        listener.setAccessible(true);
        @SuppressWarnings("unchecked")
        com.facebook.drawee.controller.ControllerListener<Object> finished =
                (com.facebook.drawee.controller.ControllerListener<Object>) listener.invoke(controller);
        // Reports the final image as set, with no image info or animatable.
        finished.onFinalImageSet("photo", null, null);

        // the page is not bound again, which would load the photo again and tell the listener again
        assertTrue(changed.isEmpty());
    }

    @Test
    public void aSharedHotelLinkOpensTheHotelOnTheHotelsSite() {
        List<String> sent = new ArrayList<>();
        com.calbelor.ui.screen.hotel.sharing.SharingRepository sharing = new com.calbelor.ui.screen.hotel.sharing.SharingRepository(
                "token", buildInfo, new com.ixdelia.core.shortener.UrlShortener() {
                    // Records the long link it was sent and fails as if offline, so the repository
                    // has to fall back.
                    @Override public io.reactivex.Single<String> shorten(String url) {
                        sent.add(url);
                        return io.reactivex.Single.error(new java.io.IOException("offline"));
                    }
                    @Override public io.reactivex.Single<String> unshorten(String url) { return io.reactivex.Single.just(url); }
                }, schedulers);

        io.reactivex.observers.TestObserver<com.calbelor.ui.screen.hotel.sharing.SharingRepository.HotelLink> link =
                sharing.observeHotelLink(1, cityParams()).test();
        time.triggerActions();

        // the shortener fails, so the long link that was sent to it is shared: the hotels page of the site
        String shared = link.values().get(0).getLink();
        assertEquals(sent.get(0), shared);
        assertEquals("hotels.cyvatix.com", android.net.Uri.parse(shared).getHost());
        assertTrue(shared, shared.startsWith("https://hotels.cyvatix.com/hotels/?hotelId=1&"));
    }

    @Test
    public void theSignedInUsersFavoritesComeFromTheServerOnlyAfterSignIn() throws Exception {
        synchronizer.startSync();
        // Signed out: the sync stores nothing.
        time.triggerActions();
        assertEquals(0, favorites.size());

        profile.getAuthState().set(new com.calbelor.api.model.AuthState.Authorized(
                new com.calbelor.api.model.AccountInfo("u-1", "Anna", null), "google"));
        synchronizer.startSync();
        time.triggerActions();
        // the stored ids are read on the database's query executor before the server's favorites are stored
        runUntil(() -> favorites.isFavorite(9));

        assertTrue(favorites.isFavorite(9));
        com.calbelor.core.favorites.repo.data.FavoriteDataItem item = favorites.observe().blockingFirst().get(0);
        // 601 and the hotel's details come from the list answer and from the hotels-info answer
        // for hotel 9.
        assertEquals(Integer.valueOf(601), item.getServerId());
        assertEquals("Astoria", item.getHotelData().getHotel().getName());
        assertEquals("Saint Petersburg", item.getHotelData().getHotel().getCity().getName());
        // a hotel kept without offers until it is searched again
        assertEquals(RoomsAvailability.UNKNOWN, item.getHotelData().getRoomsAvailability());
    }

    /**
     * The ids of the hotels the filters publish, in their order; null while no list is published,
     * as right after a new search starts.
     */
    private static List<Integer> shown(FiltersRepositoryImpl filters) {
        List<Integer> ids = new ArrayList<>();
        List<GodHotel> hotels = filters.getFilteredAndSortedHotelsStream().getValue();
        if (hotels == null) return null;
        for (GodHotel hotel : hotels) ids.add(hotel.getHotel().getId());
        return ids;
    }

    /** Results shown while the gates are still answering (live search), before the stop flag. */
    private Search.Results runLiveSearch() {
        // endless keeps every poll past the two batches from setting stop, so the state never
        // becomes final.
        endless = true;
        batches.add(results(false, gate(3, true), hotel(1, offer(3, 100))));
        batches.add(results(false, gate(7, true), hotel(1, offer(7, 90)), hotel(2, offer(7, 200))));
        repository.startSearch(new SearchInitialData(cityParams(), new com.calbelor.sdk.flags.RequestFlags(
                null, "", "", "", "", "", ""), true, false));
        time.triggerActions();
        // Four seconds cover the second poll, one second in, and the merged Results at four.
        time.advanceTimeBy(4, TimeUnit.SECONDS);
        return (Search.Results) state();
    }

    /**
     * The same two batches as the first test, with stop in the second; five seconds bring the
     * second poll and the final merged results.
     */
    private Search.Results runSearch() {
        batches.add(results(false, gate(3, true), hotel(1, offer(3, 100))));
        batches.add(results(true, gate(7, true), hotel(1, offer(7, 90)), hotel(2, offer(7, 200))));
        repository.startSearch(new SearchInitialData(cityParams(), new com.calbelor.sdk.flags.RequestFlags(
                null, "", "", "", "", "", ""), true, false));
        time.triggerActions();
        time.advanceTimeBy(5, TimeUnit.SECONDS);
        return (Search.Results) state();
    }

    private java.util.Set<List<Integer>> pollsSent() {
        // A LinkedHashSet drops repeated polls and keeps the order of first appearance: the
        // two-batch search gives an empty list, then a list with 3.
        java.util.Set<List<Integer>> sent = new java.util.LinkedHashSet<>();
        for (SearchResultRequest poll : polls) sent.add(poll.getReceivedGatesIdsList());
        return sent;
    }

    private Search state() {
        Search state = repository.getSearchStream().getValue();
        // Turns an Error state into a failing assertion that carries its cause, so a test that
        // casts the state reports the real failure instead of a ClassCastException.
        if (state instanceof Search.Error) throw new AssertionError(((Search.Error) state).getError());
        return state;
    }

    private static SearchParams cityParams() {
        City city = CityMapper.INSTANCE.map(location(CITY, "Saint Petersburg"), false);
        // Check-in is twenty days from today and check-out three days later. The dates move with
        // the clock, so assertions never name them.
        LocalDate checkIn = LocalDate.now().plusDays(20);
        long now = System.currentTimeMillis();
        return new SearchParams(new DestinationData.City(city), new CalendarData(checkIn, checkIn.plusDays(3), now),
                new GuestsData(2, Collections.emptyList()), new AdditionalData("rub", null), now);
    }

    /**
     * A linear search by hotel id that fails the test when the results lack the hotel.
     */
    private static GodHotel hotel(Search.Results results, int id) {
        for (GodHotel hotel : results.getHotels()) {
            if (hotel.getHotel().getId() == id) return hotel;
        }
        throw new AssertionError("no hotel " + id);
    }

    private static List<Double> prices(GodHotel hotel) {
        List<Double> prices = new ArrayList<>();
        for (Proposal offer : hotel.getOffers()) prices.add(offer.getPrice());
        return prices;
    }

    /**
     * Every location shares the same centre coordinates; only the id and the name differ.
     */
    private static Location location(int id, String name) {
        return Location.newBuilder().setId(id).setName(name).setLatinName(name)
                .setCenterCoords(Coords.newBuilder().setLat(59.93f).setLon(30.31f)).build();
    }

    /**
     * A pair of gate id and gate status, unpacked by results(); the gate's name is "g" plus its
     * id.
     */
    private static Object[] gate(int id, boolean received) {
        return new Object[] {id, SearchResultResponse.Gate.newBuilder().setName("g" + id).setReceived(received).build()};
    }

    /**
     * The room id is the gate times ten (70 for gate 7), and the USD price is a hundredth of the
     * price.
     */
    private static SearchResultResponse.Proposal offer(int gate, double price) {
        return SearchResultResponse.Proposal.newBuilder().setGateId(gate).setPrice(price).setPriceUsd(price / 100)
                .setRoomId(gate * 10).setName("Double").build();
    }

    /**
     * A pair of hotel id and that hotel's offers, unpacked by results().
     */
    private static Object[] hotel(int id, SearchResultResponse.Proposal... offers) {
        return new Object[] {id, SearchResultResponse.HotelProposals.newBuilder().addAllProposals(Arrays.asList(offers)).build()};
    }

    private static SearchResultResponse results(boolean stop, Object[] gate, Object[]... hotels) {
        // Each call to putAll adds one entry from a singleton map; a repeated hotel id would
        // replace the earlier entry, as protobuf map puts do.
        SearchResultResponse.Builder builder = SearchResultResponse.newBuilder().setStop(stop)
                .putAllGates(Collections.singletonMap((Integer) gate[0], (SearchResultResponse.Gate) gate[1]));
        for (Object[] hotel : hotels) {
            builder.putAllHotels(Collections.singletonMap((Integer) hotel[0], (SearchResultResponse.HotelProposals) hotel[1]));
        }
        return builder.build();
    }

    private static MockResponse proto(MessageLite message) {
        // A serialized protobuf body with the protobuf content type.
        return new MockResponse().setHeader("Content-Type", "application/x-protobuf")
                .setBody(new Buffer().write(message.toByteArray()));
    }

    /** The hotels API: answers from the test's data, and keeps what the app sent. */
    private class HotelsApi extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            // Any parse failure becomes a 400 whose body is the exception text, so a malformed
            // request fails that call.
            try {
                String path = request.getRequestUrl().encodedPath();
                // The body is read once, before the switch, and reused by whichever case parses
                // it.
                byte[] body = request.getBody().readByteArray();
                switch (path) {
                    case "/mobile/v1/currencies":
                        // Currencies come from a test resource file, served without a content
                        // type.
                        try (InputStream in = HotelSearchTest.class.getResourceAsStream("/hotels/currencies.pb")) {
                            return new MockResponse().setBody(new Buffer().readFrom(in));
                        }
                    case "/mobile/v1/locations/nearest":
                        nearest = NearestLocationsRequest.parseFrom(body);
                        return proto(NearestLocationsResponse.newBuilder()
                                .addLocations(location(CITY, "Saint Petersburg")).addLocations(location(12197, "Pushkin")).build());
                    case "/mobile/v1/search/create":
                        created = SearchCreateRequest.parseFrom(body);
                        java.util.Map<Integer, SearchCreateResponse.GateInfo> gates = new java.util.LinkedHashMap<>();
                        // Gate 3 is the only gate marked important.
                        gates.put(3, SearchCreateResponse.GateInfo.newBuilder().setName("Agoda").setImportant(true).build());
                        gates.put(7, SearchCreateResponse.GateInfo.newBuilder().setName("Booking").build());
                        // "hs-1" is the search id later sent with each click.
                        return proto(SearchCreateResponse.newBuilder().setSearchId("hs-1").setResultsTtl(600)
                                .putAllGatesInfo(gates).addGatesToShowUser(3).addGatesToShowUser(7).build());
                    case "/mobile/v1/search/display_data":
                        // Hotel 2 gets rank 1, and no other hotel is ranked.
                        return proto(SearchDisplayDataResponse.newBuilder().putAllHotelsRank(Collections.singletonMap(2, 1)).build());
                    case "/mobile/v1/locations/info":
                        java.util.Map<Integer, Hotel> hotels = new java.util.LinkedHashMap<>();
                        hotels.put(1, Hotel.newBuilder().setId(1).setName("Nevsky").setStars(4).setRating(8.6f).setLocationId(CITY).build());
                        hotels.put(2, Hotel.newBuilder().setId(2).setName("Moika").setStars(2).setRating(7.1f).setLocationId(CITY).build());
                        // Hotel 3 has no rating, and no batch offers it.
                        hotels.put(3, Hotel.newBuilder().setId(3).setName("Fontanka").setStars(3).setLocationId(CITY).build());
                        return proto(LocationInfoResponse.newBuilder().putAllHotels(hotels)
                                .putAllLocations(Collections.singletonMap(CITY, location(CITY, "Saint Petersburg"))).build());
                    case "/mobile/v1/search/result":
                        // like the server: the next batch holds only gates not yet received
                        SearchResultRequest poll = SearchResultRequest.parseFrom(body);
                        polls.add(poll);
                        // A poll with no received gates gets the first batch and one with gate 3
                        // received gets the second. From two on, it gets an empty batch that stops
                        // unless endless is set.
                        int received = poll.getReceivedGatesIdsCount();
                        return proto(received < batches.size() ? batches.get(received)
                                : SearchResultResponse.newBuilder().setStop(!endless).build());
                    case "/mobile/v1/account/favorites/create":
                        favoriteAdded = FavoritesCreateRequest.parseFrom(body);
                        // The created favorite always gets id 501 and echoes the requested hotel
                        // id.
                        return proto(FavoritesMigrateResponse.newBuilder().putAllAddedFavorites(Collections.singletonMap(501,
                                com.calbelor.api.proto.FavoriteHotel.newBuilder().setId(501)
                                        .setHotelId(favoriteAdded.getHotelId()).setLocationId(CITY).build())).build());
                    case "/mobile/v1/account/favorites/delete":
                        favoriteDeleted = FavoritesDeleteManyRequest.parseFrom(body);
                        // The answer always reports 501 for hotel 1 as deleted, whatever ids were
                        // asked for.
                        return proto(FavoritesDeleteManyResponse.newBuilder().addDeletedFavorites(
                                FavoritesDeleteResponse.newBuilder().setId(501).setHotelId(1)).build());
                    case "/mobile/v1/account/favorites":
                        // The account's list holds one favorite, 601, for hotel 9, which no search
                        // here returns; its details come from the hotels-info path.
                        return proto(com.calbelor.api.proto.FavoritesGetResponse.newBuilder().putAllFavoriteHotels(Collections.singletonMap(601,
                                com.calbelor.api.proto.FavoriteHotel.newBuilder().setId(601).setHotelId(9).setLocationId(CITY).build())).build());
                    case "/mobile/v1/hotels/info":
                        return proto(com.calbelor.api.proto.HotelInfoResponse.newBuilder()
                                .putAllHotels(Collections.singletonMap(9, Hotel.newBuilder().setId(9).setName("Astoria").setStars(5).setLocationId(CITY).build()))
                                .putAllLocations(Collections.singletonMap(CITY, location(CITY, "Saint Petersburg"))).build());
                    case "/mobile/v1/search/deeplink":
                        clicks.add(ClickRequest.parseFrom(body));
                        // the first answer has no link: the app asks again
                        return proto(ClickResponse.newBuilder().setGateName("Booking")
                                .setDeeplink(clicks.size() == 1 ? "" : "https://booking.example/hotel/1?room=70").build());
                    default:
                        // Any other path gets a 404.
                        return new MockResponse().setResponseCode(404);
                }
            } catch (Exception e) {
                return new MockResponse().setResponseCode(400).setBody(String.valueOf(e));
            }
        }
    }

    /** The remote config's local defaults: none set, so every key reads as its empty value. */
    private static class Defaults implements RemoteConfig {
        @Override public void setDeveloperModeEnabled(boolean enabled) { }
        @Override public void setDefaults(java.util.Map<String, ?> defaults) { }
        @Override public Completable observeInitialized() { return Completable.complete(); }
        @Override public String getString(String key) { return ""; }
        @Override public boolean getBoolean(String key) { return false; }
        @Override public long getLong(String key) { return 0; }
        @Override public double getDouble(String key) { return 0; }
    }

    private static class NoStrings implements StringProvider {
        /**
         * Returns empty text for every string, array and plural resource.
         */
        @Override public String getString(int stringRes, Object... formatArgs) { return ""; }
        @Override public String[] getStringArray(int arrayRes) { return new String[0]; }
        @Override public String getQuantityString(int pluralsRes, int quantity, Object... formatArgs) { return ""; }
    }

    /** Runs the scheduled work until {@code done} holds, for up to 2 s of what other threads deliver. */
    private void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds costs no
        // sleep. If it never holds, the caller's assertions report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            time.triggerActions();
        }
    }
}
