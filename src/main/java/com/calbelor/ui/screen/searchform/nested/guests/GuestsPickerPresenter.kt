/*
 * Presenter for the guests picker. It passes edited guest data to the shared search-form data
 * interactor, and closes the picker through the router when apply is tapped.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import javax.inject.Inject

class GuestsPickerPresenter @Inject constructor(
    private val dataInteractor: SearchFormDataInteractor,
    private val router: SearchFormRouter
    ) : BasePresenter<GuestsPickerMvpView>() {

    override fun attachView(view: GuestsPickerMvpView) {
        super.attachView(view)
        // The subscription is made before the initial bind and ends on detach.
        view.observeActions().subscribeUntilDetach(onNext = {
            processViewAction(it)
        })
        // Fills the view from the latest stored guests data.
        view.bindTo(dataInteractor.getLatestData().guestsData)
    }

    private fun processViewAction(action: GuestsPickerMvpView.Action) {
        when (action) {
            is GuestsPickerMvpView.Action.GuestsDataChanged -> dataInteractor.updateData(action.data)
            is GuestsPickerMvpView.Action.ApplyClicked -> router.closeGuestsPicker()
        }
    }
}
