/*
 * Holds one selection corner's coordinate pair and whether that corner is rounded.
 */
package com.ixdelia.ui.daterange

data class SelectionCornerInfo(
    val coords: Pair<Float, Float>,
    val isRounded: Boolean
)
