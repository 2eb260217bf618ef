/*
 * Extension helpers for Context, Activity and Resources.Theme cover configuration checks, layout
 * inflation without a parent, theme attribute lookup and system UI flags on the decor view. The
 * flag helpers change the decor view's existing flags in place rather than replacing them.
 */
package cyvatix.common.ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf

fun bundleOf(params: Map<String, Any?>): Bundle = bundleOf(*params.toList().toTypedArray())

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * Inflates with a null parent, so the root's layout params from the XML are dropped; the cast
 * throws if the root view is not a T.
 */
inline fun <reified T : View> Context.inflate(@LayoutRes layoutRes: Int): T =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        .let { it as LayoutInflater }
        .inflate(layoutRes, null) as T

fun Context.isPhone(): Boolean = resources.getBoolean(R.bool.is_phone)

fun Context.isTablet(): Boolean = !resources.getBoolean(R.bool.is_phone)

fun Context.isRtl(): Boolean = resources.getBoolean(R.bool.is_rtl)

/**
 * Only the night-yes bits count as dark, so night-no and undefined both give false.
 */
fun Context.isDarkMode(): Boolean = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Activity.decorView(): View = window.decorView

fun Resources.Theme.getThemeAttribute(attrId: Int): Int {
    val typedValue = TypedValue()
    // Following references makes data hold the final value, such as a color int, rather than a
    // reference to it.
    this.resolveAttribute(attrId, typedValue, true)
    return typedValue.data
}

var Activity.useLightStatusBar: Boolean
    @RequiresApi(Build.VERSION_CODES.M)
    get() = decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    @RequiresApi(Build.VERSION_CODES.M)
    set(value) {
        // Adds or clears only the light status bar bit and leaves all other visibility flags as
        // they were.
        decorView().systemUiVisibility = if (value) {
            decorView().systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView().systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

fun Activity.enableFullScreenMode() {
    // Below M, a translucent status bar window flag is used in place of the layout flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        decorView().systemUiVisibility = decorView().systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
