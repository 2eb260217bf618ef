package com.calbelor.ui.screen.hotel.main.auth

import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The sign-in asked for when an unsigned user adds the hotel to the favourites: after the app's own
 * sign-in steps, the hotel's favourite state is switched, so the add the user asked for happens.
 */
class SwitchFavoriteStateAuthProcessor @Inject constructor(
    private val authProcessor: AuthProcessor,
    private val hotelScreenInteractor: HotelScreenInteractor
) : AuthProcessor {

    override fun processLogin(socialNetworkCode: String, jwt: String): Completable =
        authProcessor.processLogin(socialNetworkCode, jwt)
            .andThen(Completable.defer { hotelScreenInteractor.switchFavoriteState().ignoreElement() })

    /**
     * Sign-out only delegates; the favourite state is left as it is.
     */
    override fun processLogout(socialNetworkCode: String): Completable =
        authProcessor.processLogout(socialNetworkCode)
}
