/*
 * Defines the selector screen's contract: the view renders a ViewModel of zone names plus the
 * selected one, and emits selection actions for the presenter.
 */
package com.calbelor.ui.screen.map.poizone.selector

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface PoiZoneSelectorContract {

    sealed class ViewAction {
        data class OnPoiZoneSelect(val poiZone: String) : ViewAction()
    }

    data class ViewModel(
        val poiZones: List<String>,
        val selectedPoiZone: String
    )

    interface View : MvpView {

        fun bindTo(model: ViewModel)
        fun viewActions(): Observable<ViewAction>
    }
}
