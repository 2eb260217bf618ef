/*
 * Events reported from the web view, each carrying a snapshot of the navigation state at that
 * moment.
 */
package cyvatix.common.browser.webview

sealed class BrowserAction {
    /**
     * Every subtype supplies this state, so consumers can read it without matching on the event
     * type.
     */
    abstract val state: BrowserState

    data class OnViewCreated(override val state: BrowserState) : BrowserAction()
    data class OnPageStarted(override val state: BrowserState) : BrowserAction()
    data class OnPageFinished(override val state: BrowserState) : BrowserAction()
    data class OnProgressChanged(override val state: BrowserState) : BrowserAction()
    data class OnReceivedError(override val state: BrowserState) : BrowserAction()
    data class OnReceivedSslError(override val state: BrowserState) : BrowserAction()
}
