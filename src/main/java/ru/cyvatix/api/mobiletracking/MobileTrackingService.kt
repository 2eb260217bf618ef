/*
 * Declares Retrofit calls to the mobile tracking backend: linking tokens, reading and completing a
 * user integration for an installation token, and reporting new installs. The {app} and {token}
 * segments are filled from the annotated arguments, and calls returning Completable only signal
 * success or failure.
 */
package ru.cyvatix.api.mobiletracking

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cyvatix.api.mobiletracking.entity.IntegrationResponse
import ru.cyvatix.api.mobiletracking.params.MobileTrackingParams
import ru.cyvatix.api.mobiletracking.params.TokenRelationParams

interface MobileTrackingService {
    @POST("android/{app}/tokens_relations.json")
    fun makeTokenRelation(
        @Path("app")
        applicationPath: String,
        @Body params: TokenRelationParams
    ): Completable


    @GET("android/{app}/installations/{token}/user_integration.json")
    fun getIntegrationStatus(
        @Path("app")
        applicationPath: String,
        @Path("token")
        token: String
    ): Single<IntegrationResponse>

    @PATCH("android/{app}/installations/{token}/user_integration/complete.json")
    fun completeIntegration(
        @Path("app")
        applicationPath: String,
        @Path("token")
        token: String
    ): Completable


    @POST("installation_tracking/installations.json")
    fun trackNewInstall(@Body params: MobileTrackingParams): Completable

    /**
     * SDK installs send no body; the device details go in this header string, which is how
     * AppInstallTracker supplies them for SDK builds.
     */
    @POST("installation_tracking/sdk_installations.json")
    fun trackNewSdkInstall(@Header("Client-Device-Info") deviceInfo: String): Completable
}
