/*
 * Backs the agency picker with the repository's agency filter group, which it edits in place. The
 * list model is rebuilt whenever the repository emits. A snapshot taken at construction lets
 * revertChangedFilters roll the group back to its state when the picker opened. Because edits land
 * directly in the shared filters, applying needs no extra step.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AgenciesFilterGroup
import ru.cyvatix.repositories.filters.domain.AgencyFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem

class AgencyFiltersPickerInteractor @Inject constructor(
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider,
    devSettings: DevSettings,
    private val filtersRepository: FiltersRepository
) : AgencyFiltersPickerContract.Interactor {

    /**
     * Throws IllegalStateException at construction if the ticket filters contain no
     * AgenciesFilterGroup.
     */
    private val filters = checkNotNull(
        filtersRepository.ticketFilters.findFilter(AgenciesFilterGroup::class.java)
    )

    /**
     * Read once here, so a later change to the dev setting is not seen by this instance.
     */
    private val highlightAssistedAgencies = devSettings.highlightAssistedAgenciesInFilters.get()

    /**
     * Stays null when the group was disabled at construction, in which case revert calls reset
     * instead of restoring.
     */
    private var snapshot: Map<String, Any>? = null

    init {
        if (filters.isEnabled) {
            snapshot = filters.takeSnapshot()
        }
    }

    override fun revertChangedFilters() {
        // With a snapshot, it is restored only if the group accepts it; otherwise nothing changes
        // and reset does not run, since let yields Unit. With no snapshot, reset runs.
        snapshot?.let { snapshot ->
            if (filters.canBeRestoredFromSnapshot(snapshot)) {
                filters.restoreStateFromSnapshot(snapshot)
            }
        } ?: filters.reset()
    }

    /**
     * The emitted value is ignored: each emission triggers a fresh list built from the current
     * filter state.
     */
    override fun observeViewModel(): Observable<List<FiltersListItem>> {
        return filtersRepository
            .observeFilters()
            .map {
                createViewModel()
            }
    }

    override fun checkAllAgencies(checked: Boolean) {
        filters.items.forEach {
            it.isEnabled = checked
        }
    }

    /**
     * Rows come in this order: select-all, divider, then one row per agency in group order. With
     * no agencies, the list still holds the two header rows.
     */
    private fun createViewModel(): List<FiltersListItem> {
        val list = mutableListOf<FiltersListItem>()
        list.add(FiltersListItem.SelectAllFiltersItem(filters))
        list.add(FiltersListItem.FiltersSectionDivider)

        list.addAll(filters.items.map(::toAgencyFilterItem))
        return list
    }

    private fun toAgencyFilterItem(filter: AgencyFilter): FiltersListItem.AgencyFilterItem {
        // With highlighting on, each label gets a marker prefix chosen by assisted booking type.
        // NoAssisted agencies keep the plain label.
        val label = if (highlightAssistedAgencies) {
            when (val assistedBookingType = assistedBookingTypeProvider.typeOf(filter.agency)) {
                is AssistedBookingType.NativeAssisted -> "\u26a1\ufe0f\ud83d\udcf1 ${filter.agency.label}"
                AssistedBookingType.WebAssisted -> "\u26a1\ufe0f\ud83d\udd78 ${filter.agency.label}"
                AssistedBookingType.NoAssisted -> filter.agency.label
            }
        } else {
            filter.agency.label
        }
        return FiltersListItem.AgencyFilterItem(filter, label)
    }
}
