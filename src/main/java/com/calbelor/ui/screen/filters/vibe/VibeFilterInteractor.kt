/*
 * Turns the shared vibe filters into view snapshots and toggles one filter by its badge code.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.di.scope.ScreenScope

import com.calbelor.core.filters.Filters

import io.reactivex.Observable

import javax.inject.Inject

@ScreenScope
internal class VibeFilterInteractor
@Inject constructor(filters: Filters) : VibeFilterContract.Interactor {
    private val vibeFilters = filters.vibeFilters

    // The emitted value is unused: each emission rebuilds the full list from vibeFilters.items.
    override fun viewModel(): Observable<VibeFilterViewModel> = vibeFilters.observe().map {
        VibeFilterViewModel(
            vibeFilters.items.map { filter ->
                VibeFilterViewModel.Item(filter.badge.code, filter.badge.label, filter.isEnabled)
            }
        )
    }

    override fun toggleItem(item: String) {
        // Unknown codes are ignored, and only the first match is toggled.
        vibeFilters.items.firstOrNull { it.badge.code == item }?.toggle()
    }
}
