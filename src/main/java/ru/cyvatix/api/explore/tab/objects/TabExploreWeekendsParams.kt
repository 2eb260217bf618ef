/*
 * Carries a single origin string as the parameters for a weekends lookup.
 */
package ru.cyvatix.api.explore.tab.objects

data class TabExploreWeekendsParams(
    val origin: String
)
