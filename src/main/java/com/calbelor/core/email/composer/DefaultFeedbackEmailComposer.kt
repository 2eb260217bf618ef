/*
 * Builds a mail chooser intent whose body joins an optional message with app and device details.
 */
package com.calbelor.core.email.composer

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * The composer of a host app that gives none: a mail to the support address, with the app's
 * version, the device and the user's token when attachLog is set.
 */
class DefaultFeedbackEmailComposer(
    private val application: Application,
    private val token: String
) : FeedbackEmailComposer {

    override fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        // Example: message "Hi" with attachLog gives "Hi", a blank line, then the info. No message
        // gives the info alone. Neither gives an empty body.
        val body = buildString {
            message?.let { append(it) }
            if (attachLog) {
                if (isNotEmpty()) append("\n\n")
                append(appInfo())
            }
        }
        // ACTION_SENDTO with a bare mailto: URI offers only apps that handle mail.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address ?: SUPPORT_ADDRESS))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // An empty body adds no text extra at all.
            if (body.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, body)
        }
        return Intent.createChooser(intent, chooserTitle)
    }

    private fun appInfo(): String {
        // Flag 0 requests only the basic package info, which is enough for versionName.
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        return "App: ${application.packageName} ${packageInfo.versionName}\n" +
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}\n" +
            "Token: $token"
    }

    private companion object {
        const val SUPPORT_ADDRESS = "support@stays.example"
    }
}
