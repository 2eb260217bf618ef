package com.calbelor.ui.screen.hotel.browser.view.webview

/**
 * The page the booking browser opens, and the scripts of the gate that are run on it once it has
 * loaded (none for gates without scripts).
 */
data class WebViewModel(
    val link: String,
    val additionalJs: List<String>?
)
