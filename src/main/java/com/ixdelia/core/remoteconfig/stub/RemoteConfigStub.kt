package com.ixdelia.core.remoteconfig.stub

import com.ixdelia.core.remoteconfig.RemoteConfig
import io.reactivex.Completable

/**
 * Stand-in for the remote config service in builds without it: nothing is fetched, every key
 * reads its default, and the config counts as initialized at once.
 */
class RemoteConfigStub : RemoteConfig {

    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    override fun setDeveloperModeEnabled(enabled: Boolean) {
        // stub: nothing is fetched, so there is no fetch throttling to lift
    }

    override fun setDefaults(defaults: Map<String, Any>) {
        this.defaults = defaults.toMap()
    }

    override fun observeInitialized(): Completable = Completable.complete()

    override fun getString(key: String): String = defaults[key]?.toString() ?: ""

    override fun getBoolean(key: String): Boolean =
        when (val value = defaults[key]) {
            is Boolean -> value
            is String -> value.equals("true", ignoreCase = true)
            else -> false
        }

    override fun getLong(key: String): Long =
        when (val value = defaults[key]) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull() ?: 0L
            else -> 0L
        }

    override fun getDouble(key: String): Double =
        when (val value = defaults[key]) {
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull() ?: 0.0
            else -> 0.0
        }
}
