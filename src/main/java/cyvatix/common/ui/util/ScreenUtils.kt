package cyvatix.common.ui.util

import android.content.Context

/**
 * Screen and system bar sizes in pixels.
 */
object ScreenUtils {

    /**
     * The system's status bar height; 0 when the system defines none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when no resource of that name exists.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
