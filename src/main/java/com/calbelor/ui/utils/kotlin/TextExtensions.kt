package com.calbelor.ui.utils.kotlin

import android.text.Layout
import android.text.TextPaint

/**
 * The width the text takes on one line when drawn with the given paint.
 */
fun CharSequence.desiredWidth(paint: TextPaint): Float = Layout.getDesiredWidth(this, paint)
