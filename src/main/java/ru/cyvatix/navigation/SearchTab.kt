/*
 * Defines the search tab as a singleton Tab whose root fragments depend on the INDEPENDENT_SEARCH
 * feature flag, read through AppComponent. With the flag on, SearchRootFragment is the main root
 * and SearchFormFragment joins the extra roots; with it off, SearchFormFragment is the main root.
 */
package ru.cyvatix.navigation

import cyvatix.common.navigation.Tab
import com.ixdelia.core.featureflags.FeatureFlag
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.screen.searchroot.SearchRootFragment

/**
 * The flag is read once for each constructor argument when the object is first initialized, so
 * AppComponent must be ready before SearchTab is touched, and the choice then holds for the
 * process lifetime.
 */
object SearchTab : Tab(
    id = R.id.bb_search_tab,
    tag = "Search",
    mainRootFragment = if (AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.INDEPENDENT_SEARCH)) SearchRootFragment::class.java.name else SearchFormFragment::class.java.name,
    additionalRootFragments =
        if (AppComponent.get().featureFlagsRepository().isEnabled(FeatureFlag.INDEPENDENT_SEARCH))
            arrayOf(
                SearchFormFragment::class.java.name,
                SearchingFragment::class.java.name,
                SimpleSearchingFragment::class.java.name,
                ResultsFragment::class.java.name
            )
        else
            arrayOf(
                SearchingFragment::class.java.name,
                SimpleSearchingFragment::class.java.name,
                ResultsFragment::class.java.name
            )
)
