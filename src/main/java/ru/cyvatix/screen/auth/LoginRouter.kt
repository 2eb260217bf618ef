/*
 * Performs the login screen's navigation and dialogs. Most actions use the current activity from
 * BaseActivityProvider and do nothing when there is none. closeLoginScreen and
 * updateSettingsIfNeeded also use AppRouter's modal bottom sheet and current screen.
 */
package ru.cyvatix.screen.auth

import cyvatix.common.navigation.AppRouter

import com.ixdelia.core.socialauth.api.SocialNetwork

import javax.inject.Inject

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.utils.AndroidUtils

class LoginRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val licenseUrlProvider: LicenseUrlProvider
) : BaseActivityRouter(activityProvider) {

    fun closeLoginScreen() {
        appRouter.closeModalBottomSheet()
    }

    fun openLoginScreen(socialNetwork: SocialNetwork) {
        // The social network object starts its own login flow from the current activity.
        activity()?.let { socialNetwork.requestLogin(it) }
    }

    fun showLoginErrorDialog(message: String) {
        activity()?.dialogDelegate?.createDialog(ErrorDialog.Factory.create(message = message))
    }

    fun showRules() {
        activity()?.let {
            // Opens the license URL in the in-app browser with a localized title.
            BrowserActivity.createDefaultBrowser(it, licenseUrlProvider.url(), it.getString(R.string.login_license_browser_title))
        }
    }

    fun updateSettingsIfNeeded() {
        // Runs only on a tablet in landscape; the safe cast skips the update when the current
        // screen is not a ProfileFragment.
        if (activity() != null && AndroidUtils.isTablet(activity()) && AndroidUtils.isLandscape(activity())
        ) {
            val profileFragment = appRouter.currentScreen() as? ProfileFragment
            profileFragment?.updateCurrentScreen(true)
        }
    }
}
