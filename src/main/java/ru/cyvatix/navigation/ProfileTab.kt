/*
 * Defines the profile tab as a singleton Tab whose root screen is ProfileFragment, given by class
 * name.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.view.ProfileFragment

object ProfileTab : Tab(
    id = R.id.bb_profile_tab,
    tag = "Profile",
    mainRootFragment = ProfileFragment::class.java.name
)
