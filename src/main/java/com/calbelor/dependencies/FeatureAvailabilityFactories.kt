package com.calbelor.dependencies

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import com.ixdelia.utils.BuildInfo

/**
 * The developer settings are there in debug builds only.
 */
object DeveloperFeatureAvailabilityFactory {
    /**
     * Reads the application component at call time, so that component must already exist.
     */
    fun create(): DeveloperFeatureAvailability =
        DeveloperFeatureAvailability(isAvailable = ApplicationComponent.get().buildInfo().debug)
}

/**
 * Favorites need a stored profile, which an instant app does not keep.
 */
object FavoritesFeatureAvailabilityFactory {
    /**
     * Only instant builds lose favorites; SDK and full builds keep them.
     */
    fun create(): FavoritesFeatureAvailability {
        val buildInfo: BuildInfo = ApplicationComponent.get().buildInfo()
        return FavoritesFeatureAvailability(isAvailable = !buildInfo.isInstant)
    }
}
