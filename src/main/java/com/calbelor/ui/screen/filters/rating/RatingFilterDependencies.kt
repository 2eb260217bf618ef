/*
 * Names the filters repository, Rx schedulers and search repository the rating filter takes from
 * its host.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface RatingFilterDependencies {
    fun filtersRepository(): FiltersRepository
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
}
