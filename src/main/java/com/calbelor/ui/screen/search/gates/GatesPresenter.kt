/*
 * Turns the repository's search stream into lists of gate view models for GatesView. An initial
 * search yields a fixed set of blank placeholders, and each progress update yields the visible
 * gates with a logo flag for each gate. The first results emission yields a final list, after
 * which the stream completes. Mapping runs on the io scheduler, and lists reach the view on the ui
 * scheduler until it detaches.
 */
package com.calbelor.ui.screen.search.gates

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.api.model.SearchInfo
import com.calbelor.core.R
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.gates.item.GateViewModel
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
internal class GatesPresenter @Inject constructor(
    private val searchRepository: SearchRepository,
    private val deviceInfo: DeviceInfo,
    private val developerPreferences: DeveloperPreferences,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<GatesView>() {

    override fun attachView(view: GatesView) {
        super.attachView(view)
        val gates = searchRepository.searchStream
            .takeUntil { it is Search.Results }
            .filter { it is Search.Initial || it is Search.Progress || it is Search.Results }
            .map { search ->
                when (search) {
                    is Search.Initial -> preparePlaceholderGates()
                    is Search.Progress -> prepareProgressGates(search.searchInfo, search.gatesStatusMap)
                    is Search.Results -> prepareProgressGates(search.searchInfo)
                    else -> throw IllegalArgumentException("$search should be filtered above")
                }
            }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        subscribeUntilDetach(
            observable = gates,
            onNext = view::bind,
            onError = Timber::e,
        )
    }

    /**
     * With PLACEHOLDERS_AMOUNT at 20, this yields 20 identical entries that have no id, no name
     * and no logo.
     */
    private fun preparePlaceholderGates(): List<GateViewModel> = (1..PLACEHOLDERS_AMOUNT).map {
        GateViewModel(gateId = null, gateName = null, showLogo = false, isRtl = deviceInfo.isRtl)
    }

    /**
     * Example: gate B (id 2, shown to the user) and gate A (id 1, hidden) with the map {2: false}
     * give [B with showLogo false, then the hotels-websites entry with showLogo false]. With no
     * map, B and the final entry both show the logo.
     */
    private fun prepareProgressGates(
        searchInfo: SearchInfo,
        gatesStatusMap: Map<Int, Boolean>? = null,
    ): List<GateViewModel> {
        val viewModels = searchInfo.gates
            .filter { it.showToUser }
            .sortedBy { it.name }
            .map { gate ->
                GateViewModel(
                    gateId = gate.id.takeUnless { developerPreferences.hideGateLogosOnProgress.get() },
                    gateName = gate.name.takeUnless { developerPreferences.hideGateLogosOnProgress.get() },
                    showLogo = gatesStatusMap?.get(gate.id) ?: true,
                    isRtl = deviceInfo.isRtl,
                )
            }
        val placeholderViewModel = GateViewModel(
            gateId = null,
            gateName = stringProvider.getString(R.string.hl_gate_hotels_websites),
            showLogo = gatesStatusMap == null,
            isRtl = deviceInfo.isRtl,
        )
        return viewModels + placeholderViewModel
    }

    companion object {
        const val PLACEHOLDERS_AMOUNT = 20
    }
}
