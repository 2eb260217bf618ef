/*
 * Drives the hotel sharing bottom sheet. On attach, it lists the exported activities that can
 * handle the image sharing intent, sorted by label, and passes them to the view. Each view action
 * then follows one pattern: set the share type and the custom-menu flag in HotelAnalyticsData,
 * send OnHotelShare, close the sheet through the router and, except for the clipboard action, pass
 * an intent to router.showSharing.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.core.R as CoreR
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import com.calbelor.utils.Clipboard
import com.ixdelia.utils.resources.StringProvider
import java.util.Comparator
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class SharingBottomSheetPresenter @Inject constructor(
    private val application: Application,
    private val router: HotelScreenRouter,
    private val intents: SharingIntents,
    private val analyticsData: HotelAnalyticsData,
    private val analytics: HotelAnalytics,
    private val stringProvider: StringProvider,
) : BasePresenter<SharingBottomSheetMvpView>() {

    override fun attachView(view: SharingBottomSheetMvpView) {
        super.attachView(view)

        val pm = application.packageManager

        // Only exported activities are kept, because another app cannot start an activity that is
        // not exported.
        view.bindTo(
            pm.queryIntentActivities(intents.imageIntent, 0)
                .asSequence()
                .filter { it.activityInfo.exported }
                .sortedWith(ResolveInfoByLabelComparator(pm))
                .map { SharingBottomSheetMvpView.AppInfo(packageName = it.activityInfo.packageName, name = it.loadLabel(pm).toString(), icon = it.loadIcon(pm)) }
                .toList()
        )

        // Routes view actions to handleViewAction, and any error in the stream is only logged.
        subscribeUntilDetach(view.viewActions, ::handleViewAction, { Timber.e(it) })
    }

    private fun handleViewAction(viewAction: SharingBottomSheetMvpView.ViewAction) {
        when (viewAction) {
            is SharingBottomSheetMvpView.ViewAction.AppClicked -> handleAppClicked(viewAction.app)
            is SharingBottomSheetMvpView.ViewAction.CopyToClipboardClicked -> handleCopyToClipboardClicked()
            is SharingBottomSheetMvpView.ViewAction.MoreClicked -> handleMoreClicked()
        }
    }

    private fun handleAppClicked(app: String) {
        // The picked app's package name becomes the share type, and the flag is true because the
        // choice was made inside this sheet.
        analyticsData.shareTypeValue.set(app)
        analyticsData.shareCustomMenuValue.set(true)
        analytics.sendEvent(HotelAnalyticsEvent.OnHotelShare)

        router.closeModalBottomSheet()
        // Intent.setPackage returns the same intent, so the shared imageIntent is sent limited to
        // that package's activities.
        router.showSharing(intents.imageIntent.setPackage(app))
    }

    private fun handleCopyToClipboardClicked() {
        Clipboard.copyHotelUrl(application, intents.sharingUrl)
        // The view is read with a safe call, so without an attached view the toast is skipped
        // while the copy and the analytics still happen.
        view?.showHotelLinkCopiedToClipboardToast()

        analyticsData.shareTypeValue.set("clipboard")
        analyticsData.shareCustomMenuValue.set(true)
        analytics.sendEvent(HotelAnalyticsEvent.OnHotelShare)

        router.closeModalBottomSheet()
    }

    private fun handleMoreClicked() {
        analyticsData.shareTypeValue.set("unknown")
        // The flag is false here because the user leaves this sheet for the system chooser, and
        // this presenter never learns which app is picked there.
        analyticsData.shareCustomMenuValue.set(false)
        analytics.sendEvent(HotelAnalyticsEvent.OnHotelShare)

        router.closeModalBottomSheet()
        // The chooser wraps textIntent rather than imageIntent, under the localized chooser title.
        router.showSharing(
            Intent.createChooser(
                intents.textIntent,
                stringProvider.getString(CoreR.string.hl_hotel_sharing_chooser_title)
            )
        )
    }

    /**
     * Both labels are converted to String with toString before they are compared.
     */
    class ResolveInfoByLabelComparator(val packageManager: PackageManager) : Comparator<ResolveInfo> {
        /**
         * String.compareTo compares UTF-16 code units and is case-sensitive, so a label "Zoom"
         * sorts before "apple" because 'Z' (90) is below 'a' (97).
         */
        override fun compare(l: ResolveInfo, r: ResolveInfo): Int =
            l.loadLabel(packageManager).toString().compareTo(r.loadLabel(packageManager).toString())
    }
}
