/*
 * Data the browser screen renders: button flags, load progress, url and label.
 */
package cyvatix.common.browser

import androidx.annotation.StringRes

data class BrowserViewModel(
    val isBackButtonAvailable: Boolean,
    val isForwardButtonAvailable: Boolean,
    val progress: Int,
    val url: String,
    @StringRes val labelRes: Int
)
