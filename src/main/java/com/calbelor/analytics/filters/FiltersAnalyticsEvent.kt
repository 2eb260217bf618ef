/*
 * Closed set of two object events that FiltersAnalytics dispatches on by type.
 */
package com.calbelor.analytics.filters

import com.calbelor.analytics.AnalyticsEvent

sealed class FiltersAnalyticsEvent : AnalyticsEvent() {

    object OnGeneralFiltersApplied : FiltersAnalyticsEvent()

    object OnResultsFiltered : FiltersAnalyticsEvent()
}
