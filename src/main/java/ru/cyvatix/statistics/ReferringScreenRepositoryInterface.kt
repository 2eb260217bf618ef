/*
 * Contract for tracking the current screen from navigation events and views and reporting it as a
 * nullable label.
 */
package ru.cyvatix.statistics

import android.view.View
import cyvatix.common.navigation.NavigationEvent

interface ReferringScreenRepositoryInterface {
    fun getCurrentReferringScreen(): String?
    fun handleNavigationEvent(event: NavigationEvent)
    fun setViewScreen(screen: View)
    fun clearViewScreen()
}
