/*
 * Opens a URL in an external app by building an ACTION_VIEW intent and starting it from the
 * Application context.
 */
package ru.cyvatix.utils

import android.app.Application
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class ExternalIntentHelper @Inject constructor(
    private val application: Application
) {

    fun openUrl(url: String) {
        application.startActivity(prepareIntent(url))
    }

    /**
     * NEW_TASK is needed because the intent is started from an Application context, not an
     * Activity.
     */
    fun prepareIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
