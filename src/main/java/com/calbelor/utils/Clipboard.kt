package com.calbelor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts hotel texts (an address, a sharing link) on the system clipboard as plain text.
 */
object Clipboard {

    private const val LABEL_ADDRESS = "hotel_address"
    private const val LABEL_HOTEL_URL = "hotel_url"

    fun copyAddress(context: Context, address: String) {
        copy(context, LABEL_ADDRESS, address)
    }

    fun copyHotelUrl(context: Context, url: String) {
        copy(context, LABEL_HOTEL_URL, url)
    }

    private fun copy(context: Context, label: String, text: String) {
        // The label only describes the clip; the text is what gets pasted. The clip replaces what
        // was on the clipboard, and a missing clipboard service is ignored.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
