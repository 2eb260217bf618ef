/*
 * Navigation for the app info screen. Settings opens as an overlay through AppRouter. The store
 * link and the privacy policy need the current activity from the activity provider, and both do
 * nothing when there is none.
 */
package ru.cyvatix.screen.appinfo

import android.content.Intent
import android.net.Uri

import cyvatix.common.navigation.AppRouter

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.settings.SettingsFragment
import ru.cyvatix.ui.toast.Toasts

class AppInfoRouter @Inject constructor(
        activityProvider: BaseActivityProvider,
        val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    fun showSettingsFragment() {
        appRouter.openOverlay(SettingsFragment())
    }

    fun openPlayMarket(url: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity()?.let {
            // Checks that some installed app can handle the ACTION_VIEW URI before starting it;
            // when none can, a toast is shown and the app does not crash.
            if (i.resolveActivity(it.packageManager) != null) {
                it.startActivity(i)
            } else {
                Toasts.showNoGoogleApp(it)
            }
        }
    }

    fun openPrivatePolicy(privacyPolicy: String) {
        activity()?.let {
            // The browser screen takes its title from the localized privacy_policy string.
            BrowserActivity.createDefaultBrowser(it, privacyPolicy, it.getString(R.string.privacy_policy))
        }
    }
}
