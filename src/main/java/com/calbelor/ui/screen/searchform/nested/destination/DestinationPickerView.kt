/*
 * Contract between the destination picker screen and its presenter: the presenter pushes in a view
 * model and the loading state, and reads the typed query text and user actions as streams.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.Coordinates
import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.Observable

interface DestinationPickerView : MvpView {
    fun bindTo(viewModel: DestinationPickerViewModel)
    fun queryObservable(): Observable<String>
    fun showLoading(show: Boolean)
    fun actionObservable(): Observable<ViewAction>

    /**
     * Each user choice is a value: the map point tap, the user's location with its coordinates, or
     * a listed destination.
     */
    sealed class ViewAction {
        object MapPointClicked : ViewAction()
        data class UserLocationClicked(val coordinates: Coordinates) : ViewAction()
        data class DestinationClicked(val data: DestinationData) : ViewAction()
    }
}
