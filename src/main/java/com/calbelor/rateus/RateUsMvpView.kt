/*
 * Two-way contract between the dialog and its presenter: the view reports user input only as a
 * stream of ViewAction values, and the presenter answers by calling the command methods.
 */
package com.calbelor.rateus

import android.content.Intent

import cyvatix.common.mvp.MvpView

import io.reactivex.Observable

interface RateUsMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    fun showConfirmButton(text: String)

    fun starsMode(isStarsMode: Boolean)

    fun showTitle(title: String)

    fun openGooglePlay()

    fun sendMessage(emailIntent: Intent)

    sealed class ViewAction {
        data class OnRated(val rating: Int) : ViewAction()
        object OnConfirmed : ViewAction()
        object OnLaterClicked : ViewAction()
        object OnTouchedOutside : ViewAction()
    }
}
