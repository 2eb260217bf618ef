/*
 * Navigation the search feature hands outward: opening the search form, restarting search, and
 * showing or closing the rate-us dialog.
 */
package com.calbelor.ui.screen.search.navigator

import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.sdk.model.SearchParams

interface SearchFeatureExternalNavigator {
    fun openSearchForm(searchParams: SearchParams? = null, fromBack: Boolean)
    fun restartSearch()
    fun openRateUsDialog(config: RateUsConfig)
    fun closeRateUsDialog()
}
