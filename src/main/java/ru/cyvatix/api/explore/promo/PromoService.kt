/*
 * Declares the promo HTTP endpoints; each returns an RxJava Single that emits one parsed response
 * or an error.
 */
package ru.cyvatix.api.explore.promo

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cyvatix.api.explore.promo.entity.PromoInfo

interface PromoService {

    @GET("promos.json")
    fun getPromos(
        @Query("origin_iata") originIata: String,
        @Query("locale") locale: String
    ): Single<List<PromoInfo>>

    /**
     * promoId is substituted into the path, while the origin and the locale are sent as query
     * parameters.
     */
    @GET("promos/{promoId}.json")
    fun getPromoById(
        @Path("promoId") promoId: Int,
        @Query("origin_iata") originIata: String,
        @Query("locale") locale: String
    ): Single<PromoInfo>
}
