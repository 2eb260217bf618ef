/*
 * Shows favorites as a grid of city cards. The presenter pushes Loading or Content models into
 * bindTo, which hands them to the adapter, and card clicks come back as CityClicked actions. The
 * Dagger component is a lateinit set by create or restoreStateFromSnapshot, so it must be present
 * before createPresenter runs. Snapshots carry the component and adapter so a recreated fragment
 * reuses both.
 */
package com.calbelor.feature.favorites

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.favorites.FavoritesView.ViewAction
import com.calbelor.feature.favorites.FavoritesView.ViewModel
import com.calbelor.feature.favorites.di.DaggerFavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.ui.fragment.BaseMvpFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_favorites.*

class FavoritesFragment :
    BaseMvpFragment<FavoritesView, FavoritesPresenter, FavoritesFragment.Snapshot>(),
    FavoritesView {

    companion object {

        /**
         * A fragment made with the plain constructor has no component until a snapshot restores
         * one.
         */
        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFragment =
            FavoritesFragment().apply {
                component = DaggerFavoritesFeatureComponent
                    .factory()
                    .create(dependencies)
            }
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites

    private lateinit var component: FavoritesFeatureComponent
    private lateinit var citiesAdapter: FavoritesAdapter

    override fun injectDependencies() {
        citiesAdapter = FavoritesAdapter()
    }

    override fun createPresenter(): FavoritesPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component, citiesAdapter)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        citiesAdapter = snapshot.adapter
    }

    override fun bindTo(model: ViewModel) {
        when (model) {
            ViewModel.Loading -> citiesAdapter.bindToLoading()
            is ViewModel.Content -> citiesAdapter.bindTo(model.items)
        }
    }

    override fun viewActionsObservable(): Observable<ViewAction> =
        citiesAdapter.observeClicks().map { ViewAction.CityClicked(it.city) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cities.apply {
            val context = context
            val spanCount = resources.getInteger(R.integer.hl_fav_city_span)
            layoutManager = GridLayoutManager(context, spanCount).apply {
                // City cards share a row, any other item takes the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With a span count of 2, two neighbouring city cards share a row, while a
                    // non-city item gets both spans.
                    override fun getSpanSize(position: Int): Int =
                        if (citiesAdapter.isCityItem(position)) 1 else spanCount
                }
            }
            adapter = citiesAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 8dp spacing converted to pixels
                private val spacing = (8 * context.resources.displayMetrics.density).toInt()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION || !citiesAdapter.isCityItem(position)) return
                    // Half the spacing on each side of every city card adds up to the full gap
                    // between neighbours: at density 2.0, spacing is 16 px and each side gets 8
                    // px. Other items, and views with no position, get no offset.
                    outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
                }
            })
        }
    }

    override fun onDestroyView() {
        // Index 0 is the spacing decoration added in onViewCreated. The adapter is detached as
        // well, since a snapshot may pass it to a later view.
        cities.removeItemDecorationAt(0)
        cities.adapter = null
        super.onDestroyView()
    }

    data class Snapshot(
        val component: FavoritesFeatureComponent,
        val adapter: FavoritesAdapter
    )
}
