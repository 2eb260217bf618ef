package ru.cyvatix.screen.searchform.simple.interactor;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel.Builder;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * The simple search form's state (places, dates, return flag, passengers, trip class), kept in a
 * builder between the user's edits and saved to the search params storage after each of them.
 * Every saved state is first corrected by the validator (dates in the past, return before
 * departure, no adults).
 */
public class SimpleSearchFormInteractor extends BaseSearchFormInteractor {

    // Calendar types of the simple form: the departure and the return calendar
    public static final int CALENDAR_TYPE_DEPART = 0;
    public static final int CALENDAR_TYPE_RETURN = 1;

    // Airport picker types: 302 picks the departure place, 301 the arrival place
    public static final int PICKER_TYPE_ORIGIN = 302;
    public static final int PICKER_TYPE_DESTINATION = 301;

    public final SearchParamsStorage searchParamsStorage;
    public final SearchManager searchManager;
    public final DeviceDataProvider deviceDataProvider;
    public final SimpleSearchParamsValidator validator;

    /**
     * Null until the first load; afterwards every edit changes this same builder, so edits add up
     * between saves.
     */
    @Nullable
    public Builder viewModelCache;

    @Inject
    public SimpleSearchFormInteractor(SearchParamsStorage searchParamsStorage,
                                      SearchManager searchManager,
                                      DeviceDataProvider deviceDataProvider,
                                      SimpleSearchParamsValidator validator,
                                      SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.searchParamsStorage = searchParamsStorage;
        this.searchManager = searchManager;
        this.deviceDataProvider = deviceDataProvider;
        this.validator = validator;
    }

    /**
     * Saves the form as it is now; does nothing before the form was first loaded.
     */
    public void saveSimpleSearch() {
        if (viewModelCache != null) {
            // Saved as it is, without the validator's corrections.
            searchParamsStorage.saveSimpleViewModel(viewModelCache.build());
        }
    }

    /**
     * Reads the stored form again, dropping unsaved edits.
     */
    public Single<SimpleSearchFormViewModel> loadViewModel() {
        // Replaces the cached builder and corrects it, but doesn't save the correction.
        return loadViewModelBuilder()
                .doOnSuccess(validator::validateSearchFormViewModel)
                .map(Builder::build);
    }

    public Single<SimpleSearchFormViewModel> loadAndSaveViewModel() {
        // Unlike getAndSaveViewModel, always reads storage again, dropping unsaved edits.
        return loadViewModelBuilder()
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    public Single<SimpleSearchFormViewModel> getAndSaveViewModel() {
        return getViewModelBuilder()
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    public final Single<Builder> loadViewModelBuilder() {
        return searchParamsStorage.getSimpleViewModelBuilder()
                .doOnSuccess(builder -> viewModelCache = builder);
    }

    public final Single<Builder> getViewModelBuilder() {
        if (viewModelCache == null) {
            return loadViewModelBuilder();
        } else {
            // The cached builder itself, not a copy: changes made in doOnSuccess stay in the cache
            // even if saving fails.
            return Single.just(viewModelCache);
        }
    }

    public final void saveSearchParams(Builder builder) {
        // Corrected before building, so what this method stores is already corrected.
        validator.validateSearchFormViewModel(builder);
        saveSearchParamsChanged();
        searchParamsStorage.saveSimpleViewModel(builder.build());
    }

    public Single<SimpleSearchFormViewModel> switchDirections() {
        return getViewModelBuilder()
                .doOnSuccess(builder -> {
                    PlaceAutocompleteItem departurePlace = builder.getDeparturePlace();
                    // The departure place is held aside so the two places can swap.
                    builder.departurePlace(builder.getArrivalPlace());
                    builder.arrivalPlace(departurePlace);
                })
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * Turns the search into a one-way search; the return date is forgotten.
     */
    public Completable disableReturnDate() {
        return getViewModelBuilder()
                .doOnSuccess(builder -> {
                    builder.returnEnabled(false);
                    // The date is cleared too, so turning the return on again doesn't bring back
                    // the old one.
                    builder.returnDate(null);
                })
                .doOnSuccess(this::saveSearchParams)
                .ignoreElement();
    }

    /**
     * Sets the date picked in the departure or the return calendar; a return date makes the
     * search a return trip.
     */
    public Single<SimpleSearchFormViewModel> saveCalendarDate(String date, int calendarType) {
        return getViewModelBuilder()
                .doOnSuccess(builder -> {
                    if (calendarType == CALENDAR_TYPE_RETURN) {
                        builder.returnDate(date);
                        builder.returnEnabled(true);
                    } else {
                        // Any other calendar type sets the departure date.
                        builder.departDate(date);
                    }
                })
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    public Single<SimpleSearchFormViewModel> saveSelectedAirport(PlaceAutocompleteItem placeData, int airportPickerType) {
        return getViewModelBuilder()
                .doOnSuccess(builder -> {
                    // Any other picker type changes nothing, but the form is still corrected and
                    // saved.
                    if (airportPickerType == PICKER_TYPE_ORIGIN) {
                        builder.departurePlace(placeData);
                    } else if (airportPickerType == PICKER_TYPE_DESTINATION) {
                        builder.arrivalPlace(placeData);
                    }
                })
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * The dates to mark in the calendar: the departure date and, for a return trip, the return
     * date.
     */
    public List<String> getSelectedDates(SimpleSearchFormViewModel model) {
        List<String> dates = new ArrayList<>();
        if (model.departDate != null) {
            dates.add(model.departDate);
        }
        // A return date left over while the return is off isn't marked.
        if (model.returnEnabled && model.returnDate != null) {
            dates.add(model.returnDate);
        }
        return dates;
    }

    /**
     * Prices are shown in the calendar only for a route with both places chosen, and only online,
     * since they come from the server.
     */
    public boolean showMinPricesInCalendar(SimpleSearchFormViewModel model) {
        // Both places must be non-null here.
        return !model.departurePlace.isEmpty()
                && !model.arrivalPlace.isEmpty()
                && deviceDataProvider.isInternetAvailable();
    }

    public ValidationResult validateSearchModelForRestrictions(SimpleSearchFormViewModel model) {
        return validator.validateSearchModelForRestrictions(model);
    }

    public void startSearch(SearchSource searchSource) {
        // Reads the stored form, not the cached builder, so edits must be saved before searching.
        SearchParams searchParams = searchParamsStorage.getSimpleSearchParams(".search");
        searchManager.prepareAndStartSearch(searchParams, searchSource);
    }
}
