/*
 * Shows one city's favorite hotels in a list, with a side card for hotel details when the layout
 * has one, and forwards user actions to the presenter as one merged stream. Its
 * CityFavoritesComponent comes from create() or from a restored Snapshot. The component supplies
 * both the presenter and the router, and the router calls back into this fragment as its tablet
 * navigator only while the view exists. Presenter state arrives through bindTo as Empty, Initial
 * or Content. The adapter, relay, component and search parameters are carried across recreation in
 * Snapshot instead of being rebuilt.
 */
package com.calbelor.feature.favorites.city

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.api.model.City
import com.calbelor.feature.favorites.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.hotel.SimpleHotelListAdapter
import com.calbelor.utils.kotlin.removeFragment
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class CityFavoritesFragment :
    BaseMvpFragment<CityFavoritesView, CityFavoritesPresenter, CityFavoritesFragment.Snapshot>(),
    CityFavoritesView,
    CityFavoritesTabletNavigator {

    /**
     * Assigned only in create() or restoreStateFromSnapshot(); reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: CityFavoritesComponent

    private lateinit var hotelsAdapter: SimpleHotelListAdapter
    private lateinit var viewActions: PublishRelay<Any>

    /**
     * The last search parameters from a Content model, sent back on a restart-search click; null
     * until Content has been bound.
     */
    private var searchParams: SearchParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router stays linked to this fragment only between here and onDestroyView, so it
        // never calls into a destroyed view.
        component.router().tabletNavigator = this
        // Starts hidden only on a fresh creation, so that when the state is restored the saved
        // visibility is kept.
        if (savedInstanceState == null) {
            requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = false
            setRestartSearchVisible(false)
        }
        // The container and its label get the same handler, so a tap on either raises one
        // RestartSearchClicked.
        requireView().findViewById<LinearLayout>(R.id.restartSearch)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                handleRestartSearchClick()
            }
        })
        requireView().findViewById<TextView>(R.id.restartSearchText)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                handleRestartSearchClick()
            }
        })
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.hotels)
        recyclerView.layoutManager = HotelLinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(HotelListItemDecoration(recyclerView.context.resources))
        // With no item animator, rebinding the list does not play change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = hotelsAdapter
    }

    private fun handleRestartSearchClick() {
        viewActions.accept(CityFavoritesView.ViewAction.RestartSearchClicked(searchParams))
    }

    override fun onDestroyView() {
        // The adapter outlives the view through Snapshot, so it is detached here and the destroyed
        // RecyclerView is not kept registered to it.
        requireView().findViewById<RecyclerView>(R.id.hotels).adapter = null
        component.router().tabletNavigator = null
        super.onDestroyView()
    }

    override fun viewActionsObservable(): Observable<Any> {
        // Presenter input is this fragment's own actions together with the adapter's item actions,
        // as one stream.
        return Observable.merge(
            viewActions,
            hotelsAdapter.observeUiActions()
        )
    }

    override fun bindTo(model: CityFavoritesView.ViewModel) {
        when (model) {
            // Only Empty clears the detail card. Initial sets the title and hides restart search,
            // and leaves the placeholder, progress and list as they are.
            CityFavoritesView.ViewModel.Empty -> bindEmpty()
            is CityFavoritesView.ViewModel.Initial -> bindInitial(model.city)
            is CityFavoritesView.ViewModel.Content -> bindContent(model.items, model.searchParams)
        }
    }

    override fun selectHotel(model: HotelListItemViewModel) = hotelsAdapter.selectHotel(model)

    override fun getSelectedHotelId(): Int? = hotelsAdapter.getSelectedHotelId()

    /**
     * Does nothing when the fragment has no activity. The removal is only requested after the user
     * confirms it in the dialog.
     */
    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        activity?.let { activity ->
            Dialogs.showDeleteFromFavoritesDialog(activity, model.hotel.hotel.name) {
                viewActions.accept(CityFavoritesView.ViewAction.OnRemoveFromFavoritesConfirm(model))
            }
        }
    }

    private fun bindInitial(city: City) {
        requireView().findViewById<TextView>(R.id.cityName).text = city.name
        setRestartSearchVisible(false)
    }

    private fun bindEmpty() {
        requireView().findViewById<Group>(R.id.placeholderGroup).isVisible = true
        requireView().findViewById<MaterialProgressBar>(R.id.progress).isVisible = false
        setRestartSearchVisible(false)
        requireView().findViewById<RecyclerView>(R.id.hotels).isVisible = false
        clearDetails()
    }

    /**
     * Stores searchParams so that a later restart click sends the parameters that belong to the
     * list on screen.
     */
    private fun bindContent(
        items: List<HotelListItemViewModel>,
        searchParams: SearchParams?
    ) {
        hotelsAdapter.bindTo(items)
        this.searchParams = searchParams
        requireView().findViewById<Group>(R.id.placeholderGroup).isVisible = false
        requireView().findViewById<TextView>(R.id.restartSearchText).text = getString(R.string.hl_btn_restart_search)
        setRestartSearchVisible(true)
        requireView().findViewById<MaterialProgressBar>(R.id.progress).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.hotels).isVisible = true
    }

    /**
     * Does nothing in layouts that have no sideContainer. Otherwise the given fragment replaces
     * any detail fragment already there, and the card is shown.
     */
    override fun showHotelDetails(fragment: Fragment) {
        requireView().findViewById<CardView>(R.id.sideContainer)?.let { cardView ->
            attachTo(fragment, R.id.sideContainer)
            cardView.isVisible = true
        }
    }

    /**
     * Without sideContainer this is a no-op, and the adapter's selection is then also left
     * unchanged.
     */
    override fun clearDetails() {
        requireView().findViewById<CardView>(R.id.sideContainer)?.let { cardView ->
            removeFragment(R.id.sideContainer)
            hotelsAdapter.clearSelection()
            cardView.isGone = true
        }
    }

    /**
     * replace() swaps out whatever child is in the container, and commit() runs the transaction
     * asynchronously.
     */
    private fun attachTo(fragment: Fragment, @IdRes containerId: Int) {
        childFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    /**
     * The container and its text are always shown or hidden together, and the ?. skips a layout
     * that lacks either one.
     */
    private fun setRestartSearchVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.restartSearch)?.isVisible = visible
        requireView().findViewById<TextView>(R.id.restartSearchText)?.isVisible = visible
    }

    /**
     * Fresh instances, which restoreStateFromSnapshot replaces with the ones held in the snapshot.
     */
    override fun injectDependencies() {
        hotelsAdapter = SimpleHotelListAdapter()
        viewActions = PublishRelay.create()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites_city

    override fun createPresenter(): CityFavoritesPresenter {
        return component.presenter()
    }

    /**
     * Keeps the relay, component, adapter and child fragment state, so that the same presenter
     * stream and list contents survive recreation.
     */
    override fun takeSnapshot(): Snapshot {
        return Snapshot(
            viewActions,
            component,
            searchParams,
            hotelsAdapter,
            takeChildSnapshots()
        )
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        viewActions = snapshot.viewActions
        component = snapshot.component
        searchParams = snapshot.searchParams
        hotelsAdapter = snapshot.adapter
        restoreChildSnapshots(snapshot.childSnapshots)
    }

    companion object {

        /**
         * The component is set before the fragment is returned, so it is available by the time the
         * view or the presenter is created.
         */
        fun create(
            component: CityFavoritesComponent
        ): CityFavoritesFragment {
            return CityFavoritesFragment().also { it.component = component }
        }
    }

    /**
     * Holds the live objects themselves, not serialized copies, so this state lasts only as long
     * as the snapshot object does.
     */
    data class Snapshot(
        val viewActions: PublishRelay<Any>,
        val component: CityFavoritesComponent,
        val searchParams: SearchParams?,
        val adapter: SimpleHotelListAdapter,
        val childSnapshots: Map<String, Any?>
    )
}
