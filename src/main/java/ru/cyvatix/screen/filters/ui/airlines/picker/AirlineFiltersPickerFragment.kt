/*
 * Hosts the airline and alliance picker screen. In onCreate it builds the Dagger graph, keeps its
 * presenter and makes an adapter that uses the presenter as callback. Each view creation attaches
 * that adapter to the list and routes Apply to the presenter. The back key goes to the presenter
 * as the up action.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.fragment_filters_sublist_picker.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.airlines.picker.adapter.AirlinePickerAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AirlineFiltersPickerFragment : BaseMvpFragment<AirlineFiltersPickerContract.View, AirlineFiltersPickerContract.Presenter>(),
        AirlineFiltersPickerContract.View {

    lateinit var adapter: AirlinePickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance outlives configuration changes, so onCreate, and with it the
        // component, presenter and adapter, is not rebuilt when the view is.
        retainInstance = true

        setPresenter(DaggerAirlineFiltersPickerComponent.factory().create(appComponent()).presenter)
        // Needs the bound presenter to also implement the adapter callback; if it did not, this
        // cast would throw ClassCastException.
        adapter = AirlinePickerAdapter(presenter as AirlinePickerAdapter.Callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filters_sublist_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view reuses the kept adapter, so items set earlier are shown again without a
        // reload.
        view.rlFiltersList.adapter = adapter
        view.rlFiltersList.layoutManager = LinearLayoutManager(context)

        view.btnApply.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.applyFiltersClicked()
            }
        })

        setTitle(R.string.filters_title_section_airlines)
    }

    override fun onBackPressed(): Boolean {
        presenter.upButtonClicked()
        // Always consumes back, so the presenter's up handling, which reverts changes, replaces
        // the default pop.
        return true
    }

    /**
     * Returns the presenter already set in onCreate instead of building a second one.
     */
    override fun createPresenter(): AirlineFiltersPickerContract.Presenter = getPresenter()
    override fun setData(items: List<FiltersListItem>) = adapter.setItems(items)
}
