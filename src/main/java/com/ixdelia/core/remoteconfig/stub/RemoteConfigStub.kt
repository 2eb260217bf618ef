package com.ixdelia.core.remoteconfig.stub

import com.ixdelia.core.remoteconfig.RemoteConfig
import io.reactivex.Completable
import ru.cyvatix.core.remoteconfig.Params

/**
 * Stand-in for the remote config service in builds without it: nothing is fetched, every key
 * reads its default, and the config counts as initialized at once. The one exception is the
 * static-IP map (hosts to reach when DNS fails): its default names addresses outside this machine,
 * so it reads as the default's hosts mapped to the loopback address given by the setting
 * `app.staticIp` (127.0.0.0/8 only), and as an empty map without that setting.
 */
class RemoteConfigStub : RemoteConfig {

    /**
     * Volatile, so a map set on one thread is seen by readers on other threads. The map is
     * replaced as a whole, never changed in place.
     */
    @Volatile
    private var defaults: Map<String, Any> = emptyMap()

    override fun setDeveloperModeEnabled(enabled: Boolean) {
        // stub: nothing is fetched, so there is no fetch throttling to lift
    }

    override fun setDefaults(defaults: Map<String, Any>) {
        // Copied, so later changes to the caller's map don't reach reads.
        this.defaults = defaults.toMap()
    }

    override fun observeInitialized(): Completable = Completable.complete()

    override fun getString(key: String): String = when (key) {
        Params.STATIC_IPS_MAP -> staticIpsOnThisMachine(defaults[key]?.toString() ?: "{}")
        else -> defaults[key]?.toString() ?: ""
    }

    private fun staticIpsOnThisMachine(map: String): String {
        val ip = System.getProperty(STATIC_IP_SETTING)
        // A missing or non-loopback setting gives an empty map, so the default's addresses are
        // never returned.
        if (ip == null || !LOOPBACK.matches(ip)) return "{}"
        return map.replace(JSON_VALUE, ": \"$ip\"")
    }

    /**
     * Any string other than "true" (in any case) reads as false, and so do numbers.
     */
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

    private companion object {
        const val STATIC_IP_SETTING = "app.staticIp"
        /**
         * Four dotted parts: 127 first, then three parts from 0 to 255. matches() requires the
         * whole string to fit.
         */
        val LOOPBACK = Regex("127(\\.(25[0-5]|2[0-4][0-9]|1?[0-9]?[0-9])){3}")
        val JSON_VALUE = Regex(":\\s*\"[^\"]*\"")
    }
}
