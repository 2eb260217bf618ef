package ru.cyvatix.ui.launch

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton holder for the explore router; it stays null until some caller assigns one.
 */
@Singleton
class RouterRegistry @Inject constructor() {
    var exploreRouter: AbstractExploreRouter? = null
}
