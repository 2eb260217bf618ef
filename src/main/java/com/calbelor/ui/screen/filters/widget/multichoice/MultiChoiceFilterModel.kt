/*
 * Holds the state a multiple-choice filter row is bound to: either not ready yet, with a loading
 * flag, or ready with a hotel count and a list that mixes selectable entries with group markers.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import com.calbelor.ui.screen.filters.FiltersViewModel

sealed class MultiChoiceFilterModel {
    data class NotInitialized(val isLoading: Boolean) : MultiChoiceFilterModel()

    data class Initialized(
        val filteredHotelsCount: FiltersViewModel.FiltersResult.FilteredHotelsCount,
        val items: List<BaseItem>
    ) : MultiChoiceFilterModel()

    interface BaseItem

    object Group : BaseItem

    /**
     * checked is mutable, and equality skips it, so toggling an entry keeps it equal to its
     * earlier copy and keeps its hash stable inside sets or maps.
     */
    data class Item(val key: String, val text: String, var checked: Boolean) : BaseItem {

        // Equality and hash ignore the checked state
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (key != other.key) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        companion object {
            const val KEY_SELECT_ALL = "key_select_all"
        }
    }
}
