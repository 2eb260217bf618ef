/*
 * Callbacks the confirmation fragment implements: bind the view model, show a no-internet toast,
 * or show an error.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import com.hannesdorfmann.mosby.mvp.MvpView

interface SubscriptionConfirmationMvpView : MvpView {
    fun showToastNoInternetAvailable()
    fun bindView(viewModel: SubscriptionConfirmationViewModel)
    fun displayError(throwable: Throwable)
}
