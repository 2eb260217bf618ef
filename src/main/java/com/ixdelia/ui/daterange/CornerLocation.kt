/*
 * Names the four rectangle corners: top and bottom, left and right.
 */
package com.ixdelia.ui.daterange

enum class CornerLocation {TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT}
