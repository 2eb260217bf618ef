/*
 * Hosts the aircraft filter picker screen. onCreate builds the presenter through the Dagger
 * component, along with an adapter whose callback is that presenter. onViewCreated wires up the
 * list and the Apply button, and the presenter pushes rows back through setData. Back and Apply
 * are both passed to the presenter, which decides whether the changed filters are kept.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.aircrafts.picker.adapter.AircraftFiltersPickerAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AircraftFiltersPickerFragment :
    BaseMvpFragment<AircraftFiltersPickerContract.View, AircraftFiltersPickerContract.Presenter>(),
    AircraftFiltersPickerContract.View {

    private lateinit var adapter: AircraftFiltersPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is kept across configuration changes, so the presenter and adapter built
        // below survive a rotation.
        retainInstance = true

        setPresenter(DaggerAircraftFiltersPickerComponent.factory().create(appComponent()).presenter)
        // The presenter implementation must also be the adapter's callback, or this cast throws
        // ClassCastException.
        adapter = AircraftFiltersPickerAdapter(presenter as AircraftFiltersPickerAdapter.Callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filters_sublist_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rlFiltersList)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        val btnApply = requireView().findViewById<Button>(R.id.btnApply)
        btnApply.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.applyFiltersClicked()
            }
        })

        setTitle(R.string.filters_title_section_aircrafts)
    }

    override fun onBackPressed(): Boolean {
        presenter.upButtonClicked()
        // Returning true consumes the back press and leaves navigation to the presenter.
        return true
    }

    /**
     * Returns the presenter already set in onCreate instead of building a new one.
     */
    override fun createPresenter(): AircraftFiltersPickerContract.Presenter = getPresenter()

    override fun setData(items: List<FiltersListItem>) {
        adapter.setItems(items)
    }
}
