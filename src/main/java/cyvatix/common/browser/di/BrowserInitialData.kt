/*
 * Start URL and label string resource, bound into the browser component through its factory.
 */
package cyvatix.common.browser.di

import androidx.annotation.StringRes

data class BrowserInitialData(
    val url: String,
    @StringRes val labelRes: Int,
)
