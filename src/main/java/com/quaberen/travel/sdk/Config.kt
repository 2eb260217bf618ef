/*
 * Lists which tabs the travel app shows, by default flights, hotels and app info.
 */
package com.quaberen.travel.sdk

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Config(
    val tabs: Set<Tab> = setOf(Tab.Flights, Tab.Hotels, Tab.AppInfo)
) {
    /**
     * Browser tabs carry a URL with icon and label resources; RentalCars fixes those resources.
     * Browser tabs compare by identity, so equal URLs still count as separate set entries.
     */
    sealed class Tab {
        object Flights : Tab()
        object Hotels : Tab()
        object AppInfo : Tab()
        open class Browser(
            val url: String,
            @DrawableRes val iconRes: Int,
            @StringRes val labelRes: Int
        ) : Tab()

        class RentalCars(url: String) : Browser(
            url = url,
            iconRes = R.drawable.ic_tab_rental_cars,
            labelRes = R.string.nav_rental_cars
        )
    }
}
