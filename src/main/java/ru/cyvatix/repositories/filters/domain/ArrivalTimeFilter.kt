/*
 * Keeps proposals whose arrival falls inside a range, taking the arrival from the last flight of
 * the first segment. The Creator is fed segment lists to find the lowest and highest arrival and
 * builds a filter with them as initialParams. restoreStateFromSnapshot narrows a saved range into
 * those bounds, and match tests against params, which must be set first or match throws.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class ArrivalTimeFilter constructor(start: Int, end: Int) :
    SerializableFilterWithParams<List<ProposalSegment>, ArrivalTimeFilter.Params>() {

    override val tag = "ArrivalTimeFilter"

    override val snapshotType = Params::class.java

    override var state: Filter.State = Filter.State.AVAILABLE

    private val calendar: Calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun restoreStateFromSnapshot(snapshot: Params) {
        initialParams?.also {
            // Clamps the saved range into the initial one: with initial 100..500, a snapshot of
            // 50..600 becomes 100..500, and 600..700 collapses to 500..500.
            val tripStartFilterValue = min(max(snapshot.start, it.start), it.endInclusive)
            val tripEndFilterValue = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = Params(tripStartFilterValue, tripEndFilterValue)
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        if (item.isEmpty()) return 0.0

        // localArrivalTimestamp is scaled by 1000 to milliseconds, then converted to whole minutes
        // since the epoch for the range check.
        calendar.timeInMillis = item.first().flights.last().localArrivalTimestamp * 1000
        return if ((params ?: error("Required value was null."))
                .contains(TimeUnit.MILLISECONDS.toMinutes(calendar.timeInMillis))
        ) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params) = true

    init {
        initialParams = Params(start, end)
    }

    class Creator : FilterCreator<List<ProposalSegment>> {
        /**
         * If record never sees a non-empty list these sentinels stay, giving an empty MAX..MIN
         * range that contains nothing.
         */
        private var minValue: Int = Int.MAX_VALUE
        private var maxValue: Int = Int.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            if (data.isEmpty()) return

            val lastOnTheWayTime = data.first().flights.last().arrivalInMinutes.toInt()
            maxValue = max(maxValue, lastOnTheWayTime)
            minValue = min(minValue, lastOnTheWayTime)
        }

        override fun create(preset: Map<String, String>?) = ArrivalTimeFilter(minValue, maxValue)
    }

    data class Params(
        override val start: Int,
        override val endInclusive: Int
    ) : ClosedRange<Int>, Serializable
}
