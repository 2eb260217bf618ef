/*
 * An immutable snapshot of vibe toggles, where key holds the filter's badge code.
 */
package com.calbelor.ui.screen.filters.vibe

internal data class VibeFilterViewModel(
    val items: List<Item>
) {
    data class Item(
        val key: String,
        val title: String,
        val checked: Boolean
    )
}
