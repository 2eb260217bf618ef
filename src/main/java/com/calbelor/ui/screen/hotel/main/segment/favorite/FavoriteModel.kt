/*
 * Carries the add-to-favorites switch and the hotel's current favorite state.
 */
package com.calbelor.ui.screen.hotel.main.segment.favorite

import com.calbelor.ui.screen.hotel.Model

data class FavoriteModel(
    val addTofavoriteEnabled: Boolean,
    val isInFavorites: Boolean
) : Model()
