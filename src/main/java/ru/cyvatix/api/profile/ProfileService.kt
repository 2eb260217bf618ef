/*
 * Retrofit endpoints for user profile data, with relative paths resolved against the base URL that
 * ProfileServiceFactory sets. Reads return an RxJava Single decoded into the entity classes. The
 * two writes send their argument as the request body and return a Completable that reports only
 * success or failure.
 */
package ru.cyvatix.api.profile

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.api.profile.entity.PassengersRequestBody
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.api.profile.entity.UserSettingsParams

interface ProfileService {

    @GET("user.json")
    fun getProfile(): Single<Profile>

    @GET("user/settings.json")
    fun getUserSettings(): Single<UserSettings>

    @PUT("user/passengers/actualize.json")
    fun updatePassengers(@Body passengersRequestBody: PassengersRequestBody): Completable

    @GET("user/passengers.json")
    fun getPassengers(): Single<List<PassengerApiModel>>

    @PATCH("user/settings/actualize.json")
    fun actualizeSettings(@Body settings: UserSettingsParams): Completable
}
