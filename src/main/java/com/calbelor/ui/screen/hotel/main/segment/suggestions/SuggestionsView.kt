/*
 * Shows the suggestions segment as a horizontal hotel carousel, a progress bar or an error view
 * with a retry button, chosen by the bound SuggestionsModel. Inflation sets up the adapter, layout
 * manager, divider and snap behavior, and applies the default margins. Clicks from the adapter and
 * the retry button all go to the uiActions relay, which create() replaces after inflation.
 * setHorizontalOffsets lets the parent screen move the header and the list inward by extra pixels.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getDrawable
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.view.hotel.SimpleHotelListAdapter
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.utils.kotlin.snapToPosition
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import com.ixdelia.ui.recycler.nestedrecyclerview.NestedChildRecyclerView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class SuggestionsView(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs),
    HotelScreenOffsetDecoration.HorizontalRecyclerViewSegment,
    ItemView<SuggestionsModel>,
    CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * It is a var so that create() can swap in the screen's relay after onFinishInflate has
     * already run.
     */
    var uiActions: PublishRelay<Any> = PublishRelay.create()

    private lateinit var adapter: SimpleHotelListAdapter
    private lateinit var snapHelper: SnapHelper

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor no adapter or snap helper is set up, so bindTo must not be called
        // there.
        if (isInEditMode) return

        adapter = object : SimpleHotelListAdapter() {
            // Reads the view's uiActions on every access, so the relay that create() assigns after
            // inflation still reaches the adapter.
            override val uiActions: PublishRelay<Any>
                get() = this@SuggestionsView.uiActions
        }

        findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    orientation = RecyclerView.HORIZONTAL,
                    drawable = getDrawable(R.drawable.hl_hotel_segment_divider)
                )
            )

            // Tablets show several cards and snap to the nearest one after a free fling, while
            // phones move one card per fling.
            snapHelper = if (AndroidUtils.isTablet(context)) {
                LinearSnapHelper()
            } else {
                PagerSnapHelper()
            }

            snapHelper.attachToRecyclerView(
                findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView)
            )

            this.adapter = this@SuggestionsView.adapter
        }

        // Applies the base 16dp header margins and list padding before any parent offset is known.
        setHorizontalOffsets(0)

        findViewById<TextView>(R.id.button).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnRetryAfterError)
            }
        })

        findViewById<TextView>(R.id.message).setText(R.string.hl_hotel_suggestions_error)
        findViewById<TextView>(R.id.button).setText(R.string.hl_dialog_repeat)
    }

    override fun setHorizontalOffsets(offsets: Int) {
        // Example: on a density-2 screen with offsets of 24 px, the header margins become 32 + 24
        // = 56 px.
        val headerHorizontalOffset = AndroidUtils.dpToPx(context, INITIAL_HEADER_HORIZONTAL_OFFSET_DP) + offsets
        findViewById<TextView>(R.id.header).apply {
            val params = layoutParams as MarginLayoutParams
            params.marginStart = headerHorizontalOffset
            params.marginEnd = headerHorizontalOffset
        }

        val recyclerViewHorizontalOffset =
            AndroidUtils.dpToPx(context, INITIAL_RECYCLER_VIEW_HORIZONTAL_OFFSET_DP) + offsets
        // Only the start and end padding change; top and bottom padding stay as they were.
        findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).setPaddingRelative(
            recyclerViewHorizontalOffset,
            findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).paddingTop,
            recyclerViewHorizontalOffset,
            findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).paddingBottom
        )
    }

    override fun bindTo(model: SuggestionsModel) {
        // Hides all three views first, so at most one is visible; Empty, which no branch handles,
        // leaves the whole segment blank.
        hideViews()

        when (model) {
            is SuggestionsModel.SuggestionsLoaded -> showSuggestions(model)
            is SuggestionsModel.Loading -> showLoading()
            is SuggestionsModel.Error -> showError()
        }
    }

    private fun showSuggestions(model: SuggestionsModel.SuggestionsLoaded) {
        findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).visibility = VISIBLE
        adapter.bindTo(model.items)

        // Gives -1 when the last opened hotel is not in the list, and the check below then skips
        // scrolling.
        val scrollToPosition: Int = model.items.indexOfFirst {
            it.hotel.hotel.id == model.lastOpenedHotel
        }
        // Index 0 is excluded as well, because the list already starts at the first card.
        if (scrollToPosition > 0) {
            findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView)
                .snapToPosition(scrollToPosition, snapHelper)
        }
    }

    private fun showLoading() {
        findViewById<MaterialProgressBar>(R.id.loadingView).visibility = VISIBLE
    }

    private fun showError() {
        findViewById<View>(R.id.errorView).visibility = VISIBLE
    }

    private fun hideViews() {
        findViewById<NestedChildRecyclerView>(R.id.suggestionsRecyclerView).visibility = GONE
        findViewById<MaterialProgressBar>(R.id.loadingView).visibility = GONE
        findViewById<View>(R.id.errorView).visibility = GONE
    }

    sealed class Actions {
        object OnRetryAfterError : Actions()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, so the caller adds the view; the cast holds
         * only if the layout's root is a SuggestionsView.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): SuggestionsView {
            val layoutInflater = parent.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            return (layoutInflater.inflate(
                R.layout.hl_hotel_segment_suggestions,
                parent,
                false
            ) as SuggestionsView).apply {
                this.uiActions = uiActions
            }
        }

        private const val INITIAL_HEADER_HORIZONTAL_OFFSET_DP: Int = 16
        private const val INITIAL_RECYCLER_VIEW_HORIZONTAL_OFFSET_DP: Int = 16
    }
}
