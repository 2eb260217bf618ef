/*
 * Drives the country city-list screen. init stores the country and request codes, shows progress
 * and subscribes to the interactor's merged model, which is then shown as results or as an empty
 * state. While a view is attached the presenter listens on the event bus for city clicks and
 * empty-view button clicks. A city click loads the place by IATA code, posts an
 * AirportSelectedEvent marked as a destination chosen from a country, saves the city to history
 * and closes the screen.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.CityClickedEvent;
import ru.cyvatix.otto_events.CloseSelectAirportScreenEvent;
import ru.cyvatix.otto_events.EmptyViewButtonClickedEvent;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.AirportPickerType;
import ru.cyvatix.screen.airportselector.country_selector.model.CountryModel;
import ru.cyvatix.screen.airportselector.country_selector.view.CountrySelectorMvpView;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;

import timber.log.Timber;

public class CountrySelectorPresenter extends BasePresenter<CountrySelectorMvpView> {
	public String countryCode;
	public String requestCode;
	public CountrySelectorInteractor countrySelectorInteractor;
	public CountrySelectorRouter countrySelectorRouter;
	public final SelectAirportInteractor selectAirportInteractor;
	public StatsPrefsRepository statsPrefsRepository;

	public final BusProvider eventBus;

	@Inject
	public CountrySelectorPresenter(CountrySelectorInteractor countrySelectorInteractor,
									CountrySelectorRouter countrySelectorRouter,
									SelectAirportInteractor selectAirportInteractor,
									StatsPrefsRepository statsPrefsRepository,
									BusProvider eventBus) {
		this.countrySelectorInteractor = countrySelectorInteractor;
		this.countrySelectorRouter = countrySelectorRouter;
		this.selectAirportInteractor = selectAirportInteractor;
		this.statsPrefsRepository = statsPrefsRepository;
		this.eventBus = eventBus;
	}

	@Override
	public void attachView(CountrySelectorMvpView mvpView) {
		super.attachView(mvpView);
		// Registering here and unregistering in detachView, before the base class releases the
		// view, limits bus callbacks to the attached period.
		eventBus.register(this);
	}

	@Override
	public void detachView(boolean retainInstance) {
		eventBus.unregister(this);
		super.detachView(retainInstance);
	}

	/**
	 * Runs on the main thread through init's subscription. An empty item list shows the no-results
	 * state instead of an empty list.
	 */
	public final void handleResult(CountryModel countryModel) {
		if (countryModel.getCountryItems().isEmpty()) {
			getView().showNoResults();
		} else {
			getView().showResults(countryModel.getCountryItems());
		}
	}

	@Subscribe
	public void onCityClickedEvent(CityClickedEvent event) {
		// The lookup runs on the io scheduler and delivers on the main thread. Errors are only
		// logged, so a failed lookup leaves the screen open with nothing selected.
		manageSubscription(selectAirportInteractor.getCityByIata(event.iata)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onCityLoaded, Timber::e));

	}

	@Subscribe
	public void onEmptyViewButtonClickedEvent(EmptyViewButtonClickedEvent event) {
		// Navigates back first, then posts CloseSelectAirportScreenEvent for whichever bus
		// subscriber handles it.
		countrySelectorRouter.returnToAirportSelectorScreen();
		eventBus.post(new CloseSelectAirportScreenEvent());
	}

	public void init(String countryCode, String requestCode) {
		this.countryCode = countryCode;
		// Progress is shown before the request starts. requestCode has to be set before any city
		// click, because sendOnAirportClickedEvent copies it into the posted event.
		getView().showProgressBar();
		this.requestCode = requestCode;
		manageSubscription(countrySelectorInteractor.getCountryModel(countryCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleResult, Timber::e));
	}

	public void onBackPressed() {
		countrySelectorRouter.goBack();
	}

	public final void onCityLoaded(PlaceAutocompleteItem autocompleteItem) {
		// The selection event is posted before the history save starts and before the screen
		// closes.
		sendOnAirportClickedEvent(autocompleteItem);
		saveCityToHistory(autocompleteItem);
		countrySelectorRouter.closeScreen();
	}

	public final void sendOnAirportClickedEvent(PlaceAutocompleteItem autocompleteItem) {
		// Records the country code stored by init, so init has to have run first.
		statsPrefsRepository.saveCountry(countryCode);
		eventBus.post(new AirportSelectedEvent.Builder()
				.airportPickerType(AirportPickerType.TYPE_DESTINATION)
				.requestCode(requestCode)
				.airportSource("country")
				.placeData(autocompleteItem)
				.build());
	}

	public final void saveCityToHistory(PlaceAutocompleteItem autocompleteItem) {
		// Added straight to the disposable container rather than through manageSubscription. The
		// completion handler does nothing, and errors are only logged.
		getDisposables().add(selectAirportInteractor.saveCityToHistoryWithoutCache(autocompleteItem, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {}, Timber::e));
	}
}
