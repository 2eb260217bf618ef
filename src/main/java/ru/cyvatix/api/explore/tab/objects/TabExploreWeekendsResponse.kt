package ru.cyvatix.api.explore.tab.objects

/**
 * Gson uses the property names any, next and upcoming as keys; each may be null.
 */
data class TabExploreWeekendsResponse(
    val any: WeekendsResponseData?,
    val next: WeekendsResponseData?,
    val upcoming: WeekendsResponseData?
)
