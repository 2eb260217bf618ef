/*
 * Contract between the confirmation fragment and its presenter. The view exposes user Actions as
 * an Observable and shows a dialog or a network error on request, while rendering goes through
 * ItemView's bindTo.
 */
package com.calbelor.ui.screen.hotel.confirmation

import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.RoomType
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface BookingConfirmView : MvpView, ItemView<BookingConfirmViewModel> {

    val viewActions: Observable<Action>

    fun showChangeCurrencyDialog()

    fun showNetworkError()

    sealed class Action {
        object OnConfirm : Action()
        object OnMapClick : Action()
        data class OnShowPhotos(
            val roomType: RoomType?,
            val roomPhotos: List<Long>
        ) : Action()

        object OnCurrencyChangeClick : Action()
        object OnRetrySearchClick : Action()
    }
}
