package com.calbelor.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Shared view animations of the hotels screens.
 */
object Animators {

    private const val CROSS_FADE_DURATION_MS = 200L

    /**
     * Fades [viewToShow] in while [viewToHide] fades out; at the end [viewToHide] gets
     * [hiddenVisibility] (GONE or INVISIBLE) and its alpha back, so it shows again when made
     * visible later.
     */
    fun createCrossFadeAnimator(viewToShow: View, viewToHide: View, hiddenVisibility: Int): Animator {
        val fadeIn = ObjectAnimator.ofFloat(viewToShow, View.ALPHA, 0f, 1f)
        // Starts from the current alpha, so a view that is already half faded does not flash back
        // to opaque.
        val fadeOut = ObjectAnimator.ofFloat(viewToHide, View.ALPHA, viewToHide.alpha, 0f)
        return AnimatorSet().apply {
            duration = CROSS_FADE_DURATION_MS
            playTogether(fadeIn, fadeOut)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Set before the first frame, so the view is never drawn at full alpha as it
                    // becomes visible.
                    viewToShow.alpha = 0f
                    viewToShow.visibility = View.VISIBLE
                }

                // This also runs after cancel(), so an interrupted cross-fade still leaves both
                // views in their final state.
                override fun onAnimationEnd(animation: Animator) {
                    viewToHide.visibility = hiddenVisibility
                    viewToHide.alpha = 1f
                    viewToShow.alpha = 1f
                }
            })
        }
    }
}
