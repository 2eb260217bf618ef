/*
 * Text view that tints its compound drawables with the color from the ttvDrawableTint attribute;
 * nothing is tinted when that attribute is absent or in the layout editor.
 */
package com.calbelor.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.utils.kotlin.setTintCompat

class TintedTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : AppCompatTextView(context, attrs) {
  init {
    if (!isInEditMode) {
      context.theme.obtainStyledAttributes(attrs, R.styleable.TintedTextView, 0, 0).apply {
        if (hasValue(R.styleable.TintedTextView_ttvDrawableTint)) {
          setCompoundDrawablesTint(getColor(R.styleable.TintedTextView_ttvDrawableTint, Color.TRANSPARENT))
        }
        recycle()
      }
    }
  }

  fun setCompoundDrawablesTint(@ColorInt color: Int) {
    // Covers the start, top, end and bottom slots and skips empty ones; drawables set later stay
    // untinted unless this is called again.
    compoundDrawablesRelative.forEach { it?.setTintCompat(color) }
  }
}
