/*
 * Gives other modules the feedback email composer chosen by this module.
 */
package com.calbelor.core.email

import com.calbelor.core.email.composer.FeedbackEmailComposer

interface CoreFeedbackEmailApi {
    fun feedbackEmailComposer(): FeedbackEmailComposer
}
