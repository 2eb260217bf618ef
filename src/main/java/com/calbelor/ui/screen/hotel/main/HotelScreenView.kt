/*
 * Contract for the hotel screen view under MVP. It binds a HotelScreenModel, shows prompts,
 * dialogs, toasts, waiting and error states on request, and reports its user actions as one
 * stream.
 */
package com.calbelor.ui.screen.hotel.main

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.view.recycler.ItemView
import io.reactivex.Observable

interface HotelScreenView : MvpView, ItemView<HotelScreenModel> {
    fun showInstantAppInstallPrompt()
    fun copyHotelAddressToClipboardAndShowToast(address: String)
    fun showDeleteFromFavoritesDialog(hotelName: String)
    fun showShareError()
    fun showShareChooser(model: SharingViewModel)
    fun showWaiting(show: Boolean)
    fun showError(text: String)
    fun showAllOffersLiveMessage()
    fun showUnableBookOfferMessage()

    /**
     * Events are typed as Any, so subscribers must check each event's type.
     */
    fun observeViewActions(): Observable<Any>
}
