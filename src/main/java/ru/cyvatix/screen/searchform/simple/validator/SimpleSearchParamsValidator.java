/*
 * Repairs and checks the simple search form. validateSearchFormViewModel edits a form builder in
 * place: it moves past dates forward, keeps the return after the departure and makes sure there is
 * at least one adult. validateSearchModelForRestrictions checks a built model and reports the
 * first rule it breaks as a failed ValidationResult, whose message comes from string resources
 * through the injected Application. Date rules are delegated to DateUtils, and whether a departure
 * of yesterday is allowed is read from the shared SearchFormValidatorState.
 */
package ru.cyvatix.screen.searchform.simple.validator;

import android.app.Application;

import androidx.annotation.StringRes;

import javax.inject.Inject;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.utils.DateUtils;

public class SimpleSearchParamsValidator {

    public Application context;
    public SearchFormValidatorState searchFormValidatorState;

    @Inject
    public SimpleSearchParamsValidator(Application context, SearchFormValidatorState searchFormValidatorState) {
        this.context = context;
        this.searchFormValidatorState = searchFormValidatorState;
    }

    /**
     * Each step reads the builder after earlier steps may have changed it, so the later
     * return-date check compares against the departure as already corrected.
     */
    public void validateSearchFormViewModel(SimpleSearchFormViewModel.Builder searchFormBuilder) {
        // A departure before the date shift line resets the departure to tomorrow and the return
        // to the day after it, and the else skips the yesterday handling.
        if (DateUtils.isDateBeforeDateShiftLine(searchFormBuilder.getDepartDate())) {
            searchFormBuilder.departDate(DateUtils.getSearchFormTomorrowDate());
            searchFormBuilder.returnDate(DateUtils.getSearchFormNextDayDate(searchFormBuilder.getDepartDate()));
        } else if (!searchFormValidatorState.getYesterdayAllowed()) {
            if (DateUtils.isYesterday(searchFormBuilder.getDepartDate())) {
                searchFormBuilder.departDate(DateUtils.getSearchFormTodayDate());
                searchFormBuilder.returnDate(DateUtils.getSearchFormNextDayDate(searchFormBuilder.getDepartDate()));
            }
        }

        // For example, a departure on the 10th with a return on the 8th moves the return to the
        // day after the departure; dates are compared by day, so a same-day return is kept.
        if (DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(searchFormBuilder.getReturnDate(), searchFormBuilder.getDepartDate())) {
            searchFormBuilder.returnDate(DateUtils.getSearchFormNextDayDate(searchFormBuilder.getDepartDate()));
        }
        // Zero adults becomes one adult, and the children and infants counts are copied unchanged
        // into a new Passengers value.
        if (searchFormBuilder.getPassengers().getAdults() == 0) {
            Passengers currentPassengers = searchFormBuilder.getPassengers();
            searchFormBuilder.passengers(currentPassengers.copy(1, currentPassengers.getChildren(), currentPassengers.getInfants()));
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is returned, so a form with missing
     * places and no departure date reports just the destinations message.
     */
    public ValidationResult validateSearchModelForRestrictions(SimpleSearchFormViewModel searchModel) {
        if (destinationsNotSet(searchModel)) {
            return createValidationError(R.string.search_toast_destinations);
        }
        // This runs only after both places are known to be non-empty, as the null departure-date
        // check likewise precedes the date comparisons.
        if (destinationsEqual(searchModel)) {
            return createValidationError(R.string.search_toast_destinations_equality);

        }
        if (departDateNotSet(searchModel)) {
            return createValidationError(R.string.search_toast_depart_date);
        }
        if (dateBeforeCurrentDate(searchModel)) {
            return createValidationError(R.string.search_toast_wrong_depart_date);
        }
        // The return-date rules, including the one-year limit, apply only when the return leg is
        // enabled.
        if (searchModel.returnEnabled) {
            if (returnDateBeforeCurrentDate(searchModel)) {
                return createValidationError(R.string.search_toast_wrong_return_date);
            }
            if (returnDateBeforeDepartDate(searchModel)) {
                return createValidationError(R.string.search_toast_return_date_less_than_depart);
            }
            if (dateMoreThanOneYearAfterToday(searchModel)) {
                return createValidationError(R.string.search_toast_dates_more_than_1year);

            }
        }
        return new ValidationResult(true, "");
    }

    public final ValidationResult createValidationError(@StringRes int resource) {
        return new ValidationResult(false, context.getString(resource));
    }

    public final boolean destinationsEqual(SimpleSearchFormViewModel searchModel) {
        PlaceAutocompleteItem departureCode = searchModel.departurePlace;
        PlaceAutocompleteItem arrivalCode = searchModel.arrivalPlace;
        // Places count as equal when their codes match or, failing that, when they share a city
        // code.
        return departureCode.getCode().equals(arrivalCode.getCode())
                || airportsFromSameCity(departureCode, arrivalCode);
    }

    public final boolean destinationsNotSet(SimpleSearchFormViewModel searchModel) {
        return searchModel.arrivalPlace.isEmpty()
                || searchModel.departurePlace.isEmpty();
    }

    public final boolean airportsFromSameCity(PlaceAutocompleteItem departurePlace, PlaceAutocompleteItem arrivalPlace) {
        String departureCityCode = departurePlace.getCityCode();
        String arrivalCityCode = arrivalPlace.getCityCode();
        // A null departure city code counts as different cities, so two places without city codes
        // are not treated as the same city.
        return departureCityCode != null && departureCityCode.equals(arrivalCityCode);
    }

    public final boolean departDateNotSet(SimpleSearchFormViewModel searchModel) {
        return searchModel.departDate == null;
    }

    public final boolean dateBeforeCurrentDate(SimpleSearchFormViewModel searchModel) {
        return DateUtils.isDateBeforeDateShiftLine(searchModel.departDate);
    }

    public final boolean returnDateBeforeCurrentDate(SimpleSearchFormViewModel searchModel) {
        return DateUtils.isDateBeforeDateShiftLine(searchModel.returnDate);
    }

    public final boolean returnDateBeforeDepartDate(SimpleSearchFormViewModel searchModel) {
        return DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(searchModel.returnDate, searchModel.departDate);
    }

    public final boolean dateMoreThanOneYearAfterToday(SimpleSearchFormViewModel searchModel) {
        return (DateUtils.isDateMoreThanOneYearAfterToday(searchModel.departDate)
                || DateUtils.isDateMoreThanOneYearAfterToday(searchModel.returnDate));
    }


}
