/*
 * Declares the hotels tab, rooted at RootSearchFormFragment, and lists SearchFragment's class name
 * as an additional root fragment. createRootFragment builds only the search form fragment, from
 * rootSearchFormFeatureDependencies, and ignores the context.
 */
package com.calbelor.ui.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import cyvatix.common.navigation.Tab
import com.calbelor.core.R
import com.calbelor.dependencies.rootSearchFormFeatureDependencies
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment

object HotelsTab : Tab(
    id = R.id.bn_hotels,
    tag = "Hotels",
    mainRootFragment = RootSearchFormFragment::class.java.name,
    additionalRootFragments = arrayOf(SearchFragment::class.java.name)
) {
    override fun createRootFragment(context: Context): Fragment = RootSearchFormFragment.create(rootSearchFormFeatureDependencies())
}
