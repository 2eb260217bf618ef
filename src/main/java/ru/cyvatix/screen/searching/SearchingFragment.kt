/*
 * Shows a flight search in progress: a map with the plane's route, a progress bar, the
 * found-ticket count and one suggestion card at a time. It draws whatever SearchingPresenter asks
 * for and sends user clicks back to it. Progress ticks on a 0–1000 scale go from progressUpdater
 * into setPlaneProgress, which moves the plane directly and fills the bar through
 * progressBarInterpolator. The map is attached in onCreateView and requested after the first
 * layout; onMapReady styles it and notifies the presenter, and buildPlanePath then draws the
 * route. When finishSearching runs, a ValueAnimator carries progress to 1000 and then asks the
 * presenter to show results, and onDestroyView tears down the map, updater and animator state.
 */
package ru.cyvatix.screen.searching

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.Tab
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.calbelor.ui.navigation.HotelsTab

import kotlinx.android.synthetic.main.searching_fragment.*

import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.screen.results.utils.ResultsMenuType
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.view.TooltipView
import ru.cyvatix.ui.ResultsSideMenu
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.activity.TooltipOptions
import ru.cyvatix.ui.fragment.BaseMapMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.CardView
import ru.cyvatix.ui.views.IconizedButton
import ru.cyvatix.ui.views.SearchParamsToolbarView
import ru.cyvatix.ui.views.map.PlanePathDelegate
import ru.cyvatix.ui.views.map.PlanePathDelegateImpl
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.ViewCompatUtils
import ru.cyvatix.utils.extentions.animateHeight
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

import timber.log.Timber

/**
 * Screen view for SearchingPresenter; tab reselect, back press and new-search callbacks are all
 * forwarded to the presenter unchanged.
 */
