/*
 * Routes taps on the search results map to hotel screens and to the point-of-interest zone
 * selector. On phones a single hotel is shown through the same hotel-group path as a tapped
 * cluster. On other devices it goes straight to the hotel screen through searchRouter. The
 * hotel-group component is built on the io scheduler and handed to searchRouter on the ui
 * scheduler. That subscription is kept in disposables, which onDetachView clears, so a group still
 * being built when the view detaches is not opened.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter

import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.core.R
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.map.poizone.selector.DaggerPoiZoneSelectorComponent
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorFragment
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.map.hotelgroup.DaggerHotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupDependencies
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class ResultsMapRouter @Inject constructor(
    private val appAnalyticsData: AppAnalyticsData,
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val favoritesAnalytics: FavoritesAnalytics,
    private val favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val poiZoneSelectorInteractor: PoiZoneSelectorInteractor,
    private val profilePreferences: ProfilePreferences,
    private val router: SearchRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val searchParams: SearchParams,
    private val searchRepository: SearchRepository,
    private val searchRouter: SearchRouter,
    private val strings: StringProvider
) {

    /**
     * Holds in-flight openHotelGroup subscriptions. clear() cancels them but leaves the container
     * usable, so calls made after onDetachView still subscribe normally.
     */
    private val disposables = CompositeDisposable()

    /**
     * Example: tapping one hotel on a phone wraps it in a one-item list, so it opens in the group
     * screen alone rather than in the full hotel screen.
     */
    fun openHotel(hotelData: GodHotel) {
        if (deviceInfo.isPhone) {
            openHotelGroup(listOf(hotelData))
        } else {
            searchRouter.openHotel(hotelData.toHotelScreenInitialData())
        }
    }

    /**
     * Creates the Dagger graph off the main thread, then opens it on the ui scheduler. A failure
     * is only logged, so the user sees no screen and no message. The list is passed through
     * unchecked, so an empty list reaches the group as is. The group receives the router field,
     * not searchRouter.
     */
    fun openHotelGroup(hotels: List<GodHotel>) {
        Single.fromCallable {
            DaggerHotelGroupComponent.factory()
                .create(
                    HotelGroupComponent.InitialData(hotels),
                    HotelGroupDependencies(
                        appAnalyticsData = appAnalyticsData,
                        buildInfo = buildInfo,
                        favoritesAnalytics = favoritesAnalytics,
                        favoritesRepository = favoritesRepository,
                        filtersRepository = filtersRepository,
                        profilePreferences = profilePreferences,
                        router = router,
                        rxSchedulers = rxSchedulers,
                        searchAnalyticsInteractor = searchAnalyticsInteractor,
                        searchParams = searchParams,
                        searchRepository = searchRepository
                    )
                )
        }.subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error open hotel group.")
                },
                onSuccess = { hotelGroupComponent ->
                    searchRouter.openHotelGroup(hotelGroupComponent)
                }
            ).addTo(disposables)
    }

    /**
     * Unlike openHotelGroup, the component is built synchronously on the calling thread and
     * nothing is added to disposables. The sheet title is looked up as a string resource when the
     * method is called.
     */
    fun openPoiZoneSelector() {
        val component = DaggerPoiZoneSelectorComponent.factory().create(
            appRouter,
            poiZoneSelectorInteractor,
            rxSchedulers
        )

        appRouter.openModalBottomSheet(
            PoiZoneSelectorFragment.create(component),
            strings.getString(R.string.hl_poi_zone_selector_title)
        )
    }

    fun onDetachView() {
        disposables.clear()
    }

    /**
     * Only the hotel id is carried over, tagged with the Results.Map source.
     */
    private fun GodHotel.toHotelScreenInitialData(): HotelScreenInitialData =
        HotelScreenInitialData(hotel.id, HotelSource.Results.Map)
}
