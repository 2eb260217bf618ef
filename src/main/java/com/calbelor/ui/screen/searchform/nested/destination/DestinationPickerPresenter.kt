/*
 * Drives the destination picker screen by combining stored search history, nearby locations and
 * server autocomplete into view models, and by turning user picks into search form updates. When
 * the view is attached, three subscriptions start, each bound to the view's lifetime. An empty
 * query shows history plus nearest cities. A non-empty query shows a loading state and then
 * autocomplete results or an error message. Clicks either write the chosen destination to the
 * shared search form data and return to the form, or open the map point picker.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.api.CalbelorApi
import com.calbelor.api.error.ApiRequestError
import com.calbelor.api.model.AutocompleteResponse
import com.calbelor.core.R
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.sdk.kotlin.isAirport
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerView.ViewAction
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class DestinationPickerPresenter @Inject constructor(
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val buildInfo: BuildInfo,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val calbelorApi: CalbelorApi,
    private val nearestLocationsProvider: NearestLocationsProvider,
    private val rxSchedulers: RxSchedulers,
    private val searchFormDataInteractor: SearchFormDataInteractor,
    private val searchFormRouter: SearchFormRouter,
    private val stringProvider: StringProvider
) : BasePresenter<DestinationPickerView>() {

    override fun attachView(view: DestinationPickerView) {
        super.attachView(view)

        // Each history emission is rebuilt into a default model, and the nearest locations are
        // read again at that moment, so both parts come from the same emission.
        val defaultContentObservable = destinationHistoryStorage.observeHistory()
            .map { toHistoryContentModel(it) }
            .subscribeOn(rxSchedulers.io())

        // startWith("") lets combineLatest emit the default content as soon as history arrives,
        // before the user has typed anything.
        val emptyQueryObservable = view.queryObservable()
            .filter { it.isEmpty() }
            .startWith("")

        Observables.combineLatest(
            defaultContentObservable,
            emptyQueryObservable
        ) { defaultContentModel, emptyQueryObservingView ->
            if (emptyQueryObservingView.isEmpty()) {
                defaultContentModel
            } else {
                DestinationPickerViewModel.Loading(progress = 0f, infinite = true)
            }
        }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, { it.printStackTrace() })

        // switchMapSingle drops the pending request when a newer query arrives. An empty query
        // maps to a Single that never emits, which cancels any running request while the first
        // stream shows default content.
        view.queryObservable()
            .switchMapSingle { query ->
                if (query.isEmpty()) {
                    Single.never<DestinationPickerViewModel>()
                } else {
                    // The loading state is pushed straight away, before the request is subscribed,
                    // so the old results are replaced while the request runs.
                    view.bindTo(DestinationPickerViewModel.Loading(progress = 0f, infinite = true))
                    requestAutoComplete(query)
                }
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, { it.printStackTrace() })

        view.actionObservable().subscribeUntilDetach(::processViewAction)
    }

    private fun requestAutoComplete(query: String): Single<DestinationPickerViewModel> {
        // The request fails after REQUEST_TIMEOUT. Any failure, including that timeout, becomes an
        // Error model, so the outer query stream does not terminate and later queries still work.
        return calbelorApi.autocomplete(query, buildInfo.hotelsSearchMode.engine)
            .timeout(REQUEST_TIMEOUT, TimeUnit.MILLISECONDS, rxSchedulers.computation())
            .doOnSuccess { appAnalyticsInteractor.trackAutoComplete(query, it) }
            .map { toAutoCompleteContentModel(it) }
            .doOnError { Timber.e(it, "Requesting autocomplete error") }
            .onErrorReturn { error -> prepareErrorModel(error) }
            .subscribeOn(rxSchedulers.io())
    }

    private fun toHistoryContentModel(history: List<DestinationData>): DestinationPickerViewModel.DefaultContent {
        return DestinationPickerViewModel.DefaultContent(
            history = history,
            userLocation = nearestLocationsProvider.getNearestLocations()?.map { DestinationData.City(it) }
                ?: emptyList()
        )
    }

    private fun prepareErrorModel(error: Throwable): DestinationPickerViewModel.Error {
        return DestinationPickerViewModel.Error(
            message = if (isNetworkError(error)) {
                stringProvider.getString(R.string.hl_check_connection)
            } else {
                stringProvider.getString(R.string.hl_error_message_server)
            }
        )
    }

    /**
     * Only an ApiRequestError of kind NETWORK counts as a network error. A timeout or any other
     * exception falls through to the server error message.
     */
    private fun isNetworkError(error: Throwable): Boolean {
        val apiError = error as? ApiRequestError
        return apiError?.kind == ApiRequestError.Kind.NETWORK
    }

    private fun toAutoCompleteContentModel(data: AutocompleteResponse): DestinationPickerViewModel {
        // Empty is returned only when cities, hotels and pois are all empty. One result in any
        // list produces content.
        return if (data.cities.isEmpty() && data.hotels.isEmpty() && data.pois.isEmpty()) {
            DestinationPickerViewModel.Empty
        } else {
            // POIs are split into two groups. For example, pois [airport A, museum B] give
            // airports [A] and poi [B].
            val airports = data.pois.filter { it.isAirport }
            DestinationPickerViewModel.AutoCompleteContent(
                cities = data.cities.map { DestinationData.City(it) },
                hotels = data.hotels.map { DestinationData.Hotel(it) },
                airports = airports.map { DestinationData.Poi(it) },
                poi = (data.pois - airports).map { DestinationData.Poi(it) }
            )
        }
    }

    private fun processViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.DestinationClicked -> handleDestinationClicked(action)
            is ViewAction.MapPointClicked -> searchFormRouter.openMapPointPicker()
            is ViewAction.UserLocationClicked -> handleUserLocationClicked(action)
        }
    }

    /**
     * The selection is stored before navigating, so the search form sees the new destination when
     * it is shown again.
     */
    private fun handleDestinationClicked(action: ViewAction.DestinationClicked) {
        searchFormDataInteractor.updateData(action.data)
        searchFormRouter.returnToSearchForm()
    }

    /**
     * The user's coordinates are wrapped as a map point typed USER_LOCATION rather than a city, so
     * the form can tell it apart from a picked map point.
     */
    private fun handleUserLocationClicked(action: ViewAction.UserLocationClicked) {
        searchFormDataInteractor.updateData(
            DestinationData.MapPoint(
                type = DestinationType.USER_LOCATION,
                location = action.coordinates
            )
        )
        searchFormRouter.returnToSearchForm()
    }

    companion object {
        /**
         * 10 seconds, i.e. 10000 ms, matching the MILLISECONDS unit used in the timeout call.
         */
        val REQUEST_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(10)
    }
}
