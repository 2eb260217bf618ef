/*
 * Builds a Retrofit client for the GeoIP region lookup. Each makeService call wraps a new
 * OkHttpClient through BaseRetrofitBuilder at BASE_URL. Its single POST returns an RxJava Single
 * that emits the region code read from the geoip_region field.
 */
package ru.cyvatix.core.locale.api

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import okhttp3.OkHttpClient

import retrofit2.http.Body
import retrofit2.http.POST

import ru.cyvatix.api.BaseRetrofitBuilder

/**
 * The GeoIP service: the region (country code) that the device's address belongs to.
 */
object RegionApi {

    const val BASE_URL = "https://mobile-app-backend.flights.example/"

    fun makeService(): Service = BaseRetrofitBuilder.create(OkHttpClient())
        .baseUrl(BASE_URL)
        .build()
        .create(Service::class.java)

    interface Service {
        @POST("api/v1/region_details.json")
        fun requestGeoIpRegion(@Body params: RegionDetailsParams): Single<RegionDetailsResponse>
    }

    data class RegionDetailsResponse(
        @SerializedName("geoip_region") val geoIpRegion: String
    )
}
