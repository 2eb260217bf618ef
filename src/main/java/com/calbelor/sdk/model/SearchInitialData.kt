/*
 * Only searchParams must be given; flags default to RequestFlags.Factory.simpleCitySearch(), with
 * live search on and repeat off.
 */
package com.calbelor.sdk.model

import com.calbelor.sdk.flags.RequestFlags

data class SearchInitialData(
    val searchParams: SearchParams,
    val requestFlags: RequestFlags = RequestFlags.Factory.simpleCitySearch(),
    val liveSearchEnabled: Boolean = true,
    val isRepeatedSearch: Boolean = false
)
