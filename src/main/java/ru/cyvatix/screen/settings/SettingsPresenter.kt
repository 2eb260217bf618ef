/*
 * Drives the settings screen. On attach it registers with the Otto bus, pushes the locally stored
 * settings into the view, re-applies server settings for authorized users and subscribes to the
 * settings streams that keep the toggles in sync. User actions become SettingsInteractor calls and
 * stats events, while dialogs, widget refreshes, tab switches and activity recreation go through
 * SettingsRouter. Each Rx subscription made here is added to the disposables container from
 * BasePresenter. Airport choices arrive as AirportSelectedEvent only while the presenter is
 * registered, which is between attachView and detachView.
 */
package ru.cyvatix.screen.settings

import com.ixdelia.utils.distance.UnitSystemFormatter
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent
import ru.cyvatix.screen.currencies.CurrenciesInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class SettingsPresenter @Inject constructor(
        private val router: SettingsRouter,
        private val buildInfo: AppBuildInfo,
        private val currenciesInteractor: CurrenciesInteractor,
        private val profileInteractor: ProfileInteractor,
        private val settingsInteractor: SettingsInteractor,
        private val statsInteractor: SettingsStatsInteractor,
        private val unitSystemFormatter: UnitSystemFormatter,
        private val searchHotelsInteractor: HotelsSearchInteractor
) : BasePresenter<SettingsMvpView>() {

    /**
     * Delivers AirportSelectedEvent to onAirportSelected; register in attachView and unregister in
     * detachView must stay paired.
     */
    val eventBus = BusProvider.getInstance()

    override fun attachView(view: SettingsMvpView) {
        super.attachView(view)
        eventBus.register(this)
        // The local values are rendered first, updateSettings may re-render them after server
        // settings apply, and observeSettings then tracks later changes.
        showSettings()
        updateSettings()
        observeSettings()
    }

    override fun detachView(retainInstance: Boolean) {
        // Unregistering before super.detachView stops bus events from reaching the presenter once
        // its view is detached.
        eventBus.unregister(this)
        super.detachView(retainInstance)
    }

    /**
     * Repeats the first two attach steps but not observeSettings, so the settings streams are not
     * subscribed a second time.
     */
    fun onNeedToUpdate() {
        showSettings()
        updateSettings()
    }

    fun onTotalPricePerPassengerClicked() {
        statsInteractor.sendFlightsPriceDisplayChange()
        // The toggle result is only logged; the view gets the new value from the
        // observeTotalPricePerPassenger subscription made in observeSettings.
        settingsInteractor.toggleTotalPricePerPassenger()
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.i("Night Pushes state changed successfully") }, { Timber.e(it) })
                .addTo(disposables)
    }

    fun onTotalPricePerNightClicked() {
        // Nothing is subscribed here; the view is updated by the observeTotalPricePerNight
        // subscription in observeSettings.
        settingsInteractor.toggleTotalPricePerNight()
    }

    fun onUnitSystemClicked() {
        statsInteractor.sendMeasuresChangeEvent()
        // The view gets the new value from observeUnitSystem in observeSettings, formatted by
        // unitSystemFormatter.
        settingsInteractor.toggleUnitSystem()
    }

    fun onCurrencyButtonClicked() {
        // The dialog callback passes the chosen currency code to onCurrencyChanged.
        router.showCurrenciesDialog { onCurrencyChanged(it) }
        statsInteractor.sendCurrencyButtonClicked()
    }

    fun onlyDirectFlightsChecked(isChecked: Boolean) {
        settingsInteractor.toggleWidgetDirectState(isChecked)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.i("Widget direct state changed successfully") }, { Timber.e(it) })
                .addTo(disposables)
        // updateWidget runs right after subscribing and does not wait for the toggle to finish on
        // the io scheduler.
        router.updateWidget()
    }

    fun onWidgetOriginButtonClicked() {
        router.openAirportSelector()
    }

    fun onRegionButtonClicked() {
        // Only the country of the selected region is passed on.
        router.showRegionsDialog { onRegionSelected(it.country) }
    }

    private fun onRegionSelected(newRegion: String) {
        router.dismissDialog()

        // The comparison uses the default locale's country. For example, with "DE" as the current
        // country, choosing "DE" or an empty value only closes the dialog, while "FR" starts the
        // sync.
        val oldRegion = Locale.getDefault().country
        if (newRegion.isNotEmpty() && newRegion != oldRegion) {
            router.showProgressDialog()
            statsInteractor.sendCountryChangedEvent(oldRegion, newRegion)
            settingsInteractor.setNewRegionAndSyncApp(newRegion)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // The local region has changed even when the server update fails, so a
                    // failure is logged and then handled as a success.
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
                    .subscribeBy {
                        // The progress dialog closes and the activity is recreated so the new
                        // region takes effect.
                        router.dismissDialog()
                        router.recreateActivity()
                    }
                    .addTo(disposables)
        }
    }

    fun onDeleteProfileClick() {
        statsInteractor.sendProfileDeleteEvent()
        router.sendDeleteProfileEmail()
    }

    fun onExportProfileClick() {
        statsInteractor.sendGdprRequestEvent()
        router.sendExportProfileEmail()
    }

    @Subscribe
    fun onAirportSelected(event: AirportSelectedEvent) {
        // The code may be null, and setUpWidgetForIata ignores null.
        val iata = event.placeData.code
        setUpWidgetForIata(iata)
    }

    private fun updateSubscriptionsSettings() {
        // The result of this update is only logged.
        settingsInteractor.updateSubscriptionsSettings()
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.i("Subscriptions settings successfully updated") }, Timber::e)
                .addTo(disposables)
    }

    private fun onCurrencyChanged(currency: String) {
        // The old currency is read before updateAppCurrency runs, so the stats event receives both
        // the old and the new code.
        statsInteractor.sendCurrencyChangedEvent(settingsInteractor.getAppCurrency(), currency)
        // andThen loads the currency only after the update completes, and the view shows it on the
        // main thread.
        settingsInteractor.updateAppCurrency(currency)
                .andThen(currenciesInteractor.getCurrencyByCode(currency))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::updateCurrencyView, Timber::e)
                .addTo(disposables)

        // These three calls run at once and do not wait for the currency chain above.
        updateSubscriptionsSettings()
        router.updateWidget()
        restartSearchesIfNeeded()
    }

    private fun showSettings() {
        // Fills the view synchronously from locally stored values.
        view.apply {
            setUpDirectCheckBox(settingsInteractor.getWidgetDirectState())
            setUpSelectedCountry(settingsInteractor.getSelectedRegionName())
            setUpBuildTypeFeatures(buildInfo)
            setUpProfileSectionVisibility(settingsInteractor.needToShowProfileSection())
            setUpForUserAuthorized(settingsInteractor.isAuthorized)
        }
        settingsInteractor.observeWidgetOriginIata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.setUpWidgetAirport(it.cityName)
                }, Timber::e)
                .addTo(disposables)

        // The current currency is loaded asynchronously and shown when it arrives.
        updateCurrencyView()
    }

    private fun updateCurrencyView() {
        currenciesInteractor.getCurrentCurrency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.updateCurrencyView(it) }, { Timber.e(it) })
                .addTo(disposables)
    }

    /**
     * These streams set no subscribeOn or observeOn, so the view callbacks run on whatever thread
     * each interactor stream emits on.
     */
    private fun observeSettings() {
        settingsInteractor.observeTotalPricePerPassenger()
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = view::setUpTotalPricePerPassenger)
                .addTo(disposables)

        settingsInteractor.observeTotalPricePerNight()
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = view::setUpTotalPricePerNight)
                .addTo(disposables)

        settingsInteractor.observeHotelsTabEnabled()
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = view::setUpTotalPricePerNightVisibility)
                .addTo(disposables)

        // The unit system value is turned into a display string before it reaches the view.
        settingsInteractor.observeUnitSystem()
                .map { unitSystemFormatter.getString(it) }
                .subscribeBy(onError = { Timber.e(it) },
                        onNext = view::setUpUnitSystem)
                .addTo(disposables)
    }

    private fun updateSettings() {
        // Server settings apply only to authorized users; on success showSettings renders the
        // updated values.
        if (!profileInteractor.isAuthorized) {
            // If user is still not authorized we won't do anything
            return
        }

        profileInteractor.applyServerSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showSettings() }, { Timber.e(it) })
                .addTo(disposables)
    }

    private fun setUpWidgetAirport(cityName: String, iata: String) {
        // If the city name is empty, the code is shown instead; for example, "" with "LED"
        // displays "LED".
        if (cityName.isEmpty()) {
            view.setUpWidgetAirport(iata)
        } else {
            view.setUpWidgetAirport(cityName)
        }
    }

    private fun setUpWidgetForIata(iata: String?) {
        if (iata == null) {
            return
        }
        // The lookup, widget origin update and widget refresh run for any user, and the origin is
        // stored only after the city name arrives.
        settingsInteractor.getCityNameForIata(iata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setUpWidgetAirport(it, iata)
                    settingsInteractor.setWidgetOrigin(iata)
                    router.updateWidget()
                }, Timber::e)
                .addTo(disposables)

        if (!profileInteractor.isAuthorized) {
            return
        }

        // This server save starts in parallel with the city lookup above, and its result is only
        // logged.
        settingsInteractor.saveWidgetOriginOnServer(iata)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
                .addTo(disposables)
    }

    private fun restartSearchesIfNeeded() {
        // The flight search is checked first and restarted on its own.
        val searchStatus = settingsInteractor.isSearchLaunched()
        if (searchStatus) {
            settingsInteractor.restartSearch()
        }

        // The hotel search is checked and restarted independently of the flight search.
        val isHotelsSearch = searchHotelsInteractor.isSearchStarted()
        if (isHotelsSearch) {
            searchHotelsInteractor.restartHotelsSearch()
        }

        // The tabs are reset if either search was restarted.
        if ((isHotelsSearch || searchStatus)) {
            router.resetSearchingTabs()
        }
        when {
            searchStatus -> router.selectSearchTab()
            isHotelsSearch -> router.selectHotelsTab()
        }
    }
}
