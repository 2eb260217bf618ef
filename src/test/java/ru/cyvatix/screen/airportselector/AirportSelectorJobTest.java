/*
 * Drives SelectAirportPresenter end to end against a MockWebServer whose dispatcher answers only
 * autocomplete paths with a fixed three-place list and gives 404 otherwise. Each test builds the
 * app component, loads the places repository synchronously, builds the presenter through the
 * Dagger component and attaches a proxy view. That view records every updateItems and hideKeyboard
 * call as text in shown. The await helper polls those records while running the main looper, so
 * assertions wait for the presenter's asynchronous work. The offline test removes the active
 * network and checks that nothing reaches the server.
 */
package ru.cyvatix.screen.airportselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Subscribe;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.places.entity.AutocompleteItem;
import ru.cyvatix.base.R;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FlightsJobsTestApp;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.airportselector.autocomplete_airport.dependency.DaggerSelectAirportComponent;
import ru.cyvatix.screen.airportselector.autocomplete_airport.presenter.SelectAirportPresenter;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.SelectAirportMvpView;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.airportselector.repository.AutocompleteHeaderItem;
import ru.cyvatix.screen.airportselector.repository.AutocompleteMessageItem;

/**
 * Airport picker: typing in the origin picker asks the places server's autocomplete (the
 * local places database has no match) and lists what it finds; picking an airport posts it to the
 * search form and puts it in the picker's history, which the emptied search field then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FlightsJobsTestApp.class)
public class AirportSelectorJobTest {

    /**
     * Three places as the autocomplete endpoint returns them: a city, an airport in that city, and
     * a third airport with low weight and searchable false. The online test expects exactly "zhuk:
     * [MOW, SVO]", so the third entry must not reach the view's list.
     */
    private static final String PLACES = "["
            + "{\"code\":\"MOW\",\"type\":\"city\",\"name\":\"Moscow\",\"country_code\":\"RU\",\"weight\":900,\"searchable\":true},"
            + "{\"code\":\"SVO\",\"type\":\"airport\",\"name\":\"Sheremetyevo\",\"city_code\":\"MOW\",\"city_name\":\"Moscow\","
            + "\"country_code\":\"RU\",\"weight\":800,\"searchable\":true},"
            + "{\"code\":\"ZIA\",\"type\":\"airport\",\"name\":\"Zhukovsky\",\"city_code\":\"MOW\",\"weight\":10,\"searchable\":false}]";

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server,
     * started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    private final List<Object> views = new ArrayList<>();
    /**
     * One string per recorded view call, in call order: either "hideKeyboard", or "<query>:
     * [codes]" for an item update, with "start" in place of the query when the second argument is
     * not a String.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<AirportSelectedEvent> selected = new ArrayList<>();
    private final Object formSubscriber = new Object() {
        @Subscribe public void on(AirportSelectedEvent event) { selected.add(event); }
    };
    /**
     * The list passed to the latest updateItems call, kept so a test can click one of its items or
     * read its trailing message item.
     */
    private List<AutocompleteItem> lastItems = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Routes by path rather than by queue order, so every autocomplete call gets the same body
        // however many are made, and any other request fails with 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().endsWith("/autocomplete")) {
                    return new MockResponse().setBody(PLACES);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        FlightsJobsTestApp.server = server;
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so the static field no longer refers to this test's server.
        FlightsJobsTestApp.server = null;
        server.shutdown();
    }

    @Test
    public void typedTextIsCompletedByTheServerAndThePickedAirportGoesToFormAndHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        // The places repository is initialised synchronously before the presenter is built and
        // queried.
        component.placesRepository().initSync(app);
        component.eventBus().register(formSubscriber);
        // The presenter comes from the real Dagger graph on top of the app component, with a
        // FragmentModule over a bare Fragment that is never attached.
        SelectAirportPresenter presenter = DaggerSelectAirportComponent.builder().appComponent(component)
                .fragmentModule(new FragmentModule(new Fragment())).build().getSelectAirportPresenter();
        // The value set here returns unchanged as the posted event's airportPickerType, which the
        // final assertions check.
        presenter.setPickerType(302);
        presenter.setPlacesType(new String[]{"city", "airport"});
        presenter.setRequestCode("origin");
        presenter.attachView(keep(view()));

        // Expected record for this query: "zhuk: [MOW, SVO]", the first two PLACES entries by
        // code.
        presenter.onSearchTextChanged("zhuk");
        await(() -> shown.contains("zhuk: [MOW, SVO]"));
        // Cleared so the next await only sees calls made after this point.
        shown.clear();
        // By now the list has been shown, so the autocomplete request was already recorded and
        // takeRequest returns it without waiting.
        RecordedRequest request = server.takeRequest();
        assertEquals("zhuk", request.getRequestUrl().queryParameter("term"));
        // types[] is repeated once per place type, in the order given to setPlacesType.
        assertEquals("[city, airport]", request.getRequestUrl().queryParameterValues("types[]").toString());

        // Index 1 is SVO in the list [MOW, SVO] recorded above.
        PlaceAutocompleteItem sheremetyevo = (PlaceAutocompleteItem) lastItems.get(1);
        presenter.onAirportClicked(sheremetyevo);
        // the picker closes (hiding the keyboard again) once the airport is saved to the history
        await(() -> shown.stream().filter("hideKeyboard"::equals).count() == 2);
        shown.clear();
        // An empty query shows the history: the last record must end with the history header's
        // title followed by SVO, as in "...: [<history title>, SVO]".
        presenter.onSearchTextChanged("");
        String history = app.getString(R.string.airports_picker_title_history) + ", SVO]";
        await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).endsWith(history));
        // Unregistered before detaching, so the subscriber doesn't stay on the app component's bus
        // after this test.
        component.eventBus().unregister(formSubscriber);
        presenter.detachView(false);

        // The single click posts exactly one event, carrying the picker type and the clicked
        // airport's code.
        assertEquals(1, selected.size());
        assertEquals(302, selected.get(0).airportPickerType);
        assertEquals("SVO", selected.get(0).placeData.getCode());
    }

    @Test
    public void offlineTheTypedTextEndsWithTheNoConnectionMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = FlightsJobsTestApp.component(app);
        component.placesRepository().initSync(app);
        // Robolectric's ConnectivityManager shadow then reports no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SelectAirportPresenter presenter = DaggerSelectAirportComponent.builder().appComponent(component)
                .fragmentModule(new FragmentModule(new Fragment())).build().getSelectAirportPresenter();
        presenter.setPickerType(301);
        presenter.setPlacesType(new String[]{"city", "airport"});
        presenter.attachView(keep(view()));

        presenter.onSearchTextChanged("mosc");
        // Waits for at least three recorded view calls; only the last one is checked below.
        await(() -> shown.size() >= 3);
        presenter.detachView(false);

        // the local database's matches stay listed above the message
        assertEquals("mosc: [MOW, SVO, DME, VKO, AutocompleteMessageItem]", shown.get(shown.size() - 1));
        // The list ends with a message item whose text is the no-connection string resource.
        assertEquals(app.getString(R.string.search_toast_no_internet_connection),
                ((AutocompleteMessageItem) lastItems.get(lastItems.size() - 1)).getMessage());
        // No request reached the server while offline.
        assertEquals(0, server.getRequestCount());
    }

    /**
     * A dynamic proxy implements SelectAirportMvpView without a concrete class. It records
     * hideKeyboard and any method whose name starts with updateItems, ignores every other call,
     * and always returns null, so each view method the presenter calls must return void or a
     * reference type.
     */
    private SelectAirportMvpView view() {
        return (SelectAirportMvpView) Proxy.newProxyInstance(SelectAirportMvpView.class.getClassLoader(),
                new Class<?>[]{SelectAirportMvpView.class}, (p, method, args) -> {
                    if (method.getName().equals("hideKeyboard")) {
                        shown.add("hideKeyboard");
                    } else if (method.getName().startsWith("updateItems")) {
                        // args[0] is the list of items the presenter wants shown.
                        @SuppressWarnings("unchecked") List<AutocompleteItem> items = (List<AutocompleteItem>) args[0];
                        lastItems = items;
                        List<String> codes = new ArrayList<>();
                        for (AutocompleteItem item : items) {
                            // An item becomes its code and a header becomes its title; anything
                            // else becomes its simple class name, so a message item shows as
                            // "AutocompleteMessageItem".
                            codes.add(item instanceof PlaceAutocompleteItem ? ((PlaceAutocompleteItem) item).getCode()
                                    : item instanceof AutocompleteHeaderItem ? ((AutocompleteHeaderItem) item).getTitle()
                                    : item.getClass().getSimpleName());
                        }
                        // args[1] is used as the query only when it is a String.
                        shown.add((args[1] instanceof String ? args[1] : "start") + ": " + codes);
                    }
                    return null;
                });
    }

    /**
     * Polls up to 250 times, 20 ms apart (about 5 seconds), running queued main-looper work after
     * each sleep; on timeout it fails with the whole of shown as the message.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown.toString(), done.getAsBoolean());
    }

    /** Presenters hold their view weakly; the test keeps it alive. */
    private <V> V keep(V view) {
        views.add(view);
        return view;
    }
}
