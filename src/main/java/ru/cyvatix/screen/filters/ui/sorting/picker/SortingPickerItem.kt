/*
 * One picker row: a sort type, its title resource, and a mutable selected flag.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker

import ru.cyvatix.sort.SortFactory

data class SortingPickerItem(
    val sortingType: SortFactory.Type,
    val titleResId: Int,
    var isSelected: Boolean = false
)
