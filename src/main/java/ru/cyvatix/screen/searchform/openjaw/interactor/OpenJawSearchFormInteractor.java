/*
 * Keeps the editable state of a multi-segment flight search form and saves it after every edit.
 * The shared state is one mutable Builder held in viewModelCache. Each public edit fetches it
 * through getViewModelBuilder and changes it in place. It then runs saveSearchParams, which
 * validates the builder, refreshes the add and remove button flags, marks the parameters as
 * changed and writes them to SearchParamsStorage, before a built model is emitted. The segment
 * list is kept between two and six entries, and startSearch reads stored parameters rather than
 * the cache.
 */
package ru.cyvatix.screen.searchform.openjaw.interactor;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel.Builder;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.AirportPickerType;
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator;
import ru.cyvatix.screen.searchform.simple.interactor.BaseSearchFormInteractor;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;
import ru.cyvatix.search.SearchManager;

public class OpenJawSearchFormInteractor extends BaseSearchFormInteractor {
    public final SearchParamsStorage searchParamsStorage;
    public final SearchManager searchManager;
    public final OpenJawSearchParamsValidator validator;

    /**
     * Form state that is shared and changed in place; it is null until the first successful load
     * and is replaced on every loadViewModelBuilder call.
     */
    @Nullable
    public Builder viewModelCache;

    @Inject
    public OpenJawSearchFormInteractor(SearchParamsStorage searchParamsStorage,
                                       SearchManager searchManager,
                                       OpenJawSearchParamsValidator validator,
                                       SharedPreferences sharedPreferences) {
        super(sharedPreferences);
        this.searchParamsStorage = searchParamsStorage;
        this.searchManager = searchManager;
        this.validator = validator;
    }

    /**
     * Does nothing when no builder has been loaded yet, so nothing is written over the stored
     * state.
     */
    public void saveOpenJawSearch() {
        if (viewModelCache != null) {
            searchParamsStorage.saveOpenJawViewModel(viewModelCache.build());
        }
    }

    /**
     * Saves the given builder directly, whether or not it is the cached one.
     */
    public final void saveOpenJawSearch(Builder viewModelBuilder) {
        searchParamsStorage.saveOpenJawViewModel(viewModelBuilder.build());
    }

    /**
     * Always reads from storage and replaces the cache, unlike getViewModel, which reuses a cached
     * builder. Both set validation results and button flags on the builder before building.
     */
    public Single<OpenJawSearchFormViewModel> loadViewModel() {
        return loadViewModelBuilder()
                .doOnSuccess(validator::validateSearchFormViewModel)
                .doOnSuccess(this::checkAddAndRemoveSegmentButtons)
                .map(Builder::build);
    }

    public Single<OpenJawSearchFormViewModel> getViewModel() {
        return getViewModelBuilder()
                .doOnSuccess(validator::validateSearchFormViewModel)
                .doOnSuccess(this::checkAddAndRemoveSegmentButtons)
                .map(Builder::build);
    }

    public final Single<Builder> loadViewModelBuilder() {
        return searchParamsStorage.getOpenJawViewModelBuilder()
                .doOnSuccess(viewModel -> viewModelCache = viewModel);
    }

    /**
     * Loads on first use; later calls emit the same builder instance, so an edit made through one
     * result is seen by all later ones.
     */
    public final Single<Builder> getViewModelBuilder() {
        if (viewModelCache == null) {
            return loadViewModelBuilder();
        } else {
            return Single.just(viewModelCache);
        }
    }

