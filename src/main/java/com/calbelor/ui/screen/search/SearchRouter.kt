/*
 * Routes search-screen navigation by device type. Tablets show hotel, hotel-group and filter
 * content in side panes through tabletNavigator, while phones open screens, overlays and a
 * persistent bottom sheet through appRouter. Several actions also push a NavigationEvent to a
 * relay that is read through observeNavigationEvents. tabletNavigator is assigned from outside,
 * and tablet pane calls do nothing while it is null. The router passes itself to HotelFragment as
 * its HotelExternalRouter, so back presses in the hotel screen come back to
 * handleHotelBackPressed.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.rateus.config.RateMode
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.filters.widget.sortchoice.SortChoiceFragment
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.search.gates.GatesFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet.HotelGroupBottomSheetFragment
import com.calbelor.ui.screen.search.map.hotelgroup.fragment.side.HotelGroupSideFragment
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import javax.inject.Inject

@FeatureScope
class SearchRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val deviceInfo: DeviceInfo,
    private val externalNavigator: SearchFeatureExternalNavigator,
    private val searchParams: SearchParams,
    private val strings: StringProvider
) : HotelExternalRouter {

    /**
     * A PublishRelay only delivers to subscribers present at accept time and never terminates, so
     * events sent before anyone subscribes are dropped.
     */
    private val navigationEventStream = PublishRelay.create<NavigationEvent>()
    fun observeNavigationEvents(): Observable<NavigationEvent> = navigationEventStream

    /**
     * Events from openHotel and openFilters are still emitted while this is null; only the pane
     * changes are skipped.
     */
    internal var tabletNavigator: SearchTabletNavigator? = null

    /**
     * The event goes out before any navigation. On phones any open persistent bottom sheet, such
     * as a hotel group, is closed first so the hotel screen does not open over it.
     */
    override fun openHotel(initialData: HotelScreenInitialData) {
        navigationEventStream.accept(NavigationEvent.OnHotelOpen(initialData))
        if (deviceInfo.isTablet) {
            tabletNavigator?.showSideDetails(HotelFragment.create(initialData, this))
        } else {
            collapseBottomSheet()
            appRouter.openScreen(HotelFragment.create(initialData, this))
        }
    }

    /**
     * Phones need nothing here; on tablets the side pane goes back to showing filters.
     */
    override fun handleHotelBackPressed() {
        if (deviceInfo.isTablet) {
            resetSideDetails()
        }
    }

    fun dismissSearch() {
        appRouter.backToRoot(true)
    }

    fun openSortChoice() {
        appRouter.openModalBottomSheet(
            SortChoiceFragment.create(),
            strings.getString(R.string.hl_sorting)
        )
    }

    fun showSearchForm(fromBack: Boolean) {
        if (deviceInfo.isPhone) {
            collapseBottomSheet()
        }
        // A non-empty selection is cleared before the form opens: when selection is null or empty
        // the injected params pass unchanged, otherwise a copy with selection set to null is sent.
        externalNavigator.openSearchForm(
            searchParams = if (searchParams.additionalData.selection.isNullOrEmpty()) searchParams
            else searchParams.copy(additionalData = searchParams.additionalData.copy(selection = null)),
            fromBack = fromBack
        )
    }

    fun handleStateChanged() {
        // Emitted before closeHotel, whose tablet branch may emit OnSideDetailsReset right after
        // it.
        navigationEventStream.accept(NavigationEvent.OnStateChanged)
        closeHotel()
    }

    fun openRateUsDialog(rateUsConfig: RateUsConfig) {
        // RateMode.OFF suppresses the dialog entirely; any other mode opens it.
        if (rateUsConfig.rateMode != RateMode.OFF) {
            externalNavigator.openRateUsDialog(rateUsConfig)
        }
    }

    fun closeRateUsDialog() {
        externalNavigator.closeRateUsDialog()
    }

    fun openFilters() {
        // Only the tablet path emits OnFiltersOpen; the phone overlay opens without an event.
        if (deviceInfo.isTablet) {
            navigationEventStream.accept(NavigationEvent.OnFiltersOpen)
            tabletNavigator?.showFiltersDetails()
        } else {
            appRouter.openOverlay(FiltersFragment())
        }
    }

    fun restartSearch() {
        appRouter.openScreen(GatesFragment.create(), false)
    }

    fun openHotelGroup(component: HotelGroupComponent) {
        // No navigation event is emitted for hotel groups.
        if (deviceInfo.isTablet) {
            tabletNavigator?.showSideDetails(HotelGroupSideFragment.create(component))
        } else {
            appRouter.openPersistentBottomSheet(HotelGroupBottomSheetFragment.create(component))
        }
    }

    fun closeHotel() {
        if (deviceInfo.isTablet) {
            resetSideDetails()
        } else {
            collapseBottomSheet()
        }
    }

    /**
     * Resets side details state on tablets (closes side details and shows filters).
     * Does nothing while no tablet navigator is set.
     */
    fun resetSideDetails() {
        // Inside apply, closeSideDetails and showFiltersDetails resolve to the navigator, while
        // navigationEventStream is still this router's relay; the event goes out before the panes
        // change.
        tabletNavigator?.apply {
            navigationEventStream.accept(NavigationEvent.OnSideDetailsReset)
            closeSideDetails()
            showFiltersDetails()
        }
    }

    private fun collapseBottomSheet() {
        appRouter.closePersistentBottomSheet()
    }

    sealed class NavigationEvent {
        data class OnHotelOpen(val initialData: HotelScreenInitialData) : NavigationEvent()
        object OnSideDetailsReset : NavigationEvent()
        object OnFiltersOpen : NavigationEvent()
        object OnStateChanged : NavigationEvent()
        object HotelOffersUpdated : NavigationEvent()
    }
}
