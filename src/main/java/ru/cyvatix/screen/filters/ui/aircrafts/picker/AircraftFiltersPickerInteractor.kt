/*
 * Backs the aircraft filter picker with the aircraft filter group taken from the repository's
 * ticket filters. On creation it snapshots the group if the group is enabled, so
 * revertChangedFilters can undo edits made on this screen. Without a snapshot, reverting resets
 * the group instead. observeViewModel rebuilds the full row list on every repository emission, and
 * checkAllAircrafts changes the group's items in place.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker

import io.reactivex.Observable

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AircraftFilter
import ru.cyvatix.repositories.filters.domain.AircraftsFilterGroup
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.FilterNote
import ru.cyvatix.screen.filters.ui.FiltersListItem.FiltersSectionDivider
import ru.cyvatix.screen.filters.ui.FiltersListItem.SelectAllFiltersItem
import ru.cyvatix.source.DeviceDataProvider

class AircraftFiltersPickerInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    deviceDataProvider: DeviceDataProvider
) : AircraftFiltersPickerContract.Interactor {

    private val res = deviceDataProvider.resources

    /**
     * checkNotNull makes construction fail with IllegalStateException if the ticket filters hold
     * no aircraft group.
     */
    private val filters: AircraftsFilterGroup =
        checkNotNull(filtersRepository.ticketFilters.findFilter(AircraftsFilterGroup::class.java))
    /**
     * Stays null when the group was disabled at creation, and that later sends revert down the
     * reset path.
     */
    private var snapshot: Map<String, Any>? = null

    init {
        if (filters.isEnabled) {
            snapshot = filters.takeSnapshot()
        }
    }

    override fun revertChangedFilters() {
        val filter = filters
        val snapshot = snapshot
        if (snapshot != null) {
            // If the group rejects the snapshot, nothing is restored and the current state is
            // kept.
            if (filter.canBeRestoredFromSnapshot(snapshot)) {
                filter.restoreStateFromSnapshot(snapshot)
            }
        } else {
            filter.reset()
        }
    }

    override fun observeViewModel(): Observable<List<FiltersListItem>> {
        // The emitted value is ignored; rows are always rebuilt from the group held here.
        return filtersRepository.observeFilters().map { createViewModel() }
    }

    override fun checkAllAircrafts(checked: Boolean) {
        filters.items.forEach {
            it.isEnabled = checked
        }
    }

    /**
     * Rows come in a fixed order: note, select-all, divider, then one row per aircraft filter.
     */
    private fun createViewModel(): List<FiltersListItem> {
        val models = mutableListOf<FiltersListItem>()

        val title = res.getString(R.string.filters_note_title_aircrafts)
        val content = res.getString(R.string.filters_note_body_aircrafts)
        models += FilterNote(title, content)

        models += SelectAllFiltersItem(filters)

        models += FiltersSectionDivider

        filters.items.forEach { filter ->
            if (filter is AircraftFilter.Unknown) {
                models += FiltersSectionDivider
            }

            models += FiltersListItem.AircraftFilterItem(
                filter = filter,
                title = filter.title
            )
        }

        return models
    }
}
