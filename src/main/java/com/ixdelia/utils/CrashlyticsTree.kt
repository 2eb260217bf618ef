/*
 * Sends Timber log calls at INFO or higher to Crashlytics as log lines, and records any attached
 * exception as a non-fatal for ERROR calls.
 */
package com.ixdelia.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** for creating a Timber Tree for working with the Crashlytics Library */
class CrashlyticsTree : Timber.DebugTree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, exception: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        // Only priority exactly ERROR records the throwable, so WARN or ASSERT calls log just the
        // message. The tag is never sent.
        if (exception != null && priority == Log.ERROR) crashlytics.recordException(exception)
    }
}
