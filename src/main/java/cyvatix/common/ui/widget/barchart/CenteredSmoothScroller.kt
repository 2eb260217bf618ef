/*
 * Smooth-scrolls a RecyclerView to a target position and ends with that item centered in the
 * visible area.
 */
package cyvatix.common.ui.widget.barchart

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class CenteredSmoothScroller(context: Context, targetPosition: Int) :
  LinearSmoothScroller(context) {

  init {
    setTargetPosition(targetPosition)
  }

  /**
   * Moves by the gap between the box center and the view center, ignoring snapPreference.
   */
  override fun calculateDtToFit(
    viewStart: Int,
    viewEnd: Int,
    boxStart: Int,
    boxEnd: Int,
    snapPreference: Int
  ): Int = boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
    75f / displayMetrics.densityDpi
}
