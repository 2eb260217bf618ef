/*
 * Shows the chain choices as a vertical list under a counter of filtered hotels, sends item taps
 * to the presenter and redraws whenever the presenter binds a new model. The Dagger component is
 * built in injectDependencies and kept in a Snapshot across restores. It is also the source of the
 * presenter, so it must be set before createPresenter runs. The adapter pushes taps into
 * itemsClicks, and the presenter reads that same relay.
 */
package com.calbelor.ui.screen.filters.chain.choice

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

class ChainsPickerFragment :
    BaseMvpFragment<ChainsPickerView, ChainsPickerPresenter, ChainsPickerFragment.Snapshot>(),
    ChainsPickerView {

    private lateinit var component: ChainsPickerComponent

    /**
     * This is lazy because itemsClicks is declared below it, and an eager initializer would run
     * first and pass a null relay.
     */
    private val adapter by lazy { MultiChoiceFilterAdapter(itemsClicks) }

    override val itemsClicks: PublishRelay<MultiChoiceItemView.OnItemClick> = PublishRelay.create()

    override fun getLayoutId(): Int = R.layout.hl_fragment_chains_picker

    /**
     * Reading the lateinit component throws if neither injectDependencies nor
     * restoreStateFromSnapshot has set it yet.
     */
    override fun createPresenter(): ChainsPickerPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChainsPickerFragment.adapter
        }
    }

    override fun injectDependencies() {
        component = DaggerChainsPickerComponent.factory()
            .create(
                DaggerChainsPickerDependenciesComponent.factory()
                    .create(
                        ApplicationComponent.get(),
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get()
                    )
            )
    }

    override fun bindTo(model: MultiChoiceFilterModel.Initialized) {
        // The first count picks the plural form, and the two counts fill the text. For example, 3
        // of 10 hotels selects the form for 3 and formats 3 and 10.
        requireView().findViewById<TextView>(R.id.counterTextView).text = resources.getQuantityString(
            R.plurals.hl_filtered_offers_count,
            model.filteredHotelsCount.numFilteredHotels,
            model.filteredHotelsCount.numFilteredHotels,
            model.filteredHotelsCount.numHotels
        )
        adapter.setItems(model.items)
    }

    override fun takeSnapshot(): Snapshot? = Snapshot(
        component = component
    )

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(
        val component: ChainsPickerComponent
    )

    companion object {

        fun create(): ChainsPickerFragment = ChainsPickerFragment()
    }
}
