/*
 * Drives the simple search form: it loads the form's view model, reacts to view clicks and to bus
 * events from the airport and calendar pickers, and starts a search. attachView must run first: it
 * registers the presenter on the event bus, makes it the view's listener and loads the model.
 * detachView unregisters it. Several flows do their interactor work on the io scheduler, return to
 * the main thread, refresh the min-price preloads and then update the view. Pickers are opened
 * with the request code "simple_search_request_code", and only results carrying that code are
 * applied.
 */
package ru.cyvatix.screen.searchform.simple.presenter;

import android.annotation.SuppressLint;

import cyvatix.common.performance.PerformanceMetric;
import cyvatix.common.performance.PerformanceTracker;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.cyvatix.BusProvider;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.search.CalendarPickerOneWayClickedEvent;
import ru.cyvatix.otto_events.search.PassengersChangedEvent;
import ru.cyvatix.otto_events.search.SearchParamsChangedEvent;
import ru.cyvatix.otto_events.search.SearchStartedSuccessfullyEvent;
import ru.cyvatix.otto_events.search.TripClassSelectedEvent;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.screen.calendar.events.CalendarPickerDateSelectedEvent;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.screen.searchform.simple.interactor.MinPricesInteractor;
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchMvpView;
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchView;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.event.AsStatisticsEvent;

import timber.log.Timber;

public class SimpleSearchFormPresenter extends BasePresenter<SimpleSearchMvpView> implements SimpleSearchView.SimpleSearchViewListener {

    public final SearchFormRouter searchFormRouter;
    public final SimpleSearchFormInteractor simpleSearchInteractor;
    public final CommonSearchViewInteractor commonSearchViewInteractor;
    public final AsAppStatistics appStatistics;
    public MinPricesInteractor minPricesInteractor;
    public PerformanceTracker performanceTracker;
    public StatsPrefsRepository statsPrefsRepository;
    public final BusProvider eventBus;

