/*
 * Connects the nested search form view to the data interactor, the router and the search start.
 * attachView starts preference observation and subscribes to form data, which goes to
 * view::bindTo, and to view actions, which go to processViewAction. Most actions only open a
 * picker through the router. The location and tonight actions run a permission check and request,
 * then write the user's coordinates into the form. The search action copies the latest form data
 * with the profile currency, saves it to SearchPreferences, records non-location destinations in
 * history, starts the search and closes the form.
 */
package com.calbelor.ui.screen.searchform.nested

import android.Manifest

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.analytics.Constants.SearchStartSource.SEARCH_FORM
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.common.search.startCitySearch
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.kotlin.toCoordinates
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationData.MapPoint
import com.calbelor.sdk.model.params.DestinationType.MAP_POINT
import com.calbelor.sdk.model.params.DestinationType.USER_LOCATION
import com.calbelor.ui.screen.searchform.nested.SearchFormMvpView.ViewAction
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionDenied
import com.ixdelia.permissions.PermissionGranted
import com.ixdelia.utils.BuildInfo

import android.location.Location
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import timber.log.Timber

@FeatureScope
class SearchFormPresenter @Inject constructor(
    private val buildInfo: BuildInfo,
    private val dataInteractor: SearchFormDataInteractor,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val locationProvider: LastKnownLocationProvider,
    private val mrButler: MrButler,
    private val profilePreferences: ProfilePreferences,
    private val router: SearchFormRouter,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository,
    private val appAnalyticsInteractor: AppAnalyticsInteractor
) : BasePresenter<SearchFormMvpView>() {

    /**
     * Preference observation is started before subscribing to observeData, so the interactor has
     * what it needs before data starts reaching the view. Failures on either stream are only
     * logged with Timber::w.
     */
    override fun attachView(view: SearchFormMvpView) {
        super.attachView(view)
        dataInteractor.observePreferencesIfNeeded()
        dataInteractor.observeData().subscribeUntilDetach(view::bindTo, Timber::w)
        view.observeViewActions().subscribeUntilDetach(::processViewAction, Timber::w)
    }

    /**
     * The interactor is reset before the base class detaches, so the next attachView starts from
     * fresh interactor state.
     */
    override fun detachView() {
        dataInteractor.reset()
        super.detachView()
    }

    /**
     * Each ViewAction maps to exactly one handler, and the when is an expression, so a new
     * ViewAction case has to be handled here before the code compiles.
     */
    private fun processViewAction(action: ViewAction) = when (action) {
        ViewAction.DestinationClicked -> handleLocationChangeClicked(false)
        ViewAction.MapPointPickerRequested -> handleLocationChangeClicked(true)
        ViewAction.CalendarCheckInClicked -> handleCalendarClicked(true)
        ViewAction.CalendarCheckOutClicked -> handleCalendarClicked(false)
        ViewAction.GuestsClicked -> handleGuestsClicked()
        ViewAction.MyLocationClicked -> processLocationRequest()
        ViewAction.TonightHotelsRequested -> processTonightHotelsRequest()
        ViewAction.SearchClicked -> prepareSearchAndRun()
    }

    private fun processTonightHotelsRequest() {
        // The calendar is replaced with a default CalendarData before the location request runs,
        // so the dates change even if permission is refused or no location is found.
        dataInteractor.updateData(CalendarData())
        processLocationRequest()
    }

    private fun handleLocationChangeClicked(openMapPointPicker: Boolean) {
        if (openMapPointPicker) {
            router.openMapPointPicker()
        } else {
            router.openDestinationPicker()
        }
    }

    private fun handleCalendarClicked(isCheckIn: Boolean) {
        if (isCheckIn) {
            router.openCalendarCheckInPicker()
        } else {
            router.openCalendarCheckOutPicker()
        }
    }

    private fun handleGuestsClicked() {
        router.openGuestsPicker()
    }

    /**
     * Holds the most recent location chain, so a repeated tap can cancel it before starting a new
     * one.
     */
    private var locationDisposable: Disposable? = null

    private fun processLocationRequest() {
        // Disposing the earlier chain keeps two taps from running two permission and location
        // requests that would both write a MapPoint into the form.
        locationDisposable?.dispose()
        locationDisposable = Singles.zip(
            mrButler.checkSingle(Manifest.permission.ACCESS_FINE_LOCATION),
            mrButler.requestSingle(Manifest.permission.ACCESS_FINE_LOCATION)
        )
            .flatMap { (p1, p2) ->
                val allowed = p1 == PermissionGranted || p2 == PermissionGranted
                // If neither the check nor the request grants the permission, the chain ends with
                // an error that is only logged, so the form data stays as it was; a permanent
                // refusal (no rationale, and the request left the result unchanged) brings up the
                // dialog that leads to the settings.
                return@flatMap if (!allowed) {
                    if (p2 is PermissionDenied && !p2.shouldShowRequestPermissionRationale && p1 == p2) {
                        view?.showLocationPermissionDialog(buildInfo)
                    }
                    Single.error<Location>(SecurityException("Location access is rejected."))
                } else {
                    locationProvider.getLocation().toSingle()
                }
            }
            .doOnSubscribe { view?.showLocationLoading(true) }
            .doAfterTerminate { view?.showLocationLoading(false) }
            .subscribeUntilDetach({ location ->
                dataInteractor.updateData(
                    MapPoint(
                        type = USER_LOCATION,
                        location = location.toCoordinates()
                    )
                )
            }, Timber::w)
    }

    /**
     * The currency comes from the profile preference at the moment of the tap and replaces any
     * currency the form data held. The full params are stored before startCitySearch runs and
     * before the router closes the form.
     */
    private fun prepareSearchAndRun() {
        appAnalyticsInteractor.setSearchSource(SEARCH_FORM)

        val latestData = dataInteractor.getLatestData()
        val searchParams = latestData
            .copy(additionalData = latestData.additionalData.copy(
                currency = profilePreferences.currency.get()
            ))

        searchPreferences.searchParams.set(searchParams)

        saveDestinationDataToHistory(searchParams.destinationData)
        searchRepository.startCitySearch()
        router.closeSearchFormAndShowSearch()
    }

    /**
     * Only named destinations go into history. A USER_LOCATION or MAP_POINT destination returns
     * early, and a failed history write is only logged, so it does not block the search.
     */
    private fun saveDestinationDataToHistory(destinationData: DestinationData) {
        if (destinationData.type == USER_LOCATION || destinationData.type == MAP_POINT) {
            return
        }

        destinationHistoryStorage.addItem(destinationData).subscribeUntilDetach({}, Timber::w)
    }
}
