package com.ixdelia.maps.clustering.rendering.animation

/**
 * Accelerates quickly and decelerates slowly: the cubic Bezier curve with control points
 * (0.4, 0) and (0.2, 1), sampled into a lookup table.
 */
class FastOutSlowInInterpolator : LookupTableInterpolator(VALUES) {

    private companion object {

        const val SAMPLES = 201

        /**
         * 201 samples cover x from 0 to 1 in steps of 0.005. The const control points are
         * compile-time constants, so they can be used here though declared below.
         */
        val VALUES: FloatArray = FloatArray(SAMPLES) { index -> bezierY(index / (SAMPLES - 1).toDouble()).toFloat() }

        const val X1 = 0.4
        const val Y1 = 0.0
        const val X2 = 0.2
        const val Y2 = 1.0

        private fun bezier(t: Double, p1: Double, p2: Double): Double {
            val u = 1 - t
            // A cubic Bezier whose endpoints are fixed at 0 and 1, so only the two control
            // coordinates vary.
            return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
        }

        /**
         * The curve's y at the given x; x(t) grows monotonically, so t is found by bisection.
         */
        private fun bezierY(x: Double): Double {
            var low = 0.0
            var high = 1.0
            // 50 halvings narrow t to within 2^-50, far below float precision.
            repeat(50) {
                val mid = (low + high) / 2
                if (bezier(mid, X1, X2) < x) low = mid else high = mid
            }
            return bezier((low + high) / 2, Y1, Y2)
        }
    }
}
