/*
 * Rejects events that land within a set window after the last accepted one.
 */
package cyvatix.common.ui.util

import java.util.concurrent.TimeUnit

class DoubleClickPreventer(skipDuration: Long, unit: TimeUnit) {
    private val skipDurationInMillis = unit.toMillis(skipDuration)
    private var lastClickTime: Long = 0L

    fun preventDoubleClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // Rejected calls leave lastClickTime alone. With 300 ms, a click accepted at 1000 makes
        // 1200 rejected and 1350 accepted.
        return if (elapsedTime in 0..skipDurationInMillis) {
            true
        } else {
            lastClickTime = currentClickTime
            false
        }
    }
}
