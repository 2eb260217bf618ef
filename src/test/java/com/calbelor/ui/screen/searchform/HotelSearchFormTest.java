/*
 * Checks the hotel search form's data and the destination history against real pieces built
 * through their DI modules, with Robolectric standing in for Android. Search preferences, profile
 * preferences and an in-memory Room database are rebuilt before each test and shared by that
 * test's steps. The first tests show that form edits are written to the stored search params and
 * read back by a fresh interactor, while a form given its own params keeps them to itself. A
 * history test checks the ten-entry cap, moving a repeat search to the front and leaving out map
 * points. Screen tests inflate the dates picker and drive the main activity to the
 * refused-location dialog.
 */
package com.calbelor.ui.screen.searchform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;

import com.calbelor.api.model.Coordinates;
import com.calbelor.api.model.mapper.CityMapper;
import com.calbelor.api.model.mapper.HotelMapper;
import com.calbelor.api.proto.Hotel;
import com.calbelor.api.proto.Location;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.db.di.CoreDatabaseModule;
import com.calbelor.core.profile.preferences.ProfilePreferencesImpl;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.di.CalbelorSdkModule;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.sdk.model.params.CalendarData;
import com.calbelor.sdk.model.params.DestinationData;
import com.calbelor.sdk.model.params.DestinationType;
import com.calbelor.sdk.model.params.GuestsData;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.view.calendar.CalendarCellView;
import com.calbelor.ui.view.calendar.HLCalendarPickerView;
import com.calbelor.ui.view.calendar.MonthCellDescriptor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import com.quaberen.travel.app.App;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import ru.cyvatix.ui.activity.MainActivity;

