/*
 * Declares the one POST call, which sends a trip request and returns the matching trips as an
 * RxJava Single.
 */
package ru.cyvatix.api.explore.eurotours

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.explore.eurotours.entity.EurotoursRequest
import ru.cyvatix.api.explore.eurotours.entity.EurotoursResponse

interface EurotoursService {

    /**
     * The path resolves against BASE_URL, and the Single emits one response or an error.
     */
    @POST("trips_extractions/")
    fun getEurotours(@Body request: EurotoursRequest): Single<EurotoursResponse>
}
