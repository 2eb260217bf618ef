package ru.cyvatix.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A vertical LinearLayout whose children can be added and removed with their height growing
 * from or shrinking to zero and a fade.
 */
class AnimatedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Adds the view at the index and grows it in; [onHeightChanged] gets the height shown so far
     * on each frame, ending with the full height.
     */
    fun addViewWithAnimation(view: View, index: Int, onHeightChanged: (Int) -> Unit = {}) {
        addView(view, index)
        // Measured at the layout's inner width with free height to learn the full height. Example:
        // width 400, padding 16 and 16 gives exactly 368.
        view.measure(
            MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        // Collapsed and transparent before the first frame, so the view never flashes at full
        // size.
        view.layoutParams.height = 0
        view.alpha = 0f
        ValueAnimator.ofInt(0, targetHeight).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                val value = it.animatedValue as Int
                view.layoutParams.height = value
                // The fade follows the time fraction, while the height follows the animated pixel
                // value.
                view.alpha = it.animatedFraction
                view.requestLayout()
                onHeightChanged(value)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Back to wrap_content at the end, so later content changes resize the child
                    // instead of keeping the measured height.
                    view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.requestLayout()
                }
            })
            start()
        }
    }

    /**
     * Shrinks and fades the child at the index, then removes it.
     */
    fun removeViewAtWithAnimation(index: Int) {
        // An index with no child does nothing.
        val view = getChildAt(index) ?: return
        // Starts from the laid-out height; a view not laid out yet (height 0) only fades before
        // removal.
        ValueAnimator.ofInt(view.height, 0).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                view.layoutParams.height = it.animatedValue as Int
                view.alpha = 1f - it.animatedFraction
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removed only when the animation ends; until then the view still counts in
                    // child indexes.
                    removeView(view)
                }
            })
            start()
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 250L
    }
}
