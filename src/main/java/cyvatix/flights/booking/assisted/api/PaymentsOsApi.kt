/*
 * Wraps the token creation endpoint of a payments service. One POST sends a PosCreateTokenRequest
 * as JSON and returns a PosCreateTokenResponse on the IO scheduler.
 */
package cyvatix.flights.booking.assisted.api

import cyvatix.flights.booking.assisted.api.model.PosCreateTokenRequest
import cyvatix.flights.booking.assisted.api.model.PosCreateTokenResponse
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PaymentsOsApi {

    /**
     * api-version is fixed for every call, while the public key and the environment come from each
     * caller. One client can therefore serve several keys or environments.
     */
    @POST("tokens")
    @Headers("api-version: 1.3.0")
    fun createToken(
        @Header("public-key") publicKey: String,
        @Header("x-payments-os-env") environment: String,
        @Body body: PosCreateTokenRequest
    ): Single<PosCreateTokenResponse>

    companion object Factory {
        // The base URL is a constant here, unlike the other factories, which take a host or a test
        // flag; only the OkHttpClient is supplied.
        fun create(client: OkHttpClient): PaymentsOsApi {
            return Retrofit.Builder()
                .baseUrl(PAYMENTS_OS_BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(
                    Json(
                        JsonConfiguration(
                            ignoreUnknownKeys = true,
                            isLenient = true
                        )
                    ).asConverterFactory("application/json".toMediaType())
                )
                .build()
                .create(PaymentsOsApi::class.java)
        }

        private const val PAYMENTS_OS_BASE_URL = "https://api.paymentsos.com/"
    }
}
