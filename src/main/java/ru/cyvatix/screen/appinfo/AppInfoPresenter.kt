package ru.cyvatix.screen.appinfo

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.utils.AppBuildInfo
import javax.inject.Inject

/**
 * The "about the app" tab: shows the app's name and opens the store page, the privacy policy and
 * the settings.
 */
class AppInfoPresenter @Inject constructor(
    private val router: AppInfoRouter,
    private val interactor: AppInfoInteractor,
    private val appBuildInfo: AppBuildInfo
) : BasePresenter<AppInfoView>() {

    override fun attachView(view: AppInfoView) {
        // The base presenter attaches the view first. The name is set on every attach, so a
        // recreated view gets it too.
        super.attachView(view)
        view.setAppName(appBuildInfo.appName)
    }

    fun onRateButtonClicked() {
        router.openPlayMarket(interactor.getPlayMarketUrl())
    }

    fun onPrivacyPolicyButtonClicked() {
        router.openPrivatePolicy(appBuildInfo.privacyPolicy)
    }

    fun onSettingsButtonClicked() {
        router.showSettingsFragment()
    }
}
