/*
 * Names the remote-config keys that HlRemoteConfigRepository reads; HL_REMOTE_CONFIG_DEFAULTS
 * holds one default per key.
 */
package com.calbelor.core.remoteconfig

/**
 * Each default's type matches the getter that reads its key: 3L is read with getLong, true with
 * getBoolean, the empty strings with getString and 2.0 with getDouble.
 */
object HlRemoteConfigParams {
    const val AB_AVUXI_LOWEST_RATING = "hl_ab_avuxi_lowest_rating"
    const val AB_LIVE_SEARCH_ENABLED = "hl_ab_live_search_enabled"
    const val HOTELS_PROMO_BANNER_ID = "hl_hotels_promo_banner_id"
    const val HOTELS_PROMO_BANNER_IMAGE = "hl_hotels_promo_banner_image"
    const val HOTELS_PROMO_BANNER_URL = "hl_hotels_promo_banner_url"
    const val HOTELS_PROMO_BANNER_ASPECT_RATIO = "hl_hotels_promo_banner_aspect_ratio"
}

/**
 * Until the remote config is fetched: no banners, poi scores from 3 up, live search on.
 */
val HL_REMOTE_CONFIG_DEFAULTS: Map<String, Any> =
    mapOf(
        HlRemoteConfigParams.AB_AVUXI_LOWEST_RATING to 3L,
        HlRemoteConfigParams.AB_LIVE_SEARCH_ENABLED to true,
        HlRemoteConfigParams.HOTELS_PROMO_BANNER_ID to "",
        HlRemoteConfigParams.HOTELS_PROMO_BANNER_IMAGE to "",
        HlRemoteConfigParams.HOTELS_PROMO_BANNER_URL to "",
        HlRemoteConfigParams.HOTELS_PROMO_BANNER_ASPECT_RATIO to 2.0
    )
