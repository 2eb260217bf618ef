/*
 * Declares what the presenter can ask of its view: redraw the three counter rows, check a trip
 * class, and warn about too many infants.
 */
package ru.cyvatix.screen.searchform.passtripclass.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.searchform.passtripclass.model.PassengerModel

interface PassTripClassMvpView : MvpView {
    fun updatePassengersViewModel(adultsModel: PassengerModel, childrenModel: PassengerModel, infantsModel: PassengerModel)
    fun updateTripClass(tripClass: String)
    fun showToastInfantsNumberExceeded()
}
