package cyvatix.common.util

import java.io.Serializable
import kotlin.ranges.ClosedRange

/**
 * Immutable range of values.
 * The range includes its [start] and [endInclusive] values.
 */
class SerializableRange<T>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T>, Serializable where T : Comparable<T> {

    /**
     * Every empty range (start greater than end) equals every other empty one, whatever its
     * bounds, matching hashCode returning -1 for all of them.
     */
    override fun equals(other: Any?): Boolean =
        other is SerializableRange<*> && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
}
