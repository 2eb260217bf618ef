/*
 * Lists what the distance target card takes from its host: the five services its interactor
 * factory passes to the module, plus schedulers.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface DistanceTargetCardDependencies {
    fun distanceFormatter(): DistanceFormatter
    fun filtersRepository(): FiltersRepository
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
    fun stringProvider(): StringProvider
}
