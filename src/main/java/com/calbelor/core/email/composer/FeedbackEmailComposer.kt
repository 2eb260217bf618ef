package com.calbelor.core.email.composer

import android.content.Intent

/**
 * Builds the intent that opens a mail app with a feedback message to the support address (or
 * to address), in a chooser titled chooserTitle; attachLog adds the app and device details.
 */
interface FeedbackEmailComposer {
    /**
     * With the defaults, the mail goes to the composer's own address, with no body and no details.
     */
    fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String? = null,
        message: String? = null,
        attachLog: Boolean = false
    ): Intent
}
