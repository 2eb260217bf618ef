/*
 * Defines how the currencies presenter updates the list, returns a chosen code and asks for
 * confirmation.
 */
package ru.cyvatix.screen.currencies

import com.hannesdorfmann.mosby.mvp.MvpView

interface CurrenciesMvpView : MvpView {

    fun displayItems(items: List<CurrencyListItem>)

    fun applyChanges(currency: String)

    fun requestConfirmation(doOnConfirm: () -> Unit)
}
