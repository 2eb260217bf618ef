/*
 * Tracker delegate that ignores user ids and shows each WebView event as a long toast of its
 * toString text, but only while the debugWebViewScripts developer setting is on. All other events
 * are dropped. Instances come only from create, which builds DevSettings from the context unless
 * one is passed in.
 */
package ru.cyvatix.statistics

import android.content.Context
import android.widget.Toast
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.TrackerDelegate
import ru.cyvatix.preferences.DevSettings

class WebViewEventDebugTracker private constructor(
    private val context: Context,
    private val devSettings: DevSettings
): TrackerDelegate {

    override fun setUserId(id: String) {
        // doing nothing
    }

    override fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any>) {
        if (devSettings.debugWebViewScripts.get() && event is StatisticsEvent.WebViewEvent) {
            Toast.makeText(context, event.toString(), Toast.LENGTH_LONG).show()
        }
    }

    companion object {

        fun create(context: Context, devSettings: DevSettings = DevSettings(context)) = WebViewEventDebugTracker(
            context = context,
            devSettings = devSettings
        )
    }
}
