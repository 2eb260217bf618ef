/*
 * Shows short toasts on the hotels screens, one public function per message. Plain messages pass a
 * string resource id straight to Toast.makeText. The filter adjustment messages first format their
 * resource with the given value through Context.getString and pass the resulting text. Both
 * private overloads use LENGTH_SHORT, show the toast at once and return nothing.
 */
package com.calbelor.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The short messages of the hotels screens.
 */
object Toasts {

    fun showAllOffersLiveMessage(context: Context) = show(context, R.string.hl_all_offers_live_message)

    fun showAuthCancelledMessage(context: Context) = show(context, R.string.hl_auth_cancelled)

    fun showAuthFailedMessage(context: Context) = show(context, R.string.hl_auth_error)

    fun showAuthSuccessMessage(context: Context) = show(context, R.string.hl_auth_success)

    fun showDeeplinkError(context: Context) = show(context, R.string.hl_deeplink_resolve_error)

    fun showErrorFindLocation(context: Context) = show(context, R.string.hl_error_find_location)

    fun showErrorWhileSharing(context: Context) = show(context, R.string.hl_error_toast_while_sharing)

    fun showFilterAdjustmentNoHotels(context: Context) = show(context, R.string.hl_filter_adjustment_no_hotels)

    /**
     * The price goes in as the resource's format argument, so its type must fit that placeholder
     * or formatting throws.
     */
    fun showFilterAdjustmentNoHotelsCheaper(context: Context, price: Any) =
        show(context, context.getString(R.string.hl_filter_adjustment_no_hotels_cheaper, price))

    fun showFilterAdjustmentNoHotelsExpensive(context: Context, price: Any) =
        show(context, context.getString(R.string.hl_filter_adjustment_no_hotels_expensive, price))

    /**
     * The distance here and the rating below are formatted the same way.
     */
    fun showFilterAdjustmentNoHotelsCloser(context: Context, distance: Any) =
        show(context, context.getString(R.string.hl_filter_adjustment_no_hotels_closer, distance))

    fun showFilterAdjustmentNoHotelsWithHigherRating(context: Context, rating: Any) =
        show(context, context.getString(R.string.hl_filter_adjustment_no_hotels_with_higher_rating, rating))

    fun showHotelAddedToFavorites(context: Context) = show(context, R.string.hl_hotel_added_to_favorites_toast)

    fun showHotelAddressCopiedToClipboardToast(context: Context) = show(context, R.string.hl_address_copied_to_clipboard)

    fun showHotelLinkCopiedToClipboardToast(context: Context) = show(context, R.string.hl_hotel_link_copied_to_clipboard)

    fun showNetworkError(context: Context) = show(context, R.string.hl_error_message_network)

    fun showUserLocationUnavailable(context: Context) = show(context, R.string.hl_user_location_unavailable)

    fun showUnableBookOfferMessage(context: Context) = show(context, R.string.hl_best_offer_error_message)

    fun showUncompletedSearchErrorFilters(context: Context) = show(context, R.string.hl_error_uncompleted_search_filters)

    fun showUncompletedSearchErrorMap(context: Context) = show(context, R.string.hl_error_uncompleted_search_map)

    fun showUncompletedSearchErrorSorting(context: Context) = show(context, R.string.hl_error_uncompleted_search_sorting)

    private fun show(context: Context, @StringRes text: Int) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Takes ready text for messages already formatted with their arguments.
     */
    private fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
