/*
 * Drives the profile screen. On attach it subscribes to auth status to pick which screen to show,
 * and starts a background FAQ refresh; both subscriptions go into the base presenter's
 * disposables. The other methods forward to the router, the referring-screen repository or the
 * interactors. Before opening a social link or the emailer, the FAQ token is copied to the
 * clipboard.
 */
package ru.cyvatix.screen.profile.presenter

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.faq.FaqInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.profile.router.ProfileRouter
import ru.cyvatix.screen.profile.view.ProfileView
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.utils.ExternalIntentHelper
import timber.log.Timber

class ProfilePresenter @Inject constructor(
    private val router: ProfileRouter,
    private val profileInteractor: ProfileInteractor,
    private val referringScreenRepository: ReferringScreenRepositoryInterface,
    private val faqInteractor: FaqInteractor,
    private val externalIntentHelper: ExternalIntentHelper
) : BasePresenter<ProfileView>() {

    private var authStatusChanged = false

    override fun attachView(view: ProfileView) {
        super.attachView(view)

        // Each emitted status is mapped to a flag: 0 gives updateCurrentScreen(true) and any other
        // value gives false. Work is subscribed on the computation scheduler and observed on the
        // main thread.
        profileInteractor.observeAuthStatus()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.updateCurrentScreen(it == 0) }, { Timber.e(it) })
            .addTo(disposables)

        updateLocalFaq()
    }

    fun showAirportsSelector() {
        router.showAirportsSelector()
    }

    fun showLoginScreen() {
        router.showLoginFragment()
    }

    fun changeViewReferringScreen(screen: View) {
        referringScreenRepository.setViewScreen(screen)
    }

    fun clearViewReferringScreen() {
        referringScreenRepository.clearViewScreen()
    }

    fun onOverlayClosed() {
        if (authStatusChanged) {
            view.updateCurrentScreen(profileInteractor.isAuthorized)
            authStatusChanged = false
        }
    }

    fun openSocialNetwork(link: String) {
        // Copies the token before opening the link; openEmailer keeps the same order.
        faqInteractor.copyTokenToClipboard()
        externalIntentHelper.openUrl(link)
    }

    fun openEmailer() {
        faqInteractor.copyTokenToClipboard()
        router.openEmailer()
    }

    fun onYouHadWroteDialogNegativeBtnClick(currCode: String) {
        profileInteractor.markSupportContactAsRecent(currCode)
    }

    /**
     * Fire-and-forget: success is ignored and only errors are logged.
     */
    private fun updateLocalFaq() {
        faqInteractor.updateFaq()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
            .addTo(disposables)
    }
}