/**
 * The hotel search form's data (SearchFormDataInteractor) over the stored search params of
 * the hotels SDK module and the profile currency, and the history of searched destinations kept in
 * the hotels Room database, as the hotels graphs build them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotelSearchFormTest {

    /**
     * Saved so that tearDown can restore the JVM-wide default after setUp forces UTC; without
     * this, later tests in the same JVM would keep running in UTC.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Application app;
    private SearchPreferences searchPreferences;
    private ProfilePreferencesImpl profile;
    private CalbelorDatabase database;

    @Before
    public void setUp() {
        // the app loads the zone rules from threetenabp's assets, which the test resources lack
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The search preferences, the profile and the database built below are fresh for each
        // test, so stored params and history never leak from one test into the next.
        app = RuntimeEnvironment.getApplication();
        // Every key is empty and most flags are off; this object only reaches the profile
        // preferences below.
        BuildInfo buildInfo = new BuildInfo(null, "Travel", BuildInfo.AppType.SDK, BuildInfo.HotelsSearchMode.META,
                "com.quaberen.travel", false, false, "google", "", "marker", "", "", "",
                new BuildInfo.Keys("", "", "", "", "", "", 0, "", "", "", "", "", "", ""), null, false);
        // Built through the SDK module's own provider, as the app's graph does; the Names stub
        // answers every string lookup with one fixed city name.
        searchPreferences = new CalbelorSdkModule().provideSearchPreferences(app, new Names());
        profile = new ProfilePreferencesImpl(app, buildInfo);
        // The in-memory database is gone once closed, and allowMainThreadQueries lets the history
        // storage's blocking calls run on the test thread.
        database = Room.inMemoryDatabaseBuilder(app, CalbelorDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void formEditsAreStoredAndReadBackByTheNextFormAndFollowTheProfileCurrency() {
        SearchFormDataInteractor form = new SearchFormDataInteractor(null, searchPreferences, profile);
        form.observePreferencesIfNeeded();
        // Records every emitted SearchParams; only the last one is checked, after the currency
        // change.
        List<SearchParams> seen = new ArrayList<>();
        form.observeData().subscribe(seen::add);
        // Thirty days ahead keeps both dates in the future whatever day the test runs.
        LocalDate checkIn = LocalDate.now().plusDays(30);

        // The hotel from hotel(): id 333 in city 12196, whose name comes from that city's
        // location.
        form.updateData(new DestinationData.Hotel(hotel()));
        form.updateData(new CalendarData(checkIn, checkIn.plusDays(2), System.currentTimeMillis()));
        form.updateData(new GuestsData(3, Arrays.asList(4, 9)));
        profile.getCurrency().set("eur");

        // A second interactor reads only what the first one wrote to searchPreferences, so these
        // asserts prove the edits were stored and not merely held by the first form.
        SearchParams stored = new SearchFormDataInteractor(null, searchPreferences, profile).getLatestData();
        assertEquals(DestinationType.HOTEL, stored.getDestinationData().getType());
        assertEquals(333, stored.getDestinationData().getHotelId());
        assertEquals(12196, stored.getDestinationData().getCityId());
        assertEquals("Saint Petersburg", stored.getDestinationData().getLocationName());
        // Both dates go into one string so that a failure prints check-in and check-out together.
        assertEquals(checkIn + " " + checkIn.plusDays(2), stored.getCalendarData().getCheckIn() + " " + stored.getCalendarData().getCheckOut());
        assertEquals(3, stored.getGuestsData().getAdults());
        assertEquals(Arrays.asList(4, 9), stored.getGuestsData().getKids());
        // the currency comes from the profile and is shown at once, without being stored with the form
        assertEquals("eur", form.getLatestData().getAdditionalData().getCurrency());
        assertEquals("eur", seen.get(seen.size() - 1).getAdditionalData().getCurrency());
    }

    @Test
    public void aFormOpenedWithGivenParamsLeavesTheStoredOnesAlone() {
        SearchParams before = searchPreferences.getSearchParams().get();
        // Non-null params with 1 adult, so this form starts from them and not from the stored
        // params.
        SearchFormDataInteractor form = new SearchFormDataInteractor(before.copy(before.getDestinationData(),
                before.getCalendarData(), new GuestsData(1, Collections.emptyList()), before.getAdditionalData(), 1L),
                searchPreferences, profile);
        form.observePreferencesIfNeeded();

        form.updateData(new GuestsData(4, Collections.emptyList()));
        profile.getCurrency().set("usd");

        // The edit reaches the form (4 adults) while the stored guests stay as in the snapshot,
        // and the currency stays the one the given params carried instead of following the profile
        // to "usd".
        assertEquals(4, form.getLatestData().getGuestsData().getAdults());
        assertEquals(before.getGuestsData(), searchPreferences.getSearchParams().get().getGuestsData());
        assertEquals(before.getAdditionalData().getCurrency(), form.getLatestData().getAdditionalData().getCurrency());
    }

    @Test
    public void historyKeepsTheTenLatestSearchedPlacesOnceEachButNoMapPoint() throws Exception {
        // Trampoline runs each task on the calling thread, so blockingAwait and blockingFirst
        // return only after the Room work has run.
        Scheduler direct = Schedulers.trampoline();
        DestinationHistoryStorage history = new CoreDatabaseModule().provideDestinationHistoryStorage(database, new RxSchedulers() {
            @Override public Scheduler ui() { return direct; }
            @Override public Scheduler io() { return direct; }
            @Override public Scheduler computation() { return direct; }
        });

        // Adds cities 1 to 11; the short sleep keeps consecutive additions apart in time, so the
        // newest-first order does not depend on ties.
        for (int id = 1; id <= 11; id++) {
            history.addItem(city(id)).blockingAwait();
            Thread.sleep(3);
        }
        // A map point is added after the eleven cities; the expected list holds city ids only, so
        // it must not show up.
        history.addItem(new DestinationData.MapPoint(DestinationType.MAP_POINT, new Coordinates(59.9, 30.3))).blockingAwait();
        // searched again: moves up, not added twice
        history.addItem(city(5)).blockingAwait();

        List<Integer> ids = new ArrayList<>();
        for (DestinationData item : history.observeHistory().blockingFirst()) ids.add(item.getCityId());
        // Worked order: the 11 cities fill the list as 11..2 with city 1 dropped by the cap of 10,
        // the map point is left out, and searching city 5 again moves it to the front, giving 5,
        // 11, 10, 9, 8, 7, 6, 4, 3, 2.
        assertEquals(Arrays.asList(5, 11, 10, 9, 8, 7, 6, 4, 3, 2), ids);
        assertTrue(history.observeHistory().blockingFirst().get(0) instanceof DestinationData.City);
    }

    @Test
    public void theDatesPickerShowsItsWeekDaysAndDaysAndTellsTheChosenRangeApart() {
        // A bare activity given the app theme, so the attributes the picker layout uses can
        // resolve.
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setTheme(com.calbelor.core.R.style.AppTheme);
        View root = LayoutInflater.from(activity).inflate(com.calbelor.core.R.layout.hl_fragment_dates_picker, null);
        HLCalendarPickerView picker = root.findViewById(com.calbelor.core.R.id.calendarView);
        // Check-in falls on the 10th two months from now, so the range lies well inside the
        // one-year window and stays within one month.
        LocalDate checkIn = LocalDate.now().plusMonths(2).withDayOfMonth(10);
        picker.init(LocalDate.now(), LocalDate.now().plusYears(1), HLCalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(Arrays.asList(checkIn, checkIn.plusDays(3)));
        // An explicit 720x1520 pass gives the views real heights, which the height asserts below
        // need; without layout they would all be 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1520, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1520);

        assertNotNull(root.getBackground());
        View month = picker.getChildAt(0);
        assertTrue(month.findViewById(com.calbelor.core.R.id.weekDaysView).getHeight() > 0);
        Map<LocalDate, CalendarCellView> days = new HashMap<>();
        ViewGroup grid = month.findViewById(com.calbelor.core.R.id.calendarGridView);
        // Collects every day cell of the current month by its date, read from the
        // MonthCellDescriptor tag; cells of the months around it are skipped so that each date
        // maps to its own month's cell.
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int d = 0; d < row.getChildCount(); d++) {
                CalendarCellView day = (CalendarCellView) row.getChildAt(d);
                MonthCellDescriptor cell = (MonthCellDescriptor) day.getTag();
                if (cell != null && cell.isCurrentMonth()) days.put(cell.getDate(), day);
            }
        }
        // first is the check-in, middle lies inside the three-day range, and plain is five days
        // after check-in, outside the range.
        CalendarCellView first = days.get(checkIn), middle = days.get(checkIn.plusDays(1)), plain = days.get(checkIn.plusDays(5));
        assertNotNull("the picker opens at the check-in's month", first);
        assertTrue(first.getHeight() > 0);
        // The check-in cell must carry the range-first state, which is what selects its drawable.
        assertTrue(Arrays.stream(first.getDrawableState()).anyMatch(state -> state == com.calbelor.core.R.attr.hl_state_range_first));
        // Different colors set the range start apart from an ordinary day and from a day inside
        // the range.
        assertNotEquals(color(plain), color(first));
        assertNotEquals(color(first), color(middle));
    }

    @Test
    @Config(application = App.class)
    public void myLocationWithTheLocationPermissionRefusedShowsTheDialogLeadingToTheSettings() {
        // Starts MainActivity as the launcher would, inside the full App set by this test's
        // Config.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            MainActivity activity = controller.get();
            // Each idle runs the work posted to the main looper, so the screen, the click and the
            // dialog are in place before the next step.
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewGroup) activity.findViewById(ru.cyvatix.base.R.id.bottomBar)).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(com.calbelor.core.R.id.locationButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicking the location button must have made a permission request; its code and
            // permissions are passed back with a denial.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // refused with no rationale to show, as after "don't ask again"
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();

            // The latest dialog must be shown and carry the permission-denied message text.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("a refused permission shows no dialog", dialog);
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(com.calbelor.core.R.string.hl_location_permission_denied_message),
                    ((TextView) dialog.findViewById(com.calbelor.ui.dialog.R.id.message)).getText().toString());
        }
    }

    /**
     * Takes the color of the cell's background in its current state; it throws ClassCastException
     * if that drawable is not a GradientDrawable.
     */
    private static int color(View day) {
        return ((GradientDrawable) day.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * A city history entry built from a location proto with the given id and the name "City " plus
     * that id.
     */
    private static DestinationData.City city(int id) {
        return new DestinationData.City(CityMapper.INSTANCE.map(Location.newBuilder().setId(id).setName("City " + id).build(), false));
    }

    /**
     * Maps one hotel proto, id 333 in location 12196, with only that location supplied; the other
     * maps and the list are empty, and the single mapped hotel is returned.
     */
    private static com.calbelor.api.model.Hotel hotel() {
        Location city = Location.newBuilder().setId(12196).setName("Saint Petersburg").setCountryName("Russia").build();
        return HotelMapper.INSTANCE.map(Collections.singletonList(Hotel.newBuilder().setId(333).setName("Nevsky").setLocationId(12196).build()),
                Collections.singletonMap(12196, city), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(),
                Collections.emptyList()).get(0);
    }

    /**
     * Fixed answers for every string lookup: one city name for getString, an empty array and an
     * empty string for the others.
     */
    private static class Names implements StringProvider {
        @Override public String getString(int stringRes, Object... formatArgs) { return "Moscow"; }
        @Override public String[] getStringArray(int arrayRes) { return new String[0]; }
        @Override public String getQuantityString(int pluralsRes, int quantity, Object... formatArgs) { return ""; }
    }
}
