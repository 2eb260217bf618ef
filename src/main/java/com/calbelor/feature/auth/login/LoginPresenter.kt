/*
 * Runs a social-login screen. It builds the view's rows (title, one button per sign-in network,
 * user-agreement link) from the build's app type, the current language and an expand flag, and
 * rebinds them whenever that list changes. View actions arrive through handleViewAction: a button
 * code either toggles expansion or starts a login on the matching network. That network's later
 * activity result yields a token, which is sent to the auth API, and the returned jwt goes to the
 * auth processor while the view shows a loading list. requestedNetwork carries the chosen network
 * from the request to its result, so a result with no prior request is dropped.
 */
package com.calbelor.feature.auth.login

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.analytics.AuthAnalytics
import com.calbelor.feature.auth.analytics.AuthAnalyticsEvent
import com.calbelor.feature.auth.api.AuthApi
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction.OnAuthRequested
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction.OnAuthResult
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.utils.AndroidUtils
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialAuthError.Reason
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.BuildInfo.AppType
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
class LoginPresenter @Inject constructor(
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val rxSchedulers: RxSchedulers,
    private val api: AuthApi,
    private val authProcessor: AuthProcessor,
    private val stringProvider: StringProvider,
    private val colorProvider: ColorProvider,
    private val vkNetwork: VkNetwork,
    private val googleNetwork: GoogleNetwork,
    private val facebookNetwork: FacebookNetwork,
    private val twitterNetwork: TwitterNetwork,
    private val mailRuNetwork: MailRuNetwork,
    private val okNetwork: OkNetwork,
    private val lineNetwork: LineNetwork,
    private val weChatNetwork: WeChatNetwork,
    private val analytics: AuthAnalytics
) : BasePresenter<LoginMvpView>() {

    private companion object {
        /**
         * Largest network list shown in full; a longer collapsed list keeps OTHER_THRESHOLD - 1
         * networks plus the other entry, so it still has exactly this many rows.
         */
        const val OTHER_THRESHOLD = 4
        /**
         * handleViewAction routes this code to the expand toggle before any network lookup, so no
         * network model may use it.
         */
        const val CODE_OTHER = "other"
        const val HL_RULES_URL = "https://calbelor.com/eula"
        const val AS_RULES_URL = "https://ios.cyvatix.ru/EULA/"
        const val JR_RULES_URL = "https://ios.ixdelia.com/EULA/"
        /**
         * The SDK build shares the cyvatix rules page.
         */
        const val SDK_RULES_URL = AS_RULES_URL
    }

    init {
        // Sent once per presenter instance, not on each attachView.
        analytics.sendEvent(AuthAnalyticsEvent.LoginOpen)
    }

    /**
     * Fixed at construction; as a when expression with no else branch, it compiles only while it
     * covers every AppType value.
     */
    private val userAgreementModel = ViewModel.RulesModel(
        value = when (buildInfo.appType) {
            AppType.CALBELOR -> HL_RULES_URL
            AppType.CYVATIX -> AS_RULES_URL
            AppType.IXDELIA -> JR_RULES_URL
            AppType.SDK -> SDK_RULES_URL
        }
    )
    /**
     * Each code here must match a branch in handleAuthRequested; a shown button whose code has no
     * branch there throws IllegalArgumentException when tapped.
     */
    private val googleNetworkModel = ViewModel.NetworkModel(
        code = "google",
        title = stringProvider.getString(R.string.hl_auth_google),
        style = SocialNetworkStyle.GOOGLE
    )
    private val twitterNetworkModel = ViewModel.NetworkModel(
        code = "twitter",
        title = stringProvider.getString(R.string.hl_auth_twitter),
        style = SocialNetworkStyle.TWITTER
    )
    private val vkNetworkModel = ViewModel.NetworkModel(
        code = "vk",
        title = stringProvider.getString(R.string.hl_auth_vk),
        style = SocialNetworkStyle.VK
    )
    private val facebookNetworkModel = ViewModel.NetworkModel(
        code = "facebook",
        title = stringProvider.getString(R.string.hl_auth_facebook),
        style = SocialNetworkStyle.FACEBOOK
    )
    private val okNetworkModel = ViewModel.NetworkModel(
        code = "ok",
        title = stringProvider.getString(R.string.hl_auth_ok),
        style = SocialNetworkStyle.OK
    )
    private val mailRuNetworkModel = ViewModel.NetworkModel(
        code = "mail_ru",
        title = stringProvider.getString(R.string.hl_auth_mail_ru),
        style = SocialNetworkStyle.MAIL_RU
    )
    private val lineNetworkViewModel = ViewModel.NetworkModel(
        code = "line",
        title = stringProvider.getString(R.string.hl_auth_line),
        style = SocialNetworkStyle.LINE
    )
    private val wechatNetworkViewModel = ViewModel.NetworkModel(
        code = "wechat",
        title = stringProvider.getString(R.string.hl_auth_wechat),
        style = SocialNetworkStyle.WECHAT
    )
    private val otherNetworkViewModel = ViewModel.NetworkModel(
        code = CODE_OTHER,
        title = stringProvider.getString(R.string.hl_auth_other),
        style = SocialNetworkStyle.OTHER
    )

    /**
     * Set in handleAuthRequested and not cleared here; its code is also the login source passed to
     * authProcessor.
     */
    private var requestedNetwork: SocialNetwork? = null
    /**
     * Only changes the output of prepareNetworkList when the full list is longer than
     * OTHER_THRESHOLD.
     */
    private var expanded = false

    override fun attachView(view: LoginMvpView) {
        super.attachView(view)
        // The full content is bound before actions are observed, so the first action always refers
        // to rows already shown.
        view.bindTo(contentModels())
        view.observeViewActions()
            .subscribeUntilDetach(::handleViewAction, { Timber.e(it) })
    }

    private fun contentModels(): List<ViewModel> {
        return sequenceOf<ViewModel>(ViewModel.TitleModel)
            .plus(prepareNetworkList())
            .plus(userAgreementModel)
            .toList()
    }

    /**
     * LoadingModel gets the number of rows currently shown, so a collapsed list of six networks
     * gives 4.
     */
    private fun loadingModels(): List<ViewModel> {
        return sequenceOf<ViewModel>(ViewModel.TitleModel)
            .plus(ViewModel.LoadingModel(prepareNetworkList().size))
            .plus(userAgreementModel)
            .toList()
    }

    /**
     * Example: a CYVATIX build in Russian gives vk, facebook, google, twitter, ok, mail_ru (6 >
     * 4), shown as vk, facebook, google, other. A non-debug CALBELOR build in another language
     * gives facebook, google, twitter (3), shown uncollapsed.
     */
    private fun prepareNetworkList() = buildInfo.appType.let { appType ->
        val localeRu = AndroidUtils.isCurrentLanguageRussian()
        return@let listOfNotNull(
            vkNetworkModel.takeIf { localeRu || buildInfo.debug },
            facebookNetworkModel,
            googleNetworkModel,
            twitterNetworkModel,
            okNetworkModel.takeIf { appType !== AppType.CALBELOR && localeRu },
            mailRuNetworkModel.takeIf { appType !== AppType.CALBELOR && localeRu },
            lineNetworkViewModel.takeIf { appType === AppType.IXDELIA && !localeRu },
            wechatNetworkViewModel.takeIf { appType === AppType.IXDELIA && !localeRu }
        ).let { list ->
            // Long lists stay collapsed behind an "other" entry until expanded
            if (expanded || list.size <= OTHER_THRESHOLD) list else list.take(OTHER_THRESHOLD - 1) + otherNetworkViewModel
        }
    }

    private fun handleViewAction(action: ViewAction) {
        when (action) {
            is OnAuthRequested -> {
                when (action.code) {
                    CODE_OTHER -> handleExpandClicked()
                    else -> handleAuthRequested(action.code)
                }
            }
            is OnAuthResult -> requestedNetwork?.getLoginResult(action.requestCode, action.resultCode, action.data) { result ->
                when (result) {
                    is SocialNetwork.LoginResult.Success -> {
                        processLogin(result.token)
                    }
                    is SocialNetwork.LoginResult.Error -> handleAuthError(result.error)
                }
            }
        }
    }

    /**
     * A response with a null or empty jwt becomes an IllegalStateException carrying
     * response.error, which reaches handleAuthError like any network failure. The loading rows are
     * bound on subscribe, and the content rows are restored after either outcome.
     */
    private fun processLogin(token: SocialToken) {
        subscribeUntilDetach(
            api.auth(token)
                .flatMapCompletable { response ->
                    response.takeIf { !it.jwt.isNullOrEmpty() }?.let {
                        // Passes an empty string as the source if requestedNetwork is null.
                        authProcessor.processLogin(requestedNetwork?.code.orEmpty(), it.jwt)
                    } ?: Completable.error(IllegalStateException(response.error.orEmpty()))
                }.subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .doOnSubscribe { view?.bindTo(loadingModels()) }
                .doAfterTerminate { view?.bindTo(contentModels()) },
            ::handleAuthSuccess,
            ::handleAuthError
        )
    }

    private fun handleExpandClicked() {
        // The other entry is only in the list while collapsed, so once expanded this toggle has no
        // row left to call it again.
        expanded = !expanded
        view?.bindTo(contentModels())
    }

    private fun handleAuthRequested(code: String) {
        val socialNetwork = when (code) {
            "google" -> googleNetwork
            "twitter" -> twitterNetwork
            "vk" -> vkNetwork
            "facebook" -> facebookNetwork
            "ok" -> okNetwork
            "mail_ru" -> mailRuNetwork
            "line" -> lineNetwork
            "wechat" -> weChatNetwork
            else -> throw IllegalArgumentException("unsupported social network $code")
        }
        requestedNetwork = socialNetwork
        // Throws IllegalStateException if the view is detached; requestedNetwork is already set by
        // then.
        checkNotNull(view).requestLogin(socialNetwork)
        // Sent only after the view has been asked to start the login.
        analytics.sendEvent(AuthAnalyticsEvent.LoginStart)
    }

    private fun handleAuthSuccess() {
        analytics.sendEvent(AuthAnalyticsEvent.LoginSuccess)
        view?.showSuccessMessage()
        // Leaves the login screen once the success message is shown.
        appRouter.back()
    }

    private fun handleAuthError(error: Throwable) {
        analytics.sendEvent(AuthAnalyticsEvent.LoginError(error))
        // Only a SocialAuthError with reason CANCEL counts as a cancellation; every other error,
        // including an empty-jwt response, shows the error message and is logged.
        if ((error as? SocialAuthError)?.reason == Reason.CANCEL) {
            view?.showCancelledMessage()
        } else {
            view?.showErrorMessage()
            Timber.w(error)
        }
    }
}
