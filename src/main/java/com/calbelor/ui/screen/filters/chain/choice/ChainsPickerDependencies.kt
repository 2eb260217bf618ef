/*
 * Declares six no-argument getters through which the chains picker obtains build and device info,
 * the filters and search repositories, a string provider and Rx schedulers.
 */
package com.calbelor.ui.screen.filters.chain.choice

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface ChainsPickerDependencies {
    fun buildInfo(): BuildInfo
    fun deviceInfo(): DeviceInfo
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
    fun stringProvider(): StringProvider
    fun rxSchedulers(): RxSchedulers
}
