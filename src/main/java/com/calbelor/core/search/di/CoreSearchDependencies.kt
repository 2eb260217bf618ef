/*
 * Lists what the core search graph takes from outside: CurrencySignFormatterImpl uses the build
 * info, profile preferences and currency repository, and SearchProgressBarInteractorImpl uses the
 * search repository and schedulers.
 */
package com.calbelor.core.search.di

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

interface CoreSearchDependencies {
    fun buildInfo(): BuildInfo
    fun currencyRepository(): CurrencyRepository
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
}
