/*
 * Turns browser-screen navigation requests into Android actions: showing the external-browser
 * prompt dialog, launching a view intent for a link, and closing the modal bottom sheet through
 * the app router.
 */
package com.calbelor.ui.screen.hotel.browser

import android.content.Intent
import android.net.Uri
import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import com.calbelor.ui.navigation.BaseScreenRouter
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserDialog
import javax.inject.Inject

@ScreenScope
class BrowserRouter @Inject constructor(
    private val browserComponent: BrowserComponent,
    private val appRouter: AppRouter
) : BaseScreenRouter by BaseScreenRouter.Impl() {

    fun openExternalBrowserPrompt() {
        val dialog = ExternalBrowserDialog.create(browserComponent.externalBrowserComponent())
        // Each step is null-safe, so with no attached activity the dialog is quietly not shown.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(dialog, ExternalBrowserDialog.TAG)
            commit()
        }
    }

    fun openExternalBrowser(link: String) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Without an activity the intent is dropped.
        activity?.startActivity(intent)
    }

    fun closeModalBottomSheet() {
        appRouter.closeModalBottomSheet()
    }
}
