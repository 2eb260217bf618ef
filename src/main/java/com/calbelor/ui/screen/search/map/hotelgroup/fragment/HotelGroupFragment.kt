/*
 * The fragment feeds two relays. viewActions takes close clicks, scroll impressions and delete
 * confirmations directly. uiActions takes raw card events from the list delegate, and
 * observeViewActions translates them, dropping events that have no mapping. The component must be
 * set before the presenter is created, either by a subclass's create or by
 * restoreStateFromSnapshot. The presenter pushes state back through bindTo and
 * showDeleteFromFavoritesDialog.
 */
package com.calbelor.ui.screen.search.map.hotelgroup.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupComponent
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupContract
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupModel
import com.calbelor.ui.screen.search.map.hotelgroup.HotelGroupPresenter
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.recycler.VisibleItemsScrollListener
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The hotels of one map marker group as a list of cards, with a close button. Card clicks, likes
 * and the cards scrolled into view go to the presenter as view actions.
 */
abstract class HotelGroupFragment :
    BaseMvpFragment<HotelGroupContract.View, HotelGroupPresenter, HotelGroupFragment.Snapshot>(),
    HotelGroupContract.View {

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException, and both
     * createPresenter and takeSnapshot read it.
     */
    lateinit var component: HotelGroupComponent

    private val viewActions = PublishRelay.create<HotelGroupModel.ViewAction>()
    private val uiActions = PublishRelay.create<Any>()
    /**
     * Starts with an empty list, so the scroll listener's lookups return null instead of failing
     * before the first bindTo.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(HotelListItemDelegate(uiActions)).apply {
        items = emptyList()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel_group

    override fun createPresenter(): HotelGroupPresenter = component.presenter()

    /**
     * Keeps the component so restoreStateFromSnapshot can put the same one back.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.hotelsList)
        list.layoutManager = HotelLinearLayoutManager(view.context)
        list.addItemDecoration(HotelListItemDecoration(view.resources))
        list.adapter = adapter
        // Pairs each visible position with its hotel and skips rows that are not
        // HotelListItemViewModel or fall outside the list. Example: first 2 and last 4, with
        // position 3 holding another item type, sends the pairs for positions 2 and 4.
        list.addOnScrollListener(VisibleItemsScrollListener(list) { (first, last) ->
            val impressions = (first..last).mapNotNull { position ->
                (adapter.items.getOrNull(position) as? HotelListItemViewModel)?.let { position to it.hotel }
            }
            viewActions.accept(HotelGroupModel.ViewAction.OnListScrolled(impressions))
        })
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            viewActions.accept(HotelGroupModel.ViewAction.OnCloseButtonClicked)
        }
    }

    override fun bindTo(model: HotelGroupModel.ViewModel) {
        // Each bind swaps in the full list and redraws every row.
        adapter.items = model.items
        adapter.notifyDataSetChanged()
    }

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // While the fragment has no activity, no dialog is shown, so no confirmation can follow.
        activity?.let { activity ->
            Dialogs.showDeleteFromFavoritesDialog(activity, model.hotel.hotel.name) {
                viewActions.accept(HotelGroupModel.ViewAction.OnRemoveFromFavoritesConfirm(model))
            }
        }
    }

    /**
     * PublishRelay passes on only the actions that arrive after subscription, so clicks made
     * before the presenter subscribes are lost. flatMap turns card events that toViewAction cannot
     * map into empty streams, so they are dropped.
     */
    override fun observeViewActions(): Observable<HotelGroupModel.ViewAction> =
        Observable.merge(
            viewActions,
            uiActions.flatMap { action -> toViewAction(action)?.let { Observable.just(it) } ?: Observable.empty() }
        )

    /**
     * Card actions the group reacts to; others (the swipe hint, photo swipes) have no group action.
     */
    private fun toViewAction(action: Any): HotelGroupModel.ViewAction? = when (action) {
        is HotelListItemViewAction.Clicked -> HotelGroupModel.ViewAction.OnItemClicked(action.model, action.page)
        is HotelListItemViewAction.LikeClicked -> HotelGroupModel.ViewAction.OnLikeClicked(action.model)
        is HotelListItemViewAction.InteractionHappened -> HotelGroupModel.ViewAction.OnInteractionHappened(action.model, action.page)
        else -> null
    }

    data class Snapshot(val component: HotelGroupComponent)
}
