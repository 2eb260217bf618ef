/*
 * RangeBar whose selected values follow a curve over the range rather than a straight line.
 * Getters pass the base class's linear value through Interpolator.apply, and setters pass the
 * caller's value through inverse before storing it. The base class therefore keeps working
 * linearly while callers see curved values. setRangeValues must run before any getter or setter,
 * because it creates the interpolator.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow

class ExponentialRangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RangeBar(context, attrs) {

    /**
     * Any selected-value getter or setter called before setRangeValues throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interpolator: Interpolator

    override fun setRangeValues(minValue: Double, maxValue: Double) {
        super.setRangeValues(minValue, maxValue)
        interpolator = Interpolator(minValue, maxValue)
    }

    override fun getSelectedMaxValue() = interpolator.apply(super.getSelectedMaxValue())

    override fun getSelectedMinValue() = interpolator.apply(super.getSelectedMinValue())

    override fun setSelectedMaxValue(value: Double) = super.setSelectedMaxValue(interpolator.inverse(value))

    override fun setSelectedMinValue(value: Double) = super.setSelectedMinValue(interpolator.inverse(value))

    private class Interpolator internal constructor(private var left: Double, private var right: Double) {
        private var delta: Double = right - left

        internal fun inverse(value: Double): Double {
            // Reverses apply by solving left + delta·(exp(0.7·t³) − 1) = value for t, then maps t
            // back onto the range.
            return round(value, left + delta * (ln(1 + (value - left) / delta) / 0.7).pow(1.0 / 3))
        }

        internal fun apply(value: Double): Double {
            // With t = (value − left)/delta, the midpoint gives t³ = 0.125 and exp(0.0875) − 1 ≈
            // 0.091. The middle of the bar therefore reads about 9% of the way along the range.
            return round(value, left + delta * (exp(0.7 * ((value - left) / delta).pow(3.0)) - 1))
        }

        // Snaps the range bounds to their exact values
        private fun round(value: Double, calculated: Double): Double {
            // The values are compared exactly. At the right end the curve would give exp(0.7) − 1
            // ≈ 1.014·delta, slightly past right, so this check returns right instead.
            return if (value == left) left else if (value == right) right else calculated
        }
    }
}
