/*
 * Draws its ConstraintLayout children normally and, while an attached animator is running, masks
 * them with a moving linear gradient so that a light band sweeps across them. onLayout sizes the
 * mask rect and rebuilds the gradient shader. Each animator frame invalidates the view, and
 * dispatchDraw then positions the shader from the animated fraction and paints it over the
 * children. Attributes read once at construction set the angle, the edge and highlight alphas and
 * the band width. isActive turns the sweep off and switches the layer type.
 */
package com.ixdelia.ui.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.ixdelia.ui.R
import kotlin.math.tan

open class ShimmerLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val shaderMatrix = Matrix()
    private val maskRect = Rect()
    private val shimmerAngle: Double
    var valueAnimator: ValueAnimator? = null
        set(value) {
            // The listener is only attached while on a window; otherwise onAttachedToWindow adds
            // it. The previous animator drops it first, so it is never held twice.
            field?.removeUpdateListener(updateListener)
            if (isAttachedToWindow && isListenerNotAdded(value)) {
                value?.addUpdateListener(updateListener)
            }
            field = value
        }
    /**
     * Redraws on every animation frame, but only while isActive; when inactive, frames are ignored
     * and dispatchDraw falls back to plain drawing.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener {
        if (isActive.not()) return@AnimatorUpdateListener

        invalidate()
    }

    /**
     * DST_IN keeps the pixels the children have already drawn and scales their alpha by the
     * gradient, so this paint only masks content and adds no colour of its own.
     */
    private val shimmerPaint = Paint().also {
        it.isAntiAlias = true
        it.isDither = true
        it.isFilterBitmap = true
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    private val highlightAlpha: Float
    private val highlightColorWidth: Float
    private val edgeAlpha: Float
    var isActive = true
        set(value) {
            field = value
            // Active restores the software layer that init sets, under which the shimmer is drawn;
            // inactive switches the view to a hardware layer.
            setLayerType(if (value) LAYER_TYPE_SOFTWARE else LAYER_TYPE_HARDWARE, null)
        }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout)
        shimmerAngle = array.getFloat(
            R.styleable.ShimmerLayout_shimmer_angle,
            DEFAULT_ANGLE.toFloat()
        ).toDouble()

        edgeAlpha = array.getFloat(R.styleable.ShimmerLayout_shimmer_edge_alpha, DEFAULT_EDGE_ALPHA)
        highlightAlpha = array.getFloat(R.styleable.ShimmerLayout_shimmer_highlight_alpha, DEFAULT_HIGHLIGHT_ALPHA)
        highlightColorWidth = array.getFloat(R.styleable.ShimmerLayout_shimmer_highlight_color_width, DEFAULT_HIGHLIGHT_WIDTH)
        array.recycle()
    }

    // Properly reflect RTL layout direction
    private val shimmerAngle2: Double
        get() = if (ViewCompat.getLayoutDirection(this) == LayoutDirection.RTL) -shimmerAngle else shimmerAngle

    /**
     * The update listener is added only once a window exists, matching the setter, and detaching
     * removes it so the animator stops invalidating this view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isListenerNotAdded(valueAnimator)) {
            valueAnimator?.addUpdateListener(updateListener)
        }
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.removeUpdateListener(updateListener)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Rect.set through the indexing operator: the mask covers the whole view, from 0,0 to
        // width,height, and the shader built from this width is rebuilt right after.
        maskRect[0, 0, width] = height

        updateShader()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val valueAnimator = valueAnimator

        // The shimmer path needs a started animator, a non-empty size and isActive; otherwise the
        // children draw plainly.
        if (valueAnimator != null && valueAnimator.isStarted && width > 0 && height > 0 && isActive) {
            dispatchDrawShimmer(canvas)
        } else {
            super.dispatchDraw(canvas)
        }
    }

    private fun dispatchDrawShimmer(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val isRTL = ViewCompat.getLayoutDirection(this) == LayoutDirection.RTL

        val tiltTan = tan(Math.toRadians(shimmerAngle2)).toFloat()
        // This is how far the band travels on each side of centre. With width 400, height 100 and
        // 20 degrees, tan is about 0.364, which gives about 436 px, so the tilted band fully
        // clears the view.
        val translateOffset = maskRect.width() + tiltTan * maskRect.height()

        val fraction = valueAnimator?.let { animator ->
            if (isRTL) 1 - animator.animatedFraction else animator.animatedFraction
        } ?: 0f

        // Maps fraction 0..1 to -translateOffset..+translateOffset, so the band starts left of the
        // view, is centred at 0.5 and leaves on the right; RTL reverses the fraction.
        val translateWidth = translateOffset * (2 * fraction - 1)

        shaderMatrix.reset()
        // The rotation is about the mask centre and is applied before the shift, so the tilt stays
        // fixed while the band slides horizontally.
        shaderMatrix.setRotate(shimmerAngle2.toFloat(), maskRect.width() / 2f, maskRect.height() / 2f)
        shaderMatrix.postTranslate(translateWidth, 0f)
        shimmerPaint.shader.setLocalMatrix(shaderMatrix)

        canvas.drawRect(maskRect, shimmerPaint)
    }

    private fun updateShader() {
        // The alphas are 0..1 fractions scaled to 0..255 on white; the default highlight of 0.1
        // gives alpha 25, and the default edge of 1 gives 255.
        val highlightColor = Color.argb((highlightAlpha * 0xFF).toInt(), 0xFF, 0xFF, 0xFF)
        val edgeColor = Color.argb((edgeAlpha * 0xFF).toInt(), 0xFF, 0xFF, 0xFF)

        // This is a horizontal gradient across the mask width, with the edge colour at both ends
        // and a flat highlight band in the middle; a width of 0.1 puts the stops at 0, 0.45, 0.55
        // and 1.
        val shader = LinearGradient(
            0f,
            0f,
            maskRect.width().toFloat(),
            0f,
            intArrayOf(edgeColor, highlightColor, highlightColor, edgeColor),
            floatArrayOf(0f, 0.5f - highlightColorWidth / 2f, 0.5f + highlightColorWidth / 2f, 1f),
            Shader.TileMode.CLAMP
        )

        shimmerPaint.shader = shader
    }

    /**
     * True when the animator is null, has no listener list, or that list holds no updateListener;
     * both attach paths check it before adding.
     */
    private fun isListenerNotAdded(valueAnimator: ValueAnimator?) = valueAnimator?.listeners?.filterIsInstance<ValueAnimator.AnimatorUpdateListener>()?.contains(
        updateListener
    )?.not() ?: true

    companion object {
        private const val DEFAULT_ANGLE = 20.0
        private const val DEFAULT_EDGE_ALPHA = 1f
        private const val DEFAULT_HIGHLIGHT_ALPHA = 0.1f
        private const val DEFAULT_HIGHLIGHT_WIDTH = 0.1f
    }
}
