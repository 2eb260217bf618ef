/*
 * Gathers device facts: screen size in pixels from the default display's metrics, a phone or
 * tablet label taken from a boolean resource, and whether a system property is set, read by
 * running the getprop shell command. The property check depends on getSystemProperty returning
 * null on any failure, so a failed command counts the same as a missing or blank property.
 */
package ru.cyvatix.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.text.Charsets
import ru.cyvatix.core.clientinfo.Resolution
import ru.cyvatix.lib.R
import timber.log.Timber

object DeviceInfoUtils {

    const val PHONE = "phone"
    const val TABLET = "tablet"
    const val SYSTEM_PROPERTY_MIUI_VERSION = "ro.miui.ui.version.name"

    fun getResolution(context: Context): Resolution {
        val displayMetrics: DisplayMetrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics fills the passed object in place, so the Resolution must be built only after
        // this call.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        return Resolution(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    fun isTablet(context: Context): Boolean {
        // The flag is read from resources, so the result follows the resource values resolved for
        // the current configuration rather than a measurement of the screen.
        return context.resources.getBoolean(R.bool.is_tablet)
    }

    fun getDeviceTypeName(context: Context): String {
        return if (isTablet(context)) TABLET else PHONE
    }


    fun isMiui(): Boolean {
        return hasSystemProperty(SYSTEM_PROPERTY_MIUI_VERSION)
    }

    // Reads the first line printed by the getprop command, or null on failure
    private fun getSystemProperty(propName: String): String? {
        try {
            val process = Runtime.getRuntime().exec("getprop $propName")
            BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE).use {
                return it.readLine()
            }
        } catch (e: Exception) {
            Timber.w(e, "Cannot get system property")
            return null
        }
    }

    private fun hasSystemProperty(propName: String): Boolean {
        val property = getSystemProperty(propName)
        // No output at all (readLine gives null) and an empty or whitespace line are both treated
        // as the property being absent.
        return !property.isNullOrBlank()
    }
}
