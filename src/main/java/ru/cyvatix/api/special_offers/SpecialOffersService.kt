/*
 * Retrofit interface of the special offers server: one GET, filtered by origin IATA code and
 * locale as query parameters.
 */
package ru.cyvatix.api.special_offers

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Airlines' special offers from an origin.
 */
interface SpecialOffersService {

    @GET("special_offers.json")
    fun getSpecialOffers(
        @Query("origin_iata") originIata: String,
        @Query("locale") locale: String
    ): Single<List<SpecialOffer>>
}
