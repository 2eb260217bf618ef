/*
 * Contract for the guests picker: the presenter binds guest data in, and the view reports edited
 * data and the apply tap as actions.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.params.GuestsData
import io.reactivex.Observable

interface GuestsPickerMvpView : MvpView {

    fun bindTo(data: GuestsData)
    fun observeActions(): Observable<Action>

    sealed class Action {
        data class GuestsDataChanged(val data: GuestsData) : Action()
        object ApplyClicked : Action()
    }
}
