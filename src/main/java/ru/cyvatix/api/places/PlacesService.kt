package ru.cyvatix.api.places

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Query

import ru.cyvatix.api.places.entity.ClosestPlace
import ru.cyvatix.api.places.entity.Place

/**
 * The places service: the whole list of places in a language (and its headers, to see whether
 * it changed since the last download).
 */
interface PlacesService {

    /**
     * Same URL and locale as getPlaces, but returns headers only. Compare Last-Modified with the
     * stored value to skip downloading an unchanged list.
     */
    @HEAD("places.json")
    fun getPlacesHead(@Query("locale") locale: String): Single<Response<Void>>

    /**
     * The whole list for one locale. PlacesInfoHeaderData reads its headers only from a Response,
     * which this call does not return.
     */
    @GET("places.json")
    fun getPlaces(@Query("locale") locale: String): Single<List<Place>>

    /** Places (of the given types: city, airport, country, ...) whose names start with [term]. */
    @GET("autocomplete")
    fun autocomplete(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("types[]") types: List<String>
    ): Single<List<Place>>

    /** The places nearest to a point, nearest first, each with its own nearest neighbours. */
    @GET("nearest_places.json")
    fun nearestPlaces(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("limit") limit: Int,
        @Query("locale") locale: String
    ): Single<List<ClosestPlace>>

    /** The city the caller's address is in (by GeoIP), with the places nearest to it. */
    @GET("whereami.json")
    fun whereAmI(@Query("locale") locale: String): Single<ClosestPlace>
}
