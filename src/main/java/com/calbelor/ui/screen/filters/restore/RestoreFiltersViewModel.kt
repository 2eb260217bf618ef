/*
 * Restore item state: not ready (possibly loading), or ready after final results.
 */
package com.calbelor.ui.screen.filters.restore

sealed class RestoreFiltersViewModel {
    data class NotInitialized(
        val isLoading: Boolean
    ) : RestoreFiltersViewModel()

    object Initialized : RestoreFiltersViewModel()
}
