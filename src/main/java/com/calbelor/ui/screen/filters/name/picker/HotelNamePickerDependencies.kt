/*
 * Names the Rx schedulers, filters repository and search repository the hotel name picker takes
 * from its host.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface HotelNamePickerDependencies {
    fun rxSchedulers(): RxSchedulers
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
}
