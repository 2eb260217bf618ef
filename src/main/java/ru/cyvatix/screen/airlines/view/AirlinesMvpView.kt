/*
 * View contract of the airlines screen: it gets the filtered, name-sorted airlines to show.
 */
package ru.cyvatix.screen.airlines.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.airlines.model.AirlineViewModel

interface AirlinesMvpView : MvpView {
    fun showAirlines(airlineInfoList: List<AirlineViewModel>)
}
