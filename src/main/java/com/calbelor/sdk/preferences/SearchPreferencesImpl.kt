/*
 * Exposes two stored search params, the form's current ones and those of the last search, as
 * SearchParamsValue instances over one private shared preferences file. Both share one delegate
 * and one defaults lambda, which builds fresh default form data from the string provider whenever
 * a value is unset or unreadable.
 */
package com.calbelor.sdk.preferences

import android.app.Application
import android.content.Context
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.ixdelia.utils.resources.StringProvider
import io.denison.typedvalue.delegate.PreferenceDelegate

/**
 * Search params kept in their own shared preferences file. An unset or unreadable value reads as
 * the default search form data.
 */
internal class SearchPreferencesImpl(
    application: Application,
    stringProvider: StringProvider
) : SearchPreferences {

    private val delegate = PreferenceDelegate(
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    )

    private val defaultParams: () -> SearchParams = {
        SearchParamsFactory.createDefaultSearchFormData(stringProvider)
    }

    override val searchParams = SearchParamsValue(delegate, KEY_SEARCH_PARAMS, defaultParams)

    override val lastSearchSearchParams = SearchParamsValue(delegate, KEY_LAST_SEARCH_PARAMS, defaultParams)

    private companion object {
        // Renaming the file or a key leaves params stored under the old name unread, so they read
        // as defaults.
        const val PREFERENCES_NAME = "hotels_search_preferences"
        const val KEY_SEARCH_PARAMS = "SEARCH_PARAMS"
        const val KEY_LAST_SEARCH_PARAMS = "LAST_SEARCH_SEARCH_PARAMS"
    }
}
