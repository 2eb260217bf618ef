/*
 * MVP view of the ticket details screen: it takes a TicketDetailsModel through update and has show
 * calls for errors, a failed hotels search start and the business-class subscription notice.
 */
package ru.cyvatix.screen.ticketdetails.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsModel

interface TicketDetailsView : MvpView {
    fun update(viewModel: TicketDetailsModel)
    fun showError()
    fun showHotelsSearchStartError()
    fun showNoInternetErrorMessage()
    fun showDefaultError()
    fun showTicketDatePassedMessage()
    fun showSubscriptionNotAvailableForBusinessClassToast()
}
