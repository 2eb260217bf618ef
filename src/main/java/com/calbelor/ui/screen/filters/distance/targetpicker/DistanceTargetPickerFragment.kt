/*
 * Shows the distance target picker as a list and connects it to its presenter. Injection builds
 * the dependency graph from app-wide components plus the open source, then takes the presenter
 * from that graph. Row taps go from the item delegates into the viewActions relay the view
 * exposes. Presenter updates arrive through bindTo and replace the adapter's list. A Snapshot
 * carries the component across recreation.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView.ViewAction
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView.ViewModel
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay

class DistanceTargetPickerFragment :
    BaseMvpFragment<DistanceTargetPickerView, DistanceTargetPickerPresenter, DistanceTargetPickerFragment.Snapshot>(),
    DistanceTargetPickerView {

    private lateinit var component: DistanceTargetPickerComponent
    /**
     * Only create() assigns this, and injectDependencies reads it, so the fragment must be
     * obtained through create().
     */
    private lateinit var openSource: DistanceTargetPickerOpenSource
    override val viewActions = PublishRelay.create<ViewAction>()
    /**
     * Declared after viewActions so the relay is already initialized when the adapter's delegates
     * receive it.
     */
    private val itemsAdapter = ItemsAdapter(viewActions)

    override fun getLayoutId(): Int = R.layout.hl_fragment_distance_target_picker

    override fun injectDependencies() {
        // The dependencies component is assembled from the get() accessors of the application,
        // utils, filters and SDK components, then combined with openSource.
        component = DaggerDistanceTargetPickerComponent.builder()
            .bindOpenSource(openSource)
            .distanceTargetPickerDependencies(
                DaggerDistanceTargetPickerDependenciesComponent
                    .factory()
                    .create(
                        applicationApi = ApplicationComponent.get(),
                        coreUtilsApi = CoreUtilsComponent.get(),
                        coreFiltersApi = CoreFiltersComponent.get(),
                        calbelorSdkApi = CalbelorSdkComponent.get(),
                    ),
            )
            .build()
    }

    override fun createPresenter(): DistanceTargetPickerPresenter = component.presenter()


    override fun bindTo(model: ViewModel) {
        itemsAdapter.items = model.items
        // The whole list is swapped and every row is rebound, with no per-item change computed.
        itemsAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.list).adapter = itemsAdapter
    }

    /**
     * Keeps the component so that, after restore, createPresenter draws from the saved graph.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    companion object {

        fun create(openSource: DistanceTargetPickerOpenSource): DistanceTargetPickerFragment {
            return DistanceTargetPickerFragment().apply {
                this.openSource = openSource
            }
        }
    }

    /**
     * Group titles are display-only: their delegate gets no relay, so only user-location,
     * map-point and POI rows can emit actions.
     */
    private class ItemsAdapter(viewActions: PublishRelay<ViewAction>) : ListDelegationAdapter<List<Any>>() {
        init {
            delegatesManager.addDelegate(DistanceTargetPickerItemDelegates.GroupTitleDelegate())
            delegatesManager.addDelegate(DistanceTargetPickerItemDelegates.UserLocationDelegate(viewActions))
            delegatesManager.addDelegate(DistanceTargetPickerItemDelegates.MapPointDelegate(viewActions))
            delegatesManager.addDelegate(DistanceTargetPickerItemDelegates.PoiDelegate(viewActions))
        }

        /**
         * The id comes from the item's hashCode, so equal items share an id. With a null list the
         * safe call yields null, whose hashCode is 0.
         */
        override fun getItemId(position: Int): Long = items?.get(position).hashCode().toLong()
    }

    class Snapshot(val component: DistanceTargetPickerComponent)
}
