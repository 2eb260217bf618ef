/*
 * Actions the purchase browser presenter can ask of its view: progress and passenger-button
 * visibility, dialogs and errors, loading URLs, and running injected scripts for filling, field
 * checks and tracking.
 */
package ru.cyvatix.screen.purchase_browser

import com.hannesdorfmann.mosby.mvp.MvpView

interface PurchaseBrowserMvpView : MvpView {
    fun loadAgencyLogo(gateId: String)
    fun hidePassengersButton()
    fun hideProgressBar()
    fun showProgressBar()
    fun showExitConfirmationDialog()
    fun showPassengersButton()
    fun showGatePlaceholder(price: String)
    fun showWebPage()
    fun showAgencyAdapterServerError()
    fun fillPassengersInfo(js: String)
    fun checkPageForPassengerFields(js: String)
    fun setProgressBarToDeterminate()
    fun setupTrackingScripts(scripts: List<String>)
    fun showUrl(url: String)
}
