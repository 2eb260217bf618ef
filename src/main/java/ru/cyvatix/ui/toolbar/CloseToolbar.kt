package ru.cyvatix.ui.toolbar

import android.content.Context
import android.util.AttributeSet

/**
 * Toolbar of the browser screens, which open in an activity of their own (BrowserActivity) or over
 * another activity's screen (3-D Secure in assisted booking), never as overlays of MainActivity: its
 * navigation mode is close from the start, so the fragment does not pick one from MainActivity's
 * overlays.
 */
class CloseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AsToolbar(context, attrs) {

    init {
        // Runs after AsToolbar's init, so the close icon and label are in place as soon as the
        // view is built.
        navigationMode = NAVIGATION_MODE_CLOSE
    }
}
