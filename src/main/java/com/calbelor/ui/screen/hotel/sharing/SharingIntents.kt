package com.calbelor.ui.screen.hotel.sharing

import android.content.Intent

/**
 * The two ways a hotel can be shared: the text with the sharing card image, and the plain text;
 * sharingUrl is the link to the hotel, for copying.
 */
data class SharingIntents(
    val imageIntent: Intent,
    val textIntent: Intent,
    val sharingUrl: String
)
