/*
 * Declares what the login screen must display: sign-in options, result toasts and a progress bar.
 */
package ru.cyvatix.screen.auth

import com.hannesdorfmann.mosby.mvp.MvpView

interface LoginView : MvpView {

    fun setUpFullAuthVariants(authVariants: List<String>)

    fun setUpShortAuthVariants(authVariants: List<String>)

    fun showLoginSuccessToast()

    fun showNoInternetToast()

    fun showLoginWasCancelledToast()

    fun showProgressBar(animate: Boolean)

    fun hideProgressBar(animate: Boolean)

}
