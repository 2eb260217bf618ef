/*
 * Defines the contract between the login presenter and its view. The presenter pushes screen rows
 * as a ViewModel list through bindTo and asks the view to start a login or show a result message.
 * The view reports taps and activity results back as ViewAction events.
 */
package com.calbelor.feature.auth.login

import android.content.Intent
import cyvatix.common.mvp.MvpView
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.ixdelia.core.socialauth.api.SocialNetwork
import io.reactivex.Observable

interface LoginMvpView : MvpView {

    sealed class ViewModel {
        object TitleModel : ViewModel()
        data class LoadingModel(val height: Int) : ViewModel()
        data class RulesModel(val value: String) : ViewModel()
        data class NetworkModel(
            val code: String,
            val title: String,
            val style: SocialNetworkStyle
        ) : ViewModel()
    }

    sealed class ViewAction {
        data class OnAuthRequested(val code: String) : ViewAction()
        /**
         * Carries the raw activity-result values unchanged; data may be null.
         */
        data class OnAuthResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : ViewAction()
    }

    fun observeViewActions(): Observable<ViewAction>
    fun bindTo(models: List<ViewModel>)
    fun requestLogin(network: SocialNetwork)
    fun showSuccessMessage()
    fun showErrorMessage()
    fun showCancelledMessage()
}
