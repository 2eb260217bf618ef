/*
 * Keeps interceptor state in a private shared-preferences file, here the time of the last emitted
 * event.
 */
package cyvatix.common.statistics.interceptors

import android.content.Context
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class InterceptorsPreferences(context: Context) {

    private val delegate: PreferenceDelegate = context
        .getSharedPreferences("statistics.interceptors", Context.MODE_PRIVATE)
        .let(::PreferenceDelegate)

    /**
     * The default of 0 makes the first check after install see a gap longer than any realistic
     * period.
     */
    val lastStatisticsEventTimestamp = LongValue(
        delegate = delegate,
        key = "lastStatisticsEventTimestamp",
        defaultValue = 0,
    )
}
