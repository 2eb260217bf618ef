/*
 * Contract for the external-browser dialog: it emits confirm, cancel and dismiss actions, and can
 * be told to dismiss itself.
 */
package com.calbelor.ui.screen.hotel.browser.help.external

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface ExternalBrowserView : MvpView {

    val viewActions: Observable<ViewAction>

    fun dismiss()

    sealed class ViewAction {
        object OnConfirmClicked : ViewAction()
        object OnCancelClicked : ViewAction()
        object OnDismissed : ViewAction()
    }
}
