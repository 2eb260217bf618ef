/*
 * On creation, picks which search screen to show from the current search status and hands it to
 * the router for the search tab, so the tab opens at the stage the search is in.
 */
package ru.cyvatix.screen.searchroot

import android.os.Bundle

import cyvatix.common.navigation.AppRouter

import javax.inject.Inject

import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.di.AppComponent
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.results.ResultsFragment
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.search.SearchManager
import ru.cyvatix.ui.fragment.BaseFragment

class SearchRootFragment : BaseFragment() {

    @Inject lateinit var appRouter: AppRouter
    @Inject lateinit var searchManager: SearchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)

        // Searching, error and canceled all go to the searching screen, finished goes to results,
        // and any other status falls through to a new search form.
        val fragment = when (searchManager.searchStatus) {
            CyvatixSearchStatus.SEARCHING,
            CyvatixSearchStatus.ERROR,
            CyvatixSearchStatus.CANCELED -> SearchingFragmentFactory.createFragment()
            CyvatixSearchStatus.FINISHED -> ResultsFragment()
            else -> SearchFormFragment.newInstance()
        }
        appRouter.openScreen(fragment, SearchTab)
    }
}
