package com.calbelor.sdk

import com.calbelor.sdk.model.SearchParams
import io.denison.typedvalue.TypedValue

/**
 * Two separate TypedValue entries, each read and replaced on its own.
 */
interface SearchPreferences {
    /**
     * The params the search form shows and the next search starts from.
     */
    val searchParams: TypedValue<SearchParams>

    /**
     * The params of the last search that was started.
     */
    val lastSearchSearchParams: TypedValue<SearchParams>
}
