package ru.cyvatix.screen.searchform.openjaw.validator;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.List;

import javax.inject.Inject;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;
import ru.cyvatix.utils.DateUtils;

/**
 * The rules of the complex route (open jaw) search form, the same as the simple form's applied to
 * every flight of the route: places set and different, dates set, not in the past, not more than
 * a year ahead and in the order of the flights.
 */
public class OpenJawSearchParamsValidator {

    public Application context;
    public SearchFormValidatorState searchFormValidatorState;

    @Inject
    public OpenJawSearchParamsValidator(Application context, SearchFormValidatorState searchFormValidatorState) {
        this.context = context;
        this.searchFormValidatorState = searchFormValidatorState;
    }

    /**
     * Rewrites the builder in place: a date in the past is cleared (yesterday becomes today unless
     * the user allowed yesterday in the calendar), a date before the previous flight's date is
     * cleared, and a search without adults gets one adult.
     */
    public void validateSearchFormViewModel(OpenJawSearchFormViewModel.Builder searchFormBuilder) {
        String previousDate = null;
        // previousDate holds the last date still set, so an empty segment doesn't break the order
        // check: with dates 10th, none, 5th the third is cleared as earlier than the first.
        for (OpenJawViewSegment.Builder segment : searchFormBuilder.getSegments()) {
            String date = segment.getDate();
            if (date != null) {
                // Yesterday is handled before the general past check, so it moves to today instead
                // of being cleared.
                if (DateUtils.isYesterday(date) && !searchFormValidatorState.getYesterdayAllowed()) {
                    segment.date(DateUtils.getSearchFormTodayDate());
                } else if (DateUtils.isDateBeforeDateShiftLine(date)) {
                    segment.date(null);
                }
            }
            // Read again because the step above may have changed or cleared it.
            date = segment.getDate();
            if (date != null && previousDate != null
                    && DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(date, previousDate)) {
                segment.date(null);
                date = null;
            }
            if (date != null) {
                previousDate = date;
            }
        }
        Passengers passengers = searchFormBuilder.getPassengers();
        // With no passengers nothing changes; only adults are raised to 1, children and infants
        // are kept.
        if (passengers != null && passengers.getAdults() == 0) {
            searchFormBuilder.passengers(passengers.copy(1, passengers.getChildren(), passengers.getInfants()));
        }
    }

    /**
     * Checks the flights in route order; only the first failure is reported.
     */
    public ValidationResult validateSearchModelForRestrictions(OpenJawSearchFormViewModel searchModel) {
        // The order of the checks decides which message a segment with several problems gets.
        List<OpenJawViewSegment> segments = searchModel.segments;
        String previousDate = null;
        for (OpenJawViewSegment segment : segments) {
            if (placeNotSet(segment.departurePlace) || placeNotSet(segment.arrivalPlace)) {
                return createValidationError(R.string.search_toast_destinations);
            }
            // Places are compared by code, so the same place picked twice for one flight fails.
            if (segment.departurePlace.getCode().equals(segment.arrivalPlace.getCode())) {
                return createValidationError(R.string.search_toast_destinations_equality_oj);
            }
            if (segment.date == null) {
                return createValidationError(R.string.search_toast_depart_date);
            }
            if (DateUtils.isDateBeforeDateShiftLine(segment.date)) {
                return createValidationError(R.string.search_toast_wrong_depart_date);
            }
            // Day accuracy: a flight on the same day as the previous one passes.
            if (previousDate != null && DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(segment.date, previousDate)) {
                return createValidationError(R.string.search_toast_return_date_less_than_depart);
            }
            if (DateUtils.isDateMoreThanOneYearAfterToday(segment.date)) {
                return createValidationError(R.string.search_toast_dates_more_than_1year);
            }
            // Every segment reaching here has a date, so this is always the previous flight's
            // date.
            previousDate = segment.date;
        }
        // Success carries an empty message.
        return new ValidationResult(true, "");
    }

    public final ValidationResult createValidationError(@StringRes int resource) {
        return new ValidationResult(false, context.getString(resource));
    }

    public final boolean placeNotSet(@Nullable PlaceAutocompleteItem place) {
        // A null place and an empty one both count as not set.
        return place == null || place.isEmpty();
    }
}
