/*
 * The two states a sort row is drawn from: a placeholder or a loaded option.
 */
package com.calbelor.ui.screen.filters.sort

sealed class SortItemViewModel {
    data class NotInitialized(val title: String, val isLoading: Boolean) : SortItemViewModel()
    data class Initialized(val title: String, val enabled: Boolean, val showLocationPin: Boolean) :
        SortItemViewModel()
}
