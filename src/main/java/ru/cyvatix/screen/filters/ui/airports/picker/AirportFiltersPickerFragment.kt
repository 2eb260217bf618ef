/*
 * Screen that lists the airport filters of one route segment and forwards user actions to the
 * presenter. In onCreate the presenter comes from the Dagger factory, the adapter is given that
 * presenter, and only then is the segment index from the arguments passed on. Back and apply both
 * go to the presenter, which decides whether changes are reverted.
 */
package ru.cyvatix.screen.filters.ui.airports.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.fragment_filters_sublist_picker.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.airports.picker.adapter.AirportFiltersPickerAdapter
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AirportFiltersPickerFragment : BaseMvpFragment<AirportFiltersPickerContract.View, AirportFiltersPickerContract.Presenter>(),
    AirportFiltersPickerContract.View {

    lateinit var adapter: AirportFiltersPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it the presenter and adapter created below, is kept
        // across configuration changes.
        retainInstance = true

        setPresenter(DaggerAirportFiltersPickerComponent
            .factory()
            .create(appComponent())
            .presenter)

        adapter = AirportFiltersPickerAdapter(presenter)

        readArguments()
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

        setTitle(R.string.filters_title_section_airports)
    }

    override fun onBackPressed(): Boolean {
        presenter.upButtonClicked()
        // Returning true consumes the back press; the presenter reverts unapplied changes and
        // navigates back itself.
        return true
    }

    /**
     * Returns the presenter already set in onCreate rather than building a new one.
     */
    override fun createPresenter(): AirportFiltersPickerContract.Presenter = getPresenter()

    override fun setData(data: List<FiltersListItem>) {
        adapter.setItems(data)
    }

    fun readArguments() {
        // -1 is used only when there is no arguments bundle; a bundle without the key yields 0.
        presenter.segmentIndexSelected(arguments?.getInt("segment_index") ?: -1)
    }

    companion object {
        fun create(segmentIndex: Int): AirportFiltersPickerFragment {
            val fragment = AirportFiltersPickerFragment()

            val bundle = Bundle()
            bundle.putInt("segment_index", segmentIndex)

            fragment.arguments = bundle

            return fragment
        }
    }
}
