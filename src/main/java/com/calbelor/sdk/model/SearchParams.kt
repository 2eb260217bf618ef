/*
 * Bundles a search's destination, dates, guests and extra options with a Long timestamp; as a data
 * class it compares all five values.
 */
package com.calbelor.sdk.model

import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData

data class SearchParams(
        val destinationData: DestinationData,
        val calendarData: CalendarData,
        val guestsData: GuestsData,
        val additionalData: AdditionalData,
        val lastUpdateTimestamp: Long
)
