/*
 * Builds and sends the analytics event recorded when flight filters are applied. Callers fill the
 * shared statData object, then pass FiltersEvent.Applied to sendEvent. That call builds either the
 * multicity or the one-way/return parameter map and hands it to the tracker, with each key wrapped
 * as a custom parameter. Time bounds are turned into text through one Calendar and one
 * SimpleDateFormat, whose time zone is reset on every formatting call.
 */
package ru.cyvatix.screen.filters.statistics

import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent
import ru.cyvatix.utils.DateUtils

class FiltersStatistics @Inject constructor(
    private val statisticsTracker: StatisticsTracker,
    private val referringScreenRepository: ReferringScreenRepositoryInterface
) : Statistics {

    /**
     * Read only when the event is sent, so its fields must be set beforehand; nothing here resets
     * it between sends.
     */
    val statData = FiltersStatData()

    private val utc = TimeZone.getTimeZone("Etc/UTC")
    /**
     * Shared by every minutesToDate call, which rewrites its time zone each time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val calendar: Calendar = Calendar.getInstance()

    override fun <S : StatisticsEvent> sendEvent(event: S) {
        // Only Applied produces a tracker call; any other event type is ignored.
        when (event) {
            is FiltersEvent.Applied -> sendFiltersAppliedEvent()
        }
    }

    private fun sendFiltersAppliedEvent() {
        // Open-jaw searches report only the general flags with type "multicity"; every other
        // search also gets equipment, duration, time and airport details.
        val params = if (statData.isOpenJawSearch) makeOpenJawParams() else makeSimpleParams()

        statisticsTracker.trackEvent(
            cyvatix.common.statistics.api.StatisticsEvent.FlightsFilters,
            params.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    private fun makeSimpleParams(): Map<String, Any> {
        // Exactly two segments counts as a return search; any other count is reported as "oneway".
        val isReturnSearch = statData.segmentsCount == 2

        val params = mutableMapOf<String, Any>().apply {
            addGeneralParams(statData)
            put("Search type", if (isReturnSearch) "return" else "oneway")
            put("Winter equipment", statData.winterEquipmentFiltered)
            put("Diving equipment", statData.divingFiltered)
            put("Cycling equipment", statData.bicycleFiltered)
            // Nullable values are put only when set, so an unset filter leaves its key out instead
            // of sending null.
            statData.totalDuration?.let { put("Total Duration", it.toInt()) }
            statData.stopoverDuration?.let { put("Stopover Duration", it.toLong()) }
            addDirectTimeParams(statData)
            addReturnTimeParams(statData)
            statData.selectedAirlines?.let { put("Filter airlines name", it.toString()) }
            statData.deselectedAirlines?.let { put("Filter airlines name off", it.toString()) }
            statData.selectedAlliances?.let { put("Filter alliances name", it.toString()) }
            statData.origins?.let { put("Filter airports origin", it.toString()) }
            statData.destinations?.let { put("Filter airports destination", it.toString()) }
            statData.stopovers?.let { put("Filter airports stopover", it.toString()) }
            if (isReturnSearch) {
                put("Same arrival and departure airports", statData.sameAirportsFiltered)
            }
        }
        return params
    }

    private fun makeOpenJawParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>().apply {
            addGeneralParams(statData)
            put("Search type", "multicity")
        }
        return params
    }

    private fun MutableMap<String, Any>.addGeneralParams(statData: FiltersStatData) {
        put("Nothing is changed", statData.nothingChanged)
        put("Filter time", statData.timeFiltersApplied)
        // Price and stopover filtering are reported together under one key, true if either is on.
        put("Filter price & connections", statData.priceFiltered || statData.stopoversFiltered)
        put("Filter airlines", statData.airlinesFiltered)
        put("Filter alliances", statData.alliancesFiltered)
        put("Filter agencies", statData.agenciesFiltered)
        put("Filters Aircraft", statData.aircraftsFiltered)
        put("Overnight stopover", statData.overnightFiltered)
        put("Transfer airport", statData.stopoversChanged)
        put("Baggage filter", statData.baggageFiltered)
        put("Previous search filters", statData.previousFiltersRestored)
        put("Multimedia", statData.multimediaFiltered)
        put("WiFi", statData.wiFiFiltered)
        put("USB", statData.usbFiltered)
        put("Filter Layover Overday", statData.sightseeingLayoversFiltered)
        // The source goes in only alongside an enabled layover filter, and never as an empty
        // string.
        if (statData.sightseeingLayoversFiltered && statData.sightseeingLayoverFilterSource.isNotEmpty()) {
            put("Filter Layover Overday Source", statData.sightseeingLayoverFilterSource)
        }
        put("Filter No Visa Stops", statData.visaStopoverFiltered)
        // The flag is nullable, so null and false both leave out the source key.
        if (statData.appliedFromDirectFlightsTip == true) {
            put("Filters Source", "direct_flights_tip")
        }
        statData.appliedFiltersList?.let { put("Applied", it) }
        statData.filteredPrice?.let { put("Price filter", it.toLong()) }
        statData.selectedAgencies?.let { put("Filter agencies name", it.toString()) }
        statData.selectedAircrafts?.let { put("Filters Aircraft Names", it.toString()) }
        referringScreenRepository.getCurrentReferringScreen()?.let { put("Referring Screen", it) }
    }

    private fun MutableMap<String, Any>.addDirectTimeParams(statData: FiltersStatData) {
        // Turns the parsed departure date into whole minutes since the epoch. Departure bounds are
        // minute offsets from that date: a date at local midnight plus 480 gives 08:00 that day in
        // the device zone. Arrival bounds skip the date and are read as epoch minutes in UTC, so
        // 480 formats as "1970-01-01 08:00".
        val departureDate = DateUtils.getDateFromServerFormat(statData.startDate)?.let { it.time / 60 / 1000 }
        if (departureDate != null) {
            statData.directDepartureTimeStart?.let { put("Departure time min 1", (departureDate + it.toInt()).minutesToDate()) }
            statData.directDepartureTimeEnd?.let { put("Departure time max 1", (departureDate + it.toInt()).minutesToDate()) }
            statData.directArrivalTimeStart?.let { put("Arrival time min 1", it.toInt().toLong().minutesToDate(utc)) }
            statData.directArrivalTimeEnd?.let { put("Arrival time max 1", it.toInt().toLong().minutesToDate(utc)) }
        }
        // Added even when the date fails to parse, unlike the time bounds above.
        statData.directFilterTimeButtons?.let { put("Filter Time buttons 1", it) }
    }

    private fun MutableMap<String, Any>.addReturnTimeParams(statData: FiltersStatData) {
        val isReturnSearch = statData.segmentsCount == 2
        val returnDepartureDate = DateUtils.getDateFromServerFormat(statData.returnDate)?.let { it.time / 60 / 1000 }
        // Needs both a return search and a parseable return date; here the button value is gated
        // as well.
        if (isReturnSearch && returnDepartureDate != null) {
            statData.returnDepartureTimeStart?.let { put("Departure time min 2", (returnDepartureDate + it.toInt()).minutesToDate()) }
            statData.returnDepartureTimeEnd?.let { put("Departure time max 2", (returnDepartureDate + it.toInt()).minutesToDate()) }
            statData.returnArrivalTimeStart?.let { put("Arrival time min 2", it.toInt().toLong().minutesToDate(utc)) }
            statData.returnArrivalTimeEnd?.let { put("Arrival time max 2", it.toInt().toLong().minutesToDate(utc)) }
            statData.returnFilterTimeButtons?.let { put("Filter Time buttons 2", it) }
        }
    }

    private fun Long.minutesToDate(timeZone: TimeZone = TimeZone.getDefault()) = run {
        // Converts the minute count back to milliseconds for the Calendar.
        calendar.setTimeInMillis(this * 60 * 1000)
        // Must be set on every call, because departure bounds use the default zone and arrival
        // bounds use UTC on the same formatter.
        dateFormat.timeZone = timeZone
        dateFormat.format(calendar.time)
    }
}
