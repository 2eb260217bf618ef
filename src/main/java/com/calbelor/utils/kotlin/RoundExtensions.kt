package com.calbelor.utils.kotlin

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounded half up to the given number of digits after the point: 2.345.round(2) is 2.35. */
fun Double.round(fractionDigits: Int): Double =
    if (isNaN() || isInfinite()) this
    else BigDecimal.valueOf(this).setScale(fractionDigits, RoundingMode.HALF_UP).toDouble()

/**
 * Rounds through Double, then returns the Float nearest to the rounded value.
 */
fun Float.round(fractionDigits: Int): Float = toDouble().round(fractionDigits).toFloat()
