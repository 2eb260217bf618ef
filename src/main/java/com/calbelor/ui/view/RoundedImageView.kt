/*
 * Draws a round badge behind the image: an outer oval in the border color, then an inner oval
 * inset by the border width in the background color, then the image on top. Init reads the colors
 * and width from XML attributes, and onSizeChanged builds both rectangles from the size and border
 * width current at that moment.
 */
package com.calbelor.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import cyvatix.common.ui.util.dpToPx

class RoundedImageView(
  context: Context,
  attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

  private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
  private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

  private var borderWidth = 0

  private lateinit var outerRect: RectF
  private lateinit var innerRect: RectF

  init {
    context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, 0, 0).apply {
      setBorderColor(getColor(R.styleable.RoundedImageView_borderColor, Color.WHITE))
      // The default is 1 dp converted to pixels.
      setBorderWidth(getDimensionPixelSize(R.styleable.RoundedImageView_borderWidth, dpToPx(1).toInt()))
      setBackgroundColor(getColor(R.styleable.RoundedImageView_backgroundColor, Color.BLUE))
      recycle()
    }
  }

  /**
   * Only the fill paint changes; super is not called, so the view's own background drawable stays
   * untouched.
   */
  override fun setBackgroundColor(@ColorInt color: Int) {
    backgroundPaint.color = color
    invalidate()
  }

  fun setBorderColor(@ColorInt color: Int) {
    borderPaint.color = color
    invalidate()
  }

  fun setBorderWidth(borderWidth: Int) {
    this.borderWidth = borderWidth
    invalidate()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    outerRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    // For a 100x100 view with borderWidth 3 this gives (3,3,97,97), which leaves a 3 px ring of
    // border color.
    innerRect = RectF(
      borderWidth.toFloat(), borderWidth.toFloat(), width.toFloat() - borderWidth,
      height.toFloat() - borderWidth
    )
    super.onSizeChanged(w, h, oldw, oldh)
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawOval(outerRect, borderPaint)
    canvas.drawOval(innerRect, backgroundPaint)
    // Called last so the image is drawn over both ovals.
    super.onDraw(canvas)
  }
}
