/*
 * Shows a row of tinted plane icons whose alpha pulses in a staggered wave. The constructor reads
 * count, size and color from XML and adds the image children once. Attaching to a window starts
 * one repeating ValueAnimator, and detaching cancels it. On each frame, every child's alpha comes
 * from the shared play time shifted by that child's index.
 */
package com.ixdelia.ui.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.core.widget.ImageViewCompat
import cyvatix.common.ui.util.dpToPx
import com.ixdelia.ui.R

/**
 * A progress view with a row of planes that fade in and out one after another.
 */
class PlanesProgressView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Set only between attach and detach, null otherwise.
     */
    private var animator: Animator? = null

    private val planeCount: Int
    private val planeSizePx: Int
    @ColorInt private val planeColor: Int

    private val animStartDelay: Long
    private val delay: Long

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PlanesProgressView)
        planeCount = attributes.getInt(R.styleable.PlanesProgressView_plane_count, 4)
        planeSizePx = attributes.getDimension(R.styleable.PlanesProgressView_plane_size, 32f).toInt()
        planeColor = attributes.getInt(R.styleable.PlanesProgressView_plane_color, Color.BLACK)
        attributes.recycle()

        // With the default 4 planes, each plane starts 2000 / 6 = 333 ms after the previous one.
        animStartDelay = DURATION / (planeCount + 2)

        // Added to the cycle length, so 4 planes give 2000 + 500 = 2500 ms per cycle.
        delay = DURATION / planeCount

        initPlanes()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelAnimation()
    }

    private fun initPlanes() {
        repeat(planeCount) {
            val plane = createPlaneView(context)
            addView(plane)
        }
    }

    private fun createPlaneView(context: Context) =
        ImageView(context).apply {
            alpha = MIN_ALPHA

            layoutParams = LayoutParams(planeSizePx, planeSizePx).apply {
                marginEnd = dpToPx(8).toInt()
            }

            setImageResource(R.drawable.ic_plane)

            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(planeColor))
        }

    private fun startAnimation() {
        // Cancelling first keeps a repeated attach from running two animators on the same
        // children.
        cancelAnimation()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION + delay
            repeatCount = ValueAnimator.INFINITE

            // Each plane fades in and out with its own start offset.
            addUpdateListener {
                val playTime = currentPlayTime % duration
                for (index in 0 until childCount) {
                    // Plane i's fade starts i * animStartDelay into the cycle. Before that,
                    // percent clamps to 0 and alpha stays at MIN_ALPHA. For example, plane 1 at
                    // 1333 ms gives (1333 - 333) / 2000 = 0.5, which is full alpha.
                    val percent = ((playTime - index * animStartDelay).toFloat() / DURATION).coerceIn(0f, 1f)
                    getChildAt(index).alpha = calculateAlpha(percent)
                }
            }
        }.apply { start() }
    }

    private fun cancelAnimation() {
        animator?.apply {
            // Listeners are removed before cancel so no update callback touches the children after
            // detach.
            removeAllListeners()
            cancel()
            animator = null
        }
    }

    @VisibleForTesting
    internal fun calculateAlpha(percent: Float): Float =
        if (percent < 0.5f) {
            val range = MAX_ALPHA - MIN_ALPHA
            MIN_ALPHA + (percent / 0.5f) * range
        } else {
            val range = MAX_ALPHA - MIN_ALPHA
            MAX_ALPHA - ((percent - 0.5f) / 0.5f) * range
        }

    companion object {
        private const val DURATION = 2000L
        private const val MIN_ALPHA = 0.2f
        private const val MAX_ALPHA = 1f
        private const val PLANE_MARGIN_DP = 16
    }
}
