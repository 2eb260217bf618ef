package com.ixdelia.core.remoteconfig

import io.reactivex.Completable

/**
 * Key-value configuration supplied by a remote service, with local defaults for every key the app
 * reads. A key with neither a remote value nor a default reads as "", false or 0.
 */
interface RemoteConfig {

    fun setDeveloperModeEnabled(enabled: Boolean)

    /**
     * Keys read before their default is set read as "", false or 0. So set defaults before the
     * first read.
     */
    fun setDefaults(defaults: Map<String, Any>)

    /**
     * Completes once the config holds its values, remote ones where they could be fetched.
     */
    fun observeInitialized(): Completable

    /**
     * Numeric and boolean values can also be read as text through this call.
     */
    fun getString(key: String): String

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    fun getDouble(key: String): Double
}
