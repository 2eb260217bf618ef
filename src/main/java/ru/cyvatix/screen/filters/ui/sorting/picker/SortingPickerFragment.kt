/*
 * Screen that shows the available sort orders in a list and reports the chosen one to the
 * presenter. In onCreate it builds the Dagger component, takes the presenter from it and creates
 * the adapter. The list view is wired to that adapter in onViewCreated, and setData pushes the
 * presenter's items into the adapter.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdelia.ui.recycler.CustomizeDividerItemDecoration
import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseMvpFragment

class SortingPickerFragment : BaseMvpFragment<SortingPickerContract.View, SortingPickerContract.Presenter>(), SortingPickerContract.View {

    private lateinit var sortAdapter: SortingPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it the presenter and adapter created below, is kept
        // across configuration changes.
        retainInstance = true

        val componentDagger = DaggerSortingPickerComponent.factory()
            .create(appComponent())
        componentDagger.inject(this)
        // The presenter must be set here, because createPresenter only returns the presenter that
        // is already set.
        setPresenter(componentDagger.presenter)
        // A tapped item goes straight to the presenter, which decides what to do with the
        // selection.
        sortAdapter = SortingPickerAdapter { presenter.sortingTypeSelected(it) }
    }

    override fun createPresenter(): SortingPickerContract.Presenter = getPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_results_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spacingSize = resources.getDimensionPixelSize(R.dimen.sort_screen_gap)

        val rvItemsList = requireView().findViewById<RecyclerView>(R.id.rvItemsList)
        rvItemsList.adapter = sortAdapter
        rvItemsList.layoutManager = LinearLayoutManager(rvItemsList.context)
        // The divider is inset by the sort_screen_gap dimension on both sides.
        rvItemsList.addItemDecoration(CustomizeDividerItemDecoration(rvItemsList.context, paddingLeft = spacingSize, paddingRight = spacingSize))
    }

    override fun setData(data: List<SortingPickerItem>) {
        sortAdapter.setItems(data)
    }
}
