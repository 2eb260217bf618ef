/*
 * Contract between the results list presenter and its view. The presenter pushes Content models
 * and one-off commands such as dialogs, notifications and change signals. The view reports all
 * user input through a single action stream.
 */
package com.calbelor.ui.screen.search.list

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import io.reactivex.Observable

interface ResultsListView : MvpView {

    fun bindTo(model: ViewModel)

    fun disableSwipeAnimation()

    fun handleFiltersChanged()
    fun handleSortChanged()

    /**
     * The stream carries the ViewAction subtypes below together with card item actions, which is
     * why it is typed as Any.
     */
    fun observeViewActions(): Observable<Any>

    fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)
    fun showSearchPrefsChangedNotification()

    fun selectHotel(hotelId: Int)
    fun handleSelectionReset()

    sealed class ViewModel {
        data class Content(
            val items: List<Any>,
            val showSwipeHintAnimation: Boolean,
        ) : ViewModel()
    }

    sealed class ViewAction {
        data class OnRemoveFromFavoritesConfirm(val model: HotelListItemViewModel) : ViewAction()
        object RestartSearchRequested : ViewAction()
        /**
         * Each pair is the hotel's list position and the hotel itself, and each pair is tracked as
         * a separate impression.
         */
        data class ListScrolled(val impressions: List<@JvmSuppressWildcards Pair<Int, GodHotel>>) :
            ViewAction()
    }
}
