/*
 * Handles navigation for the payment screen. 3DS pages open as a SecureBrowserFragment overlay
 * through AppRouter, and observeBrowserClosedEvent narrows AppRouter's navigation events to that
 * overlay's close so the presenter can react to it. The other actions act on the current activity
 * and do nothing when it is null.
 */
package ru.cyvatix.screen.assistedbooking.payment

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.CloseOverlayEvent

import io.reactivex.Observable

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

@ScreenScope
class PaymentRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    /**
     * Only a CloseOverlayEvent whose closed fragment class is SecureBrowserFragment passes; other
     * overlays closing are ignored.
     */
    fun observeBrowserClosedEvent(): Observable<CloseOverlayEvent> {
        return appRouter
            .observeNavigationEvents()
            .ofType(CloseOverlayEvent::class.java)
            .filter { it.closedFragment == SecureBrowserFragment::class.java }
    }

    fun show3DSBrowser(url: String, postParams: Map<String, String>?, redirectUrl: String) {
        appRouter.openOverlay(SecureBrowserFragment.create(url, postParams, redirectUrl), true)
    }

    fun showPaymentAgreementScreen(url: String) {
        activity()?.let { activity ->
            BrowserActivity.createDefaultBrowser(
                activity,
                url,
                activity.getString(R.string.flight_agreement_title)
            )
        }
    }

    fun closeAssisted() {
        activity()?.finish()
    }
}
