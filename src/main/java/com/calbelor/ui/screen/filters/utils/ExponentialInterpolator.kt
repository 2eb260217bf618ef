package com.calbelor.ui.screen.filters.utils

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow

/**
 * Maps a value in [left, right] through a cubic-exponential curve so slider positions near left
 * change the value slowly. For example, with left 0 and right 100, apply(50) gives 0.5³·0.7 =
 * 0.0875, and e^0.0875 − 1 ≈ 0.0914, so the result is about 9.14.
 */
internal class ExponentialInterpolator(
    private val left: Double,
    private val right: Double
) {
    private val delta = right - left

    // Returns the exact bound when the input sits on one, so rounding errors never push past the range
    private fun round(x: Double, y: Double): Double {
        return if (x == left) {
            left
        } else if (x == right) {
            right
        } else {
            y
        }
    }

    /**
     * Undoes apply: it takes ln(1 + t), divides by 0.7, then takes the cube root.
     */
    fun inverse(x: Double): Double {
        return round(x, left + delta * (ln(1.0 + (x - left) / delta) / 0.7).pow(1.0 / 3.0))
    }

    /**
     * At x == right the formula itself would give left + (e^0.7 − 1)·delta ≈ left + 1.014·delta,
     * which overshoots, so round() returns right instead.
     */
    fun apply(x: Double): Double {
        return round(x, left + delta * (exp(0.7 * ((x - left) / delta).pow(3.0)) - 1.0))
    }
}
