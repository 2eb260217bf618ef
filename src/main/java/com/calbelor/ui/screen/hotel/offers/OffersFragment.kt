/*
 * Displays the hotel offers list and forwards user input to an MVP presenter, which drives the
 * screen through bindTo, showLoading and resetScrollState. Adapter row clicks and the filters menu
 * both push OffersUiAction values into the shared screenActions relay, which the presenter
 * subscribes to. The component must be set by create or restoreStateFromSnapshot before the
 * presenter is created or the view is built, since both read it. The list position travels in the
 * snapshot together with the component, and bindTo reapplies it after each data update.
 */
package com.calbelor.ui.screen.hotel.offers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.offers.adapter.OffersAdapter
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_fragment_offers.*

class OffersFragment : BaseMvpFragment<OffersView, OffersPresenter, OffersFragment.OffersScreenSnapshot>(), OffersView {

    // Creating the fragment through this factory is what fills the lateinit component; without it
    // or a snapshot restore, createPresenter and onViewCreated would throw.
    companion object Factory {
        fun create(component: OffersComponent): OffersFragment {
            return OffersFragment().apply {
                this.component = component
            }
        }
    }

    // The adapter and the filters menu both emit into this one relay, so the presenter sees every
    // screen action in a single stream.
    override val screenActions = PublishRelay.create<OffersUiAction>()

    private val offersAdapter = OffersAdapter(screenActions)
    // Holds the padding the layout gives the list, read in onViewCreated, so bindTo can switch
    // back to it after a grouped-by-price layout.
    private var defaultRecyclerViewPaddingTop = 0
    private var priceGroupRecyclerViewPaddingTop = 0
    // Comes only from a restored snapshot and stays set until resetScrollState clears it.
    private var scrollState: Parcelable? = null

    private lateinit var component: OffersComponent

    override fun createPresenter(): OffersPresenter {
        return component.presenter()
    }

    override fun getLayoutId() = R.layout.hl_fragment_offers

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        priceGroupRecyclerViewPaddingTop = resources.getDimensionPixelSize(R.dimen.hl_offers_list_top_offset)
        offersRecyclerView.apply {
            defaultRecyclerViewPaddingTop = paddingTop
            // This is paired with onActivityDestroyed in onDestroyView, so the router holds the
            // activity only while this view exists.
            component.router().onActivityCreated(activity)
            layoutManager = LinearLayoutManager(context)
            adapter = offersAdapter
        }
        // Returning true marks the filters item as handled; every other item is left unhandled.
        fapActions.onItemSelected = {
            if (it.itemId == R.id.action_filters) {
                screenActions.accept(OffersUiAction.OnFiltersClick)
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun bindTo(items: List<ListItem>, groupByPrice: Boolean, isFiltersInInitialState: Boolean) {
        fapActions.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // The top padding is set on every bind, so switching grouping in either direction always
        // lands on the right offset.
        if (groupByPrice)
            offersRecyclerView.setPadding(
                offersRecyclerView.paddingLeft,
                priceGroupRecyclerViewPaddingTop,
                offersRecyclerView.paddingRight,
                offersRecyclerView.paddingBottom
            )
        else
            offersRecyclerView.setPadding(
                offersRecyclerView.paddingLeft,
                defaultRecyclerViewPaddingTop,
                offersRecyclerView.paddingRight,
                offersRecyclerView.paddingBottom
            )
        offersAdapter.setData(items)
        val filterIcon = if (isFiltersInInitialState) {
            R.drawable.hl_ic_filters
        } else {
            R.drawable.hl_ic_filters_selected
        }
        // findItem returns null when the menu lacks the item, and then the icon is left unchanged.
        fapActions.menu.findItem(R.id.action_filters)?.setIcon(filterIcon)
        // scrollState is not cleared here, so each later bindTo scrolls back to the same saved
        // position until resetScrollState runs.
        scrollState?.let {
            // Restore the saved list position once the new data has been laid out
            offersRecyclerView.postDelayed(
                { offersRecyclerView.layoutManager?.onRestoreInstanceState(it) },
                10
            )
        }
    }

    override fun showLoading() {
        fapActions.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    override fun resetScrollState() {
        scrollState = null
        offersRecyclerView.scrollToPosition(0)
    }

    override fun restoreStateFromSnapshot(snapshot: OffersScreenSnapshot) {
        component = snapshot.component
        scrollState = snapshot.scrollState
    }

    override fun takeSnapshot(): OffersScreenSnapshot {
        // This is null when no layout manager is attached, and then no position is restored later.
        val scrollState = offersRecyclerView.layoutManager?.onSaveInstanceState()
        return OffersScreenSnapshot(component, scrollState)
    }

    class OffersScreenSnapshot(val component: OffersComponent, val scrollState: Parcelable?)
}
