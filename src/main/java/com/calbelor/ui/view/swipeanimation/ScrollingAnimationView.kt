/*
 * Shows a rounded translucent overlay with a hint text and a circle that pulses and slides
 * sideways across the parent, then removes itself. attachTo drops any earlier overlay found by
 * tag, adds this view and its children, and waits for afterMeasured() to complete before
 * internalStartAnimation builds one sequential AnimatorSet. onLayout positions the circle and text
 * as fractions of the measured size. cleanupAndDetach is the single exit path. It runs when the
 * animation ends, on touch-up and on window detach, and it cancels, notifies
 * onAnimationEndListener once and removes the view.
 */
package com.calbelor.ui.view.swipeanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.isRtl
import com.calbelor.ui.view.R
import com.calbelor.utils.AndroidUtils
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ScrollingAnimationView(context: Context) : FrameLayout(context) {

    /**
     * Used as both the x and y radius of the background rectangle.
     */
    var cornerRadius = 0f
    private var circleRadius: Int
    private val animatorSet = AnimatorSet()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = this@ScrollingAnimationView.getColor(R.color.black_pct_60)
    }
    /**
     * Stays empty until the first changed layout fills it with the padded bounds; until then
     * onDraw draws nothing.
     */
    private val rect = RectF()
    private val circle = CircleAnimationView(context)
    private val text = TextView(context)
    /**
     * Selects mirrored circle margins in onLayout and swaps the start and end of the circle's
     * horizontal slide.
     */
    private val isRtl = context.resources.getBoolean(R.bool.is_rtl)

    var onAnimationEndListener: (() -> Unit)? = null

    /**
     * Disposed in onDetachedFromWindow so a pending measurement completion cannot start the
     * animation on a removed view.
     */
    private var globalLayoutsDisposable: Disposable? = null

    /**
     * Set before removeView, so the nested cleanupAndDetach call that detaching triggers through
     * onDetachedFromWindow does not remove the view a second time.
     */
    @set:JvmName("setDetachedFromParent")
    private var isDetached = false

    /**
     * The overlay starts fully transparent until showAnim fades it in. setWillNotDraw(false) is
     * needed for a FrameLayout to call onDraw. The tag lets a later attachTo find and clear this
     * instance.
     */
    init {
        alpha = ALPHA_FADED
        circleRadius = AndroidUtils.dpToPx(context, CIRCLE_WIDTH)
        setWillNotDraw(false)
        tag = TAG
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skip if rect has 0 screen area
        if (rect.isEmpty) return
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    /**
     * Reads width for the translation range, so it must run only after measurement; attachTo
     * arranges this.
     */
    private fun internalStartAnimation() {
        val showAnim = ValueAnimator.ofFloat(ALPHA_FADED, ALPHA_SHOWN)
            .setDuration(FADE_DURATION)
            .apply {
                startDelay = FADE_IN_DELAY
                addUpdateListener { updateAlpha(this@ScrollingAnimationView, it) }
            }

        val scaleInAnim = ValueAnimator.ofFloat(CIRCLE_SCALE_FACTOR, FACTOR_NORMAL)
            .setDuration(CIRCLE_SCALE_IN_DURATION)
            .apply {
                addUpdateListener { updateScaleX(circle, it) }
            }
        val fadeInAnim = ValueAnimator.ofFloat(ALPHA_FADED, ALPHA_SHOWN)
            .setDuration(CIRCLE_FADE_IN_DURATION)
            .apply {
                addUpdateListener { updateAlpha(circle, it) }
            }
        val circleFadeOutAnim = ValueAnimator.ofFloat(ALPHA_SHOWN, ALPHA_FADED)
            .setDuration(CIRCLE_ANIM_DURATION)
            .apply {
                addUpdateListener { updateAlpha(circle, it) }
            }
        val scaleOutAnim = ValueAnimator.ofFloat(FACTOR_NORMAL, CIRCLE_SCALE_FACTOR)
            .setDuration(CIRCLE_ANIM_DURATION)
            .apply {
                addUpdateListener { updateScaleX(circle, it) }
            }
        // In LTR with a 1000 px wide view, the slide goes from x = 600 to x = 300. That start
        // value matches the 0.6 left margin set in onLayout.
        val translateAnim = ValueAnimator.ofFloat(
                width * if (isRtl) CIRCLE_MIN_X_FACTOR else CIRCLE_MAX_X_FACTOR,
                width * if (isRtl) CIRCLE_MAX_X_FACTOR else CIRCLE_MIN_X_FACTOR
            )
            .setDuration(CIRCLE_MOVE_DURATION)
            .apply {
                // Subtracting circle.left turns the absolute target x into an offset. With left =
                // 600 (no padding), the translation runs from 0 to -300.
                addUpdateListener { circle.translationX = it.floatValue() - circle.left }
            }

        // Has no update listener, so it only acts as a 400 ms pause whose end puts the circle back
        // to its starting state before the second pass.
        val resetCircle = ValueAnimator.ofFloat(FACTOR_NORMAL, TRANSLATION_FACTOR_NORMAL)
            .setDuration(RESET_DURATION)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        resetCircle(circle)
                    }
                })
            }

        val hideAnim = ValueAnimator.ofFloat(ALPHA_SHOWN, ALPHA_FADED)
            .setDuration(FADE_DURATION)
            .apply {
                addUpdateListener { updateAlpha(this@ScrollingAnimationView, it) }
            }

        // scaleInAnim, fadeInAnim and a 50 ms delay start together. Once the longest of them (300
        // ms) finishes, the circle fades out, scales back up to 1.2 over 1000 ms and slides over
        // 800 ms, all at once.
        val showCircleSet = AnimatorSet().apply {
            play(circleFadeOutAnim)
                .with(scaleOutAnim)
                .with(translateAnim)
                .after(scaleInAnim)
                .after(fadeInAnim)
                .after(SCENE_DELAY)
        }

        val fadeOutCircleSet = AnimatorSet().apply {
            play(circleFadeOutAnim)
                .with(scaleOutAnim)
                .with(translateAnim)
                .after(scaleInAnim)
                .after(fadeInAnim)
                .after(SCENE_DELAY)

        }

        // Clears its own listeners before cleanup, so a cancel inside cleanupAndDetach cannot
        // deliver this callback again.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                animatorSet.removeAllListeners()
                cleanupAndDetach()
            }
        })

        // Order: the overlay fades in after a 150 ms delay, the circle makes its first pass, the
        // 400 ms reset pause runs, the second pass plays, and the overlay fades out.
        animatorSet.playSequentially(
            showAnim,
            showCircleSet,
            resetCircle,
            fadeOutCircleSet,
            hideAnim
        )
        animatorSet.start()
    }

    /**
     * These values equal the starting points of scaleInAnim and fadeInAnim (scale 1.2, alpha 0),
     * so each pass begins without a visible jump.
     */
    private fun resetCircle(circle: View) {
        circle.apply {
            translationX = TRANSLATION_FACTOR_NORMAL.toInt().toFloat()
            alpha = ALPHA_FADED
            scaleX = CIRCLE_SCALE_FACTOR
            scaleY = CIRCLE_SCALE_FACTOR
        }
    }

    private fun ValueAnimator.floatValue() = animatedValue as Float
    private fun updateAlpha(view: View, valueAnimator: ValueAnimator) {
        view.alpha = valueAnimator.floatValue()
    }

    /**
     * Applies the one animated value to both axes, so the circle scales uniformly.
     */
    private fun updateScaleX(view: View, valueAnimator: ValueAnimator) {
        view.scaleX = valueAnimator.floatValue()
        view.scaleY = valueAnimator.floatValue()
    }

    /**
     * Called by attachTo after this view joins the parent. The circle is sized CIRCLE_WIDTH
     * square, and the text is full width with wrapped height.
     */
    private fun addViews() {
        resetCircle(circle)
        addView(circle, LayoutParams(circleRadius, circleRadius))
        text.apply {
            text = getString(R.string.hl_search_result_swipe_images_hint)
            setTextColor(getColor(R.color.white_pct_95))
            textSize = TEXT_SIZE
            setLines(2)
            ellipsize = TextUtils.TruncateAt.END
            setPadding(AndroidUtils.dpToPx(context, TEXT_PADDING), 0, AndroidUtils.dpToPx(context, TEXT_PADDING), 0)
            gravity =  Gravity.CENTER
        }
        addView(text, LayoutParams(-1, -2))
    }

    /**
     * Only acts when the bounds changed. Example: a 1000×500 view without padding gets a circle
     * left margin of 600 (right margin in RTL) and a top margin of 150, and the text gets a top
     * margin of 330. Reassigning layoutParams requests another layout pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            rect.set(
                paddingLeft.toFloat(),
                paddingTop.toFloat(),
                measuredWidth.toFloat() - paddingRight,
                measuredHeight.toFloat() - paddingBottom
            )
            circle.apply {
                val margins = (layoutParams as LayoutParams).apply {
                    val circleSideMargin = (this@ScrollingAnimationView.measuredWidth * CIRCLE_MAX_X_FACTOR).toInt()
                    val circleTopMargin = (this@ScrollingAnimationView.measuredHeight * CIRCLE_Y_FACTOR).toInt()
                    setMargins(
                        if (isRtl) 0 else circleSideMargin, circleTopMargin,
                        if (isRtl) circleSideMargin else 0, 0
                    )
                }
                layoutParams = margins
            }
            text.apply {
                val margins = (layoutParams as LayoutParams).apply {
                    val topMargin = (this@ScrollingAnimationView.measuredHeight * TEXT_Y_FACTOR).toInt()
                    setMargins(0, topMargin, 0, 0)
                }
                layoutParams = margins
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A finger lift anywhere on the overlay dismisses it. Returning false leaves the event
        // unconsumed.
        if (event.action == MotionEvent.ACTION_UP) {
            cleanupAndDetach()
        }
        return false
    }

    /**
     * Can run re-entrantly: cancel() ends the set, which calls this method again from the end
     * listener, and removeView triggers onDetachedFromWindow, which calls it again too. The
     * listener is nulled after its first call, so it fires once.
     */
    fun cleanupAndDetach() {
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        onAnimationEndListener?.invoke()
        onAnimationEndListener = null

        (parent as? ViewGroup)?.apply {
            if (indexOfChild(this@ScrollingAnimationView) != -1 && !isDetached) {
                isDetached = true
                removeView(this@ScrollingAnimationView)
            }
        }
    }

    /**
     * Disposing first keeps a late measurement completion from starting the animation during
     * teardown.
     */
    override fun onDetachedFromWindow() {
        globalLayoutsDisposable?.dispose()
        globalLayoutsDisposable = null
        super.onDetachedFromWindow()
        cleanupAndDetach()
    }

    fun backgroundColor(@ColorInt color: Int) {
        paint.color = color
    }

    /**
     * Clears any previous overlay before adding this one, and subscribes before adding, so the
     * wait for measurement is in place when layout happens. The size comes from the parent's
     * current width and height.
     */
    fun attachTo(parent: ViewGroup): ScrollingAnimationView {
        cleanupFromParentByTag(parent)
        globalLayoutsDisposable = afterMeasured().subscribeBy(
            onError = { },
            onComplete = { internalStartAnimation() }
        )
        // Only RelativeLayout and FrameLayout parents are accepted; any other ViewGroup throws
        // NotImplementedError.
        when (parent) {
            is RelativeLayout -> parent.addView(this, RelativeLayout.LayoutParams(
                parent.width,
                parent.height
            ))
            is FrameLayout -> parent.addView(this, LayoutParams(
                parent.width,
                parent.height
            ))
            else -> throw NotImplementedError()
        }
        addViews()
        forceLayout()
        return this
    }

    /**
     * findViewWithTag returns the first matching view in the parent's subtree, so one earlier
     * overlay is cleared per call.
     */
    private fun cleanupFromParentByTag(parent: ViewGroup) {
        val animationView = parent.findViewWithTag<View?>(TAG) as? ScrollingAnimationView
        animationView?.cleanupAndDetach()
    }

    companion object {
        private val TAG = ScrollingAnimationView::class.java.simpleName
        private const val ALPHA_FADED = 0f
        private const val ALPHA_SHOWN = 1f

        private const val CIRCLE_SCALE_FACTOR = 1.2f
        private const val FACTOR_NORMAL = 1f
        private const val TRANSLATION_FACTOR_NORMAL = 0f

        private const val CIRCLE_MIN_X_FACTOR = 0.3f
        private const val CIRCLE_MAX_X_FACTOR = 0.6f
        private const val CIRCLE_Y_FACTOR = 0.3f

        /**
         * Passed through AndroidUtils.dpToPx and used for both the width and height of the
         * circle's layout params.
         */
        private const val CIRCLE_WIDTH = 40
        private const val CIRCLE_MOVE_DURATION = 800L

        private const val TEXT_Y_FACTOR = 0.66f
        private const val TEXT_SIZE = 15f
        private const val TEXT_PADDING = 16

        private const val CIRCLE_ANIM_DURATION = 1000L

        private const val FADE_DURATION = 300L
        private const val FADE_IN_DELAY = 150L

        private const val CIRCLE_SCALE_IN_DURATION = 300L
        private const val CIRCLE_FADE_IN_DURATION = 50L

        private const val SCENE_DELAY = 50L

        private const val RESET_DURATION = 400L
    }
}
