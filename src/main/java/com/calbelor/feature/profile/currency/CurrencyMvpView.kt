/*
 * Contract between the currency screen and its presenter: the presenter pushes one of three states
 * into the view through bindTo, and the view reports user actions as a stream the presenter
 * subscribes to.
 */
package com.calbelor.feature.profile.currency

import cyvatix.common.mvp.MvpView
import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface CurrencyMvpView : MvpView, ItemView<CurrencyMvpView.ViewModel> {

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewModel {

        object Loading : ViewModel()

        object Error : ViewModel()

        // The presenter sets highlightCount to how many currencies are flagged popular, not to the
        // list size.
        data class Content(
            val data: List<CurrencyItemModel>,
            val highlightCount: Int
        ) : ViewModel()
    }

    sealed class ViewAction {

        object RetryClicked : ViewAction()

        /**
         * The presenter stores this item's code as the chosen currency, then navigates back.
         */
        data class ItemSelected(val item: CurrencyItemModel) : ViewAction()
    }
}
