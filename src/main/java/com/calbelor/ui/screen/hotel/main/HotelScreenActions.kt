package com.calbelor.ui.screen.hotel.main

/**
 * What the user does on the hotel screen itself (its app bar and its dialogs).
 */
sealed class HotelScreenActions {
    /**
     * Back press and the close button are separate actions, so each can be handled on its own.
     */
    object OnCloseClick : HotelScreenActions()
    object OnCloseWithBackPressed : HotelScreenActions()
    object OnFavoriteClick : HotelScreenActions()
    object OnRemoveFromFavoritesConfirm : HotelScreenActions()
    object OnRetryAfterError : HotelScreenActions()
    object OnShareClick : HotelScreenActions()
}
