/*
 * Help sheet view contract: emits chosen feedback types, and shows the app name, a feedback email
 * or thanks.
 */
package com.calbelor.ui.screen.hotel.browser.help

import android.content.Intent
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface BrowserHelpMvpView : MvpView {
    val actions: Observable<BrowserFeedbackType>
    fun bindAppName(appName: String)
    fun sendFeedbackEmail(intent: Intent)
    fun showFeedbackThanks()
}
