/*
 * Flight info screen contract: loading, filled info, or nothing known.
 */
package ru.cyvatix.screen.flightinfo

import com.hannesdorfmann.mosby.mvp.MvpView

interface FlightInfoMvpView : MvpView {
    fun showProgress()
    fun showInfo(flightInfoViewModel: FlightInfoViewModel)
    fun showNoInfo()
}
