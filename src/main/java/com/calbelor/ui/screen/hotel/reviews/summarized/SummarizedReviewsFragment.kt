/*
 * Shows the summary tab as a RecyclerView of typed items, or shows an error view in its place. The
 * presenter comes from the component that create() or a restored Snapshot supplies, so that field
 * must be set before createPresenter() runs. onViewCreated() attaches the single adapter. bindTo()
 * swaps in the model's items, reveals the list, hides the error and scrolls to the model's initial
 * item, while showRatingDataError() does the reverse. ItemsAdapter picks a delegate by each item's
 * class.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsModel.Item
import com.calbelor.ui.screen.hotel.reviews.summarized.item.review.SummarizedReviewsItemView
import com.calbelor.ui.view.recycler.delegate.ItemClassAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The "Summary" tab of the reviews: a header, the review highlights and who the visitors were
 * (trip types and, outside English, the share of reviews in the app's language).
 */
class SummarizedReviewsFragment :
    BaseMvpFragment<SummarizedReviewsView, SummarizedReviewsPresenter, SummarizedReviewsFragment.Snapshot>(),
    SummarizedReviewsView {

    private lateinit var component: SummarizedReviewsComponent

    /**
     * One adapter lives as long as the fragment, so a recreated view gets the same instance along
     * with its current items.
     */
    private val adapter = ItemsAdapter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_summarized_reviews

    override fun hasSupportActionBar(): Boolean = false

    override fun createPresenter(): SummarizedReviewsPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.summarizedReviewsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SummarizedReviewsFragment.adapter
        }
    }

    override fun bindTo(model: SummarizedReviewsModel) {
        requireView().findViewById<View>(R.id.summarizedReviewsError).isVisible = false
        adapter.items = model.items
        // The whole list is replaced, so every row is rebound and no diffing is done.
        adapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.summarizedReviewsList).apply {
            isVisible = true
            scrollToPosition(model.initialItem)
        }
    }

    override fun showRatingDataError() {
        requireView().findViewById<View>(R.id.summarizedReviewsList).isVisible = false
        requireView().findViewById<View>(R.id.summarizedReviewsError).isVisible = true
    }

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: SummarizedReviewsComponent)

    /**
     * There are three delegates, one per item class; an item of any other class has no delegate
     * and cannot be shown.
     */
    private class ItemsAdapter : ListDelegationAdapter<List<Item>>() {

        init {
            // The adapter starts empty, so the list has no rows before the first bindTo().
            items = emptyList()
            with(delegatesManager) {
                // The header needs no data, so its bind step does nothing.
                addDelegate(ItemClassAdapterDelegate(Item.Header::class.java, { inflate(it, R.layout.hl_summarized_reviews_header) }) { _, _ -> })
                addDelegate(ItemClassAdapterDelegate(Item.ReviewHighlight::class.java, { SummarizedReviewsItemView.create(it) }) { view, item ->
                    (view as SummarizedReviewsItemView).bindTo(item.reviewHighlight)
                })
                addDelegate(ItemClassAdapterDelegate(Item.Visitors::class.java, { inflate(it, R.layout.hl_summarized_reviews_visitors) }) { view, item ->
                    bindVisitors(view, item)
                })
            }
        }

        // One line per trip type and one for the app's language, each with its share of reviews.
        private fun bindVisitors(view: View, item: Item.Visitors) {
            val container = view.findViewById<LinearLayout>(R.id.visitorsContainer)
            // Rows are reused, so the old lines are removed before the new ones are added.
            container.removeAllViews()
            // Trip types come first, in their list order, and the language line comes last.
            // listOfNotNull drops a null languageSplit, so two trip types with no language split
            // give two lines.
            val lines = item.visitorsData.tripTypeSplit.map { it.type to it.percentage } +
                listOfNotNull(item.visitorsData.languageSplit?.let { it.language to it.percentage })
            lines.forEach { (title, percentage) ->
                (inflate(container, R.layout.hl_summarized_reviews_visitors_item) as TextView).apply {
                    text = view.context.getString(R.string.hl_reviews_visitors_share, title, percentage)
                    container.addView(this)
                }
            }
        }
    }

    companion object {
        fun create(component: SummarizedReviewsComponent): SummarizedReviewsFragment =
            SummarizedReviewsFragment().also { it.component = component }

        /**
         * Inflates the view without attaching it, leaving the container or the RecyclerView to add
         * it.
         */
        private fun inflate(parent: ViewGroup, layoutRes: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
