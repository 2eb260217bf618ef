package com.calbelor.ui.screen.hotel.map.poi

import timber.log.Timber

/**
 * Error handler of the sheet's set-up after its view is measured: the sheet then keeps its default
 * behaviour, so the failure is only logged.
 */
object PoiScoresOnViewCreatedError : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The error is logged at warn level and swallowed; nothing is rethrown.
        Timber.w(error, "Poi scores sheet set-up failed")
    }
}
