/*
 * Presents the hotel-offers filter panel: it turns user input into actions for the presenter and
 * draws the view models the presenter returns. Taps on Done, changes in the segment group, the
 * filter and bed-type toggles, and the global-filters switch are merged into one stream by
 * screenActions. bindTo picks what to draw from the view-model subtype: availability shows or
 * hides the global-filters row, data fills the controls, and result updates the count text and the
 * Done button. The component must be set through create or a restored snapshot before
 * createPresenter reads it.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getQuantityString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.screen.hotel.offers.filters.view.SegmentRadioGroup
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_offers_filter.*
import timber.log.Timber

class OffersFilterFragment :
    BaseMvpFragment<OffersFilterContract.View, OffersFilterPresenter, OffersFilterFragment.Snapshot>(),
    OffersFilterContract.View {

    /**
     * Lateinit, so reading it before create or restoreStateFromSnapshot assigns it throws.
     */
    lateinit var component: OffersFilterComponent

    override fun createPresenter(): OffersFilterPresenter = component.presenter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_offers_filter

    /**
     * Carries the Done tap into the merged action stream; a relay emits only to current
     * subscribers and never terminates.
     */
    private val viewActions = PublishRelay.create<OffersFilterUiAction>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doneButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(OffersFilterUiAction.OnDoneClick)
            }
        })
    }

    override fun screenActions(): Observable<Any> {
        // Reads the layout's views, so the view must already be inflated; each of the five sources
        // keeps emitting independently into one stream.
        return Observable.merge(
            listOf(
                viewActions,
                segmentRadioGroup.togglesStream.map { OffersFilterUiAction.OnToggleGroupItem(it.key) },
                toggles.toggles().map { OffersFilterUiAction.OnToggleFilterItem(it) },
                bedTypeFilterToggles.toggles().map { OffersFilterUiAction.OnToggleBedTypeFilterItem(it) },
                disableGlobalFilters.checkedChanges().map { OffersFilterUiAction.OnCheckedGlobalFiltersDisable(it) }
            )
        )
    }

    override fun bindTo(viewModel: OffersFilterViewModel) {
        if (viewModel is OffersFilterViewModel.OffersFiltersAvailability) {
            setupFilters(viewModel)
        } else if (viewModel is OffersFilterViewModel.OffersFilterData) {
            // The smart cast selects the private overload for OffersFilterData, so this is not a
            // recursive call.
            bindTo(viewModel)
        } else if (viewModel is OffersFilterViewModel.OffersFilterResult) {
            showResult(viewModel)
        }
        // Runs after every subtype: once the view is measured, the sheet is collapsed. If the
        // fragment has no view yet, nothing subscribes and the sheet is left as is.
        val behavior = BottomSheetBehavior.from(requireActivity().findViewById<View>(R.id.bottomSheetLayout))
        view?.afterMeasured()?.subscribeBy(
            onError = Timber::e,
            onComplete = { behavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        )?.keepUntilDestroy()
    }

    private fun setupFilters(model: OffersFilterViewModel.OffersFiltersAvailability) {
        disableGlobalFiltersContainer.isVisible = model.isDisableGlobalFiltersAvailable
    }

    private fun bindTo(model: OffersFilterViewModel.OffersFilterData) {
        // Destructured fields are reordered into TextItem as key, checked, true, title.
        toggles.items = model.filtersViewModel.items.mapTo(mutableListOf()) { (key, title, checked) ->
            ToggleItemModel.TextItem(key, checked, true, title)
        }
        segmentRadioGroup.setItems(model.groupSortViewModel.items.mapTo(mutableListOf()) {
            SegmentRadioGroup.Segment(it.key, it.title, it.checked)
        })
        disableGlobalFilters.isChecked = model.disableGlobalFiltersEnabled
        bindBedTypeFilterViewModel(model.bedTypeFilterViewModel)
    }

    private fun bindBedTypeFilterViewModel(model: BedTypeFilterViewModel) {
        // An empty bed-type list hides the divider, title and toggles together, and the toggles
        // still receive the empty list.
        val isVisible = model.items.isNotEmpty()
        bedTypeFilterDivider.isVisible = isVisible
        bedTypeFilterTitle.isVisible = isVisible
        bedTypeFilterToggles.isVisible = isVisible

        bedTypeFilterToggles.items = model.items.mapTo(mutableListOf()) { (key, title, checked) ->
            ToggleItemModel.TextItem(key, checked, true, title)
        }
    }

    private fun showResult(viewModel: OffersFilterViewModel.OffersFilterResult) {
        // The plural form follows the filtered count, and the arguments are filtered then total,
        // e.g. 3 and 10.
        offersCountSubtitle.text = offersCountSubtitle.getQuantityString(
            R.plurals.hl_filtered_offers_count,
            viewModel.numFilteredOffers,
            viewModel.numFilteredOffers,
            viewModel.numOffers
        )
        // Gray when at least one offer matches, red when the filters leave zero.
        offersCountSubtitle.setTextColor(
            offersCountSubtitle.getColor(
                if (viewModel.numFilteredOffers > 0) R.color.gray_797A7C else R.color.red_DB2412
            )
        )
        // At zero matches Done is disabled, so the panel cannot be confirmed with an empty result.
        doneButton.isEnabled = viewModel.numFilteredOffers > 0
    }

    /**
     * Only the component is kept; restoring it reassigns the lateinit field.
     */
    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    data class Snapshot(val component: OffersFilterComponent)

    companion object {

        /**
         * Assigns the component right after construction, before any lifecycle callback can read
         * it.
         */
        fun create(component: OffersFilterComponent): OffersFilterFragment =
            OffersFilterFragment().also {
                it.component = component
            }
    }
}
