/*
 * Declares the events endpoints as Retrofit calls. Each call returns an RxJava Single that emits
 * one Gson-parsed response or an error.
 */
package ru.cyvatix.api.explore.events

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cyvatix.api.explore.events.entity.ArtistsRequest
import ru.cyvatix.api.explore.events.entity.ArtistsResponse
import ru.cyvatix.api.explore.events.entity.Events
import ru.cyvatix.api.explore.events.entity.EventsAndArtists

interface EventsService {

    @GET("city_events")
    fun getCityEvents(@Query("destination") cityIata: String): Single<Events>

    @GET("artist_autocomplete")
    fun searchArtists(@Query("query") query: String): Single<ArtistsResponse>

    /**
     * Posts the artist names as a JSON body and gets back their events along with the matching
     * artists.
     */
    @POST("personal_events")
    fun getArtistEvents(@Body artists: ArtistsRequest): Single<EventsAndArtists>

    @GET("top100")
    fun getTopArtists(): Single<Events>

}
