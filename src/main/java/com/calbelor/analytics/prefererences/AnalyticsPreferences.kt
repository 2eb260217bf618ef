/*
 * Keeps analytics state in the app's default SharedPreferences: one PreferenceDelegate wraps them,
 * and each property is a typed value bound to that delegate under a fixed key.
 */
package com.calbelor.analytics.prefererences

import android.app.Application
import android.preference.PreferenceManager
import com.calbelor.analytics.prefererences.values.AppTypeValue
import com.calbelor.app.preferences.CounterValue
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.LongValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.date.LocalDateTimeValue
import io.denison.typedvalue.delegate.PreferenceDelegate

class AnalyticsPreferences(app: Application) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val delegate = PreferenceDelegate(preferences)

    /**
     * Each key string is the stored entry name, letter case included, so changing one makes the
     * property read a different entry.
     */
    val appType = AppTypeValue(delegate, "APP_TYPE")
    val appBuildType = StringValue(delegate, "APP_BUILD_TYPE")
    /**
     * Reads true until false is stored, so a fresh install counts as a first launch.
     */
    val firstLaunch = BoolValue(delegate, "FIRST_LAUNCH", defaultValue = true)
    val locationRequested = BoolValue(delegate, "LOCATION_REQUESTED")
    val feedbackCount = CounterValue(delegate, "FEEDBACk_COUNT")
    val installTracked = BoolValue(delegate, "INSTALL_TRACKED")
    val abGroup = StringValue(delegate, "ab_group_id")
    val abName = StringValue(delegate, "ab_name")
    val firstSessionDate = LocalDateTimeValue(delegate, "HOTELS_FIRST_SESSION")
    val sessionStartMillis = LongValue(delegate, "LAUNCH_TIMESTAMP")
}
