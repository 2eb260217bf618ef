/*
 * Contract between the search form screen and its presenter: the presenter pushes search
 * parameters, location permission prompts, loading state and errors into the view, and reads every
 * user intent from one action stream.
 */
package com.calbelor.ui.screen.searchform.nested

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable

interface SearchFormMvpView : MvpView {

    fun bindTo(data: SearchParams)
    fun observeViewActions(): Observable<ViewAction>
    fun showLocationPermissionDialog(buildInfo: BuildInfo)
    fun showLocationLoading(show: Boolean)
    fun showError(error: Throwable)

    /**
     * Each action is a stateless object, so a handler can match on it with `when` without reading
     * any payload.
     */
    sealed class ViewAction {
        object DestinationClicked : ViewAction()
        object TonightHotelsRequested : ViewAction()
        object MyLocationClicked : ViewAction()
        object MapPointPickerRequested : ViewAction()
        object CalendarCheckInClicked : ViewAction()
        object CalendarCheckOutClicked : ViewAction()
        object GuestsClicked : ViewAction()
        object SearchClicked : ViewAction()
    }
}
