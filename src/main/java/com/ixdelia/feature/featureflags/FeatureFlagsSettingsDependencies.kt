package com.ixdelia.feature.featureflags

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.utils.BuildInfo

/**
 * What the feature flags screen needs from the app that shows it.
 */
interface FeatureFlagsSettingsDependencies {
    fun appType(): BuildInfo.AppType
    /**
     * The place where flips on the screen are kept as overrides.
     */
    fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage
    fun defaultValueStorage(): FeatureFlagsDefaultValueStorage
}
