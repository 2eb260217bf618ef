package com.calbelor.core.remoteconfig

import com.ixdelia.core.remoteconfig.RemoteConfig

/**
 * The hotels settings of the remote config; their defaults are HL_REMOTE_CONFIG_DEFAULTS.
 */
class HlRemoteConfigRepository(private val remoteConfig: RemoteConfig) {

    /** The lowest rating of a poi score shown, in tenths of the score scale. */
    fun abAvuxiLowestRating(): Long = remoteConfig.getLong(HlRemoteConfigParams.AB_AVUXI_LOWEST_RATING)

    /**
     * Defaults to true from HL_REMOTE_CONFIG_DEFAULTS, so live search is on before the config is
     * fetched.
     */
    fun abLiveSearchEnabled(): Boolean = remoteConfig.getBoolean(HlRemoteConfigParams.AB_LIVE_SEARCH_ENABLED)

    /** The ids of the hotels with a promo banner, comma-separated. */
    fun hotelsPromoBannerId(): String = remoteConfig.getString(HlRemoteConfigParams.HOTELS_PROMO_BANNER_ID)

    /** The banner images, comma-separated, in the order of the hotel ids (or one for all). */
    fun hotelsPromoBannerImage(): String = remoteConfig.getString(HlRemoteConfigParams.HOTELS_PROMO_BANNER_IMAGE)

    /** The banner links, comma-separated, in the order of the hotel ids (or one for all). */
    fun hotelsPromoBannerUrl(): String = remoteConfig.getString(HlRemoteConfigParams.HOTELS_PROMO_BANNER_URL)

    /** Width to height of the banner images. */
    fun hotelsPromoBannerAspectRatio(): Double = remoteConfig.getDouble(HlRemoteConfigParams.HOTELS_PROMO_BANNER_ASPECT_RATIO)
}
