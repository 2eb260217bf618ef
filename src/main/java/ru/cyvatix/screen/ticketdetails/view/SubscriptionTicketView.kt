/*
 * MVP view of the subscribed-ticket screen: a presenter pushes each SubscriptionTicketModel
 * through update and reports failures and notices through the show calls.
 */
package ru.cyvatix.screen.ticketdetails.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.ticketdetails.model.SubscriptionTicketModel

interface SubscriptionTicketView : MvpView {
    fun update(viewModel: SubscriptionTicketModel)
    fun showError()
    fun showNoInternetErrorMessage()
    fun showDefaultError()
    fun showTicketDatePassedMessage()
    fun showTicketUpdatingToast()
    fun showTicketDisappearedFromResultsToast()
    fun showHotelsSearchStartError()
}
