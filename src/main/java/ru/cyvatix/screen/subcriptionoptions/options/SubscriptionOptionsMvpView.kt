/*
 * The contract the options presenter drives: error and no-internet toasts, and binding the loaded
 * subscription flexibility.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import com.hannesdorfmann.mosby.mvp.MvpView

interface SubscriptionOptionsMvpView : MvpView {
    fun displayError(throwable: Throwable)
    fun showToastNoInternetAvailable()
    fun bindView(viewModel: SubscriptionOptionsViewModel)
}
