/*
 * Sets out what the searching presenter can ask its screen to do through Mosby's MvpView. This
 * covers the title and the plane route on the map, the found count and price, and the placeholders
 * and tooltips. It also covers toasts, tab badges, waiting suggestions and the subscribe button,
 * plus calls marking search start, restart and finish.
 */
package ru.cyvatix.screen.searching

import cyvatix.common.navigation.Tab
import com.google.android.gms.maps.model.LatLng
import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion

interface SearchingView : MvpView {
    /**
     * The return date is null for a one-way trip.
     */
    fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?)
    /**
     * Each pair links an IATA code to its map position, from which the path is built.
     */
    fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>)

    fun showNoResultsPlaceholder()
    fun hideNoResultsView()

    fun showNeedHotelTooltip()
    fun hideNeedHotelTooltip()

    fun setFoundTicketsCountAndPrice(
        ticketsCount: Int,
        fromPrice: String,
        passengers: Int,
        totalPricePerPassenger: Boolean
    )

    fun showNoInternetToast()
    fun showErrorPlaceholder(message: String)
    fun changeVisibilityPriceCalendarButton(isVisible: Boolean)
    fun onSearchStarted()
    fun changeTabBadgeVisibility(tab: Tab, visible: Boolean)
    fun displayWaitingSuggestion(suggestion: WaitingSuggestion)
    /**
     * Callers that leave out animate get true.
     */
    fun dismissSuggestions(animate: Boolean = true)
    fun restartSearching()
    fun finishSearching()
    fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean)

    fun showSubscriptionsAddedToast()
    fun showSubscriptionsRemovedToast()
    fun showSubscriptionErrorToast(throwable: Throwable?)
    fun showSubscriptionNotAvailableForBusinessClassToast()
}
