/*
 * Lists the actions a results presenter can ask its screen to take. These cover the title and
 * ticket count, replacing and scrolling the result list, the clear-filter and clear-sort rows, the
 * offline banner, ticket and direction subscription feedback, popups and toasts. Methods with an
 * animate flag let the caller choose between an animated and an immediate change.
 */
package ru.cyvatix.screen.results

import com.hannesdorfmann.mosby.mvp.MvpView

import ru.cyvatix.screen.results.viewmodel.DynamicFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.searching.SubscribeButtonState

/**
 * As a Mosby MvpView, this interface is implemented by the results screen and driven by its
 * presenter.
 */
interface ResultsView : MvpView {
    fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?)

    fun setTicketsCount(count: Int)

    fun hideClearFilterView()

    fun showClearFilterView(vm: ResultItem.ClearFiltersViewModel)

    fun showClearSortView(vm: ResultItem.ClearSortViewModel)

    fun showNoInternetAvailableView(online: Boolean, animate: Boolean)

    fun showSmartFiltersPopUp(viewModel: DynamicFiltersViewModel.SmartFilters)

    /**
     * Replaces the whole displayed list with the given items.
     */
    fun setResultItems(items: List<ResultItem>, animate: Boolean)

    fun scrollToTop(smooth: Boolean)

    /**
     *  [isSubscribed] is update state, true -> subscribe, false -> unsubscribe
     */
    fun showTicketSubscriptionUpdatedMessage(isSubscribed: Boolean)

    /**
     * [isSubscribed] is update state, true -> subscribe, false -> unsubscribe
     */
    fun showTicketSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable)

    fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean)

    fun showHotelsSearchStartError()

    fun hidePriceCalendarButton()

    /**
     * isSubscribed follows the same convention as the ticket subscription messages above: true
     * means subscribe, false means unsubscribe.
     */
    fun showDirectionSubscriptionUpdatedMessage(isSubscribed: Boolean)

    fun showDirectionSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable)

    /**
     * Enables or disables the clear-filters button without hiding it, unlike hideClearFilterView.
     */
    fun setClearFiltersButtonEnabled(enabled: Boolean)

    fun dismissPopup()

    fun showTicketNotFoundToast()

    fun showSubscriptionNotAvailableForBusinessClassToast()
}
