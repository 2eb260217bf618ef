/*
 * Checks the simple search form's validator in two passes. First, validateSearchFormViewModel
 * changes a builder in place, moving stale dates forward and making sure there is at least one
 * passenger of the first kind. Then validateSearchModelForRestrictions checks a built model and
 * returns a ValidationResult that holds the message of the first rule it breaks. Every form starts
 * from the same valid defaults and changes a single field, so each expected message comes from
 * exactly one rule. Dates are ISO strings counted from today, so the test does not depend on the
 * day it runs.
 */
package ru.cyvatix.screen.searchform.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawSegmentView;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;

/**
 * Fill in a flight search: the simple form's validator, which mends a restored form
 * (past dates, a return before the departure, no adult) and names the first thing that keeps a
 * search from starting; an empty leg of the multi-city form shows its icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleSearchParamsValidatorTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * SearchFormValidatorState and validator.
     */
    private final SimpleSearchParamsValidator validator = new SimpleSearchParamsValidator(app, new SearchFormValidatorState());

    private final PlaceAutocompleteItem moscow = place("MOW", "city", "MOW");
    /**
     * The airport's city code is that of the moscow item, which makes the two count as the same
     * place when a trip goes from one to the other.
     */
    private final PlaceAutocompleteItem sheremetyevo = place("SVO", "airport", "MOW");
    private final PlaceAutocompleteItem petersburg = place("LED", "city", "LED");

    @Test
    public void aRestoredFormIsMovedToValidDatesAndOneAdult() {
        // Both dates are in the past, and the first passenger count is 0.
        SimpleSearchFormViewModel.Builder past = form(moscow, petersburg, day(-5), day(-2)).passengers(new Passengers(0, 1, 0));
        validator.validateSearchFormViewModel(past);
        // The departure moves to tomorrow and the return to the day after it, so past day -5 and
        // day -2 become day 1 and day 2. The first passenger count goes from 0 to 1, and the other
        // counts stay as they were.
        assertEquals(day(1), past.getDepartDate());
        assertEquals(day(2), past.getReturnDate());
        assertEquals(new Passengers(1, 1, 0), past.getPassengers());

        SimpleSearchFormViewModel.Builder returnFirst = form(moscow, petersburg, day(10), day(8));
        validator.validateSearchFormViewModel(returnFirst);
        assertEquals(day(10), returnFirst.getDepartDate());
        // A return on day 8 before a departure on day 10 becomes day 10 plus one, which is day 11.
        // The departure is left alone.
        assertEquals(day(11), returnFirst.getReturnDate());
    }

    @Test
    public void theFirstProblemIsReported() {
        assertError(R.string.search_toast_destinations, form(moscow, PlaceAutocompleteItem.emptyData(), day(3), day(6)));
        // an airport of the origin city counts as the same place
        assertError(R.string.search_toast_destinations_equality, form(moscow, sheremetyevo, day(3), day(6)));
        // A null departure date is reported before any check that compares dates.
        assertError(R.string.search_toast_depart_date, form(moscow, petersburg, null, day(6)));
        assertError(R.string.search_toast_wrong_depart_date, form(moscow, petersburg, day(-3), day(6)));
        assertError(R.string.search_toast_return_date_less_than_depart, form(moscow, petersburg, day(6), day(3)));
        // A return 400 days out is beyond a year from today, so the form fails even though the
        // departure on day 300 is within it.
        assertError(R.string.search_toast_dates_more_than_1year, form(moscow, petersburg, day(300), day(400)));

        // the return date counts only for a return trip
        ValidationResult oneWay = validator.validateSearchModelForRestrictions(
                form(moscow, petersburg, day(6), day(3)).returnEnabled(false).build());
        assertTrue(oneWay.isValid);
        // An airport as the origin is accepted when the destination is in a different city.
        assertTrue(validator.validateSearchModelForRestrictions(form(sheremetyevo, petersburg, day(3), day(6)).build()).isValid);
    }

    @Test
    public void anEmptyMultiCityLegShowsItsIcon() {
        // The view is built with a null attribute set and has no parent.
        OpenJawSegmentView leg = new OpenJawSegmentView(app, null);
        // The segment comes from a builder with no fields set, so it has no place to show.
        leg.updateView(new OpenJawViewSegment.Builder().build());
        View departure = leg.findViewById(R.id.departureView);
        assertEquals(View.VISIBLE, departure.findViewById(R.id.ivIcon).getVisibility());
        assertEquals(View.INVISIBLE, departure.findViewById(R.id.textInfoLayout).getVisibility());
    }

    /**
     * The expected text is read from the app's resources, so it matches whatever locale the
     * strings resolve to.
     */
    private void assertError(int message, SimpleSearchFormViewModel.Builder form) {
        ValidationResult result = validator.validateSearchModelForRestrictions(form.build());
        assertEquals(false, result.isValid);
        assertEquals(app.getString(message), result.errorMessage);
    }

    private static SimpleSearchFormViewModel.Builder form(PlaceAutocompleteItem from, PlaceAutocompleteItem to, String depart, String back) {
        // These defaults pass every rule: a return trip, one passenger of the first kind and trip
        // class Y. Each test overrides only what it breaks.
        return new SimpleSearchFormViewModel.Builder()
                .departurePlace(from).arrivalPlace(to).departDate(depart).returnDate(back).returnEnabled(true)
                .passengers(new Passengers(1, 0, 0)).tripClass("Y");
    }

    private static String day(int fromToday) {
        // LocalDate.toString gives yyyy-MM-dd, the same form the builder and the assertions use.
        return LocalDate.now().plusDays(fromToday).toString();
    }

    private static PlaceAutocompleteItem place(String code, String type, String cityCode) {
        // The code also fills the name fields. Only the type and the city code set apart a city
        // from an airport that belongs to it.
        return new PlaceAutocompleteItem(code, type, code, cityCode, code, "RU", "Russia", null, null, null, 0, true);
    }
}
