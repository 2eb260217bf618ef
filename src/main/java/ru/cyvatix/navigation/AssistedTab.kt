/*
 * Assisted booking tab whose stack opens on the loading screen, with the first-step screen listed
 * as an additional root fragment.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab

import ru.cyvatix.base.R
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepFragment
import ru.cyvatix.screen.assistedbooking.loading.AssistedBookingLoadingFragment

object AssistedTab : Tab(
    id = R.id.bb_assisted_tab,
    tag = "Assisted booking",
    mainRootFragment = AssistedBookingLoadingFragment::class.java.name,
    additionalRootFragments = arrayOf(AssistedBookingFirstStepFragment::class.java.name)
)
