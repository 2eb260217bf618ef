/*
 * Immutable response giving a deeplink with its gate name, price, official-site flag and web view
 * scripts.
 */
package com.calbelor.api.model

data class DeeplinkInfoResponse(
    val deeplink: String,
    val gateName: String,
    val officialWebsite: Boolean,
    val price: Float,
    val webViewJs: List<String>
)
