/*
 * Shows a simplified screen for a search in progress and renders what SearchingPresenter reports,
 * while sending taps, back presses and tab reselects back to it. In onCreate, a Dagger component
 * is built and its presenter is installed, so createPresenter only hands back that instance. Each
 * onResume starts a new search through the presenter. Swapping between the progress views and the
 * error placeholder goes through one shared AnimatorSet, which is cancelled before a new one
 * starts. Several view callbacks are empty here.
 */
package ru.cyvatix.screen.searching

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.Tab
import cyvatix.common.ui.util.MonkeySafeClickListener

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.synthetic.main.simple_searching_fragment.*

import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.results.utils.ResultsMenuType
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.ui.ResultsSideMenu
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.SearchParamsToolbarView
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

@Suppress("DEPRECATION")
class SimpleSearchingFragment @Deprecated(message = "Use SearchingFragmentFactory instead") constructor() :
    BaseMvpFragment<SearchingView, SearchingPresenter>(),
    SearchingView, OnRootReselectHandler, BackPressable, OnNewSearchHandler {

    /**
     * Reached from outside through OnNewSearchHandler and also from onResume, so every return to
     * the screen restarts the presenter's new-search flow.
     */
    override fun onNewSearch() {
        getPresenter().onNewSearch()
    }

    /**
     * Builds nothing new; it returns the presenter that onCreate took from the component.
     */
    override fun createPresenter(): SearchingPresenter {
        return getPresenter()
    }

    /**
     * Built once in onCreate; because the instance is retained, the component and presenter
     * survive configuration changes.
     */
    private var component: SearchingComponent? = null

    /**
     * Holds the running placeholder transition so the next transition can cancel it first;
     * otherwise two sets could fade the same views in opposite directions.
     */
    private var animatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained fragments are not recreated on configuration changes, so onCreate and the
        // component setup run once per instance.
        retainInstance = true
        createComponent()
        // createComponent always assigns just before this, so the null check does not skip in
        // practice.
        component?.let {
            setPresenter(it.searchingPresenter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching it to the container; the fragment manager adds
        // it.
        return inflater.inflate(R.layout.simple_searching_fragment, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the landscape-tablet layout casts sideMenu unconditionally; the other methods use
        // safe casts or a findViewById lookup because the menu may be absent.
        if (isLandscapeTablet) {
            (sideMenu as ResultsSideMenu).setType(ResultsMenuType.SEARCHING)
        }

        // The toolbar params view and the no-results "new search" action both lead to the same
        // presenter call that opens the search form.
        searchParamsView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSearchFormButtonClicked()
            }
        })

        noResults.setOnNewSearchClickListener {
            presenter.onSearchFormButtonClicked()
        }

        // This screen never offers subscribing from the toolbar.
        btnToolbarSubscribe.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        onNewSearch()
    }

    override fun onDestroyView() {
        // Any dialog shown through the activity is closed before the views go away, so it does not
        // outlive this screen.
        baseActivity.dialogDelegate.dismissDialog()
        super.onDestroyView()
    }

    /**
     * The side menu is looked up by id and may be null, but the toolbar view is always told the
     * state; animate is ignored.
     */
    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        (requireView().findViewById<View?>(R.id.sideMenu) as? ResultsSideMenu)
            ?.setSubscribeButtonState(state)
        (searchParamsView as SearchParamsToolbarView).setUpSubscribeButton(state)
    }

    override fun setFoundTicketsCountAndPrice(
        ticketsCount: Int,
        fromPrice: String,
        passengers: Int,
        totalPricePerPassenger: Boolean
    ) {
        (sideMenu as? ResultsSideMenu)?.setFoundTicketsCount(ticketsCount)
        // With 0 tickets the plain "searching" title is shown; with 3 tickets the plural string
        // gets the count 3 both for plural selection and as a format argument, followed by
        // fromPrice.
        tvTicketsFound?.text =
            if (ticketsCount == 0) getString(R.string.waiting_title_searching)
            else resources.getQuantityString(
                R.plurals.waiting_label_tickets_from_price, ticketsCount, ticketsCount, fromPrice
            )

        searchMessage?.let { textView ->
            val messageBuilder = StringBuilder()
            messageBuilder.append(getString(R.string.waiting_message_searching))
            // The price-basis note appears only for several passengers; for example, 2 passengers
            // with totalPricePerPassenger true gives the searching text, ".\n", the price-shown
            // text, a space, and the per-passenger setting label.
            if (passengers > 1) {
                messageBuilder.run {
                    append(".\n")
                    append(getString(R.string.waiting_message_price_shown))
                    append(
                        if (totalPricePerPassenger) " " + resources.getString(R.string.settings_price_display_per_passenger)
                        else " " + resources.getString(R.string.settings_price_display_per_all_passengers)
                    )
                }
            }
            textView.text = messageBuilder.toString()
        }
    }

    override fun restartSearching() {
        // Not implemented for simple searching fragment
    }

    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {
        // Not implemented for simple searching fragment
    }

    override fun setTitleData(
        from: String,
        to: String,
        isComplex: Boolean,
        departDate: String,
        returnDate: String?
    ) {
        (searchParamsView as SearchParamsToolbarView).setParamsText(
            buildTitleString(from, to, isComplex, departDate, returnDate)
        )
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(activity)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    override fun showSubscriptionErrorToast(throwable: Throwable?) {
        Toasts.Subscriptions.showError(activity, throwable)
    }

    override fun showSubscriptionsAddedToast() {
        Toasts.Subscriptions.showDirectionAdded(activity)
    }

    override fun showSubscriptionsRemovedToast() {
        Toasts.Subscriptions.showDirectionRemoved(activity)
    }

    override fun showErrorPlaceholder(message: String) {
        val title = getString(R.string.search_error_title)
        showErrorPlaceholderView(title, message)
    }

    override fun showNoResultsPlaceholder() {
        val title = getString(R.string.waiting_label_no_results)
        val message = getString(R.string.search_nothing_found_message)
        showErrorPlaceholderView(title, message)
    }

    override fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>) {
        // Not implemented for simple searching fragment
    }

    /**
     * On this screen, finishing simply asks the presenter to show results.
     */
    override fun finishSearching() {
        getPresenter().showResults()
    }

    /**
     * The placeholder text is set before the fade-in starts. Inside run, with() makes each
     * existing view fade out at the same time as the placeholder fades in, and null views are
     * skipped. The side-menu progress bar is then stopped, and the suggestions call that follows
     * is empty in this class.
     */
    fun showErrorPlaceholderView(title: String, message: String) {
        noResults.setData(title, message)
        animatorSet?.cancel()

        animatorSet = AnimatorSet().apply {
            play(noResults.fadeIn(false)).run {
                tvTicketsFound?.let { with(it.fadeOut(View.GONE, false)) }
                searchMessage?.let { with(it.fadeOut(View.GONE, false)) }
                progressView?.let { with(it.fadeOut(View.GONE, false)) }
            }
        }

        animatorSet?.start()
        (requireView().findViewById<View?>(R.id.sideMenu) as? ResultsSideMenu)
            ?.stopProgressBar()
        dismissSuggestions()
    }

    override fun showNeedHotelTooltip() {
    }

    override fun hideNeedHotelTooltip() {
    }

    override fun dismissSuggestions(animate: Boolean) {
        // Not implemented for simple searching fragment
    }

    /**
     * Only hiding is forwarded; a true value leaves the calendar as it is.
     */
    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) {
        if (!isVisible) {
            (sideMenu as? ResultsSideMenu)?.hidePriceCalendar()
        }
    }

    override fun changeTabBadgeVisibility(tab: Tab, visible: Boolean) {
        // Not implemented for simple searching fragment
    }

    /**
     * Mirrors showErrorPlaceholderView: the placeholder fades out while the title, message and
     * progress fade back in, and the side-menu progress bar restarts.
     */
    override fun hideNoResultsView() {
        animatorSet?.cancel()

        animatorSet = AnimatorSet().apply {
            play(noResults.fadeOut(View.GONE, false)).run {
                tvTicketsFound?.let { with(it.fadeIn(false)) }
                searchMessage?.let { with(it.fadeIn(false)) }
                progressView?.let { with(it.fadeIn(false)) }
            }
        }

        animatorSet?.start()
        (requireView().findViewById<View?>(R.id.sideMenu) as? ResultsSideMenu)
            ?.startProgressBar()
    }

    /**
     * Every new search clears any earlier error or no-results placeholder.
     */
    override fun onSearchStarted() {
        hideNoResultsView()
    }

    override fun onReselect(): Boolean {
        return presenter.onTabReselect()
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    /**
     * The component gets the app component, the searching dependencies and a FragmentModule bound
     * to this fragment; onCreate reads the presenter from it.
     */
    fun createComponent() {
        component = DaggerSearchingComponent.builder()
            .appComponent(appComponent())
            .searchingDependencies(searchingDependencies())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * Produces "from", a single or triple dot for complex routes, "to, ", the departure date, and
     * for round trips " - " plus the return date. Both dates are parsed as yyyy-MM-dd.
     */
    fun buildTitleString(
        from: String, to: String, isComplex: Boolean,
        departDate: String, returnDate: String?
    ): String {
        return StringBuilder().apply {
            append(from).append(" ")

            if (isComplex) {
                append(resources.getString(R.string.symbol_three_big_dots))
            } else {
                append(resources.getString(R.string.symbol_big_dot))
            }

            val dateFormatPattern =
                if (returnDate != null) {
                    // Round trips use shorter formats: "d MMMM" on portrait tablets, "dd.MM" on
                    // low-density screens, and otherwise "dd MMM" with a non-breaking space so
                    // that day and month stay on one line. One-way trips always use "d MMMM". The
                    // activity!! here throws if the fragment is detached.
                    if (AndroidUtils.isTablet(activity) && AndroidUtils.isPortrait(activity!!)) {
                        "d MMMM"
                    } else if (DensityUtil.isLowDensity(activity)) {
                        "dd.MM"
                    } else {
                        "dd\u00A0MMM"
                    }
                } else {
                    "d MMMM"
                }

            append(" ").append(to).append(", ")
                .append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", dateFormatPattern))

            if (returnDate != null) {
                append(" ").append(getString(R.string.symbol_dash))
                append(" ").append(
                    DateUtils.convertDateFromToWithoutDot(
                        returnDate, "yyyy-MM-dd", dateFormatPattern
                    )
                )
            }
        }.toString()
    }
}
