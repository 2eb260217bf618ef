/*
 * View contract of the passengers sheet: receives the documents to list.
 */
package ru.cyvatix.screen.purchase_browser.passengers

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo

interface PassengersBottomSheetMvpView : MvpView {
    fun showPassengers(passengers: List<PersonalInfo>)
}
