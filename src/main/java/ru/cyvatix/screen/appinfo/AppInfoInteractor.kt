package ru.cyvatix.screen.appinfo

import android.app.Application
import javax.inject.Inject

/**
 * Where the "rate the app" button leads: this app's page in the store.
 */
class AppInfoInteractor @Inject constructor(private val application: Application) {

    /**
     * The market: scheme opens the store app. The package name keeps the link on this app's own
     * page.
     */
    fun getPlayMarketUrl(): String = "market://details?id=" + application.packageName
}
