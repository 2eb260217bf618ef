/*
 * Adds app-wide parameters to every analytics event that passes through the statistics chain. At
 * construction it fills one shared map with the app type as a lowercase name and the build source,
 * which is "instantapp" when running as an instant app and otherwise the store value. Each
 * intercept call updates that same map, merges it into every event's own parameter map in place,
 * and then hands the events on.
 */
package com.calbelor.analytics

import android.app.Application

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsInterceptor
import cyvatix.common.statistics.api.StatisticsParam

import com.google.android.gms.common.wrappers.InstantApps
import com.ixdelia.utils.BuildInfo

import java.util.Locale

class ApplicationParamsInterceptor(
    @JvmField val application: Application,
    appType: BuildInfo.AppType,
    store: String = ""
) : StatisticsInterceptor {

    @JvmField
    val additionalParams: MutableMap<StatisticsParam, Any> = mutableMapOf<StatisticsParam, Any>().apply {
        put(StatisticsParam.App, appType.toStatisticsParam())
        put(
            StatisticsParam.AndroidBuild,
            if (InstantApps.isInstantApp(application)) {
                "instantapp"
            } else {
                store
            }
        )
    }

    override fun intercept(chain: StatisticsInterceptor.Chain): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> {
        val events: Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> = chain.events
        with(additionalParams) {
            // The connection type is read again on each call and overwrites the value from the
            // previous call, so every batch gets the network state at the time it was sent.
            put(StatisticsParam.ConnectionType, Connectivity.getNetwork(application))
            // putAll replaces any parameter of the same key that an event already carried.
            events.forEach { (_, params) ->
                params.putAll(additionalParams)
            }
        }
        return chain.proceed(events)
    }

    private fun BuildInfo.AppType.toStatisticsParam(): String = when (this) {
        BuildInfo.AppType.CALBELOR -> "Calbelor"
        BuildInfo.AppType.CYVATIX -> "Cyvatix"
        BuildInfo.AppType.IXDELIA -> "Ixdelia"
        BuildInfo.AppType.SDK -> "SDK"
    }.lowercase(Locale.getDefault())
}
