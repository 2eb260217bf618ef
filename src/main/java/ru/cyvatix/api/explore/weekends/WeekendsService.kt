/*
 * Retrofit endpoint definition for weekend trips.
 */
package ru.cyvatix.api.explore.weekends

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.explore.weekends.`object`.WeekendsParams
import ru.cyvatix.api.explore.weekends.`object`.WeekendsResponse

interface WeekendsService {

    /**
     * Sends params as the request body to a path under WeekendsApi.BASE_URL; the Single emits one
     * response or an error.
     */
    @POST("trips_extraction.json")
    fun getWeekendsData(@Body params: WeekendsParams): Single<WeekendsResponse>
}
