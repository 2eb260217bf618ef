/*
 * Runs the block, then logs the message with the elapsed nanoseconds through Timber at debug level
 * and returns the block's result.
 */
package cyvatix.common.performance

import timber.log.Timber

@JvmOverloads
@Suppress("NOTHING_TO_INLINE")
inline fun <R> withLogMeasureNanoTime(tag: String? = null, message: String, block: () -> R): R {
    val start = System.nanoTime()
    val result = block()

    if (tag != null) {
        Timber.tag(tag)
    }
    Timber.d("$message ${System.nanoTime() - start}ns")

    return result
}
