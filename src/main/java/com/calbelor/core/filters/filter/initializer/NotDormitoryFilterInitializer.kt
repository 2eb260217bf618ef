/*
 * Marks the not-dormitory filter available when at least one offer gets a nonzero match from it.
 * It is switched on only while the user has not chosen to see dormitory rooms and shared
 * bathrooms.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.NotDormitoryFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.ixdelia.filters.base.Filter.State

object NotDormitoryFilterInitializer {

    fun init(
        filter: NotDormitoryFilter,
        profilePreferences: ProfilePreferences,
        offers: List<Proposal>
    ) {
        filter.state = if (offers.any { filter.match(it) != 0.0 }) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }

        filter.isEnabled = !profilePreferences.showDormitoryRoomsAndSharedBathrooms.get()
    }
}
