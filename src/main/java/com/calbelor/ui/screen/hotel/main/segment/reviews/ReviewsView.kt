/*
 * Renders the reviews segment of a hotel screen as a horizontal list of full reviews or review
 * highlights, or as a loading or error state, and turns user interaction into Actions pushed to a
 * shared relay. create inflates the layout, which triggers onFinishInflate to wire the buttons,
 * item relays and scroll listener, and only then sets uiActions. The listeners read uiActions only
 * when an event fires, so nothing may fire before create returns. Each bindTo call hides every
 * state view and then shows the views for the one model state.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getDrawable
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemView
import com.calbelor.ui.screen.hotel.reviews.summarized.item.review.SummarizedReviewsItemView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.hl_hotel_segment_reviews.view.*

class ReviewsView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet),
    HotelScreenOffsetDecoration.HorizontalRecyclerViewSegment,
    ItemView<ReviewsModel> {

    // Set only by create; if an event handler runs before that assignment, Kotlin throws
    // UninitializedPropertyAccessException.
    private lateinit var uiActions: PublishRelay<Any>

    // Handed to ReviewsAdapter, which gives it to every view holder; onFinishInflate maps each
    // emitted review to an OnReviewClick action.
    private val reviewsClicksRelay: PublishRelay<HotelReview> = PublishRelay.create()
    private val reviewsHighlightsClicksRelay: PublishRelay<HotelRatingsData.HotelReviewHighlight> =
        PublishRelay.create()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout editor preview never goes through create, so uiActions would stay unset; it
        // renders without any wiring.
        if (isInEditMode) {
            return
        }

        allReviewsBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnShowAllReviews)
            }
        })
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnRetryAfterError)
            }
        })
        // Re-wraps item clicks as Actions so consumers of uiActions see a single stream of typed
        // events.
        reviewsClicksRelay.subscribe { review -> uiActions.accept(Actions.OnReviewClick(review)) }
        reviewsHighlightsClicksRelay.subscribe { review -> uiActions.accept(Actions.OnReviewHighlightClick(review)) }

        message.setText(R.string.hl_hotel_reviews_error)
        button.setText(R.string.hl_hotel_reviews_error_btn)

        // Kept as a local value so the scroll listener below can query the same instance that the
        // RecyclerView uses.
        val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        reviewsRecyclerView.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    LinearLayoutManager.HORIZONTAL,
                    this@ReviewsView.getDrawable(R.drawable.hl_hotel_segment_divider)
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Fires on every scroll callback, even for small dx, and reports the index of
                    // the last fully visible item. If no item is fully visible, the layout manager
                    // returns RecyclerView.NO_POSITION (-1).
                    uiActions.accept(Actions.OnReviewsSwipe(layoutManager.findLastCompletelyVisibleItemPosition()))
                }
            })
        }

        (if (AndroidUtils.isTablet(context)) LinearSnapHelper() else PagerSnapHelper())
            .attachToRecyclerView(reviewsRecyclerView)

        // Applies the default 16dp insets with no extra offset; HotelScreenOffsetDecoration may
        // call setHorizontalOffsets again later with another value.
        setHorizontalOffsets(0)
    }

    // The dp constant is converted to pixels before offsets is added, so offsets must already be
    // in pixels. For example, if dpToPx gives 32 for 16dp and offsets is 24, the header margins
    // and the list's start and end padding each become 56.
    override fun setHorizontalOffsets(offsets: Int) {
        val headerOffset = AndroidUtils.dpToPx(context, INITIAL_HEADER_HORIZONTAL_OFFSET_DP) + offsets
        // Margins are changed on the header's existing params object, and the same value is used
        // for both sides.
        val layoutParams = header.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMarginStart(headerOffset)
        layoutParams.setMarginEnd(headerOffset)

        // Only the start and end padding change; the current top and bottom padding are passed
        // back unchanged.
        val recyclerViewOffset = AndroidUtils.dpToPx(context, INITIAL_RECYCLER_VIEW_HORIZONTAL_OFFSET_DP) + offsets
        reviewsRecyclerView.setPaddingRelative(
            recyclerViewOffset,
            reviewsRecyclerView.paddingTop,
            recyclerViewOffset,
            reviewsRecyclerView.paddingBottom
        )
    }


    override fun bindTo(model: ReviewsModel) {
        // Clears the previous state first so that only the views for the current model end up
        // visible.
        hideViews()

        when (model) {
            is ReviewsModel.ReviewsLoaded -> showReviews(model)
            is ReviewsModel.ReviewsHighlightsLoaded -> showReviewsHighlights(model)
            is ReviewsModel.Loading -> showLoading()
            is ReviewsModel.Error -> showError()
        }
    }

    private fun hideViews() {
        allReviewsBtn.visibility = View.GONE
        reviewsRecyclerView.visibility = View.GONE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    private fun showReviews(model: ReviewsModel.ReviewsLoaded) {
        // The all-reviews button remains GONE from hideViews unless the model asks for it.
        if (model.showAllReviewsButton) allReviewsBtn.visibility = View.VISIBLE
        reviewsRecyclerView.visibility = View.VISIBLE
        // A new adapter is built on every bind, so the list always reflects exactly model.items.
        reviewsRecyclerView.setAdapter(ReviewsAdapter(model.items, reviewsClicksRelay))
    }

    private fun showReviewsHighlights(model: ReviewsModel.ReviewsHighlightsLoaded) {
        // Uses the same visibility rules as showReviews, but the adapter emits highlight clicks on
        // a separate relay.
        if (model.showAllReviewsButton) allReviewsBtn.visibility = View.VISIBLE
        reviewsRecyclerView.visibility = View.VISIBLE
        reviewsRecyclerView.setAdapter(HighlightsAdapter(model.items, reviewsHighlightsClicksRelay))
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    private fun showError() {
        errorView.visibility = View.VISIBLE
    }

    // Displays each HotelReview in a DetailedReviewsItemView; item clicks reach clickRelay through
    // SimpleViewHolder.
    class ReviewsAdapter(
        val items: List<HotelReview>,
        val clickRelay: PublishRelay<HotelReview>
    ) : RecyclerView.Adapter<SimpleViewHolder<HotelReview, DetailedReviewsItemView>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<HotelReview, DetailedReviewsItemView> {
            val itemView = DetailedReviewsItemView.create(parent)
            // When the list holds exactly one item, that item fills the width and keeps the height
            // it was inflated with. With two or more items, each item gets the shared segment item
            // height from dimens. Width is MATCH_PARENT in both cases.
            itemView.layoutParams =
                if (itemCount == 1) {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.layoutParams.height)
                } else {
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        itemView.resources.getDimensionPixelSize(R.dimen.hl_hotel_segment_list_item_height)
                    )
                }

            return SimpleViewHolder(itemView, clickRelay)
        }

        override fun onBindViewHolder(
            viewHolder: SimpleViewHolder<HotelReview, DetailedReviewsItemView>,
            position: Int
        ) {
            // position always lies within items, because getItemCount reports items.count().
            viewHolder.bindTo(items[position])
        }

        override fun getItemCount(): Int = items.count()
    }

    // Mirrors ReviewsAdapter for highlights: it uses SummarizedReviewsItemView and the same sizing
    // rule for one item versus several items.
    class HighlightsAdapter(
        val items: List<HotelRatingsData.HotelReviewHighlight>,
        val clickRelay: PublishRelay<HotelRatingsData.HotelReviewHighlight>
    ) : RecyclerView.Adapter<SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView> {
            val itemView = SummarizedReviewsItemView.create(parent)
            // With exactly one item, that item keeps its inflated height; otherwise every item
            // uses the fixed segment item height.
            itemView.layoutParams =
                if (itemCount == 1) {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemView.layoutParams.height)
                } else {
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        itemView.resources.getDimensionPixelSize(R.dimen.hl_hotel_segment_list_item_height)
                    )
                }

            return SimpleViewHolder(itemView, clickRelay)
        }

        override fun onBindViewHolder(
            viewHolder: SimpleViewHolder<HotelRatingsData.HotelReviewHighlight, SummarizedReviewsItemView>,
            position: Int
        ) {
            viewHolder.bindTo(items[position])
        }

        override fun getItemCount(): Int = items.count()
    }

    // Events this view emits on uiActions. OnReviewsSwipe carries the last completely visible
    // position and may be -1.
    sealed class Actions {

        object OnShowAllReviews : Actions()

        data class OnReviewClick(val review: HotelReview) : Actions()

        data class OnReviewHighlightClick(val review: HotelRatingsData.HotelReviewHighlight) : Actions()

        object OnRetryAfterError : Actions()

        data class OnReviewsSwipe(val position: Int) : Actions()
    }

    companion object {

        /**
         * Inflates without attaching to parent, and the cast fails if the layout root is not a
         * ReviewsView. onFinishInflate has already run inside inflate by the time apply assigns
         * uiActions.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>) =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_segment_reviews, parent, false) as ReviewsView).apply {
                this.uiActions = uiActions
            }

        /**
         * Horizontal inset in dp that is applied to the header margins before any extra offset is
         * added.
         */
        const val INITIAL_HEADER_HORIZONTAL_OFFSET_DP = 16
        /**
         * Horizontal padding in dp that is applied to the reviews list before any extra offset is
         * added.
         */
        const val INITIAL_RECYCLER_VIEW_HORIZONTAL_OFFSET_DP = 16
    }
}
