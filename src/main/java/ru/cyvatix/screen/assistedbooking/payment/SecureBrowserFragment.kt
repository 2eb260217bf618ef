/*
 * Shows a page in the inherited browser screen, loading a given URL with an optional form-encoded
 * POST body, and closes itself once navigation reaches a given redirect prefix. The create factory
 * packs the three values into the arguments bundle. onCreate reads them back into the inherited
 * url and postData plus the local redirectUrl, and installs the onRedirect hook. onViewCreated
 * then adjusts the inherited webView's scale and layout, so create must be used for the fragment
 * to start without throwing.
 */
package ru.cyvatix.screen.assistedbooking.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import cyvatix.common.util.urlEncode
import ru.cyvatix.screen.browser.BrowserFragment

class SecureBrowserFragment : BrowserFragment() {

    companion object {

        private const val KEY_BUNDLE_ACS_URL = "acs_url"
        private const val KEY_BUNDLE_POST_DATA = "post_data"
        private const val KEY_BUNDLE_REDIRECT_URL = "redirect_url"
        fun create(
            url: String,
            postParams: Map<String, String>?,
            redirectUrl: String
        ): SecureBrowserFragment {
            return SecureBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_BUNDLE_ACS_URL, url)
                    // A null or empty map stores null. Otherwise keys go in raw, only values pass
                    // through urlEncode, and pairs are joined with "&" in map iteration order, so
                    // {k1=v1, k2=v2} becomes the bytes of "k1=" + encoded v1 + "&k2=" + encoded
                    // v2.
                    putByteArray(
                        KEY_BUNDLE_POST_DATA, if (postParams.isNullOrEmpty()) {
                            null
                        } else {
                            postParams.entries
                                .joinToString(separator = "&", postfix = "", prefix = "") { (k, v) ->
                                    "$k=${v.urlEncode()}"
                                }
                                .toByteArray()
                        }
                    )
                    putString(KEY_BUNDLE_REDIRECT_URL, redirectUrl)
                }
            }
        }
    }

    private var redirectUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL argument throws IllegalStateException here, which is why create must
        // supply it.
        url = arguments?.getString(KEY_BUNDLE_ACS_URL) ?: error("Required value was null.")
        postData = arguments?.getByteArray(KEY_BUNDLE_POST_DATA)
        redirectUrl =
            arguments?.getString(KEY_BUNDLE_REDIRECT_URL) ?: error("Required value was null.")
        // Matching is by prefix, so a redirectUrl of "X/done" also catches "X/done?status=1". On a
        // match it triggers back navigation and returns true; every other URL returns false.
        onRedirect = { url ->
            if (url.startsWith(redirectUrl)) {
                activity?.onBackPressed()
                true
            } else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView.run {
            // The value is a scale percentage, and 1 is the smallest value above zero.
            setInitialScale(1)
            settings.apply {
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
        }
    }

}
