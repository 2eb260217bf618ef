/*
 * Shows a horizontal, start-snapping carousel of tariff cards and a line of text whose agency name
 * is a tappable link. setData stores the callbacks, fills the adapter, restores any saved scroll
 * state and may scroll to the selected tariff. Restoring and scrolling both need a measured view,
 * so until the first onMeasure they wait in savedState and scrollToSelectedOnMeasured and are
 * applied there. On tablets, onMeasure also adds side padding so a single card sits centred.
 * Scroll state goes back to the owner through onSaveState on detach, and as null once a pending
 * restore has been applied.
 */
package ru.cyvatix.screen.assistedbooking.firststep.tariff

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.cyvatix.base.R
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.Hacks

class TariffGroupView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val adapter = TariffAdapter()

    /**
     * Set by the first onMeasure and never reset; it decides whether restore and scroll run now or
     * wait.
     */
    private var measured = false
    private var scrollToSelectedOnMeasured = false
    /**
     * Stays 0 until a tablet measure pass, so the padding applied in onFinishInflate is normally
     * zero.
     */
    private var recyclerViewPadding = 0
    private var savedState: Parcelable? = null
    private var onSaveState: ((Parcelable?) -> Unit)? = null

    /**
     * Looked up with findViewById on every access; nothing is cached.
     */
    private val rvTariffGroup get() = findViewById<RecyclerView>(R.id.rvTariffGroup)
    private val tvFullInfo get() = findViewById<TextView>(R.id.tvFullInfo)

    override fun onFinishInflate() {
        super.onFinishInflate()

        isSaveEnabled = true
        with(rvTariffGroup) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)

            if (AndroidUtils.isTablet(context)) {
                rvTariffGroup.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0)
            }
            // On fling, snaps the start edge of the nearest item to the list's start.
            GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
            adapter = this@TariffGroupView.adapter
        }
    }

    fun setData(
        viewModel: TariffGroupViewModel,
        onTariffSelected: (id: String) -> Unit,
        onHelpLinkClicked: (url: String) -> Unit,
        onSaveState: (Parcelable?) -> Unit
    ) {
        // Stored before the restore below so a deferred restore can report back through it.
        this.onSaveState = onSaveState

        setUpFullInfo(viewModel, onHelpLinkClicked)

        // Models are set before the restore and scroll so the selected index refers to the new
        // list.
        adapter.models = viewModel.tariffList
        adapter.notifyDataSetChanged()
        adapter.onSelected = onTariffSelected

        restoreRecyclerViewState(viewModel)

        // The flag is cleared after one use, so binding the same view model again does not scroll
        // again.
        if (viewModel.scrollToSelectedTariff) {
            // Scrolls smoothly only when a saved position was restored; otherwise it jumps
            // straight to the item.
            scrollToSelectedTariff(viewModel.recyclerSavedState != null)
            viewModel.scrollToSelectedTariff = false
        }
    }

    fun scrollToSelectedTariff(smooth: Boolean) {
        // Gives -1 if no tariff is selected.
        val index = adapter.models.indexOfFirst { it.isSelected }

        if (measured) {
            if (smooth) {
                rvTariffGroup.smoothScrollToPosition(index)
                rvTariffGroup.animate().setDuration(1).alpha(1f).start()
            } else {
                rvTariffGroup.scrollToPosition(index)
            }
        } else {
            // The deferred scroll in onMeasure always jumps rather than animating.
            scrollToSelectedOnMeasured = true
        }
    }

    fun restoreRecyclerViewState(viewModel: TariffGroupViewModel) {
        viewModel.recyclerSavedState?.let { state ->
            val manager = rvTariffGroup.layoutManager

            if (measured) {
                manager?.onRestoreInstanceState(state)
            } else {
                // Held until onMeasure, which applies it in its tablet branch.
                savedState = viewModel.recyclerSavedState
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measured = true

        if (AndroidUtils.isTablet(context)) {
            val itemHorizontalMargin = resources.getDimensionPixelSize(R.dimen.assisted_tariff_item_margin)
            val tabletItemWidth = resources.getDimensionPixelSize(R.dimen.assisted_tablet_item_width)
            // Example: width 1200, item width 600, margin 16 gives (1200 - 600) / 2 - 16 = 284 px
            // of padding on each side.
            recyclerViewPadding = (measuredWidth - tabletItemWidth) / 2 - itemHorizontalMargin

            rvTariffGroup?.let {
                it.setPadding(recyclerViewPadding, 0, recyclerViewPadding, 0)
                GravitySnapHelper(Gravity.START).attachToRecyclerView(it)

                savedState?.let { restoredState ->
                    it.layoutManager?.onRestoreInstanceState(restoredState)
                    savedState = null
                    // Null tells the owner the saved state is used up, so it is not restored a
                    // second time.
                    onSaveState?.invoke(null)
                }
            }
        }

        if (scrollToSelectedOnMeasured) {
            rvTariffGroup?.scrollToPosition(adapter.models.indexOfFirst { it.isSelected })
            scrollToSelectedOnMeasured = false
        }
    }

    override fun onDetachedFromWindow() {
        // Hands the current scroll state to the owner so a later setData can restore it.
        onSaveState?.invoke(rvTariffGroup.layoutManager?.onSaveInstanceState())
        super.onDetachedFromWindow()
    }

    fun setUpFullInfo(viewModel: TariffGroupViewModel, onHelpLinkClicked: (url: String) -> Unit) {
        // Throws if no tariff is selected, so tariffList must contain a selected entry.
        val selectedTariff = viewModel.tariffList.first { it.isSelected }
        val onlineInfoLink = selectedTariff.link
        if (onlineInfoLink == null) {
            tvFullInfo.isVisible = false
            return
        }
        tvFullInfo.isVisible = true

        val agencyName = viewModel.agencyName
        val fullInfoText = resources.getString(R.string.tariff_full_info, agencyName)
        val spannableString = SpannableString(fullInfoText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Taps are ignored while needToPreventDoubleClick(700) returns true.
                if (!Hacks.needToPreventDoubleClick(700)) onHelpLinkClicked(onlineInfoLink)
            }
        }

        // The formatted resource string must contain agencyName; otherwise indexOf returns -1 and
        // setSpan gets a negative start.
        val linkStart = fullInfoText.indexOf(agencyName)
        val linkEnd = linkStart + agencyName.length
        spannableString.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        with(tvFullInfo) {
            text = spannableString
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(context, R.color.brand_primary_500)
        }
    }
}
