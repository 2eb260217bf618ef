/*
 * Routes navigation requests through whatever activity the provider currently returns; going back
 * and opening the system settings both do nothing when no activity is available.
 */
package ru.cyvatix.mvp.router

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.activity.BaseActivity

open class BaseActivityRouter(private val activityProvider: BaseActivityProvider) {

    fun activity(): BaseActivity? {
        return activityProvider.getActivity()
    }

    fun goBack() {
        val activity = activity()
        if (activity == null || !activity.isActive) return
        activity()?.onBackPressed()
    }

    fun openSystemSettings() = activity()?.let { a ->
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI points the settings screen at this application's own details page.
            data = Uri.parse("package:" + a.application.packageName)
        }
        a.startActivity(intent)
    }
}
