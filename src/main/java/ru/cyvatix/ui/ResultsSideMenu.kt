/*
 * Drives the side menu of the search results screen, an XML-inflated FrameLayout whose child views
 * are looked up by id on each call rather than cached. Its clicks do no work themselves:
 * onFinishInflate attaches listeners that only post events on the shared bus. State comes back in
 * only through the public setters, which update counts, progress, filter reset and the subscribe
 * button. The menu has a searching block and a results block, switched by setType, which also
 * records the type that later labels price calendar events.
 */
package ru.cyvatix.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.DirectionSubscribeEvent
import ru.cyvatix.otto_events.FiltersOpenEvent
import ru.cyvatix.otto_events.FiltersResetClickedEvent
import ru.cyvatix.otto_events.PriceCalendarShowEvent
import ru.cyvatix.screen.results.utils.ResultsMenuType
import ru.cyvatix.screen.searching.SubscribeButtonState
import ru.cyvatix.ui.views.AsProgressBar
import ru.cyvatix.ui.views.RobotoSwitchCompat

/**
 * Only the XML constructor exists, so the view is created by inflation.
 */
class ResultsSideMenu(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val eventBus: BusProvider = BusProvider.getInstance()
    /**
     * Starts as SEARCHING, so a price calendar tap before any setType call reports the searching
     * source.
     */
    private var type: ResultsMenuType = ResultsMenuType.SEARCHING

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Until setFoundTicketsCount replaces it, the counter shows the in-progress search text
        // while the progress bar animates.
        findViewById<TextView>(R.id.ticketsFound).setText(R.string.results_progress_search)
        findViewById<AsProgressBar>(R.id.progressBar).startDotsAnimation()

        findViewById<View>(R.id.subscribe).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventBus.post(DirectionSubscribeEvent("searchbar"))
            }
        })
        findViewById<ImageView>(R.id.subscribeIcon).setImageResource(R.drawable.ic_bell)
        findViewById<TextView>(R.id.tvTitle).setText(R.string.ticket_details_saved_new)

        findViewById<View>(R.id.filterButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventBus.post(FiltersOpenEvent())
            }
        })

        findViewById<View>(R.id.resetFilters).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventBus.post(FiltersResetClickedEvent())
            }
        })

        findViewById<View>(R.id.priceCalendarButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The source is read at click time, so it follows the latest setType call; after
                // setType(RESULTS) the event carries "results_menu".
                eventBus.post(PriceCalendarShowEvent(priceCalendarSource()))
            }
        })
        // Taps do not toggle the switch itself; its checked state is changed only by
        // setSubscribeButtonState.
        findViewById<RobotoSwitchCompat>(R.id.toggle).isClickable = false
        val spinner = findViewById<ProgressBar>(R.id.subscribeProgress)
        spinner.indeterminateDrawable.setColorFilter(
            getColor(
                R.color.brand_primary_500
            ), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Each state shows its own block and hides the other one.
     */
    fun setType(type: ResultsMenuType) {
        this.type = type
        when (type) {
            ResultsMenuType.SEARCHING -> setUpSearchingState()
            ResultsMenuType.RESULTS -> setUpResultsState()
        }
    }

    /**
     * Each state rewrites only some views. HIDDEN hides the container and leaves its children as
     * they were. PROGRESS keeps the icon tint, title and checked state from the previous state, so
     * only SUBSCRIBED or UNSUBSCRIBED restores them afterwards.
     */
    fun setSubscribeButtonState(state: SubscribeButtonState) {
        when (state) {
            SubscribeButtonState.HIDDEN -> findViewById<View>(R.id.subscribe).visibility = View.GONE
            // SUBSCRIBED and UNSUBSCRIBED differ only in whether the switch is checked and in the
            // icon tint, brand color versus gray.
            SubscribeButtonState.SUBSCRIBED -> {
                findViewById<View>(R.id.subscribe).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.subscribeProgress).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.subscribe).isClickable = true
                findViewById<SwitchCompat>(R.id.toggle).visibility = View.VISIBLE
                findViewById<SwitchCompat>(R.id.toggle).isChecked = true
                val subscribeIcon = findViewById<ImageView>(R.id.subscribeIcon)
                subscribeIcon.setColorFilter(getColor(R.color.brand_primary_500))
                findViewById<TextView>(R.id.tvTitle).setText(R.string.ticket_details_saved_new)
            }
            SubscribeButtonState.UNSUBSCRIBED -> {
                findViewById<View>(R.id.subscribe).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.subscribeProgress).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.subscribe).isClickable = true
                findViewById<SwitchCompat>(R.id.toggle).visibility = View.VISIBLE
                findViewById<SwitchCompat>(R.id.toggle).isChecked = false
                val subscribeIcon = findViewById<ImageView>(R.id.subscribeIcon)
                subscribeIcon.setColorFilter(getColor(R.color.gray_9BA9BC))
                findViewById<TextView>(R.id.tvTitle).setText(R.string.ticket_details_saved_new)
            }
            SubscribeButtonState.PROGRESS -> {
                findViewById<View>(R.id.subscribe).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.subscribeProgress).visibility = View.VISIBLE
                // The container stops accepting clicks while in progress. The switch is made
                // INVISIBLE rather than GONE, so it keeps its space and the row does not shift.
                findViewById<RelativeLayout>(R.id.subscribe).isClickable = false
                findViewById<SwitchCompat>(R.id.toggle).visibility = View.INVISIBLE
            }
        }
    }

    fun hidePriceCalendar() {
        findViewById<View>(R.id.priceCalendarWrapper).visibility = View.GONE
    }

    fun setFoundTicketsCount(foundTicketsCount: Int) {
        // Found and filtered counts use the same format string but fill different text views.
        findViewById<TextView>(R.id.ticketsFound).text = resources.getString(R.string.tickets_found, foundTicketsCount)
    }

    fun setFilteredTicketsCount(filteredTicketsCount: Int) {
        findViewById<TextView>(R.id.ticketsFiltered).text =
            resources.getString(R.string.tickets_found, filteredTicketsCount)
    }

    fun setClearFiltersButtonEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.resetFilters).isEnabled = enabled
        // A disabled view does not deliver clicks to its listener, so no reset event is posted;
        // half alpha gives the disabled look.
        findViewById<TextView>(R.id.resetFilters).alpha = (if (enabled) 1.0f else 0.5f)
    }

    fun stopProgressBar() {
        findViewById<AsProgressBar>(R.id.progressBar).stopDotsAnimation()
        // The bar is removed from layout with GONE; startProgressBar restarts the animation and
        // shows it again.
        findViewById<AsProgressBar>(R.id.progressBar).visibility = View.GONE
    }


    fun startProgressBar() {
        findViewById<AsProgressBar>(R.id.progressBar).startDotsAnimation()
        findViewById<AsProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * These two methods switch the visible block without touching type. Calling them directly
     * leaves priceCalendarSource reporting the last value passed to setType.
     */
    fun setUpSearchingState() {
        findViewById<LinearLayout>(R.id.filterView).visibility = View.GONE
        findViewById<LinearLayout>(R.id.progressViewWrapper).visibility = View.VISIBLE
    }

    fun setUpResultsState() {
        findViewById<LinearLayout>(R.id.progressViewWrapper).visibility = View.GONE
        findViewById<LinearLayout>(R.id.filterView).visibility = View.VISIBLE
    }

    fun priceCalendarSource(): String {
        return when (type) {
            ResultsMenuType.SEARCHING -> "searching_menu"
            ResultsMenuType.RESULTS -> "results_menu"
        }
    }
}
