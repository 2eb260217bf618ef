/*
 * Drives the login flow through state shared with the interactor. onLoginButtonClick saves the
 * chosen network and the router opens its sign-in. onActivityResult reads that same saved network
 * to finish, so it must follow a click. A success token starts the account login on an io thread,
 * with results delivered on the main thread. Errors from either stage go to one handler, which
 * reports them and shows a dialog, while a user cancel only shows a toast. Three flags let a
 * re-attached view get back the variant list and the progress bar.
 */
package ru.cyvatix.screen.auth

import android.content.Intent
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import ru.cyvatix.base.R
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.screen.auth.interactor.LoginInteractor
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractor
import timber.log.Timber

/**
 * Login screen: offers the sign-in networks (a short list first, all of them on request), starts
 * the chosen network's sign-in and, with its token, the login to the app's account.
 * referringScreen names the screen that asked for the login, for the statistics.
 */
class LoginPresenter(
    private val referringScreen: String,
    private val loginRouter: LoginRouter,
    private val loginInteractor: LoginInteractor,
    private val socialNetworkInteractor: SocialNetworkInteractor,
    private val statsInteractor: LoginStatsInteractor,
    private val errorStringComposer: NetworkErrorStringComposer
) : BasePresenter<LoginView>() {

    /**
     * Once loadFullAuthVariants sets this it never goes back to false, so later attaches keep
     * showing the full list.
     */
    private var showFullAuthVariants = false
    private var openEventSent = false
    /**
     * True while the login request runs, so a view attached during the request shows the progress
     * bar again.
     */
    private var loginInProgress = false

    override fun attachView(view: LoginView) {
        super.attachView(view)
        // The presenter outlives configuration changes, so the screen is reported as opened once.
        if (!openEventSent) {
            statsInteractor.sendLoginOpenEvent(referringScreen)
            openEventSent = true
        }
        if (showFullAuthVariants) {
            view.setUpFullAuthVariants(socialNetworkInteractor.authNetworks)
        } else {
            view.setUpShortAuthVariants(socialNetworkInteractor.authNetworkShortList)
        }
        // Brings the progress bar back when the view returns while a request is still running.
        if (loginInProgress) view.showProgressBar(false)
    }

    fun loadFullAuthVariants() {
        showFullAuthVariants = true
        view?.setUpFullAuthVariants(socialNetworkInteractor.authNetworks)
    }

    fun onLoginButtonClick(networkCode: String) {
        // Without a connection nothing is saved, so processingSocialNetwork keeps whatever value
        // it had before.
        if (!loginInteractor.isInternetAvailable()) {
            statsInteractor.sendNoConnectionEvent()
            view?.showNoInternetToast()
            return
        }
        loginInteractor.saveNetwork(networkCode)
        statsInteractor.sendLoginStartEvent(networkCode, referringScreen)
        // When the interactor holds no network after the save, no sign-in opens. The start event
        // has already been sent by then.
        loginInteractor.processingSocialNetwork?.let { loginRouter.openLoginScreen(it) }
    }

    fun onRulesClicked() {
        loginRouter.showRules()
    }

    /**
     * The network's sign-in answers through the activity result; a token goes on to the login.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no saved network there is no sign-in to finish, so the result is ignored.
        val network = loginInteractor.processingSocialNetwork ?: return
        network.getLoginResult(requestCode, resultCode, data) { result ->
            when (result) {
                is SocialNetwork.LoginResult.Success -> login(network, result.token)
                is SocialNetwork.LoginResult.Error -> onLoginError(network, result.error)
            }
        }
    }

    /**
     * The progress bar is shown before the request starts. Both outcomes clear loginInProgress and
     * hide the bar before doing anything else.
     */
    private fun login(network: SocialNetwork, token: SocialToken) {
        loginInProgress = true
        view?.showProgressBar(true)
        loginInteractor.login(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loginInProgress = false
                statsInteractor.sendLoginSuccessEvent(network.code, referringScreen)
                view?.hideProgressBar(true)
                view?.showLoginSuccessToast()
                loginRouter.updateSettingsIfNeeded()
                loginRouter.closeLoginScreen()
            }, { error ->
                loginInProgress = false
                view?.hideProgressBar(true)
                onLoginError(network, error)
            })
            .addTo(disposables)
    }

    private fun onLoginError(network: SocialNetwork, error: Throwable) {
        Timber.w(error)
        // A user cancel sends no error event and shows no dialog, only a toast.
        if (error is SocialAuthError && error.reason == SocialAuthError.Reason.CANCEL) {
            view?.showLoginWasCancelledToast()
            return
        }
        // errorCode is set only for an HttpException. errorDomain is the network's code for
        // sign-in errors and "server" for everything else. For example, an HttpException with code
        // 401 gives errorCode 401 and errorDomain "server".
        statsInteractor.sendLoginErrorEvent(
            service = network.code,
            refScreen = referringScreen,
            errorType = error.javaClass.simpleName,
            errorCode = (error as? HttpException)?.code(),
            errorDomain = if (error is SocialAuthError) network.code else "server",
            errorMessage = error.message.orEmpty()
        )
        // The dialog text is built by the composer from the error and error_common_login_error.
        loginRouter.showLoginErrorDialog(errorStringComposer.getErrorMessage(R.string.error_common_login_error, error))
    }
}
