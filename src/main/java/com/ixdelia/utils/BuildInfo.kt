/*
 * Holds one build's fixed settings as immutable values, with nested types for the app variant,
 * hotel search mode and third-party service keys.
 */
package com.ixdelia.utils

/**
 * Only affiliateMarker has a default, so every other property must be supplied when constructing.
 */
data class BuildInfo(
    val affiliateMarker: String? = null,
    val appName: String,
    val appType: AppType,
    val hotelsSearchMode: HotelsSearchMode,
    val packageName: String,
    val isInstant: Boolean,
    val debug: Boolean,
    val store: String,
    val referrer: String,
    val marker: String,
    val iosAppPackage: String,
    val iosAppId: String,
    val fileProviderAuthority: String,
    val keys: Keys,
    val shortenerServiceUrl: String?,
    val sharingHotelsEnabled: Boolean
) {
    enum class AppType { CYVATIX, IXDELIA, CALBELOR, SDK }
    /**
     * engine gives each mode's text form, e.g. META maps to "meta".
     */
    enum class HotelsSearchMode(val engine: String) { BOOKING_EXCLUSIVE("booking"), META("meta") }
    /**
     * Every key is required and non-null; vkAppId alone is numeric.
     */
    data class Keys(
        val appsflyerKey: String,
        val facebookKey: String,
        val firebaseDynamicLinkDomain: String,
        val googleClientId: String,
        val twitterKey: String,
        val twitterSecretKey: String,
        val vkAppId: Int,
        val lineChannelId: String,
        val mailRuKey: String,
        val mailRuSecretKey: String,
        val okAppId: String,
        val okAppKeyPublic: String,
        val weChatAppId: String,
        val weChatAppSecret: String
    )
}
