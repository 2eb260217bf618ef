package com.calbelor.ui.utils.span

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

/**
 * A link that opens in a Custom Tab, or in any app that takes the link where Custom Tabs are not
 * available.
 */
class CustomTabsUrlSpan(url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        try {
            CustomTabsIntent.Builder().build().launchUrl(widget.context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // No activity took the Custom Tabs intent, so the link is handed to URLSpan's own
            // handling.
            super.onClick(widget)
        }
    }
}
