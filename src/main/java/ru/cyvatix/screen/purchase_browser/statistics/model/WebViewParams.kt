package ru.cyvatix.screen.purchase_browser.statistics.model

/**
 * A message that the booking page posts to the app through the JavaScript bridge, parsed from
 * JSON: its type ("event" messages are tracked), the event name and its parameters.
 */
data class WebViewParams(
    val type: String?,
    val name: String,
    val params: Map<String, Any>?
)
