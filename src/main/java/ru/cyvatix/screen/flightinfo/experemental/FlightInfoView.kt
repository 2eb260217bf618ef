/*
 * Screen contract: receives each full, ordered list of flight info items.
 */
package ru.cyvatix.screen.flightinfo.experemental

import cyvatix.common.mvp.MvpView

interface FlightInfoView : MvpView {

	fun bindViewModel(flightViewModel: List<FlightInfoViewModelExperemental>)
}
