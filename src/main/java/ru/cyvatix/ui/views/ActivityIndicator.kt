/*
 * Uses the platform progressBarStyle by default and is switched to indeterminate mode at
 * construction, so no progress value ever needs to be set.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's spinning progress indicator.
 */
class ActivityIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }
}
