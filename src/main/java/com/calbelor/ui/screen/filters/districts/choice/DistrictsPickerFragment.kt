/*
 * Screen fragment that lists districts as multiple-choice items under a count of filtered hotels.
 * injectDependencies builds the dependencies component from four global components, then builds
 * the picker component on top of it. createPresenter takes the presenter from that picker
 * component. The presenter pushes models to bindTo, which updates the counter and the adapter, and
 * item taps leave through itemsClicks. The component is kept in a snapshot so that a restored
 * fragment gets it back.
 */
package com.calbelor.ui.screen.filters.districts.choice

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterAdapter
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay

class DistrictsPickerFragment :
    BaseMvpFragment<DistrictsPickerView, DistrictsPickerPresenter, DistrictsPickerFragment.Snapshot>(),
    DistrictsPickerView {

    private lateinit var component: DistrictsPickerComponent
    /**
     * This is lazy because itemsClicks is declared below it. An eager initializer would run first
     * and hand the adapter an itemsClicks that has not been assigned yet.
     */
    private val adapter: MultiChoiceFilterAdapter by lazy { MultiChoiceFilterAdapter(itemsClicks) }
    /**
     * PublishRelay emits taps only to its current subscribers and never ends with an error.
     */
    override val itemsClicks = PublishRelay.create<MultiChoiceItemView.OnItemClick>()

    companion object {

        fun create(): DistrictsPickerFragment = DistrictsPickerFragment()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_districts_picker

    override fun injectDependencies() {
        val appComponent = ApplicationComponent.get()
        val coreUtilsComponent = CoreUtilsComponent.get()
        val coreFiltersComponent = CoreFiltersComponent.get()
        val calbelorSdkComponent = CalbelorSdkComponent.get()
        // The dependencies component has to be built first, because the picker component's factory
        // takes it as its only argument.
        component = DaggerDistrictsPickerComponent.factory().create(
            DaggerDistrictsPickerDependenciesComponent.factory().create(
                applicationApi = appComponent,
                coreUtilsApi = coreUtilsComponent,
                coreFiltersApi = coreFiltersComponent,
                calbelorSdkApi = calbelorSdkComponent
            )
        )
    }

    override fun createPresenter(): DistrictsPickerPresenter {
        return component.presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinearLayoutManager(context) lays the items out vertically, and the lazy adapter is
        // created here on first access.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DistrictsPickerFragment.adapter
        }
    }

    override fun bindTo(model: MultiChoiceFilterModel.Initialized) {
        requireView().findViewById<TextView>(R.id.counterTextView).apply {
            // The first count picks the plural form and both counts fill the format. For example,
            // 3 of 40 hotels uses the form for 3 with the arguments 3 and 40.
            text = this@DistrictsPickerFragment.resources.getQuantityString(
                R.plurals.hl_filtered_offers_count,
                model.filteredHotelsCount.numFilteredHotels,
                model.filteredHotelsCount.numFilteredHotels,
                model.filteredHotelsCount.numHotels
            )
        }
        // The whole item list is handed over on every model, not a change set.
        adapter.setItems(model.items)
    }

    override fun takeSnapshot(): Snapshot = Snapshot(
        component = component
    )

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        // Puts back the saved component, which createPresenter reads.
        component = snapshot.component
    }

    data class Snapshot(val component: DistrictsPickerComponent)
}
