/*
 * Builds the room amenity filter group from offer and hotel pairs. It reads two saved settings to
 * shape the group. One decides whether the private bathroom filter starts switched on, and the
 * other decides whether the two bed filters are in the list.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.filter.AirConditioningFilter
import com.calbelor.core.filters.filter.DoubleBedFilter
import com.calbelor.core.filters.filter.HairdryerFilter
import com.calbelor.core.filters.filter.PrivateBathroomFilter
import com.calbelor.core.filters.filter.PrivatePoolFilter
import com.calbelor.core.filters.filter.RoomAmenityFilter
import com.calbelor.core.filters.filter.RoomAmenityFilters
import com.calbelor.core.filters.filter.SafeFilter
import com.calbelor.core.filters.filter.SmokingAllowedFilter
import com.calbelor.core.filters.filter.TvFilter
import com.calbelor.core.filters.filter.TwinBedsFilter
import com.calbelor.core.filters.filter.ViewFilter
import com.calbelor.core.filters.filter.WiFiFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.model.GodHotel

object RoomAmenityFiltersInitializer {

    /**
     * The bed type filters are offered only where bed types are shown (the developer setting).
     * The private bathroom filter starts on when the profile hides shared bathrooms.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(
        filter: RoomAmenityFilters,
        profilePreferences: ProfilePreferences,
        developerPreferences: DeveloperPreferences,
        remoteConfigRepository: HlRemoteConfigRepository,
        items: List<Pair<Proposal, GodHotel>>
    ) {
        // The private bathroom filter always goes first. It is the only filter whose enabled state
        // is set here; the others keep what their constructors set.
        val privateBathroomFilter = PrivateBathroomFilter(items).apply {
            // The profile setting is read on every init, so a changed setting takes effect the
            // next time the group is built.
            isEnabled = !profilePreferences.showDormitoryRoomsAndSharedBathrooms.get()
        }
        val filters = mutableListOf<RoomAmenityFilter>(privateBathroomFilter)
        // When the setting is on, the order is private bathroom, double bed, twin beds, private
        // pool and so on. When it is off, private pool comes right after private bathroom.
        if (developerPreferences.forceShowBedTypes.get()) {
            filters += DoubleBedFilter(items)
            filters += TwinBedsFilter(items)
        }
        // These eight filters are always added, in this order, after any bed filters.
        filters += listOf(
            PrivatePoolFilter(items),
            WiFiFilter(items),
            AirConditioningFilter(items),
            HairdryerFilter(items),
            SafeFilter(items),
            TvFilter(items),
            ViewFilter(items),
            SmokingAllowedFilter(items),
        )
        // Assigning the list replaces the group's previous items as a whole.
        filter.items = filters
    }
}
