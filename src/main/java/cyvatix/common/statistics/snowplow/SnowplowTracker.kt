/*
 * Sends statistics events to Snowplow as structured events. offerEvent looks up the Snowplow name,
 * maps common params to string keys with mapCommonParam, adds a web view event's own params and
 * picks a category. trackEvent then puts that map into a context on a Structured event. create
 * builds the underlying Tracker through initTracker, choosing the collector and the library log
 * level from isDebug.
 */
package cyvatix.common.statistics.snowplow

import android.app.Application
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.TrackerDelegate
import cyvatix.common.statistics.api.TrackingSystem
import cyvatix.common.statistics.api.mapCommonParam
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SnowplowTracker(
    private val tracker: Tracker,
    private val isLogEnabled: Boolean,
) : TrackerDelegate {

    /**
     * The id is set on the tracker's subject, so it goes with events tracked afterwards.
     */
    override fun setUserId(id: String) {
        tracker.subject.setUserId(id)
    }

    override fun offerEvent(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any>
    ) {
        val name = event.getName(TrackingSystem.SNOWPLOW)
        // Events with no Snowplow name are skipped without any log.
        if (name != null) {
            // Params with no common key are dropped. Because of the + operator, custom params win
            // on duplicate keys: a common "origin" of "A" and a custom "origin" of "B" yield "B".
            val mappedParams =
                params.mapNotNull { (param, value) ->
                    mapCommonParam(param)?.to(value)
                }.toMap() + event.extractCustomParams()

            trackEvent(name, getCategory(event), mappedParams)
        }
    }

    /**
     * Only WebViewEvent carries its own string-keyed params; every other event adds none.
     */
    private fun StatisticsEvent.extractCustomParams(): Map<String, Any?> =
        when (this) {
            is StatisticsEvent.WebViewEvent -> params
            else -> emptyMap()
        }

    private fun trackEvent(name: String, category: String, params: Map<String, *>) {
        if (isLogEnabled) Timber.d("track event: $name, category: $category, with params: $params")
        // The whole param map becomes one self-describing JSON entity with schema "event". The
        // event name is sent as the structured action.
        val properties = SelfDescribingJson("event", params)
        val builder = Structured
            .builder()
            .category(category)
            .action(name)
            .customContext(listOf(properties))
        val event = builder.build()
        tracker.track(event)
    }

    /**
     * Web view events go under "webview" and all others under "mobile_app".
     */
    private fun getCategory(event: StatisticsEvent) =
        when (event) {
            is StatisticsEvent.WebViewEvent -> "webview"
            else -> "mobile_app"
        }

    companion object {

        fun create(
            application: Application,
            isDebug: Boolean,
            isLogEnabled: Boolean = true
        ): SnowplowTracker {
            return SnowplowTracker(initTracker(application, isDebug), isLogEnabled)
        }

        private fun initTracker(
            application: Application,
            isDebug: Boolean
        ): Tracker {
            // Debug builds send to the beta collector host.
            val spurl = if (isDebug) {
                "sp.beta.analytics.example"
            } else {
                "sp.analytics.example"
            }

            val emitter = Emitter.EmitterBuilder(spurl, application)
                .method(HttpMethod.POST)
                .security(RequestSecurity.HTTPS)
                .build()
            // The app id is "android." plus the package name, so a package com.x gives
            // "android.com.x". The intervals are converted from minutes to seconds: 5 gives 300
            // and 60 gives 3600.
            val builder =
                Tracker.TrackerBuilder(emitter, "", "android.${application.packageName}", application)
                    .applicationContext(true)
                    .mobileContext(true)
                    .sessionContext(true)
                    .sessionCheckInterval(TimeUnit.MINUTES.toSeconds(5L)) // 5 minutes
                    .foregroundTimeout(TimeUnit.MINUTES.toSeconds(60L)) // 60 minutes
                    .backgroundTimeout(TimeUnit.MINUTES.toSeconds(60L)) // 60 minutes
                    .subject(Subject.SubjectBuilder().build())
                    .level(
                        if (isDebug) {
                            // Library logging is verbose only in debug builds and switched off
                            // otherwise.
                            LogLevel.DEBUG
                        } else {
                            LogLevel.OFF
                        }
                    )
                    .platform(DevicePlatforms.Mobile)
            return Tracker.init(builder.build())
        }
    }
}
