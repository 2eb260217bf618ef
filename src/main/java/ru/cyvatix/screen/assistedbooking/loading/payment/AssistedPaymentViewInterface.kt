package ru.cyvatix.screen.assistedbooking.loading.payment

import com.hannesdorfmann.mosby.mvp.MvpView
import com.ixdelia.maps.model.LatLng

/**
 * The payment-success view: after a booking it offers a hotels search in the destination city.
 */
interface AssistedPaymentViewInterface : MvpView {
    /**
     * Either value may be null, and the view has to handle each one being absent.
     */
    fun setUpHotelsView(position: LatLng?, cityName: String?)
    fun showHotelsSearchProgress(isLoading: Boolean)
    fun showHotelsSearchError()
}
