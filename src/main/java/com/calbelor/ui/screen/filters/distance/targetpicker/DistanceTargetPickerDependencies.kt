/*
 * Lists the five services the picker graph takes from outside: routing, search and filter
 * repositories, string lookup and Rx schedulers. DistanceTargetPickerDependenciesComponent
 * supplies them.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface DistanceTargetPickerDependencies {

    fun appRouter(): AppRouter

    fun searchRepository(): SearchRepository

    fun filtersRepository(): FiltersRepository

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers
}
