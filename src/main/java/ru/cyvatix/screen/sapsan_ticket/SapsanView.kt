/*
 * Contract of the Sapsan train screen: shows its data, or one of three messages.
 */
package ru.cyvatix.screen.sapsan_ticket

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.sapsan_ticket.model.SapsanViewModel

interface SapsanView : MvpView {
    fun bindData(model: SapsanViewModel)
    fun showNoInternetErrorMessage()
    fun showDefaultError()
    fun showTicketDatePassedMessage()
}
