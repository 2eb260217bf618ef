/*
 * Shows the detailed reviews as one list within BaseMvpFragment's presenter scheme.
 * createPresenter reads the component, so the component must be set by create, or restored from a
 * snapshot, before the presenter is made. Every item view that reacts to the user pushes into one
 * relay, which the presenter reads through screenActions. Each bindTo replaces the whole item
 * list, redraws it and scrolls to the model's initialPosition.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ViewModel.Item
import com.calbelor.ui.screen.hotel.reviews.detailed.item.DetailedReviewsFooterView
import com.calbelor.ui.screen.hotel.reviews.detailed.item.DetailedReviewsGateSelectorView
import com.calbelor.ui.screen.hotel.reviews.detailed.item.DetailedReviewsHeaderView
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemView
import com.calbelor.ui.view.recycler.delegate.ItemClassAdapterDelegate
import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The "Detailed" tab of the reviews: the review count, the gate selector, the selected gate's
 * logo, its reviews and a link to all of its reviews.
 */
class DetailedReviewsFragment :
    BaseMvpFragment<DetailedReviewsView, DetailedReviewsPresenter, DetailedReviewsFragment.Snapshot>(),
    DetailedReviewsView {

    /**
     * Set by create or by restoreStateFromSnapshot. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: DetailedReviewsComponent

    /**
     * Created with the fragment and given to the adapter, so actions from the gate selector,
     * review and footer rows all reach the same stream that screenActions returns.
     */
    private val actions = PublishRelay.create<DetailedReviewsModel.ScreenAction>()
    private val adapter = ItemsAdapter(actions)

    override fun getLayoutId(): Int = R.layout.hl_fragment_detailed_reviews

    override fun hasSupportActionBar(): Boolean = false

    override fun createPresenter(): DetailedReviewsPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here, before any bindTo. bindTo later finds this same
        // RecyclerView by its id.
        view.findViewById<RecyclerView>(R.id.detailedReviewsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DetailedReviewsFragment.adapter
        }
    }

    override fun bindTo(model: DetailedReviewsModel.ViewModel) {
        adapter.items = model.items
        // Redraws every row, because the new list is not diffed against the old one.
        adapter.notifyDataSetChanged()
        // Runs on every bind, so each new model moves the list back to its initialPosition, even
        // when the user has scrolled away.
        requireView().findViewById<RecyclerView>(R.id.detailedReviewsList).scrollToPosition(model.initialPosition)
    }

    override fun screenActions(): Observable<DetailedReviewsModel.ScreenAction> = actions

    /**
     * The snapshot carries only the component, so a restored fragment gets back the same graph its
     * presenter comes from.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    class Snapshot(val component: DetailedReviewsComponent)

    private class ItemsAdapter(actions: PublishRelay<DetailedReviewsModel.ScreenAction>) :
        ListDelegationAdapter<List<Item>>() {

        /**
         * Starting with an empty list lets the adapter sit on the RecyclerView before the first
         * bindTo. Five item kinds have a delegate; the header rows take no relay because they send
         * no actions.
         */
        init {
            items = emptyList()
            with(delegatesManager) {
                addDelegate(ItemClassAdapterDelegate(Item.Header::class.java, { DetailedReviewsHeaderView.create(it) }) { view, item ->
                    (view as DetailedReviewsHeaderView).bindTo(item)
                })
                addDelegate(ItemClassAdapterDelegate(Item.GateSelector::class.java, { DetailedReviewsGateSelectorView.create(it, actions) }) { view, item ->
                    (view as DetailedReviewsGateSelectorView).bindTo(item)
                })
                // Has no view class of its own: the trusted gate's layout is inflated and binding
                // only sets the logo from the item's URL.
                addDelegate(ItemClassAdapterDelegate(Item.TrustedGate::class.java, {
                    LayoutInflater.from(it.context).inflate(R.layout.hl_hotel_review_item_trusted_gate, it, false)
                }) { view, item ->
                    view.findViewById<SimpleDraweeView>(R.id.trustedGateLogo).setImageURI(item.logoUrl)
                })
                // Review rows are bound with the item's inner review, not with the list item
                // itself.
                addDelegate(ItemClassAdapterDelegate(Item.Review::class.java, { DetailedReviewsItemView.create(it, actions) }) { view, item ->
                    (view as DetailedReviewsItemView).bindTo(item.review)
                })
                addDelegate(ItemClassAdapterDelegate(Item.Footer::class.java, { DetailedReviewsFooterView.create(it, actions) }) { view, item ->
                    (view as DetailedReviewsFooterView).bindTo(item)
                })
            }
        }
    }

    companion object {
        /**
         * Sets the component before the fragment is used. Without it, createPresenter would fail
         * on the uninitialized lateinit.
         */
        fun create(component: DetailedReviewsComponent): DetailedReviewsFragment =
            DetailedReviewsFragment().also { it.component = component }
    }
}
