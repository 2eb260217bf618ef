/*
 * Lets a caller follow a web view's scrolling: each scroll change goes through the platform's own
 * handling first and is then passed on to an optional callback with the new and old offsets.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Web view that reports its scroll position to [onScrollChangedCallback].
 */
class ObservableWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : WebView(requireNotNull(context) { "A web view needs the activity it is shown in" }, attrs) {

    // Null means scroll changes are not reported.
    var onScrollChangedCallback: ((left: Int, top: Int, oldLeft: Int, oldTop: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedCallback?.invoke(l, t, oldl, oldt)
    }
}
