/*
 * Drives the account screen: the stored GDPR report state in profilePreferences is the shared hub,
 * and every change to it rebuilds the screen's model list. Create, restart and a background poll
 * all write new states into that preference instead of updating the view directly. Downloading a
 * finished report writes its bytes to a cache file and hands the view a share intent. Logout runs
 * the external logout first and then the local one, and deleting the account only opens a
 * prefilled email.
 */
package com.calbelor.feature.profile.account

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter

import com.calbelor.api.AccountApi
import com.calbelor.api.model.AuthState
import com.calbelor.api.model.GdprState
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.AvatarModel
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.GdprModel
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel.SectionTitleModel
import com.calbelor.feature.profile.analytics.ProfileAnalytics
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.ui.view.avatar.ProfileAvatarViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

class AccountInfoPresenter @Inject constructor(
    private val accountApi: AccountApi,
    private val authProcessor: AuthProcessor,
    private val application: Application,
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val externalNavigator: ProfileFeatureExternalNavigator,
    private val emailComposer: FeedbackEmailComposer,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val stringProvider: StringProvider,
    private val profileAnalytics: ProfileAnalytics
) : BasePresenter<AccountInfoMvpView>() {

    /**
     * Read once at construction and cast with as, so the presenter may only be created while the
     * stored auth state is Authorized; any other state makes the constructor throw
     * ClassCastException.
     */
    private val authState = profilePreferences.authState.get() as AuthState.Authorized

    override fun attachView(view: AccountInfoMvpView) {
        super.attachView(view)
        // The preference observable drives rendering, so any write from the handlers below
        // re-binds the full list without further calls.
        profilePreferences.accountGdprState.asObservable()
            .map(this::createViewModels).subscribeUntilDetach(onNext = view::bindTo, onError = { Timber.w(it) })
        view.observeViewActions().subscribeUntilDetach(this::handleViewAction, { Timber.w(it) })
        // Poll the report state until a finished result has been stored
        accountApi.getGdprReportState()
            .delay(5, TimeUnit.SECONDS)
            .repeatUntil { profilePreferences.accountGdprState.get() is GdprState.Result }
            .toObservable()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(profilePreferences.accountGdprState::set, { Timber.w(it) })
    }

    private fun handleViewAction(viewAction: AccountInfoMvpView.ViewAction) =
        when (viewAction) {
            ViewAction.RequestGdprReportClicked -> handleRequestGdprReportClicked()
            ViewAction.RestartGdprReportClicked -> handleRestartGdprReportClicked()
            ViewAction.LogoutClicked -> handleLogoutClicked()
            ViewAction.DeleteAccountClicked -> handleDeleteAccountClicked()
            is ViewAction.DownloadGdprReportClicked -> handleDownloadGdprReportClicked(viewAction.fileId)
        }

    /**
     * The list order is fixed: avatar, section title, GDPR block, delete account, logout. Only the
     * GDPR entry depends on the argument.
     */
    private fun createViewModels(accountGdprState: GdprState) = listOf(
        prepareAvatarModel(authState),
        SectionTitleModel(stringProvider.getString(R.string.hl_profile_account_management)),
        prepareGdprModel(accountGdprState),
        ViewModel.DeleteAccountModel,
        ViewModel.LogoutModel
    )

    private fun handleRequestGdprReportClicked() {
        profileAnalytics.sendGdprRequestEvent()
        // The returned state goes into the preference rather than to the view, and the
        // subscription from attachView re-renders it; a failure only shows the GDPR error.
        accountApi.createGdprReport()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(profilePreferences.accountGdprState::set, { showError(it) })
    }

    private fun handleRestartGdprReportClicked() {
        profileAnalytics.sendGdprRequestEvent()
        accountApi.restartGdprReport()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(profilePreferences.accountGdprState::set, { showError(it) })
    }

    private fun handleDownloadGdprReportClicked(fileId: String) {
        profileAnalytics.sendGdprDownloadEvent()
        // The file write runs inside the chain, so subscribeOn places both the download and the
        // disk I/O on the io scheduler, and only starting the intent happens on the UI scheduler.
        accountApi.downloadGdprReport(fileId)
            .flatMap { saveToFile(it, application) }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view?.startIntent(it) }, { showError(it) })
    }

    private fun handleLogoutClicked() {
        // onErrorComplete turns a failed external logout into completion, so the local logout
        // still runs, and the screen closes only after that finishes.
        externalNavigator
            .requestLogout(authState.socialNetworkCode)
            .onErrorComplete()
            .andThen(authProcessor.processLogout(authState.socialNetworkCode))
            .subscribeUntilDetach({
                appRouter.back()
            }, { Timber.w(it) })
    }

    private fun showError(throwable: Throwable) {
        view?.showGdprError()
        Timber.w(throwable)
    }

    private fun handleDeleteAccountClicked() {
        profileAnalytics.sendAccountDeleteEvent()
        // No API call is made here; the view starts a chooser for an email whose subject and
        // chooser title use the same string.
        view?.startIntent(
            emailComposer.prepareEmailIntent(
                message = stringProvider.getString(R.string.hl_account_delete_email_body),
                subject = stringProvider.getString(R.string.hl_account_delete_email_subject),
                chooserTitle = stringProvider.getString(R.string.hl_account_delete_email_subject)
            )
        )
    }

    private fun prepareAvatarModel(authState: AuthState.Authorized): AvatarModel {
        return AvatarModel(
            ProfileAvatarViewModel(
                name = authState.accountInfo.name
                    ?: stringProvider.getString(R.string.hl_profile_account_default_name),
                photoUrl = authState.accountInfo.photo,
                socialNetworkStyle = SocialNetworkStyle.Factory.fromCode(authState.socialNetworkCode)
            )
        )
    }

    private fun prepareGdprModel(gdprState: GdprState) = when (gdprState) {
        is GdprState.Initial -> GdprModel.Initial
        is GdprState.Progress -> GdprModel.Progress(
            retryAvailable = gdprState.date.until(LocalDateTime.now(), ChronoUnit.HOURS) > 1
        )
        is GdprState.Result -> GdprModel.Result(gdprState.fileId)
    }

    private fun saveToFile(bytes: ByteArray, context: Context): Single<Intent> = Single.fromCallable {
        // Every download uses the same name in cacheDir, so the last report replaces the previous
        // one.
        val file = File(context.cacheDir.toString() + File.separator + REPORT_FILE)
        // createNewFile returns false when the file already exists, which is harmless because
        // FileOutputStream then truncates it before writing.
        file.createNewFile()
        FileOutputStream(file).use {
            it.write(bytes)
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/*"
        // The stream uri is built from the file provider authority plus the same file name, so it
        // names the file written above.
        intent.putExtra(
            Intent.EXTRA_STREAM, Uri.parse(
                "content://${buildInfo.fileProviderAuthority}" + File.separator +
                    REPORT_FILE
            )
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, application.getString(R.string.hl_profile_gdpr_file))
        intent
    }

    companion object {
        /**
         * Used both as the cache file name and as the path segment of the shared content uri.
         */
        const val REPORT_FILE = "bookings and history report.csv"
    }
}
