/*
 * Immutable state that the property-types filter view renders. The two exclude flags share one
 * availability state, and the view destructures PropertyType by position, so its field order
 * matters.
 */
package com.calbelor.ui.screen.filters.properties

import androidx.annotation.DrawableRes
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

data class PropertyTypesFilterViewModel(
    val propertyTypes: List<PropertyType>,
    val excludeDormitories: Boolean,
    val excludeSoldOutProperties: Boolean,
    val excludePropertiesState: ToggleItemModel.ToggleState
) {
    data class PropertyType(
        val key: String,
        val title: String,
        @DrawableRes val icon: Int,
        val checked: Boolean,
        val state: ToggleItemModel.ToggleState
    )
}
