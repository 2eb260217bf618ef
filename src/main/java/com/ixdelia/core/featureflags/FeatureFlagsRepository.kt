package com.ixdelia.core.featureflags

/**
 * Effective flag state: a stored override wins, otherwise the default from the enabled features
 * file applies.
 */
class FeatureFlagsRepository(
    private val overriddenValueStorage: FeatureFlagsOverriddenValueStorage,
    private val defaultValueStorage: FeatureFlagsDefaultValueStorage
) {

    /**
     * A stored false still wins over a true default, since only a null override falls through.
     */
    fun isEnabled(featureFlag: FeatureFlag): Boolean =
        overriddenValueStorage[featureFlag.id] ?: defaultValueStorage[featureFlag.id]
}
