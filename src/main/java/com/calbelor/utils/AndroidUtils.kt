/*
 * Helpers for screen measures, device kind, orientation, permissions, locale and views, read from
 * the context, Build or Locale on each call with nothing cached. Functions that take a nullable
 * Context assert it with !!, so null throws NullPointerException. isInMultiWindowMode dereferences
 * its activity only on API 24 and up.
 */
package com.calbelor.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixdelia.utils.DeviceInfo
import java.util.Locale
import kotlin.math.roundToInt

object AndroidUtils {

    private const val LANGUAGE_RUSSIAN = "ru"

    /**
     * Rounds the float result to the nearest pixel, so 3 dp at density 2.5 is 7.5f, which becomes
     * 8.
     */
    fun dpToPx(context: Context?, dp: Int): Int = dpToPx(context, dp.toFloat()).roundToInt()

    /**
     * applyDimension multiplies by the display density, so 16 dp at density 2.0 gives 32f.
     */
    fun dpToPx(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context!!.resources.displayMetrics)

    /** Whether the layout is the phone one (by the resources, so a large phone may count as a tablet). */
    fun isPhone(context: Context?): Boolean = DeviceInfo(context!!).isPhone

    fun isTablet(context: Context?): Boolean = DeviceInfo(context!!).isTablet

    /** Whether the device itself is a phone: its smallest screen side is under 600 dp. */
    fun isDevicePhone(context: Context?): Boolean =
        context!!.resources.configuration.smallestScreenWidthDp < TABLET_SMALLEST_WIDTH_DP

    fun isPortrait(context: Context?): Boolean =
        context!!.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun isLandscape(context: Context?): Boolean =
        context!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** A screen whose long side is more than 1.8 times the short one. */
    fun isLong(context: Context): Boolean {
        // Pixels are in the current orientation, and taking the max and the min gives the same
        // result in portrait and landscape.
        val metrics = context.resources.displayMetrics
        val long = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        val short = minOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        // The check that short is above zero avoids dividing by zero when the metrics are empty. A
        // 1080x2340 screen gives 2.17, so true, while 1080x1920 gives 1.78, so false.
        return short > 0 && long / short > LONG_SCREEN_RATIO
    }

    fun isInMultiWindowMode(activity: Activity?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity!!.isInMultiWindowMode

    /**
     * Only fine location counts, so a grant of coarse location alone returns false.
     */
    fun hasLocationPermission(context: Context?): Boolean =
        ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun hasNotificationsPermission(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * getRealSize fills in the full display size in pixels, system bars included, as x by y in the
     * current orientation.
     */
    @Suppress("DEPRECATION")
    fun deviceScreenSize(context: Context): Point {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(size)
        return size
    }

    fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun currentLocale(): Locale = Locale.getDefault()

    fun languageCode(): String = currentLocale().language

    fun isCurrentLanguageRussian(): Boolean = languageCode() == LANGUAGE_RUSSIAN

    /** The activity a view is shown in; null when its context is not an activity's. */
    fun activityFrom(view: View): Activity? {
        var context = view.context
        // A view's context may be a theme wrapper around the activity, so wrappers are unwrapped
        // until an Activity appears. The Activity check comes first because an Activity is itself
        // a ContextWrapper.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    fun showKeyboardDelayed(view: View, delayMillis: Long) {
        // This runs on the view's queue after the delay. Focus is requested first because the soft
        // input is shown for the focused view.
        view.postDelayed({
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, delayMillis)
    }

    private const val TABLET_SMALLEST_WIDTH_DP = 600
    private const val LONG_SCREEN_RATIO = 1.8f
}
