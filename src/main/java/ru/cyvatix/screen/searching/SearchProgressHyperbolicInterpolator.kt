package ru.cyvatix.screen.searching

import android.view.animation.Interpolator

/**
 * Search progress curve: the bar moves quickly at first and slows down as the search goes on,
 * y = x (1 + k) / (x + k), so y(0) = 0 and y(1) = 1.
 */
class SearchProgressHyperbolicInterpolator(private val k: Float = DEFAULT_K) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        val x = input.coerceIn(0f, 1f)
        // With k = 0.3 and x = 0.5 this gives 0.65 / 0.8 = 0.8125. k must be positive, because
        // with k = 0 an input of 0 divides 0 by 0.
        return x * (1 + k) / (x + k)
    }

    companion object {
        private const val DEFAULT_K = 0.3f
    }
}
