/*
 * Opens the search form through the app router's dedicated search form call. The form's
 * dependencies are built from the given search params, which may be null.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.dependencies.searchFormFeatureDependencies
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.searchform.nested.SearchFormFragment
import javax.inject.Inject
import javax.inject.Singleton

interface SearchFormScreenNavigator {

    /**
     * `fromBack` defaults to false, so most callers pass only the params.
     */
    fun openSearchForm(searchParams: SearchParams?, fromBack: Boolean = false)

    @Singleton
    class Impl @Inject constructor(
        private val router: AppRouter,
    ) : SearchFormScreenNavigator {

        // `fromBack` is forwarded as `onBackPress`, and `null` params are passed through to the
        // dependencies unchanged.
        override fun openSearchForm(searchParams: SearchParams?, fromBack: Boolean) {
            router.openSearchForm(
                fragment = SearchFormFragment.create(
                    dependencies = searchFormFeatureDependencies(
                        searchParams = searchParams
                    )
                ),
                onBackPress = fromBack
            )
        }
    }
}
