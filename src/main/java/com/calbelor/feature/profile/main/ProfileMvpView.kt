/*
 * Contract for a profile screen: the presenter pushes a full list of items and one-off commands
 * into the view, and reads user input back as one stream of typed actions.
 */
package com.calbelor.feature.profile.main

import android.content.Intent
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface ProfileMvpView : MvpView {

    data class ProfileViewModel(val items: List<ProfileItemModel>)

    fun bindTo(viewModel: ProfileViewModel)

    fun showSearchPrefsChangedNotification()

    fun sendFeedbackEmail(intent: Intent)

    fun toGooglePlay()

    /**
     * Each user input is one subtype, and item clicks carry the clicked model.
     */
    sealed class ViewAction {
        object OnProfileSettingsClicked : ViewAction()
        object OnLoginClicked : ViewAction()
        object OnRestartSearchRequested : ViewAction()

        data class OnPreferenceItemClicked(val item: ProfileItemModel.PreferenceItemModel) : ViewAction()

        data class OnActionButtonItemClicked(val item: ProfileItemModel.ActionButtonItemModel) : ViewAction()

        data class OnCheckablePreferenceItemClicked(val item: ProfileItemModel.CheckablePreferenceItemModel) : ViewAction()
    }

    fun viewActions(): Observable<ViewAction>
}
