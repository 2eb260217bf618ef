/*
 * Builds the airline picker list and applies check actions to the airline and alliance filters
 * held by the repository. At construction it looks up both groups, merges their items into one
 * group and, if that group is enabled, takes a snapshot of it. Changes from the screen set filters
 * directly. Cancel restores the snapshot, or resets when none was taken. Every repository emission
 * rebuilds the full list.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker

import android.content.res.Resources

import com.ixdelia.filters.NoOpFilterGroup
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

import io.reactivex.Observable

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.AirlinesFilterGroup
import ru.cyvatix.repositories.filters.domain.AlliancesFilterGroup
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.source.DeviceDataProvider

class AirlineFiltersPickerInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    deviceDataProvider: DeviceDataProvider
) : AirlineFiltersPickerContract.Interactor {

    private val res = deviceDataProvider.resources
    private val ticketFilters = filtersRepository.ticketFilters
    /**
     * Construction fails with IllegalStateException if the ticket filters lack an airline group.
     * The alliance lookup below fails the same way.
     */
    private val airlineFilters = requireNotNull(
            ticketFilters.findFilter(AirlinesFilterGroup::class.java)
        )
    private val alliancesFilters = requireNotNull(
            ticketFilters.findFilter(AlliancesFilterGroup::class.java)
        )
    /**
     * Merges both groups' items so select-all, snapshot and reset cover airlines and alliances
     * together.
     */
    private val allFilters =
        NoOpFilterGroup<Proposal, SerializableFilterWithoutParams<Proposal>>(
            airlineFilters.items + alliancesFilters.items, "filters"
        )

    /**
     * Taken once, so cancel returns to the state the screen opened with.
     */
    private var snapshot: Map<String, Any>? =
        if (allFilters.isEnabled) allFilters.takeSnapshot() else null

    override fun revertChangedFilters() {
        snapshot?.let { allFilters.restoreStateFromSnapshot(it) } ?: allFilters.reset()
    }

    override fun observeViewModel(): Observable<List<FiltersListItem>> =
            filtersRepository.observeFilters().map { convertToViewModel() }

    fun convertToViewModel(): List<FiltersListItem> {
        // Order is select-all, lowcost, alliance header, alliances, airline header, airlines. With
        // 2 alliances and 3 airlines that gives 1+1+1+2+1+3 = 9 items.
        return mutableListOf<FiltersListItem>().apply {
            add(FiltersListItem.SelectAllFiltersItem(allFilters))
            add(FiltersListItem.SelectLowcostersItem(airlineFilters))

            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_alliances)))

            alliancesFilters.items.forEach { add(FiltersListItem.AllianceFilterItem(it)) }

            add(FiltersListItem.FilterSectionHeader(res.getString(R.string.filters_title_section_airlines)))

            airlineFilters.items.forEach { add(FiltersListItem.AirlineFilterItem(it)) }
        }
    }

    override fun setAllianceChecked(name: String, checked: Boolean) {
        // Changes only airlines whose alliance name equals name. The alliance items themselves are
        // not touched here. An unknown name changes nothing.
        airlineFilters.items.asSequence()
            .filter { it.airline.allianceName == name }
            .forEach { it.isEnabled = checked }
    }

    /**
     * Sets every airline and alliance item, since allFilters holds both groups.
     */
    override fun checkAllItems(checked: Boolean) =
        allFilters.items.forEach { it.isEnabled = checked }

    /**
     * Sets only lowcost airlines; the others keep their state.
     */
    override fun checkLowcosters(checked: Boolean) {
        airlineFilters.items.asSequence()
            .filter { it.airline.isLowcost }
            .forEach { it.isEnabled = checked }
    }
}
