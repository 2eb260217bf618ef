/*
 * Sets up the travel app with flights, hotels, a rental-cars browser tab that opens the given
 * link, and app info.
 */
package com.quaberen.travel.app

import com.quaberen.travel.sdk.Config
import com.quaberen.travel.sdk.TravelApp

class App : TravelApp() {

    override val config: Config = Config(
        tabs = setOf(
            Config.Tab.Flights,
            Config.Tab.Hotels,
            Config.Tab.RentalCars("https://tp.media/r?marker=YOUR_MARKER&p=2018&u=https%3A%2F%2Fwww.economybookings.com%2F"),
            Config.Tab.AppInfo
        )
    )
}
