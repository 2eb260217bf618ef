/*
 * Handles navigation for the searching screen. The price chart and the subscription confirmation
 * open as modal bottom sheets, the results screen and search form open through AppRouter, and
 * login goes through AuthRouter. Dialogs are shown through the current activity's dialog delegate.
 * Most methods run inside withActivity, so they do nothing and return null when no activity is
 * available. Price chart parameters are read from SearchParamsRepository each time the chart is
 * opened.
 */
package ru.cyvatix.screen.searching

import androidx.annotation.StringRes
import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.pricechart.PriceChartFragment
import ru.cyvatix.screen.pricechart.model.PriceChartParams
import ru.cyvatix.screen.pricechart.model.PriceChartSource
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.view.DirectFlightsDialog
import ru.cyvatix.screen.subcriptionoptions.confirmation.SubscriptionConfirmationFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.dialogs.apprate.RateDialog
import ru.cyvatix.ui.dialogs.error.ErrorDialog
import ru.cyvatix.utils.ShortcutsUtils

class SearchingRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val searchParamsRepository: SearchParamsRepository
) : BaseActivityRouter(activityProvider) {

    fun showPriceChart(isDirect: Boolean) {
        val origin = searchParamsRepository.originIata
        val destination = searchParamsRepository.destinationIata
        // The stored depart date must be in ISO form such as yyyy-MM-dd, or LocalDate.parse throws
        // a DateTimeParseException.
        val departDate = LocalDate.parse(searchParamsRepository.departDate)
        // A null return date stays null and is not parsed, which is the one-way case.
        val returnDate = searchParamsRepository.returnDate
            ?.let(LocalDate::parse)
        val twoWay = searchParamsRepository.isTwoWayFlight()
        val params = PriceChartParams(
            origin,
            destination,
            departDate,
            returnDate,
            twoWay,
            isDirect,
            PriceChartSource.WAITING
        )

        // The chart is tagged with the WAITING source so it knows it was opened from this screen.
        appRouter.openModalBottomSheet(PriceChartFragment.create(params))
    }

    fun showResults() {
        // Results open only while the activity is resumed. Otherwise the call is dropped, not
        // queued for later.
        withActivity { activity ->
            if (activity.isActivityResumed) {
                // Open overlays are closed without waiting, and only then does the results screen
                // open.
                appRouter.closeAllOverlaysImmediately()
                appRouter.openScreen(ResultsFragment(), false)
            }
        }
    }

    fun addLastSearchShortcut() = withActivity { activity ->
        ShortcutsUtils.addLastSearchShortcut(activity)
    }

    fun showLoginScreen() {
        // The "waiting" string is passed to the auth screen as the source label, together with the
        // subscription title and description.
        authRouter.openAuthScreen(
            "waiting",
            R.string.login_title_subscription,
            R.string.login_description_subscription
        )
    }

    fun showErrorDialog(@StringRes message: Int) = withActivity { activity ->
        activity.dialogDelegate?.createDialog(ErrorDialog.create(message, title = R.string.dialog_title_warning))
    }

    fun showAppRateDialog() = withActivity { activity ->
        activity.dialogDelegate?.createDialog(RateDialog())
    }

    fun showDirectFlightsDialog(data: DirectFlightsData) = withActivity { activity ->
        activity.dialogDelegate?.createDialog(
            DirectFlightsDialog.create(data) {
                // The dialog is dismissed only if an activity exists. The search form below opens
                // either way.
                withActivity { it.dialogDelegate?.dismissDialog() }
                appRouter.openSearchForm(SearchFormFragment.newInstance(true))
            }
        )
    }

    fun showConfirmRemoveDialog(listener: () -> Unit) = withActivity { activity ->
        activity.dialogDelegate?.createDialog(
            ConfirmationDialog.create(R.string.warning_remove_direction_dialog_content, listener)
        )
    }

    fun isSearchFormOpened() = appRouter.isSearchFormOpen()
    /**
     * The nullable result from AppRouter is passed straight through to the caller.
     */
    fun isBottomSheetOpened(): Boolean? = appRouter.isModalBottomSheetOpen()

    /**
     * The activity is not used here; wrapping the call only means the form is not opened when
     * there is no activity.
     */
    fun openSearchForm(fromBack: Boolean = false) = withActivity {
        appRouter.openSearchForm(SearchFormFragment.newInstance(true), fromBack)
    }

    /**
     * This call is not wrapped in withActivity, so AppRouter is called even when there is no
     * activity.
     */
    fun showSubscriptionConfirmation() = appRouter.openModalBottomSheet(
        SubscriptionConfirmationFragment.create("waiting", "waiting screen"),
    )
}

/**
 * Runs the block with the current activity; without one nothing runs and the result is null.
 */
private inline fun <T> BaseActivityRouter.withActivity(block: (BaseActivity) -> T): T? = activity()?.let(block)
