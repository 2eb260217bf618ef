package com.calbelor.ui.screen.map.poizone.selector

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.PoiZone
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import timber.log.Timber

/**
 * The POI zone around the search destination, shared by a map screen and its zone selector: the
 * selector offers the zone and "don't show", and the map draws the selected one. The zone is
 * loaded once, on the first subscription; without search params, on a load error or for a zone
 * without levels nothing is emitted, so the map keeps its zone button hidden.
 */
class PoiZoneSelectorInteractor(
    private val api: CalbelorApi,
    searchParams: Maybe<SearchParams>,
    stringProvider: StringProvider
) {

    /**
     * Read once here; the list and the selection both compare against this same string.
     */
    private val dontShowTitle = stringProvider.getString(R.string.hl_dont_show_poi_zone)

    /**
     * cache() makes all subscribers share one API call and its result. onErrorComplete turns a
     * failure into completion, so subscribers see no error, only no zone.
     */
    private val poiZone: Observable<PoiZone> = searchParams
        .flatMapSingleElement { api.poiZone(it.destinationData.location) }
        .filter { it.levels.isNotEmpty() }
        .doOnError { Timber.w(it) }
        .onErrorComplete()
        .toObservable()
        .cache()

    /**
     * The zone is shown until "don't show" is picked.
     */
    private val hidden = BehaviorRelay.createDefault(false)

    /**
     * combineLatest waits for both sources; hidden starts as false, so the first model comes as
     * soon as the zone loads.
     */
    fun viewModel(): Observable<PoiZoneSelectorContract.ViewModel> =
        Observables.combineLatest(poiZone, hidden) { zone, hidden ->
            PoiZoneSelectorContract.ViewModel(
                poiZones = listOf(zone.title, dontShowTitle),
                selectedPoiZone = if (hidden) dontShowTitle else zone.title
            )
        }

    fun selectPoiZone(poiZone: String) {
        // Any title other than "don't show" shows the zone again.
        hidden.accept(poiZone == dontShowTitle)
    }

    /**
     * A hidden zone is emitted without levels, so the map removes the drawn one.
     */
    fun selectedPoiZone(): Observable<PoiZone> =
        Observables.combineLatest(poiZone, hidden.distinctUntilChanged()) { zone, hidden ->
            if (hidden) zone.copy(levels = emptyList()) else zone
        }
}
