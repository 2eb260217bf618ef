/*
 * Shows the agency filter list as a picker screen and forwards user actions to the presenter.
 * onCreate builds the presenter through the Dagger component and also hands it to the adapter as
 * its callback, so row events reach the presenter without passing through the fragment. The
 * presenter pushes ready-made rows back through setData.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.fragment_filters_sublist_picker.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.agencies.picker.adapter.AgencyFiltersPickerAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AgencyFiltersPickerFragment :
    BaseMvpFragment<AgencyFiltersPickerContract.View, AgencyFiltersPickerContract.Presenter>(),
    AgencyFiltersPickerContract.View {

    private lateinit var adapter: AgencyFiltersPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment is not recreated on configuration change, so the presenter and
        // adapter built below survive rotation.
        retainInstance = true
        presenter = DaggerAgencyFiltersPickerComponent.factory().create(appComponent()).presenter
        // The bound presenter must also implement the adapter's Callback, or this cast throws
        // during creation.
        adapter = AgencyFiltersPickerAdapter(presenter as AgencyFiltersPickerAdapter.Callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filters_sublist_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rlFiltersList.adapter = adapter
        rlFiltersList.layoutManager = LinearLayoutManager(context)

        btnApply.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.applyFiltersClicked()
            }
        })
        setTitle(R.string.filters_title_section_agencies)
    }

    /**
     * Back acts as cancel, because the presenter reverts the agency changes before navigating.
     * Returning true consumes the event.
     */
    override fun onBackPressed(): Boolean {
        presenter.upButtonClicked()
        return true
    }

    /**
     * Returns the presenter already assigned in onCreate instead of building a second one.
     */
    override fun createPresenter() = super.getPresenter()

    override fun setData(items: List<FiltersListItem>) {
        adapter.setItems(items)
    }
}
