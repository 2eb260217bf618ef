/*
 * Browser screen view contract: user events arrive on one untyped stream, while presenter calls
 * bind the model and toggle the share, help and install-prompt UI.
 */
package com.calbelor.ui.screen.hotel.browser

import cyvatix.common.mvp.MvpView
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import io.reactivex.Observable

interface BrowserView : MvpView {
    val eventStream: Observable<Any>

    fun bindTo(model: BrowserViewModel)
    fun setShareVisible(show: Boolean)
    fun showShareLoading(show: Boolean)
    fun showShareError()
    fun showShareChooser(model: SharingViewModel)
    fun setHelpVisible(show: Boolean)
    fun showInstantAppInstallPrompt()
}