    /**
     * The edit runs inside doOnSuccess, so each subscription to the returned Single adds and saves
     * another segment.
     */
    public Single<OpenJawSearchFormViewModel> addNewSegment() {
        return getViewModelBuilder()
                .doOnSuccess(this::addNewSegment)
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * Validation and button flags are applied before the builder is saved, so the stored model
     * carries them.
     */
    public final void saveSearchParams(Builder viewModel) {
        validator.validateSearchFormViewModel(viewModel);
        checkAddAndRemoveSegmentButtons(viewModel);
        saveSearchParamsChanged();
        saveOpenJawSearch(viewModel);
    }

    public final void addNewSegment(Builder viewModel) {
        List<OpenJawViewSegment.Builder> segments = viewModel.getSegments();
        // Caps the form at six segments; at six the call does nothing.
        if (segments.size() < 6) {
            segments.add(new ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment.Builder());
            // Chains the new leg to the previous one: with legs A→B and C→D, the new third leg
            // starts at D. This is skipped only when the list was empty before the add.
            if (segments.size() >= 2) {
                OpenJawViewSegment.Builder previousLastSegment = segments.get(segments.size() - 2);
                OpenJawViewSegment.Builder newLastSegment = segments.get(segments.size() - 1);
                newLastSegment.departurePlace(previousLastSegment.getArrivalPlace());
            }
        }
    }

    /**
     * Expects at least one segment, because the last one is read before any size check.
     */
    public final void checkAddAndRemoveSegmentButtons(Builder viewModel) {
        List<OpenJawViewSegment.Builder> segments = viewModel.getSegments();
        OpenJawViewSegment.Builder lastSegment = segments.get(segments.size() - 1);
        // Six segments turns off adding. Exactly two segments, where the last has no places and no
        // date, turns off removing, since two is the floor and the second is already blank. Every
        // other state turns on both.
        if (segments.size() == 6) {
            viewModel.enableAddSegmentButton(false);
            viewModel.enableRemoveSegmentButton(true);
        } else if (segments.size() == 2 && lastSegment.getDeparturePlace().isEmpty()
                && lastSegment.getArrivalPlace().isEmpty() && lastSegment.getDate() == null) {
            viewModel.enableAddSegmentButton(true);
            viewModel.enableRemoveSegmentButton(false);

        } else {
            viewModel.enableAddSegmentButton(true);
            viewModel.enableRemoveSegmentButton(true);
        }
    }

    public Single<OpenJawSearchFormViewModel> removeLastSegment() {
        return getViewModelBuilder()
                .doOnSuccess(this::removeLastSegment)
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * Never goes below two segments. With three or more, the last is removed; with exactly two,
     * the second is cleared in place; with one, nothing changes. The list must not be empty.
     */
    public final void removeLastSegment(Builder viewModel) {
        List<OpenJawViewSegment.Builder> segments = viewModel.getSegments();
        OpenJawViewSegment.Builder lastSegment = segments.get(segments.size() - 1);
        if (segments.size() > 2) {
            segments.remove(segments.size() - 1);
        } else if (segments.size() == 2) {
            lastSegment.clear();
        }
    }

    /**
     * Returns the date of the nearest earlier segment that has one, to serve as the selected
     * segment's lower bound. For example, selecting segment 3 when segment 2 has no date and
     * segment 1 does gives segment 1's date. Segment 0, or no earlier dates, gives null.
     */
    @Nullable
    public String getMinAvailableDate(OpenJawSearchFormViewModel viewModel, int selectedSegment) {
        if (selectedSegment == 0) {
            return null;
        } else {
            List<OpenJawViewSegment> segments = viewModel.segments;
            for (int i = selectedSegment - 1; i >= 0; i--) {
                String date = segments.get(i).date;
                if (date != null) {
                    return date;
                }
            }
        }
        return null;
    }

    /**
     * Collects dates in segment order and skips segments without one, so list positions need not
     * match segment indexes.
     */
    public List<String> getSelectedDateList(OpenJawSearchFormViewModel viewModel) {
        List<String> dates = new ArrayList<>();
        for (OpenJawViewSegment segment : viewModel.segments) {
            String date = segment.date;
            if (date != null) {
                dates.add(date);
            }
        }
        return dates;
    }

    /**
     * selectedSegmentNumber must be a valid index into the segment list. The form is saved even
     * when the picker type matches neither branch of saveAirport and nothing changed.
     */
    public Single<OpenJawSearchFormViewModel> saveSelectedAirport(PlaceAutocompleteItem placeData,
                                                                  int airportPickerType,
                                                                  int selectedSegmentNumber) {
        return getViewModelBuilder()
                .doOnSuccess(viewModel -> {
                    List<OpenJawViewSegment.Builder> segments = viewModel.getSegments();
                    OpenJawViewSegment.Builder selectedSegment = segments.get(selectedSegmentNumber);
                    saveAirport(selectedSegment, placeData, airportPickerType);
                })
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * A picker type other than origin or destination leaves the segment untouched.
     */
    public final void saveAirport(OpenJawViewSegment.Builder selectedSegment,
                                  PlaceAutocompleteItem placeData,
                                  int airportPickerType) {
        // 302 picks the departure place, 301 the arrival place
        if (airportPickerType == AirportPickerType.TYPE_ORIGIN) {
            selectedSegment.departurePlace(placeData);
        } else if (airportPickerType == AirportPickerType.TYPE_DESTINATION) {
            selectedSegment.arrivalPlace(placeData);
        }
    }

    /**
     * Builds the search from stored parameters, not from viewModelCache, so it relies on the saves
     * made after each edit.
     */
    public void startSearch(SearchSource searchSource) {
        SearchParams searchParams = searchParamsStorage.getOpenJawSearchParams(".search");
        searchManager.prepareAndStartSearch(searchParams, searchSource);
    }

    /**
     * Sets the date without comparing it with other segments' dates; the index must be within the
     * segment list.
     */
    public Single<OpenJawSearchFormViewModel> saveCalendarDate(String date, int selectedSegmentNumber) {
        return getViewModelBuilder()
                .doOnSuccess(viewModel -> {
                    List<OpenJawViewSegment.Builder> segments = viewModel.getSegments();
                    OpenJawViewSegment.Builder selectedSegment = segments.get(selectedSegmentNumber);
                    selectedSegment.date(date);
                })
                .doOnSuccess(this::saveSearchParams)
                .map(Builder::build);
    }

    /**
     * Runs the validator on an already built model without touching the cache or storage.
     */
    public ValidationResult validateSearchModelForRestrictions(OpenJawSearchFormViewModel viewModel) {
        return validator.validateSearchModelForRestrictions(viewModel);
    }
}
