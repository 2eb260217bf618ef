/*
 * Opens screens outside the hotel feature: login with an auth processor, or the search form.
 */
package com.calbelor.ui.screen.hotel.di.dependencies

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.sdk.model.SearchParams

interface HotelFeatureExternalNavigator {

    fun openLoginScreen(processor: AuthProcessor)

    fun openSearchForm(searchParams: SearchParams?, fromBack: Boolean)
}
