/*
 * Drives a progress value from 0 to 1000 with a linear animation across a nominal 30-second
 * search. Each step is reported through onUpdate and kept in currentProgress. The start time is
 * saved to a Bundle and restored from it, so after recreation the bar resumes from the elapsed
 * share instead of from zero. stop detaches and cancels the animator.
 */
package ru.cyvatix.screen.searching

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import kotlin.ranges.coerceIn

class SearchProgresUpdater(private val onUpdate: (Int) -> Unit) {

    private var animator: ValueAnimator? = null
    private var startTime: Long = 0L
    var currentProgress = 0

    fun start(savedInstanceState: Bundle?) {
        val now = System.currentTimeMillis()
        startTime = savedInstanceState?.getLong(KEY_ANIMATION_START_TIME) ?: now

        // Progress is estimated from the time passed since the search started
        val avgSearchTime = AVG_SEARCH_TIME_MILLIS
        val enlapsedTime = now - startTime
        // For example, 12000 ms elapsed gives timeLeft 18000 and a start value of 400, which
        // animates to 1000 over 18 s. Once 30 s or more have elapsed, timeLeft is 0 and the value
        // jumps straight to 1000.
        val timeLeft = (avgSearchTime - enlapsedTime).coerceIn(0, avgSearchTime)
        val fromProgressValue = (PROGRESS_MAX_VALUE * (1f - timeLeft.toFloat() / avgSearchTime)).toInt()

        val localAnimator = ValueAnimator.ofInt(fromProgressValue, PROGRESS_MAX_VALUE)
        localAnimator.duration = timeLeft
        localAnimator.interpolator = LinearInterpolator()
        localAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            onUpdate(value)
            currentProgress = value
        }
        localAnimator.start()
        animator = localAnimator
    }

    fun stop() {
        // Listeners are removed before the cancel, so the cancel pushes no further values to
        // onUpdate.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(KEY_ANIMATION_START_TIME, startTime)
    }

    companion object {
        const val PROGRESS_MAX_VALUE = 1000
        private const val AVG_SEARCH_TIME_MILLIS = 30000L
        private const val KEY_ANIMATION_START_TIME = "searchAnimationStartTime"
    }
}
