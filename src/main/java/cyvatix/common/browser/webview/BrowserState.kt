/*
 * Snapshot of back and forward availability, load progress and the current URL, which may be null.
 */
package cyvatix.common.browser.webview

data class BrowserState(
    val canGoBack: Boolean,
    val canGoForward: Boolean,
    val progress: Int,
    val url: String?,
)
