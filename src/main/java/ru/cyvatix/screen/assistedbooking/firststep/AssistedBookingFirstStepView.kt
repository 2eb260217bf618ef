/*
 * Screen contract that the presenter drives: it sets the title, shows alerts and errors, and
 * replaces, scrolls or refreshes the list of step items.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import com.hannesdorfmann.mosby.mvp.MvpView

interface AssistedBookingFirstStepView : MvpView {

    fun setToolbarTitle(agencyName: String)

    fun notifyPassengersFooterChanged()

    fun showTicketNotAvailableAlert()

    fun showFareIsSoldOutAlert()

    fun showError()

    fun showNoInternetMessage()

    fun setData(data: List<AssistedBookingFirstStepItem>)

    fun scrollToItem(index: Int)

    fun notifyDataChange()
}
