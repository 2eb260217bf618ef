/*
 * Turns settings-screen requests into navigation and activity actions. The airport, currency and
 * region pickers open as overlays through the app router, and the chosen value comes back through
 * the callback passed in. Widget refresh, activity recreation, dialogs and account emails go
 * through the activity returned by activity(), and each of these does nothing when that returns
 * null.
 */
package ru.cyvatix.screen.settings

import android.app.Activity
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import java.util.Locale
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.SelectAirportFragment
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.currencies.CurrenciesFragment
import ru.cyvatix.screen.regionselect.RegionSelectFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.ui.appwidget.BestPricesManager
import ru.cyvatix.ui.dialogs.ProgressDialogWindow
import ru.cyvatix.utils.AppBuildInfo

class SettingsRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val buildInfo: AppBuildInfo,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer,
    private val bestPricesManager: BestPricesManager
) : BaseActivityRouter(activityProvider) {

    fun updateWidget() {
        // The activity is only checked for presence and the widget refresh does not use it, so no
        // data is cleared while no activity is attached.
        activity()?.let { bestPricesManager.clearDataAndUpdateWidgets() }
    }

    fun openAirportSelector() {
        appRouter.openOverlay(SelectAirportFragment.newInstance(303, arrayOf("city"), null))
    }

    fun showCurrenciesDialog(callback: (String) -> Unit) {
        appRouter.openOverlay(CurrenciesFragment.create(callback))
    }

    fun showRegionsDialog(listener: (Locale) -> Unit) {
        appRouter.openOverlay(RegionSelectFragment.create(listener))
    }

    fun recreateActivity() {
        activity()?.recreate()
    }

    fun dismissDialog() {
        activity()?.dialogDelegate?.dismissDialog()
    }

    fun showProgressDialog() {
        activity()?.dialogDelegate?.createDialog(ProgressDialogWindow())
    }

    fun sendDeleteProfileEmail() {
        // Both strings take the app name as their format argument, and openEmailer below turns
        // them into a mail chooser.
        activity()?.let {
            val subject = it.getString(R.string.email_subject_delete_account, buildInfo.appName)
            val message = it.getString(R.string.email_message_delete_account, buildInfo.appName)
            it.openEmailer(subject, message)
        }
    }

    fun sendExportProfileEmail() {
        activity()?.let {
            val subject = it.getString(R.string.email_subject_export_account, buildInfo.appName)
            val message = it.getString(R.string.email_message_export_accout, buildInfo.appName)
            it.openEmailer(subject, message)
        }
    }

    /**
     * Every overlay and bottom sheet is closed before both tab back stacks are cleared. Only the
     * result for the hotels tab is returned, and the result for the search tab is discarded.
     */
    fun resetSearchingTabs(): Boolean? {
        appRouter.closeAllOverlays()
        appRouter.closeModalBottomSheet()
        appRouter.closePersistentBottomSheet()
        appRouter.closeOverlayPersistentBottomSheet()
        appRouter.clearTabBackStack(SearchTab)
        return appRouter.clearTabBackStack(HotelsTab)
    }

    fun selectSearchTab(): Unit? {
        // The search tab passes false as the third argument, while the hotels tab below uses the
        // default from openScreen.
        return appRouter.openScreen(SearchingFragmentFactory.createFragment(), SearchTab, false)
    }

    fun selectHotelsTab(): Unit? {
        return appRouter.openScreen(SearchFragment.create(searchFeatureDependencies()), HotelsTab)
    }

    /**
     * This is an Activity extension so it can be called on the receiver inside the activity()?.let
     * blocks. A null subject becomes an empty string, the message is passed on unchanged, and the
     * intent asks for the log to be attached.
     */
    fun Activity.openEmailer(subject: String?, message: String?) {
        startActivity(
            emailComposer.prepareEmailIntent(
                chooserTitle = getString(R.string.label_choose_mail_app),
                subject = subject.orEmpty(),
                message = message,
                attachLog = true
            )
        )
    }
}
