/*
 * Request body for getExploreMonthsData, holding only a single code string.
 */
package ru.cyvatix.api.explore.tab.objects

data class TabExploreMonthsParams(val code: String)
