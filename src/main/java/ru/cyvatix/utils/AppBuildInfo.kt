/*
 * Immutable set of app settings: identity, version, store, tokens, scheme, feature switches and
 * links, with data-class equality and copy.
 */
package ru.cyvatix.utils

import com.ixdelia.utils.BuildInfo

/**
 * Only affiliateMarker and privacyPolicy have defaults, so every other field, even the nullable
 * shortenerServiceUrl, must be passed.
 */
data class AppBuildInfo(
    val affiliateMarker: String? = null,
    val appName: String,
    val packageName: String,
    val debug: Boolean,
    val store: String,
    val appType: BuildInfo.AppType,
    val versionName: String,
    val versionCode: Int,
    val iosAppId: String,
    val iosAppPackage: String,
    val amplitudeToken: String,
    val fileProviderAuthority: String,
    val preferencesName: String,
    val launchMainScheme: String,
    val ratingFeaturesEnabled: Boolean,
    val subscriptionsFeatureEnabled: Boolean,
    val sharingTicketsEnabled: Boolean,
    val privacyPolicy: String = "",
    val shortenerServiceUrl: String?
)
