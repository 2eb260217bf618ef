package com.calbelor.ui.screen.hotel.browser.view.appbar

/**
 * The app bar of the booking browser: the gate's name, the address of the open page (null until
 * a page has loaded), whether a page is loading, and whether the connection is secure.
 */
data class BrowserAppBarModel(
    val title: String,
    val url: String?,
    val isLoading: Boolean,
    val isSecure: Boolean
)
