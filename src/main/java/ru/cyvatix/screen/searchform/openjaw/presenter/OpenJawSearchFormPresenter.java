/*
 * Drives the open-jaw search form: it takes the view's clicks, asks the interactor for an updated
 * form model and pushes that model back to the view. Interactor work is subscribed on the io
 * scheduler, delivered on the Android main thread, and handed to manageSubscription. Airport and
 * date choices come back from separate screens as Otto bus events tagged with the
 * open_jaw_request_code string. selectedSegmentNumber, set when a segment is tapped, tells those
 * handlers which segment to update. The presenter is registered on the bus only between attachView
 * and detachView.
 */
package ru.cyvatix.screen.searchform.openjaw.presenter;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.BusProvider;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.search.PassengersChangedEvent;
import ru.cyvatix.otto_events.search.SearchParamsChangedEvent;
import ru.cyvatix.otto_events.search.SearchStartedSuccessfullyEvent;
import ru.cyvatix.otto_events.search.StartOpenJawSearchEvent;
import ru.cyvatix.otto_events.search.TripClassSelectedEvent;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.calendar.events.CalendarPickerDateSelectedEvent;
import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor;
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawMvpView;
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawView;
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawViewSavedState;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.event.AsStatisticsEvent;

import timber.log.Timber;

public class OpenJawSearchFormPresenter extends BasePresenter<OpenJawMvpView> implements OpenJawView.OpenJawSearchViewListener {
    public OpenJawSearchFormInteractor openJawSearchInteractor;
    public CommonSearchViewInteractor commonSearchViewInteractor;
    public SearchFormRouter searchFormRouter;
    public AsAppStatistics appStatistics;
    public PerformanceTracker performanceTracker;

    /**
     * Index of the segment whose airport or date picker was last opened. It is read when the
     * picker's result event arrives, and it is saved and restored with the view state so it is
     * kept across recreation while the picker is showing.
     */
    public int selectedSegmentNumber;

    @Inject
    public OpenJawSearchFormPresenter(OpenJawSearchFormInteractor openJawSearchInteractor,
                                      CommonSearchViewInteractor commonSearchViewInteractor,
                                      SearchFormRouter searchFormRouter,
                                      AsAppStatistics appStatistics,
                                      PerformanceTracker performanceTracker) {
        this.openJawSearchInteractor = openJawSearchInteractor;
        this.commonSearchViewInteractor = commonSearchViewInteractor;
        this.searchFormRouter = searchFormRouter;
        this.appStatistics = appStatistics;
        this.performanceTracker = performanceTracker;
    }

    @Override
    public void attachView(OpenJawMvpView view) {
        // super runs first so getView can return the view being attached, for the listener and the
        // initial load below.
        super.attachView(view);
        BusProvider.getInstance().register(this);
        getView().setOpenJawSearchViewListener(this);
        loadOpenJawSearchViewModel();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering before the view is detached stops bus handlers from being called once the
        // view is released.
        BusProvider.getInstance().unregister(this);
        super.detachView(retainInstance);
    }

