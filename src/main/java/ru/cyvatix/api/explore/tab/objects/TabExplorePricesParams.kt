/*
 * Request body for getExplorePricesData, holding only a single code string.
 */
package ru.cyvatix.api.explore.tab.objects

data class TabExplorePricesParams(val code: String)
