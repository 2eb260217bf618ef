/*
 * Lists what the network code takes from outside to build its clients and APIs. Token and host are
 * both plain strings, so only the Host and Token qualifiers tell them apart when they are
 * injected.
 */
package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import com.calbelor.di.qualifier.Token
import com.calbelor.di.qualifier.Host

interface NetworkDependencies {
    fun analyticsIdsProvider(): AnalyticsIdsProvider
    fun application(): Application
    fun authJwtProvider(): AuthJwtProvider
    fun buildInfo(): BuildInfo
    fun developerPreferences(): DeveloperPreferences
    fun errorHandler(): NetworkErrorHandler
    @Host
    fun host(): String
    fun rxSchedulers(): RxSchedulers
    @Token
    fun token(): String
}
