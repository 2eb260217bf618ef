package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserAppBarModel
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel

/**
 * The states of the booking browser: the deeplink is being resolved (placeholder only), the gate's
 * page is loading behind the placeholder, the page is shown, or an error.
 */
sealed class BrowserViewModel {

    /**
     * There is no WebViewModel yet, because the link to load is still being resolved.
     */
    data class DeeplinkLoading(
        val appBarModel: BrowserAppBarModel,
        val placeHolderViewModel: PlaceHolderViewModel
    ) : BrowserViewModel()

    /**
     * The page already loads behind the placeholder, so both models are kept until the page is
     * shown.
     */
    data class ContentLoading(
        val appBarModel: BrowserAppBarModel,
        val placeHolderViewModel: PlaceHolderViewModel,
        val webViewModel: WebViewModel
    ) : BrowserViewModel()

    data class Content(
        val appBarModel: BrowserAppBarModel,
        val webViewModel: WebViewModel
    ) : BrowserViewModel()

    /**
     * The error state carries neither an app bar model nor a page.
     */
    data class Error(val type: ErrorType) : BrowserViewModel()

    enum class ErrorType {
        /**
         * INVALID_DEEPLINK singles out a link that could not be used; every other failure is
         * GENERAL.
         */
        GENERAL,
        INVALID_DEEPLINK
    }
}
