/*
 * Hosts the agencies picker screen: a list of agencies the user can tick and a counter of filtered
 * offers. injectDependencies builds the Dagger graph from four app-wide components, and
 * createPresenter reads the presenter from that graph. Item taps flow out through itemsClicks to
 * the presenter, which sends back Initialized models for bindTo. Snapshot keeps the component, so
 * a restored fragment reuses the same graph.
 */
package com.calbelor.ui.screen.filters.agencies.choice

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

class AgenciesPickerFragment :
    BaseMvpFragment<AgenciesPickerView, AgenciesPickerPresenter, AgenciesPickerFragment.Snapshot>(),
    AgenciesPickerView {

    private lateinit var component: AgenciesPickerComponent
    /**
     * The adapter is lazy, so it is built on first use in onViewCreated. This also keeps it from
     * reading itemsClicks before that property, declared below, is initialized.
     */
    private val adapter: MultiChoiceFilterAdapter by lazy {
        MultiChoiceFilterAdapter(itemsClicks)
    }

    /**
     * The adapter pushes item taps into this relay. A PublishRelay never completes or errors, and
     * it drops taps that arrive while no presenter is subscribed.
     */
    override val itemsClicks: PublishRelay<MultiChoiceItemView.OnItemClick> = PublishRelay.create()

    override fun getLayoutId(): Int = R.layout.hl_fragment_agencies_picker

    override fun createPresenter(): AgenciesPickerPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = adapter
    }

    override fun injectDependencies() {
        component = DaggerAgenciesPickerComponent.factory().create(
                DaggerAgenciesPickerDependenciesComponent.factory().create(
                        ApplicationComponent.get(),
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get()
                )
        )
    }

    override fun bindTo(model: MultiChoiceFilterModel.Initialized) {
        // numFilteredHotels picks the plural form and is also the first format argument; numHotels
        // is the second, as in 3 of 10.
        requireView().findViewById<TextView>(R.id.counterTextView).text = resources.getQuantityString(
            R.plurals.hl_filtered_offers_count,
            model.filteredHotelsCount.numFilteredHotels,
            model.filteredHotelsCount.numFilteredHotels,
            model.filteredHotelsCount.numHotels
        )
        adapter.setItems(model.items)
    }

    /**
     * Stores the component so the restored fragment can reuse it instead of injecting a new graph.
     */
    override fun takeSnapshot(): Snapshot? = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        this.component = snapshot.component
    }

    data class Snapshot(val component: AgenciesPickerComponent)

    companion object {

        fun create() = AgenciesPickerFragment()
    }
}
