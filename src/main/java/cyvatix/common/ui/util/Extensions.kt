/*
 * View helpers for the soft keyboard, throttled clicks and running code after layout, plus a
 * SharedPreferences read that throws instead of returning null.
 */
package cyvatix.common.ui.util

import android.content.SharedPreferences
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.showKeyboard(): Boolean {
    // Returns false when no input method service is found, as well as when the request itself
    // fails.
    return ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.showSoftInput(
            /* view = */ this,
            /* flags = */ InputMethodManager.SHOW_IMPLICIT
        ) ?: false
}

fun View.hideKeyboard(): Boolean {
    val windowToken = windowToken
    return ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(
            /* windowToken = */ windowToken,
            /* flags = */ 0
        ) ?: false
}

/**
 * Each call creates a new MonkeySafeClickListener, so the throttle window belongs to this view's
 * listener alone.
 */
fun View.onSafeClick(clickListener: (View) -> Unit) = setOnClickListener(object : MonkeySafeClickListener() {
    override fun onSafeClick(v: View) = clickListener(v)
})

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire before the view has a size. The listener stays registered
            // until both dimensions are positive, then removes itself before running f once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

inline fun <T : View> T.afterLayout(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unlike afterMeasured, this runs f on the first global layout even if the view's size
            // is still zero.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}

@Deprecated("Use dimens.xml values instead")
fun View.dpToPx(dp: Number) =
    dp.toFloat() * resources.displayMetrics.density

fun SharedPreferences.getNotNullString(key: String, default: String) = checkNotNull(getString(key, default))
