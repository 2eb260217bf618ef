/*
 * Explore tab whose root fragment name is computed once, when the object is first initialized,
 * from the device type and a feature flag.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab

import com.ixdelia.core.featureflags.FeatureFlag

import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.utils.AndroidUtils

object ExploreTab : Tab(
    id = R.id.bb_explore_tab,
    tag = "Explore",
    mainRootFragment = exploreFragmentName()
)

private fun exploreFragmentName(): String {
    val dependencies = CyvatixDependencies.get()
    val isExploreSearchFormEnabled = dependencies
        .featureFlagsRepository()
        .isEnabled(FeatureFlag.EXPLORE_SEARCH_FORM)
    /**
     * Tablets always get the price map screen, or an empty name when that class is null. Phones
     * get the search-form screen only when EXPLORE_SEARCH_FORM is on.
     */
    return if (AndroidUtils.isTablet(dependencies.application())) {
        ExploreTabConfig.explorePriceMapFragmentClass?.name.orEmpty()
    } else if (isExploreSearchFormEnabled) {
        ExploreTabConfig.exploreSearchFragmentName
    } else {
        ExploreTabConfig.exploreFragmentName
    }
}