    @Inject
    public SimpleSearchFormPresenter(SearchFormRouter searchFormRouter,
                                     SimpleSearchFormInteractor simpleSearchInteractor,
                                     CommonSearchViewInteractor commonSearchViewInteractor,
                                     AsAppStatistics appStatistics,
                                     MinPricesInteractor minPricesInteractor,
                                     PerformanceTracker performanceTracker,
                                     StatsPrefsRepository statsPrefsRepository,
                                     BusProvider eventBus) {
        this.searchFormRouter = searchFormRouter;
        this.simpleSearchInteractor = simpleSearchInteractor;
        this.commonSearchViewInteractor = commonSearchViewInteractor;
        this.appStatistics = appStatistics;
        this.minPricesInteractor = minPricesInteractor;
        this.performanceTracker = performanceTracker;
        this.statsPrefsRepository = statsPrefsRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void attachView(SimpleSearchMvpView view) {
        super.attachView(view);

        eventBus.register(this);
        getView().setSimpleSearchViewListener(this);

        loadSimpleSearchViewModel();
    }

    /**
     * Unregistering before super.detachView keeps the bus handlers, which call getView(), from
     * being reached while the view detaches.
     */
    @Override
    public void detachView(boolean retainInstance) {
        eventBus.unregister(this);
        super.detachView(retainInstance);
    }

    /**
     * Loads the model on io and delivers it on the main thread. Min prices are preloaded before
     * the view is updated, and errors are only logged.
     */
    public final void loadSimpleSearchViewModel() {
        manageSubscription(simpleSearchInteractor.loadViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    preloadMinPricesData(model);
                    getView().updateView(model);
                }, Timber::e));
    }

    /**
     * The form is saved before the origin picker opens. The chosen airport comes back as an
     * AirportSelectedEvent with the same request code and is applied by onAirportSelectedEvent.
     */
    @Override
    public void onDepartureClicked() {
        simpleSearchInteractor.saveSimpleSearch();
        searchFormRouter.openOriginAirportPickerScreen("simple_search_request_code");
    }

    @Override
    public void onArrivalClicked() {
        simpleSearchInteractor.saveSimpleSearch();
        searchFormRouter.openDestinationAirportPickerScreen("simple_search_request_code");
    }

    /**
     * Both stored place sources are reset before the swap. The swapped model refreshes the
     * min-price preloads, and only the two place fields of the view are updated.
     */
    @Override
    public void onSwitchDirectionsClicked() {
        statsPrefsRepository.resetOriginSource();
        statsPrefsRepository.resetDestinationSource();
        manageSubscription(simpleSearchInteractor.switchDirections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    preloadMinPricesData(model);
                    getView().switchSimpleSearchDirections(model.departurePlace, model.arrivalPlace);
                }, Timber::e));
    }

    /**
     * The model is saved and read on io. The departure calendar then opens on the main thread with
     * the dates from that saved model.
     */
    @Override
    public void onDirectDateClicked() {
        manageSubscription(simpleSearchInteractor.getAndSaveViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openSimpleSearchDepartureCalendarScreen, Timber::e));
    }

    @Override
    public void onReturnDateClicked() {
        manageSubscription(simpleSearchInteractor.getAndSaveViewModel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openSimpleSearchReturnCalendarScreen, Timber::e));
    }

    /**
     * With no connection, this records a NoConnection statistic, shows a toast and returns before
     * any tracing starts. Otherwise SEARCH_STARTUP and SEARCH_TIME tracing begins and the model is
     * saved. saveSimpleSearch runs in doOnSuccess before the switch to the main thread, where
     * startSimpleSearch receives the model.
     */
    @Override
    public void onSearchButtonClicked() {
        if (!commonSearchViewInteractor.isInternetAvailable()) {
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection.INSTANCE);
            getView().showNoInternetToast();
            return;
        }
        performanceTracker.startTracing(PerformanceMetric.SEARCH_STARTUP);
        performanceTracker.startTracing(PerformanceMetric.SEARCH_TIME);
        manageSubscription(simpleSearchInteractor.getAndSaveViewModel()
                .doOnSuccess(it -> simpleSearchInteractor.saveSimpleSearch())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startSimpleSearch, Timber::e));
    }

    public void onDetachedFromWindow() {
        simpleSearchInteractor.saveSimpleSearch();
    }

    /**
     * andThen loads the model only after savePassengers completes. If saving fails, nothing is
     * loaded and the error is logged. No schedulers are set, so subscription happens on the thread
     * that posted the event, and min prices are not preloaded again here.
     */
    @Subscribe
    public void onPassengersChangedEvent(PassengersChangedEvent event) {
        manageSubscription(commonSearchViewInteractor.savePassengers(event.getPassengers())
                .andThen(simpleSearchInteractor.loadAndSaveViewModel())
                .subscribe(model -> getView().updateView(model), Timber::e));
    }

    /**
     * Same chain as the passengers handler, saving the trip class first, with the same thread
     * behaviour.
     */
    @Subscribe
    public void onTripClassSelectedEvent(TripClassSelectedEvent event) {
        manageSubscription(commonSearchViewInteractor.saveTripClass(event.getTripClass())
                .andThen(simpleSearchInteractor.loadAndSaveViewModel())
                .subscribe(model -> getView().updateView(model), Timber::e));
    }

    /**
     * The selected dates and the min-price flag for the calendar are both computed by the
     * interactor from the model passed in.
     */
    public final void openSimpleSearchReturnCalendarScreen(SimpleSearchFormViewModel model) {
        searchFormRouter.showSimpleSearchReturnCalendarScreen(model.departDate,
                model.returnDate,
                model.returnDate,
                simpleSearchInteractor.getSelectedDates(model),
                model.returnEnabled,
                simpleSearchInteractor.showMinPricesInCalendar(model),
                "simple_search_request_code");
    }

    /**
     * The return date is disabled first, then the model is saved, read and shown. This chain sets
     * no schedulers. onCalendarPickerReturnRemovedEvent also calls it.
     */
    @Override
    public void onRemoveReturnClicked() {
        manageSubscription(simpleSearchInteractor.disableReturnDate().andThen(simpleSearchInteractor.getAndSaveViewModel())
                .subscribe(model -> getView().updateView(model), Timber::e));
    }

    /**
     * Other pickers post on the same bus, so only events whose request code equals
     * "simple_search_request_code" are applied. A null code is rejected before equals is called.
     */
    @SuppressLint("SwitchIntDef")
    @Subscribe
    public void onCalendarPickerDateSelectedEvent(CalendarPickerDateSelectedEvent event) {
        String requestCode = event.requestCode;
        if (requestCode != null && requestCode.equals("simple_search_request_code")) {
            simpleSearchCalendarDateSelected(event);
        }
    }

    /**
     * Airport results are filtered the same way: a null or different request code is ignored.
     */
    @Subscribe
    public void onAirportSelectedEvent(AirportSelectedEvent event) {
        String requestCode = event.requestCode;
        if (requestCode != null && requestCode.equals("simple_search_request_code")) {
            saveSimpleSearchSelectedAirport(event);
        }
    }

    /**
     * Any SearchParamsChangedEvent reloads the whole model, including a fresh min-price preload.
     */
    @Subscribe
    public void onUpdateSearchParamsEvent(SearchParamsChangedEvent event) {
        loadSimpleSearchViewModel();
    }

    /**
     * Unlike the date and airport events, this one is not filtered by request code, so every such
     * event removes the return date.
     */
    @Subscribe
    public void onCalendarPickerReturnRemovedEvent(CalendarPickerOneWayClickedEvent event) {
        onRemoveReturnClicked();
    }

    /**
     * The interactor saves the date for the event's calendar type and returns the new model. That
     * model triggers fresh min-price preloads before the view is updated on the main thread.
     */
    public final void simpleSearchCalendarDateSelected(CalendarPickerDateSelectedEvent event) {
        manageSubscription(simpleSearchInteractor.saveCalendarDate(event.date, event.calendarType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    preloadMinPricesData(model);
                    getView().updateView(model);
                }, Timber::e));
    }

    /**
     * The place is stored for the event's picker type. The resulting model refreshes the min-price
     * preloads and then the view.
     */
    public final void saveSimpleSearchSelectedAirport(AirportSelectedEvent event) {
        manageSubscription(simpleSearchInteractor.saveSelectedAirport(event.placeData, event.airportPickerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    preloadMinPricesData(model);
                    getView().updateView(model);
                }, Timber::e));
    }

    public final void openSimpleSearchDepartureCalendarScreen(SimpleSearchFormViewModel model) {
        searchFormRouter.showSimpleSearchDepartureCalendarScreen(model.returnDate,
                model.departDate,
                simpleSearchInteractor.getSelectedDates(model),
                model.returnEnabled,
                simpleSearchInteractor.showMinPricesInCalendar(model),
                "simple_search_request_code");
    }

    /**
     * SIMPLE_SEARCH_STARTUP tracing wraps validation and, when the model is valid, posting
     * SearchStartedSuccessfullyEvent, starting the search with the SearchForm source and opening
     * the searching screen. An invalid result shows its error message instead. The trace is
     * stopped on both branches.
     */
    public final void startSimpleSearch(SimpleSearchFormViewModel model) {
        performanceTracker.startTracing(PerformanceMetric.SIMPLE_SEARCH_STARTUP);
        ValidationResult validationResult = simpleSearchInteractor.validateSearchModelForRestrictions(model);
        if (validationResult.isValid) {
            eventBus.post(new SearchStartedSuccessfullyEvent());
            simpleSearchInteractor.startSearch(SearchSource.SearchForm.INSTANCE);
            searchFormRouter.showSearchingScreen();
        } else {
            getView().showErrorToast(validationResult.errorMessage);
        }
        performanceTracker.stopTracing(PerformanceMetric.SIMPLE_SEARCH_STARTUP);
    }

    /**
     * The cache is cleared before any preload for this model starts. Emitted prices are ignored
     * here and errors are only logged. No main-thread switch is set because the view is not
     * touched.
     */
    public final void preloadMinPricesData(SimpleSearchFormViewModel searchFormViewModel) {
        minPricesInteractor.clearMinPricesCache();
        manageSubscription(minPricesInteractor.preloadDepartPrices(searchFormViewModel)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        prices -> {},
                        Timber::e
                ));

        // Return-date prices are preloaded only when the model has a return date enabled. A
        // one-way model gets departure prices alone.
        if (searchFormViewModel.returnEnabled) {
            manageSubscription(minPricesInteractor.preloadReturnPrices(searchFormViewModel)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            prices -> {},
                            Timber::e
                    ));
        }
    }
}
