/*
 * Keeps proposals whose first flight of the first segment departs within a range of minutes after
 * midnight. The Creator gathers the earliest and latest such minute over the recorded lists into
 * initialParams. restoreStateFromSnapshot clamps a saved range into them, and match compares the
 * departure minute against params.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class DepartureTimeFilter(start: Int, end: Int) :
    SerializableFilterWithParams<List<ProposalSegment>, DepartureTimeFilter.Params>() {

    override val tag = "DepartureTimeFilter"

    override val snapshotType = Params::class.java

    override var state: Filter.State = Filter.State.AVAILABLE

    /**
     * The calendar is set to UTC and reused across calls, so the clock time of the local timestamp
     * is read without any further zone shift.
     */
    private val calendar: Calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun restoreStateFromSnapshot(snapshot: Params) {
        initialParams?.also {
            // Example: with initial 300..1200, a snapshot of 200..1300 becomes 300..1200, and
            // 0..100 collapses to 300..300.
            val tripStartFilterValue = min(max(snapshot.start, it.start), it.endInclusive)
            val tripEndFilterValue = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = Params(tripStartFilterValue, tripEndFilterValue)
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        if (item.isEmpty()) return 0.0

        calendar.timeInMillis = item.first().flights.first().localDepartureTimestamp * 1000
        // Example: a timestamp of 27000 seconds is 07:30 UTC, so 30 + 7 * 60 = 450 minutes.
        val timeInMinutesFromDayBeginning = calendar.get(Calendar.MINUTE) + calendar.get(Calendar.HOUR_OF_DAY) * 60

        return if ((params ?: error("Required value was null."))
                .contains(timeInMinutesFromDayBeginning)
        ) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params) = true

    init {
        initialParams = Params(start, end)
    }

    class Creator : FilterCreator<List<ProposalSegment>> {
        /**
         * Without any non-empty record these sentinels remain, and create yields an empty range
         * that matches no departure.
         */
        private var minValue: Int = Int.MAX_VALUE
        private var maxValue: Int = Int.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            if (data.isEmpty()) return

            val firstFlightDeparture = data.first().flights.first().departureInMinutesFromDayBeginning
            maxValue = max(maxValue, firstFlightDeparture)
            minValue = min(minValue, firstFlightDeparture)
        }

        override fun create(preset: Map<String, String>?) = DepartureTimeFilter(minValue, maxValue)
    }

    data class Params(
        override val start: Int,
        override val endInclusive: Int
    ) : ClosedRange<Int>, Serializable
}
