@file:JvmName("ContextExtentionsKt")

package ru.cyvatix.extensions

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import ru.cyvatix.core.R

fun Context.launchImplicitIntent(intent: Intent, onError: () -> Unit) {
    // Checking resolution first avoids ActivityNotFoundException when no app handles the intent;
    // onError runs instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        onError()
    }
}

/**
 * Возвращает true, если приложение запущено на планшете
 * @receiver Context
 * @return Boolean
 */
fun Context.isTablet() = resources.getBoolean(R.bool.is_tablet)

/**
 * Возвращает true, если приложение запущено на телефоне
 * @receiver Context
 * @return Boolean
 */
fun Context.isPhone() = !resources.getBoolean(R.bool.is_tablet)

/**
 * Возвращает true, если приложение запущено в вертикальной ориентации
 * @receiver Context
 * @return Boolean
 */
fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Возвращает true, если приложение запущено в горизонтальной ориентации
 * @receiver Context
 * @return Boolean
 */
fun Context.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Возвращает true, если приложение запущено на планшете в горизонтальной ориентации
 * @receiver Context
 * @return Boolean
 */
fun Context.isLandscapeTablet() = isTablet() && isLandscape()

/**
 * Возвращает true, если приложение на переднем плане
 * @receiver Context
 * @return Boolean
 */
fun Context.isAppOnForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // With no process list available the app is treated as not in the foreground.
    val appProcesses = activityManager.runningAppProcesses ?: return false
    val packageName = getApplicationInfo().uid
    // Matches by the app's uid, so any foreground process running under the same uid counts.
    return appProcesses.any {
        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.uid == packageName
    }
}

/**
 * Возвращает true, если приложение в фоновом режиме
 * @receiver Context
 * @return Boolean
 */
fun Context.isAppOnBackground() = !isAppOnForeground()