    public void loadOpenJawSearchViewModel() {
        // Shared refresh path: reloads the whole form model off the main thread and redraws the
        // view with it. Errors are only logged through Timber.
        manageSubscription(openJawSearchInteractor.loadViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    @Override
    public void onAddOpenJawSegmentClicked() {
        manageSubscription(openJawSearchInteractor.addNewSegment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    @Override
    public void onRemoveOpenJawSegmentClicked() {
        manageSubscription(openJawSearchInteractor.removeLastSegment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    @Override
    public void onOpenJawDepartPlaceClicked(int selectedSegmentNumber) {
        this.selectedSegmentNumber = selectedSegmentNumber;
        // The index is stored before routing because the chosen airport returns later through
        // onAirportSelectedEvent, and that handler uses this stored index rather than anything in
        // the event.
        searchFormRouter.openOriginAirportPickerScreen("open_jaw_request_code");
    }

    @Override
    public void onOpenJawArrivalPlaceClicked(int selectedSegmentNumber) {
        this.selectedSegmentNumber = selectedSegmentNumber;
        searchFormRouter.openDestinationAirportPickerScreen("open_jaw_request_code");
    }

    @Override
    public void onOpenJawDateClicked(int selectedSegmentNumber) {
        // Unlike the place clicks, the index is stored only after the current model loads, inside
        // openOpenJawSearchCalendarScreen, because the calendar needs that model for its minimum
        // date and its already-chosen dates.
        manageSubscription(openJawSearchInteractor.getViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> openOpenJawSearchCalendarScreen(selectedSegmentNumber, viewModel),
                        Timber::e));
    }

    @Override
    public void onSearchButtonClicked() {
        // Without a connection the search stops here, before any tracing starts, after showing a
        // toast and sending a NoConnection statistics event.
        if (!commonSearchViewInteractor.isInternetAvailable()) {
            getView().showNoInternetToast();
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection.INSTANCE);
            return;
        }

        performanceTracker.startTracing(PerformanceMetric.SEARCH_STARTUP);
        performanceTracker.startTracing(PerformanceMetric.SEARCH_TIME);

        // doOnSuccess saves the current search on the io thread before the model reaches
        // startOpenJawSearch on the main thread. The search is therefore saved even if validation
        // then rejects it.
        manageSubscription(openJawSearchInteractor.loadViewModel()
                .doOnSuccess(viewModel -> openJawSearchInteractor.saveOpenJawSearch())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startOpenJawSearch, Timber::e));
    }

    @Subscribe
    @SuppressLint("SwitchIntDef")
    public void onCalendarPickerDateSelectedEvent(CalendarPickerDateSelectedEvent event) {
        // Otto delivers every posted event of this type to each registered subscriber, so only
        // events tagged with the open-jaw request code are handled. The null check keeps equals
        // from being called on a missing code.
        if (event.requestCode != null && event.requestCode.equals("open_jaw_request_code")) {
            openJawCalendarDateSelected(event);
        }
    }

    @Subscribe
    public void onAirportSelectedEvent(AirportSelectedEvent event) {
        if (event.requestCode != null && event.requestCode.equals("open_jaw_request_code")) {
            saveOpenJawSelectedAirport(event);
        }
    }

    @Subscribe
    public void onStartOpenJawSearchEvent(StartOpenJawSearchEvent event) {
        // Same load-save-start chain as the search button, but without the connectivity check or
        // the SEARCH_STARTUP and SEARCH_TIME tracing.
        manageSubscription(openJawSearchInteractor.loadViewModel()
                .doOnSuccess(viewModel -> openJawSearchInteractor.saveOpenJawSearch())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startOpenJawSearch, Timber::e));
    }

    @Subscribe
    public void onUpdateSearchParamsEvent(SearchParamsChangedEvent event) {
        loadOpenJawSearchViewModel();
    }

    @Subscribe
    public void onPassengersChangedEvent(PassengersChangedEvent event) {
        // andThen subscribes to loadViewModel only after savePassengers completes, so the reloaded
        // model already contains the new passengers.
        manageSubscription(commonSearchViewInteractor.savePassengers(event.getPassengers())
                .andThen(openJawSearchInteractor.loadViewModel())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    @Subscribe
    public void onTripClassSelectedEvent(TripClassSelectedEvent event) {
        // Same save-then-reload pattern as for passengers, applied to the selected trip class.
        manageSubscription(commonSearchViewInteractor.saveTripClass(event.getTripClass())
                .andThen(openJawSearchInteractor.loadViewModel())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    public final void startOpenJawSearch(OpenJawSearchFormViewModel viewModel) {
        // OPEN_JAW_SEARCH_STARTUP brackets validation and launch, and it is stopped on both the
        // valid and the invalid branch.
        performanceTracker.startTracing(PerformanceMetric.OPEN_JAW_SEARCH_STARTUP);
        ValidationResult validationResult = openJawSearchInteractor.validateSearchModelForRestrictions(viewModel);
        if (validationResult.isValid) {
            // SearchStartedSuccessfullyEvent is posted before the search starts and before the
            // searching screen is shown.
            BusProvider.getInstance().post(new SearchStartedSuccessfullyEvent());
            openJawSearchInteractor.startSearch(SearchSource.SearchForm.INSTANCE);
            searchFormRouter.showSearchingScreen();
        } else {
            // An invalid model starts nothing; the only effect is a toast with the validator's
            // error message.
            getView().showErrorToast(validationResult.errorMessage);
        }
        performanceTracker.stopTracing(PerformanceMetric.OPEN_JAW_SEARCH_STARTUP);
    }

    public final void openJawCalendarDateSelected(CalendarPickerDateSelectedEvent event) {
        // The date is written to the segment last recorded in selectedSegmentNumber. The
        // interactor returns the updated model, which redraws the form.
        manageSubscription(openJawSearchInteractor.saveCalendarDate(event.date, selectedSegmentNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    public final void saveOpenJawSelectedAirport(AirportSelectedEvent event) {
        manageSubscription(openJawSearchInteractor.saveSelectedAirport(event.placeData, event.airportPickerType,
                selectedSegmentNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> getView().updateView(viewModel), Timber::e));
    }

    public final void openOpenJawSearchCalendarScreen(int selectedSegmentNumber, OpenJawSearchFormViewModel viewModel) {
        // The index is stored here so the date result later lands on this segment. The calendar
        // receives the earliest date allowed for this segment, the dates already chosen across
        // segments, this segment's current date, and the request code that routes the result back
        // here.
        this.selectedSegmentNumber = selectedSegmentNumber;
        searchFormRouter.showOpenJawSearchCalendarScreen(
                openJawSearchInteractor.getMinAvailableDate(viewModel, selectedSegmentNumber),
                openJawSearchInteractor.getSelectedDateList(viewModel),
                viewModel.segments.get(selectedSegmentNumber).date,
                "open_jaw_request_code");
    }

    @NotNull
    public Parcelable onSaveInstanceState(@NotNull OpenJawViewSavedState state) {
        // Writes the pending segment index into the view's saved state and returns that same
        // object.
        state.setSelectedSegment(selectedSegmentNumber);
        return state;
    }

    public void onRestoreInstanceState(@NotNull OpenJawViewSavedState state) {
        // Restoring the index lets a picker result that arrives after recreation still update the
        // right segment.
        selectedSegmentNumber = state.getSelectedSegment();
    }
}
