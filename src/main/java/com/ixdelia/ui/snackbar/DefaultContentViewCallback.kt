package com.ixdelia.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Content animation of a bottom bar: the content fades in as the bar appears and out as it leaves.
 * Without a content view only the bar itself animates.
 */
class DefaultContentViewCallback(private val content: View? = null) : BaseTransientBottomBar.ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        content?.apply {
            // Alpha is set first so the fade always starts from fully transparent, even if an
            // earlier animation stopped midway.
            alpha = 0f
            animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        content?.apply {
            // Starts from fully opaque for the same reason.
            alpha = 1f
            animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }
}
