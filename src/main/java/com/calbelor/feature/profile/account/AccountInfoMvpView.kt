/*
 * Contract for an account screen drawn from a list of view models. It emits user actions as a
 * stream and can launch intents or show a GDPR error.
 */
package com.calbelor.feature.profile.account

import android.content.Intent
import cyvatix.common.mvp.MvpView
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import io.reactivex.Observable

interface AccountInfoMvpView : MvpView {

    fun bindTo(models: List<ViewModel>)

    fun observeViewActions(): Observable<ViewAction>

    fun startIntent(intent: Intent)

    fun showGdprError()

    sealed class ViewModel {

        data class SectionTitleModel(val text: String) : ViewModel()

        data class AvatarModel(val avatarViewModel: ProfileAvatarViewModel) : ViewModel()

        // Three report stages; Result carries a fileId of the same type as the payload of
        // DownloadGdprReportClicked.
        sealed class GdprModel : ViewModel() {
            object Initial : GdprModel()

            data class Progress(val retryAvailable: Boolean) : GdprModel()

            data class Result(val fileId: String) : GdprModel()
        }

        object LogoutModel : ViewModel()

        object DeleteAccountModel : ViewModel()
    }

    /**
     * The object cases carry no data, so repeated taps of the same kind produce identical actions.
     */
    sealed class ViewAction {

        object RequestGdprReportClicked : ViewAction()

        object RestartGdprReportClicked : ViewAction()

        data class DownloadGdprReportClicked(val fileId: String) : ViewAction()

        object LogoutClicked : ViewAction()

        object DeleteAccountClicked : ViewAction()
    }
}
