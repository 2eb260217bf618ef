/*
 * Row state for one zone: its name and whether it is checked.
 */
package com.calbelor.ui.screen.map.poizone.selector.item

internal data class PoiZoneItemModel(
    val poiZone: String,
    val checked: Boolean
)
