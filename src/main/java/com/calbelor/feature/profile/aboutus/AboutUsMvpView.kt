/*
 * View contract that exposes user actions as a stream; the license tap is the only one.
 */
package com.calbelor.feature.profile.aboutus

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface AboutUsMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewAction {
        object LicenseClicked : ViewAction()
    }
}
