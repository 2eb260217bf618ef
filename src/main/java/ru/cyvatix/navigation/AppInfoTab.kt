/*
 * Single App info tab with id bb_appinfo_tab and AppInfoFragment as its root screen.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab

import ru.cyvatix.base.R
import ru.cyvatix.screen.appinfo.AppInfoFragment

object AppInfoTab : Tab(
    id = R.id.bb_appinfo_tab,
    tag = "App info",
    mainRootFragment = AppInfoFragment::class.java.name
)
