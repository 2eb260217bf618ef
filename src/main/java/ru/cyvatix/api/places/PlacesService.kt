package ru.cyvatix.api.places

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Query

import ru.cyvatix.api.places.entity.Place

/**
 * The places service: the whole list of places in a language (and its headers, to see whether
 * it changed since the last download).
 */
interface PlacesService {

    @HEAD("places.json")
    fun getPlacesHead(@Query("locale") locale: String): Single<Response<Void>>

    @GET("places.json")
    fun getPlaces(@Query("locale") locale: String): Single<List<Place>>
}
