/*
 * Wraps the default uncaught-exception handler: on a crash it runs an optional listener, saves the
 * crash time in SharedPreferences, then passes the exception on to the default handler so normal
 * termination still happens.
 */
package ru.cyvatix.utils

import android.content.SharedPreferences

import androidx.core.content.edit

import timber.log.Timber

/**
 * Records the time of an app crash in [preferences], notifies the subscribed listener
 * and then delegates the uncaught exception to [defaultHandler].
 */
class AppCrashHandler(
    private val preferences: SharedPreferences,
    private val defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    /**
     * Read once at construction, so it holds the time saved before this handler existed, or 0 if
     * none was saved; later crashes do not change it.
     */
    val appCrashTimestamp = preferences.getLong(KEY_APP_CRASH_TIMESTAMP, 0L)

    private var appCrashListener: (() -> Unit)? = null

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // A failing listener is only logged, so the crash is still recorded and delegated.
        try {
            appCrashListener?.let { it() }
        } catch (e: Exception) {
            Timber.e(e)
        }
        setAppFinishedWithCrash()
        defaultHandler.uncaughtException(thread, ex)
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    fun subscribeAppCrash(listener: (() -> Unit)?) {
        appCrashListener = listener
    }

    fun unsubscribeAppCrash() {
        appCrashListener = null
    }

    fun setAppFinishedWithCrash() {
        // commit = true writes synchronously, so the time is stored before the default handler
        // ends the process.
        preferences.edit(commit = true) { putLong(KEY_APP_CRASH_TIMESTAMP, System.currentTimeMillis()) }
    }

    companion object {

        private const val KEY_APP_CRASH_TIMESTAMP = "app_crash_timestamp"
    }
}
