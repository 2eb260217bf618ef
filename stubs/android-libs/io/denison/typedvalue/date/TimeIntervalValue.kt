// Stand-in for the io.denison.typedvalue library, which no registry serves; it holds only the members
// the app calls.
package io.denison.typedvalue.date

import android.os.SystemClock
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.LongValue
import java.util.concurrent.TimeUnit

/**
 * A measured time interval, stored in milliseconds. [trackStart] marks the start (a new start
 * replaces an earlier one); [trackEnd] stores the time since that mark and clears it, so a
 * [trackEnd] without a new start changes nothing. Unset, the interval is 0.
 */
open class TimeIntervalValue(
    delegate: KeyValueDelegate,
    key: String
) : LongValue(delegate, key, 0L) {

    @Volatile
    private var startMillis: Long? = null

    /** The stored interval in whole seconds. */
    val seconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(get())

    fun trackStart() {
        startMillis = SystemClock.elapsedRealtime()
    }

    fun trackEnd() {
        val start = startMillis ?: return
        startMillis = null
        set(SystemClock.elapsedRealtime() - start)
    }
}
