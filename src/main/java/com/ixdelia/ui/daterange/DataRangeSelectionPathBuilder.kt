/*
 * Turns an ordered list of corner points into an Android Path outlining a selection, with straight
 * edges between corners and quarter-circle arcs at corners marked as rounded. The first corner
 * opens the path and rounds a top-left corner. Each later corner is reached from the previous one,
 * and the direction of that axis-aligned step decides where the line stops short and which quarter
 * arc is drawn. The arcs assume corners listed clockwise on screen: right along the top, down,
 * left along the bottom, then up.
 */
package com.ixdelia.ui.daterange

import android.graphics.Path
import kotlin.math.roundToInt

object DataRangeSelectionPathBuilder {
    /**
     * An empty list yields an empty Path; corners must come in drawing order, since each one is
     * joined to the one before it.
     */
    fun build(cornerRadius: Float, corners: List<SelectionCornerInfo>): Path {
        val path = Path()
        corners.forEachIndexed { idx, cornerInfo ->
            val radius = if (cornerInfo.isRounded) cornerRadius else 0F
            when {
                // first point
                idx == 0             -> {
                    // Starting r below the corner lets the 180° to 270° arc in the 2r square end
                    // at (x + r, y), ready for the top edge.
                    path.moveTo(cornerInfo.coords.first, cornerInfo.coords.second + radius)
                    if (cornerInfo.isRounded) {
                        path.arcTo(
                                cornerInfo.coords.first,
                                cornerInfo.coords.second,
                                cornerInfo.coords.first + 2 * radius,
                                cornerInfo.coords.second + 2 * radius,
                                180F,
                                90F,
                                false
                        )
                    }
                }
                // intermediate points
                idx < corners.size   -> {
                    // Every index past 0 lands in this branch, because forEachIndexed never
                    // reaches corners.size; the previous corner is where this segment starts.
                    val (prevX, prevY) = corners[idx - 1].coords
                    val (currX, currY) = cornerInfo.coords
                    // direction of the segment from the previous corner to the current one
                    val pathDirection = when {
                        // Coordinates are compared after rounding to whole pixels, so 50.3 and
                        // 49.8 both count as 50; diagonal or zero-length steps give UNDEFINED and
                        // add nothing to the path.
                        currX > prevX && currY.roundToInt() == prevY.roundToInt() -> PathDirection.RIGHT
                        currX < prevX && currY.roundToInt() == prevY.roundToInt() -> PathDirection.LEFT
                        currY > prevY && currX.roundToInt() == prevX.roundToInt() -> PathDirection.BOTTOM
                        currY < prevY && currX.roundToInt() == prevX.roundToInt() -> PathDirection.TOP
                        else                                                      -> PathDirection.UNDEFINED
                    }
                    when (pathDirection) {
                        // Moving right reaches a top-right corner: with r = 8 at (100, 50), the
                        // line stops at (92, 50) and the arc in (84, 50)–(100, 66) sweeps 270° to
                        // 360°, ending at (100, 58) to head down.
                        PathDirection.RIGHT  -> {
                            // draw line to the start of arc, then draw arc
                            path.lineTo(cornerInfo.coords.first - radius, cornerInfo.coords.second)
                            if (cornerInfo.isRounded) {
                                path.arcTo(
                                        cornerInfo.coords.first - 2 * radius,
                                        cornerInfo.coords.second,
                                        cornerInfo.coords.first,
                                        cornerInfo.coords.second + 2 * radius,
                                        270F,
                                        90F,
                                        false
                                )
                            }
                        }
                        // Moving left reaches a bottom-left corner; the 90° to 180° arc ends r
                        // above the corner, ready to head up.
                        PathDirection.LEFT   -> {
                            // draw line to the start of arc, then draw arc
                            path.lineTo(cornerInfo.coords.first + radius, cornerInfo.coords.second)
                            if (cornerInfo.isRounded) {
                                path.arcTo(
                                        cornerInfo.coords.first,
                                        cornerInfo.coords.second - 2 * radius,
                                        cornerInfo.coords.first + 2 * radius,
                                        cornerInfo.coords.second,
                                        90F,
                                        90F,
                                        false
                                )
                            }
                        }
                        // Moving up reaches a top-left corner, rounded like the first point and
                        // ending r to the right of it.
                        PathDirection.TOP    -> {
                            // draw line to the start of arc, then draw arc
                            path.lineTo(cornerInfo.coords.first, cornerInfo.coords.second + radius)
                            if (cornerInfo.isRounded) {
                                path.arcTo(
                                        cornerInfo.coords.first,
                                        cornerInfo.coords.second,
                                        cornerInfo.coords.first + 2 * radius,
                                        cornerInfo.coords.second + 2 * radius,
                                        180F,
                                        90F,
                                        false
                                )
                            }
                        }
                        // Moving down reaches a bottom-right corner; the 0° to 90° arc ends r to
                        // the left of it, ready for the bottom edge.
                        PathDirection.BOTTOM -> {
                            // draw line to the start of arc, then draw arc
                            path.lineTo(cornerInfo.coords.first, cornerInfo.coords.second - radius)
                            if (cornerInfo.isRounded) {
                                path.arcTo(
                                        cornerInfo.coords.first - 2 * radius,
                                        cornerInfo.coords.second - 2 * radius,
                                        cornerInfo.coords.first,
                                        cornerInfo.coords.second,
                                        0F,
                                        90F,
                                        false
                                )
                            }
                        }
                        else                 -> {
                        }
                    }
                }
            }
        }

        return path
    }
}
