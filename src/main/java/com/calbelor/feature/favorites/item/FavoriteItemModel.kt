/*
 * Sealed row kinds for the favorites list, so a when over them needs no else branch.
 */
package com.calbelor.feature.favorites.item

import com.calbelor.api.model.City

sealed class FavoriteItemModel {

    data class Title(val isEmpty: Boolean) : FavoriteItemModel()

    object Loading : FavoriteItemModel()

    object Description : FavoriteItemModel()

    data class CityItem(val city: City, val hotelsCount: Int) : FavoriteItemModel()
}
