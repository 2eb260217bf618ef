package com.calbelor.sdk.model.params

/**
 * The currency of the search, and the hotels a deeplink asked to show first (in this order).
 */
data class AdditionalData(
    val currency: String,
    val selection: List<Int>? = null
)
