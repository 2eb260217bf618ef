/*
 * Lists what the gates screen takes from its host: the same five types that GatesPresenter_Factory
 * passes into the GatesPresenter constructor.
 */
package com.calbelor.ui.screen.search.gates

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface GatesDependencies {
    fun developerPreferences(): DeveloperPreferences
    fun deviceInfo(): DeviceInfo
    fun rxSchedulers(): RxSchedulers
    fun searchRepository(): SearchRepository
    fun stringProvider(): StringProvider
}
