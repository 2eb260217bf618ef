/*
 * Gives Java callers a toSerializable extension that copies a range's bounds.
 */
@file:JvmName("SerializableRangeKt")

package cyvatix.common.util

import kotlin.ranges.ClosedRange

fun <T> ClosedRange<T>.toSerializable(): SerializableRange<T>
        where T : Comparable<T> = SerializableRange(this.start, this.endInclusive)