class SearchingFragment @Deprecated("Use SearchingFragmentFactory instead") constructor() :
    BaseMapMvpFragment<SearchingView, SearchingPresenter>(),
    SearchingView,
    OnMapReadyCallback,
    OnRootReselectHandler,
    BackPressable,
    OnNewSearchHandler {

    /**
     * Stays null until onMapReady, and every map call uses a safe call, so map work requested
     * before the map is ready, or when no map can be shown, does nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Replaced on every buildPlanePath and cleared in onDestroyView; it is only created once a map
     * exists.
     */
    private var planePathDelegate: PlanePathDelegate? = null

    /**
     * Built once in onCreate; because the instance is retained, it and the presenter survive
     * configuration changes.
     */
    private var component: SearchingComponent? = null

    /**
     * Held so onDestroyView can stop the finish animation before its end callback fires.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Filled from the component in onCreate; reading it earlier throws because it is lateinit.
     */
    internal lateinit var planeImageCacher: PlaneImageCacher

    /**
     * Maps the raw progress ratio (0..1) to how full the bar is drawn; buildPlanePath resets it
     * and finishSearching swaps in a linear continuation.
     */
    private var progressBarInterpolator: Interpolator =
        SearchProgressHyperbolicInterpolator()

    /**
     * The current placeholder show/hide transition; each new transition cancels the previous one
     * so two never run against each other.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Every tick from the updater goes to setPlaneProgress; the lazy instance lives on the
     * retained fragment, so onDestroyView stops it and onViewCreated starts it again.
     */
    private val progressUpdater by lazy {
        SearchProgresUpdater { progress ->
            setPlaneProgress(progress)
        }
    }

    override fun onNewSearch() {
        presenter.onNewSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, and so the presenter, component and progress updater, alive across
        // configuration changes instead of recreating them.
        retainInstance = true
        createComponent()
        component?.let {
            presenter = it.searchingPresenter
            planeImageCacher = it.planeImageCacher
            it.featureFlagsRepository
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.searching_fragment, container, false) as ViewGroup
        addMap(rootView, inflater, container, savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Landscape tablets show progress in the side menu; other layouts use
        // searchingProgressBar, which needs its 1000 maximum set here.
        if (isLandscapeTablet) {
            (sideMenu as ResultsSideMenu).setType(ResultsMenuType.SEARCHING)
        } else {
            initProgressView()
        }

        searchParamsView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSearchFormButtonClicked()
            }
        })

        btnToolbarSubscribe.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSubscribeClicked()
            }
        })

        noResults.setOnNewSearchClickListener {
            presenter.onSearchFormButtonClicked()
        }

        // Hands over the saved bundle that onSaveInstanceState filled from the updater;
        // restartSearching passes null instead.
        progressUpdater.start(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the presenter for a new search through the same path the
        // OnNewSearchHandler callback uses.
        onNewSearch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        progressUpdater.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The plane path is cleared only when a map exists, and the delegate is nulled so the next
        // buildPlanePath builds a fresh one.
        googleMap?.run {
            clear()
            planePathDelegate?.clear()
            planePathDelegate = null
        }
        progressUpdater.stop()
        // Listeners are removed before cancel because ValueAnimator.cancel also dispatches
        // onAnimationEnd, which would call presenter.showResults while the view is being
        // destroyed.
        progressAnimator?.run {
            removeAllListeners()
            cancel()
            progressAnimator = null
        }
        baseActivity.dialogDelegate.dismissDialog()
        super.onDestroyView()
    }

    /**
     * Returns the presenter taken from the component in onCreate, so it is only valid after
     * onCreate has run.
     */
    override fun createPresenter() = presenter

    /**
     * Translation and alpha are reset because an earlier animated dismissal may have left the
     * container shifted down; removeAllViews keeps exactly one card shown.
     */
    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {
        flSuggestionContainer?.run {
            isVisible = true
            translationY = 0f
            alpha = 1f
            removeAllViews()
            addView(createSuggestionView(suggestion, this))
        }
    }

    /**
     * Picks the card layout by suggestion type; only the hotels card needs data from the
     * suggestion itself (the city name).
     */
    private fun createSuggestionView(suggestion: WaitingSuggestion, parent: ViewGroup): View =
        when (suggestion) {
            is WaitingSuggestion.Subscriptions -> createSubscriptionSuggestionView(parent)
            is WaitingSuggestion.AppRate -> createAppRateSuggestionView(parent)
            is WaitingSuggestion.PriceChart -> createPriceChartSuggestionView(parent)
            is WaitingSuggestion.Hotels -> createHotelsSuggestionView(parent, suggestion)
        }

    /**
     * "No" and the close icon both report a dismissal; only "Yes" reports interest in hotels.
     */
    private fun createHotelsSuggestionView(parent: ViewGroup, suggestion: WaitingSuggestion.Hotels): View {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_waiting_suggestion_hotels, parent, false) as CardView

        view.findViewById<TextView>(R.id.tvSuggestionHotelTitle).text =
            view.getString(R.string.waiting_suggestion_hotels_title, suggestion.cityName)

        view.findViewById<TextView>(R.id.btnSuggestionHotelsYes).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onHotelsNeedClick()
            }
        })

        view.findViewById<TextView>(R.id.btnSuggestionHotelsNo).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onHotelsSuggestionDismissed()
            }
        })

        view.findViewById<ImageView>(R.id.btnSuggestionHotelsClose).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onHotelsSuggestionDismissed()
            }
        })
        return view
    }

    /**
     * Chart button opens the price chart through the presenter; the close icon reports a
     * dismissal.
     */
    private fun createPriceChartSuggestionView(parent: ViewGroup): View {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_waiting_suggestion_pricechart, parent, false) as CardView

        view.findViewById<IconizedButton>(R.id.btnPriceChartSuggestion).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onPriceChartSuggestionClick()
            }
        })

        view.findViewById<ImageView>(R.id.btnPriceChartSuggestionClose).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onPriceChartSuggestionDismiss()
            }
        })

        return view
    }

    /**
     * Animated dismissal slides the container down by its own height over 300 ms and clears it
     * when done; otherwise it is cleared at once.
     */
    override fun dismissSuggestions(animate: Boolean) {
        flSuggestionContainer?.run {
            if (animate) {
                animate().setDuration(300)
                    .setInterpolator(AccelerateInterpolator(1.3f))
                    .translationY(height.toFloat())
                    .withEndAction { clearSuggestionsContainerState() }
                    .start()
            } else {
                clearSuggestionsContainerState()
            }
        }
    }

    /**
     * Restores translation and alpha after hiding so the next displayWaitingSuggestion starts from
     * the normal position.
     */
    private fun clearSuggestionsContainerState() {
        flSuggestionContainer?.run {
            clearAnimation()
            isGone = true
            translationY = 0f
            alpha = 1f
            removeAllViews()
        }
    }

    private fun initProgressView() {
        // 1000 matches the progress scale used by setPlaneProgress and the finish animation, so a
        // full ratio fills the bar.
        searchingProgressBar.max = 1000
    }

    /**
     * Built from the app component, the searching dependencies and a FragmentModule bound to this
     * fragment; onCreate reads the presenter and image cacher from it.
     */
    private fun createComponent() {
        component = DaggerSearchingComponent.builder()
            .appComponent(appComponent())
            .searchingDependencies(searchingDependencies())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * Does nothing when the host is not MainActivity.
     */
    override fun changeTabBadgeVisibility(tab: Tab, visible: Boolean) {
        val activity = activity as? MainActivity
        activity?.changeTabBadgeVisibility(tab, visible)
    }

    /**
     * Anchors a hotel tooltip to HotelsTab through MainActivity, offset by the 16 and 22 padding
     * dimensions; hosts other than MainActivity show nothing.
     */
    override fun showNeedHotelTooltip() {
        (activity as? MainActivity)?.also { mainActivity ->
            val tab = HotelsTab
            val tooltipView = TooltipView(requireContext()).apply {
                setTooltipTitle(getString(R.string.need_hotel_tooltip_title))
                setTooltipSubtitle(getString(R.string.need_hotel_tooltip_subtitle))
            }

            val yOffset = resources.getDimensionPixelSize(R.dimen.padding_16)
            val xOffset = resources.getDimensionPixelSize(R.dimen.padding_22)
            mainActivity.displayTooltip(tab, tooltipView, TooltipOptions(yOffset, xOffset))
        }
    }

    override fun hideNeedHotelTooltip() {
        (activity as? MainActivity)?.hideTooltip()
    }

    /**
     * The map is styled before the presenter hears about it, so anything the presenter draws in
     * response appears on the configured map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap?.let {
            setUpMap()
            presenter.onMapReady()
        }
    }

    /**
     * The camera moves first, and the interpolator goes back to hyperbolic so a new search does
     * not keep the linear curve left by a finished one. The new delegate uses the 1000 scale and
     * the updater's current progress, so the plane starts where the tick count already is.
     */
    override fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>) {
        animateCameraToMarkers(iataWithPositions.map { it.second })
        progressBarInterpolator = SearchProgressHyperbolicInterpolator()
        planePathDelegate?.clear()
        googleMap?.let {
            planePathDelegate = PlanePathDelegateImpl(
                requireActivity(),
                it,
                planeImageCacher,
                1000,
                toRouteSegments(searchParams, iataWithPositions.toMap()),
                progressUpdater.currentProgress
            )
        }
    }

    /**
     * The side menu gets the state only on landscape tablets; the toolbar button is always
     * updated, and the animate flag is not used.
     */
    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        (sideMenu as? ResultsSideMenu)?.setSubscribeButtonState(state)
        (searchParamsView as SearchParamsToolbarView).setUpSubscribeButton(state)
    }

    /**
     * Zero tickets shows the plain searching title. Otherwise, for example, 5 tickets for 2
     * passengers with totalPricePerPassenger true gives the plural text for 5 with fromPrice, plus
     * a space and the per-passenger label; a single passenger gets no suffix.
     */
    override fun setFoundTicketsCountAndPrice(ticketsCount: Int, fromPrice: String, passengers: Int, totalPricePerPassenger: Boolean) {
        (sideMenu as? ResultsSideMenu)?.setFoundTicketsCount(ticketsCount)

        tvTicketsFound?.text = if (ticketsCount == 0) {
            getString(R.string.waiting_title_searching)
        } else {
            val passengersInfo = if (passengers == 1) "" else if (totalPricePerPassenger) {
                " " + resources.getString(R.string.settings_price_display_per_passenger)
            } else {
                " " + resources.getString(R.string.settings_price_display_per_all_passengers)
            }

            // ticketsCount both selects the plural form and fills the first format argument;
            // fromPrice fills the second.
            resources.getQuantityString(R.plurals.waiting_label_tickets_found_from_price, ticketsCount, ticketsCount, fromPrice) + passengersInfo
        }
    }

    override fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?) {
        (searchParamsView as SearchParamsToolbarView).setParamsText(buildTitleString(
            from,
            to,
            isComplex,
            departDate,
            returnDate
        ))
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

    /**
     * Plays the map fade-in together with the placeholder fade-out, the ticket text and the bar.
     * On layouts other than landscape tablets the toolbar grows back to 112 dp, converted with the
     * screen density (2.0 gives 224 px).
     */
    override fun hideNoResultsView() {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()?.apply {
            play(map.fadeIn(false))?.apply {
                with(noResults.fadeOut(View.GONE, false))
                if (!isLandscapeTablet) {
                    with(toolbarWrapper.animateHeight((112 * resources.displayMetrics.density).toInt(), false))
                }
                tvTicketsFound?.let { with(it.fadeIn(false)) }
                searchingProgressBar?.let { with(it.fadeIn(false)) }
            }
        }
        // Side-menu progress restarts with the searching layout; showErrorPlaceholderView stops
        // it.
        animatorSet?.start()
        (sideMenu as? ResultsSideMenu)?.startProgressBar()
    }

    /**
     * Starts the updater with no saved state, so ticking begins fresh rather than from a restored
     * bundle.
     */
    override fun restartSearching() {
        progressUpdater.start(null)
    }

    /**
     * With currentProgress 600 the ratio is 0.6, and the linear interpolator is built from 0.6 and
     * the bar value the old interpolator gives at 0.6, so the bar continues from the fill already
     * on screen.
     */
    override fun finishSearching() {
        progressUpdater.stop()
        val currentProgress = progressUpdater.currentProgress
        val ratio = currentProgress / 1000f
        progressBarInterpolator = SearchProgressLineInterpolator(
            ratio,
            progressBarInterpolator.getInterpolation(ratio)
        )
        planePathDelegate?.searchCompleted()
        animateSearchingFinished(currentProgress)
    }

    /**
     * Mirror of hideNoResultsView: the placeholder fades in, the map goes INVISIBLE so its layout
     * space stays, and the toolbar shrinks to 64 dp.
     */
    private fun showErrorPlaceholderView(title: String, message: String) {
        noResults.setData(title, message)
        animatorSet?.cancel()
        animatorSet = AnimatorSet()?.apply {
            play(noResults.fadeIn(false))?.apply {
                with(map.fadeOut(View.INVISIBLE, false))
                if (!isLandscapeTablet) {
                    with(toolbarWrapper.animateHeight((64 * resources.displayMetrics.density).toInt(), false))
                }
                tvTicketsFound?.let { with(it.fadeOut(View.INVISIBLE, false)) }
                searchingProgressBar?.let { with(it.fadeOut(View.INVISIBLE, false)) }
            }
        }
        animatorSet?.start()
        (sideMenu as? ResultsSideMenu)?.stopProgressBar()
    }

    override fun onReselect() = presenter.onTabReselect()

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Any new search restores the searching layout, even if a placeholder was showing.
     */
    override fun onSearchStarted() {
        hideNoResultsView()
    }

    /**
     * Only hides the calendar; passing true changes nothing here.
     */
    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) {
        if (!isVisible) {
            (sideMenu as? ResultsSideMenu)?.hidePriceCalendar()
        }
    }

    /**
     * The close icon dismisses the card locally instead of reporting it to the presenter, unlike
     * the other suggestion cards.
     */
    private fun createSubscriptionSuggestionView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_waiting_suggestion_subscriptions, parent, false) as CardView
        view.findViewById<IconizedButton>(R.id.btnSuggestionSubscribe).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSubscribeClicked()
            }
        })
        view.findViewById<ImageView>(R.id.btnSuggestionSubscribeClose).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                dismissSuggestions()
            }
        })
        return view
    }

    private fun createAppRateSuggestionView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_waiting_suggestion_app_rate, parent, false) as CardView
        // checkNotNull throws IllegalStateException if the component was never built; the app name
        // fills the title's format argument.
        view.findViewById<TextView>(R.id.title).text = view.getString(R.string.app_rate_title, checkNotNull(component).appName())
        view.findViewById<TextView>(R.id.btnSuggestionAppRateDislike).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onAppRateDislikeClick()
            }
        })
        view.findViewById<LinearLayout>(R.id.btnSuggestionAppRateLike).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onAppRateLikeClick()
            }
        })
        view.findViewById<ImageView>(R.id.btnSuggestionAppRateClose).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onAppRateDismissed()
            }
        })
        return view
    }

    /**
     * Turns off the compass, zoom controls, rotate and tilt gestures and the map toolbar.
     */
    private fun setUpMap() {
        googleMap?.uiSettings?.apply {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isMapToolbarEnabled = false
        }

        // Dark map style when the system night mode is on
        val mapStyle = if (context?.resources?.configuration?.let {
                (it.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            } == true) {
            R.raw.map_style_dark
        } else {
            R.raw.map_style
        }

        // Loads the chosen raw JSON style resource and applies it to the map.
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                mapStyle
            )
        )
    }

    /**
     * Builds text of the form "<from> <dot symbol> <to>, <depart>" and, for round trips, appends "
     * <dash> <return>". A complex route uses the three-dots symbol instead of the single dot, and
     * both dates are parsed from yyyy-MM-dd.
     */
    private fun buildTitleString(
        from: String,
        to: String,
        isComplex: Boolean,
        departDate: String,
        returnDate: String?,
    ): String {
        // Round trips get a shorter date format unless there is room for the full one
        val dateFormat = if (returnDate != null) {
            // One-way titles always use the full "d MMMM" format. Round trips keep it only on
            // portrait tablets, use "dd.MM" on low-density screens, and otherwise use a short
            // month joined to the day by a non-breaking space so the two never wrap apart.
            // activity!! requires the fragment to be attached.
            if (AndroidUtils.isTablet(activity) && AndroidUtils.isPortrait(activity!!)) {
                "d MMMM"
            } else if (DensityUtil.isLowDensity(activity)) {
                "dd.MM"
            } else {
                "dd\u00a0MMM"
            }
        } else {
            "d MMMM"
        }
        return StringBuilder()
            .append(from)
            .append(" ")
            .append(if (isComplex) resources.getString(R.string.symbol_three_big_dots) else resources.getString(R.string.symbol_big_dot))
            .append(" ")
            .append(to)
            .append(", ")
            .append(
                DateUtils.convertDateFromToWithoutDot(
                    departDate,
                    "yyyy-MM-dd",
                    dateFormat
                )
            )
            .apply {
                returnDate?.let {
                    append(" ")
                    append(getString(R.string.symbol_dash))
                    append(" ")
                    append(
                        DateUtils.convertDateFromToWithoutDot(
                            it,
                            "yyyy-MM-dd",
                            dateFormat
                        )
                    )
                }
            }.toString()
    }

    /**
     * The plane gets the raw value and the bar gets the interpolated one. At progress 500 the
     * ratio is 0.5; if the interpolator returns 0.8 there, the bar is set to 800.
     */
    private fun setPlaneProgress(progress: Int) {
        planePathDelegate?.setProgress(progress)
        val ratio = progress / 1000f
        val progressValue = progressBarInterpolator.getInterpolation(ratio)
        searchingProgressBar?.progress = (progressValue * 1000f).toInt()
    }

    /**
     * Runs the progress from its current value to 1000, then asks the presenter to show results.
     */
    private fun animateSearchingFinished(fromProgress: Int) {
        progressAnimator = ValueAnimator.ofInt(fromProgress, 1000)
            .apply {
                val ratio = fromProgress.toFloat() / 1000f
                // Duration scales with the progress already reached: 600 gives 2000 × 0.6 = 1200
                // ms, and 0 gives a zero-length animation.
                this.duration = (2000L * ratio).toLong()
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val progress = animation.animatedValue as Int
                        setPlaneProgress(progress)
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        presenter.showResults()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            ?.also { it.start() }
    }

    /**
     * When a map can be shown, the base class creates the map view, which is made non-clickable
     * and placed inside the R.id.map container. Any exception is logged and replaced by the map
     * error screen.
     */
    private fun addMap(
        rootView: ViewGroup,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        if (canShowMap()) {
            try {
                val mapView = super.onCreateView(inflater, container, savedInstanceState)
                mapView?.isClickable = false
                val mapLayout = rootView.findViewById<ViewGroup>(R.id.map)
                mapLayout.addView(mapView)
                // Waits for the first global layout before requesting the map, and removes itself
                // on that first call so getMapAsync runs only once.
                mapLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        ViewCompatUtils.removeOnGlobalLayoutListener(mapLayout, this)
                        getMapAsync(this@SearchingFragment)
                    }
                })
            } catch (e: Exception) {
                Timber.e(e)
                showMapErrorFragment()
            }
        } else {
            // Without map support the base view is still created for its setup, with
            // missing-resource and null-pointer failures only logged, and the no-maps screen is
            // shown.
            try {
                super.onCreateView(inflater, container, savedInstanceState)
            } catch (e: Resources.NotFoundException) {
                Timber.e(e)
            } catch (e: NullPointerException) {
                Timber.e(e)
            }
            showNoMapsFragment()
        }
    }

    private fun animateCameraToMarkers(coords: List<LatLng>) {
        // A single point only re-centres the camera.
        if (coords.size == 1) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(coords[0]))
            return
        } else {
            val builder = LatLngBounds.Builder()
            coords.forEach { builder.include(it) }
            val bounds = builder.build()
            // Several points are fitted to their bounds with temporary padding, which is reset
            // straight after the move so it only shapes this camera fit.
            addMapPadding()
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            restoreMapPadding()
        }
    }

    /**
     * Half a marker's width and height are added to each margin so markers centred on the edge
     * coordinates stay fully visible; for example, a 16 px margin and a 40 px marker give 36 px at
     * left and right. The bottom also includes the suggestion card's height, or 0 without one, so
     * no marker sits behind the card.
     */
    private fun addMapPadding() {
        val paddingLeftRight = resources.getDimensionPixelSize(R.dimen.guides_standard_margin) + resources.getDimensionPixelSize(R.dimen.marker_iata_width) / 2
        val paddingTop = resources.getDimensionPixelSize(R.dimen.map_marker_top_padding) + resources.getDimensionPixelSize(R.dimen.marker_iata_height) / 2
        val paddingBottom = (flSuggestionContainer?.height ?: 0) +
            resources.getDimensionPixelSize(R.dimen.map_marker_bottom_padding) +
            resources.getDimensionPixelSize(R.dimen.marker_iata_height) / 2

        googleMap?.setPadding(paddingLeftRight, paddingTop, paddingLeftRight, paddingBottom)
    }

    private fun restoreMapPadding() {
        googleMap?.setPadding(0, 0, 0, 0)
    }

    /**
     * Open-jaw searches draw every segment; other types draw only the first, so a round trip shows
     * just the outbound leg. Segments with an origin or destination missing from the coordinate
     * map are dropped.
     */
    private fun toRouteSegments(searchParams: SearchParams, iataToCoords: Map<String, LatLng>): List<PlanePathDelegate.RouteSegment> {
        val segments = if (searchParams.type == SearchParams.TYPE_OPEN_JAW) searchParams.segments else searchParams.segments.take(1)
        return segments
            .map { segment ->
                val originCoord = iataToCoords[segment.origin]
                val destinationCoord = iataToCoords[segment.destination]
                if (originCoord != null && destinationCoord != null) {
                    PlanePathDelegate.RouteSegment(
                        origin = originCoord,
                        originIata = segment.origin,
                        destination = destinationCoord,
                        destinationIata = segment.destination
                    )
                } else {
                    null
                }
            }
            .mapNotNull { it }
    }

    companion object

}
