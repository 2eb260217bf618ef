package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R
import ru.cyvatix.screen.profile.view.ProfileFragment

/**
 * Tab rooted at ProfileFragment, tagged "Profile".
 */
object ProfileTab : Tab(
    bbTabResId = R.id.bb_profile_tab,
    tag = "Profile",
    rootFragmentName = ProfileFragment::class.java.name
)
