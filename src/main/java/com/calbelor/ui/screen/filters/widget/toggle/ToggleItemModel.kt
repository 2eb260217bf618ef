/*
 * Describes the kinds of toggle a ToggleGroup can show. key identifies an item, decides whether
 * child views are reused and is the value emitted on a tap; checked is the item's selection state.
 */
package com.calbelor.ui.screen.filters.widget.toggle

import androidx.annotation.DrawableRes

sealed class ToggleItemModel {

    abstract val key: String
    abstract val checked: Boolean

    data class TextItem(
        override val key: String,
        override val checked: Boolean,
        val enabled: Boolean,
        val text: String
    ) : ToggleItemModel()

    data class TextIconItem(
        override val key: String,
        override val checked: Boolean,
        val enabled: Boolean,
        val text: String,
        @DrawableRes
        val icon: Int
    ) : ToggleItemModel()

    data class StarRatingItem(
        override val key: String,
        override val checked: Boolean,
        val enabled: Boolean,
        val stars: Int
    ) : ToggleItemModel()

    data class ShimmerableTextIconItem(
        override val key: String,
        override val checked: Boolean,
        val state: ToggleState,
        val text: String,
        @DrawableRes
        val icon: Int
    ) : ToggleItemModel()

    /**
     * Used by ShimmerableTextIconItem instead of an enabled flag, adding a LOADING state.
     */
    enum class ToggleState {
        ENABLED, DISABLED, LOADING
    }
}
