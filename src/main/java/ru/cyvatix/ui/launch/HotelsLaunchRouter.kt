/*
 * Opens the hotels tab. With no URI it just launches HotelsTab; otherwise it converts the URI into
 * LaunchParams and hands them to the deeplink resolver interactor instead of launching the tab
 * here. The interactor is fetched from DeeplinkResolverComponent once, when the router is created.
 */
package ru.cyvatix.ui.launch

import android.net.Uri

import cyvatix.common.navigation.AppRouter

import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.deeplink.DeeplinkResolverInteractor
import com.calbelor.deeplink.LaunchParams
import com.calbelor.ui.navigation.HotelsTab

import javax.inject.Inject

class HotelsLaunchRouter @Inject constructor(
    private val appRouter: AppRouter
) {
    private val calbelorDeeplinkResolverInteractor: DeeplinkResolverInteractor = DeeplinkResolverComponent.get().deeplinkResolverInteractor()

    fun openHotels(uri: Uri?) {
        if (uri == null) {
            appRouter.launch(HotelsTab)
        } else {
            calbelorDeeplinkResolverInteractor.onNewLaunchParams(LaunchParams.fromUri(uri))
        }
    }

    fun switchToHotels() {
        appRouter.switchTab(HotelsTab)
    }
}
