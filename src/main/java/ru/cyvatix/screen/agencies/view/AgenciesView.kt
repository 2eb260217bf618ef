/*
 * Contract between the agencies screen's presenter and its view. The presenter chooses the
 * grouped-by-gate or the simple list, can hide the toolbar, and reports buy failures, a lost
 * connection and outdated or already-departed tickets.
 */
package ru.cyvatix.screen.agencies.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.agencies.model.GroupedByGateTermsViewModel
import ru.cyvatix.screen.agencies.view.adapter.simple.AgencyItemViewModel

interface AgenciesView : MvpView {
    fun hideToolbar()
    fun setUpGroupedByGateData(viewModel: GroupedByGateTermsViewModel)
    fun setUpSimpleData(items: List<AgencyItemViewModel>)
    fun showUnknownBuyError(throwable: Throwable)
    fun showNoInternetToast()
    fun showTicketOutdatedDialog()
    fun showTicketDatePassedToast()
}
