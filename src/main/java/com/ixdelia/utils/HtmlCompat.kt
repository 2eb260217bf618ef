package com.ixdelia.utils

import android.text.Spanned

/**
 * Html parsing in the legacy mode on every API level, so paragraphs are separated by blank lines
 * as on old releases.
 */
object HtmlCompat {

    /**
     * Wraps the androidx call so callers don't pick a mode themselves.
     */
    fun fromHtml(html: String): Spanned =
        androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
}
