package ru.cyvatix.screen.searching

import android.view.animation.Interpolator

/**
 * Straight line from the point (startX, startY) to (1, 1), so the bar finishes from where it
 * stands without a jump; inputs before startX keep startY.
 */
class SearchProgressLineInterpolator(
    private val startX: Float,
    private val startY: Float
) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        // startX >= 1 avoids dividing by zero. With startX 0.5 and startY 0.8, an input of 0.75
        // gives 0.8 + 0.25 * 0.2 / 0.5 = 0.9.
        if (input <= startX || startX >= 1f) return if (input >= 1f) 1f else startY
        return startY + (input - startX) * (1f - startY) / (1f - startX)
    }
}
