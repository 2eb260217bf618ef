/*
 * Builds the search feature's external navigator from three injected navigators. Kotlin class
 * delegation forwards every call of the rate-us, search-form and search-starter navigator
 * interfaces to the matching instance.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.analytics.Constants
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.navigator.RateUsScreenNavigator
import com.calbelor.navigator.SearchFormScreenNavigator
import com.calbelor.navigator.SearchStarterNavigator
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes every consumer share this one object and its three delegates. A member
 * declared by more than one of these interfaces would need an explicit override here.
 */
@Singleton
class SearchFeatureNavigatorImpl @Inject constructor(
    rateUsScreenNavigator: RateUsScreenNavigator,
    searchFormScreenNavigator: SearchFormScreenNavigator,
    searchStarterNavigator: SearchStarterNavigator
) : SearchFeatureExternalNavigator,
    RateUsScreenNavigator by rateUsScreenNavigator,
    SearchFormScreenNavigator by searchFormScreenNavigator,
    SearchStarterNavigator by searchStarterNavigator
