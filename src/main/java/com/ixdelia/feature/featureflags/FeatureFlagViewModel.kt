/*
 * Display state for one feature flag row.
 */
package com.ixdelia.feature.featureflags

data class FeatureFlagViewModel(
    val id: String,
    val description: String,
    val isEnabled: Boolean,
    val isOverridden: Boolean,
)
