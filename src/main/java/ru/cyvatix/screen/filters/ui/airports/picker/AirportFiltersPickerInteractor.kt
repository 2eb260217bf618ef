/*
 * Holds the airport filter group for one segment and turns it into list rows for the picker.
 * Setting segmentIndex looks the group up in the repository and, if it is enabled, snapshots its
 * state. Later edits go straight into the group, so revertChangedFilters either restores that
 * snapshot or resets the group. observeViewModel rebuilds the whole row list whenever the
 * repository reports filter changes or the index is set.
 */
package ru.cyvatix.screen.filters.ui.airports.picker

import android.content.res.Resources
import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AirportFilter
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.source.DeviceDataProvider

class AirportFiltersPickerInteractor @Inject constructor(
        private val filtersRepository: FiltersRepository,
        deviceDataProvider: DeviceDataProvider
) : AirportFiltersPickerContract.Interactor {

    private val res: Resources = deviceDataProvider.resources
    private val viewModelUpdateRelay = PublishRelay.create<Unit>()

    /**
     * Captured when a segment is chosen and its group is enabled; null makes revert reset the
     * group instead.
     */
    private var snapshot: Map<String, Any>? = null

    override var segmentIndex = -1
        set(value) {
            field = value

            // A PublishRelay only reaches current subscribers, so this signal is lost if nothing
            // is observing yet.
            viewModelUpdateRelay.accept(Unit)

            filters = filtersRepository.ticketFilters.findFilter(AirportsFilterGroup::class.java, value)
                    ?: throw IllegalStateException("Cannot find segment for index $segmentIndex")

            if (filters.isEnabled) {
                snapshot = filters.takeSnapshot()
            }
        }

    lateinit var filters: AirportsFilterGroup

    override fun revertChangedFilters() {
        val s = snapshot

        if (s != null) {
            // If a snapshot exists but cannot be restored, the group is left as it is.
            if (filters.canBeRestoredFromSnapshot(s)) {
                filters.restoreStateFromSnapshot(s)
            }
        } else {
            filters.reset()
        }
    }

    override fun checkAllAirports(checked: Boolean) {
        filters.items.forEach { it.isEnabled = checked }
    }

    override fun observeViewModel(): Observable<List<FiltersListItem>> {
        return Observable.merge(
                        filtersRepository.observeFilters(),
                        viewModelUpdateRelay)

                .map { generateViewModel() }
    }

    /**
     * One select-all row comes first, then a header plus one row per airport for departures,
     * stopovers and arrivals, skipping empty sections; e.g. 2 departures, no stopovers and 1
     * arrival give 1 + 3 + 2 = 6 rows.
     */
    fun generateViewModel(): MutableList<FiltersListItem> {
        val result = mutableListOf<FiltersListItem>()

        result.add(FiltersListItem.SelectAllFiltersItem(filters))


        val departures = filters.departures
        if (departures.isNotEmpty()) {
            addAirports(result, departures, R.string.filters_title_section_departure_airports)
        }

        val stopovers = filters.stopovers
        if (stopovers.isNotEmpty()) {
            addAirports(result, stopovers, R.string.filters_title_section_stopovers)
        }

        val arrivals = filters.arrivals
        if (arrivals.isNotEmpty()) {
            addAirports(result, arrivals, R.string.filters_title_section_arrival_airports)
        }

        return result
    }

    fun addAirports(result: MutableList<FiltersListItem>, items: List<AirportFilter>, @StringRes headerTitle: Int) {
        result.add(FiltersListItem.FilterSectionHeader(res.getString(headerTitle)))
        result.addAll(items.map(FiltersListItem::AirportFilterItem))
    }
}
