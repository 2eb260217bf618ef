/*
 * Supplies the results map screen with a single screen-scoped PoiZoneSelectorInteractor built from
 * the API, string provider and search params.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.api.CalbelorApi
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.ixdelia.utils.resources.StringProvider

import dagger.Module
import dagger.Provides

import io.reactivex.Maybe

@Module
internal class ResultsMapModule {

    @ScreenScope
    @Provides
    fun providePoiZoneSelectorInteractor(
        api: CalbelorApi,
        searchParams: SearchParams,
        stringProvider: StringProvider
    ) = PoiZoneSelectorInteractor(api, Maybe.just(searchParams), stringProvider)
}
