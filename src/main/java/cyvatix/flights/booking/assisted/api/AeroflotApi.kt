/*
 * Builds a Retrofit client for a card payment service that tokenizes card details. Each call posts
 * the card fields as a form and decodes the JSON reply into AeroflotPaymentResponse. The factory's
 * single flag picks the test or production host, and the caller supplies the OkHttpClient.
 */
package cyvatix.flights.booking.assisted.api

import cyvatix.flights.booking.assisted.api.model.AeroflotPaymentResponse
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AeroflotApi {

    /**
     * Card fields go out form-encoded as key=value pairs, not JSON; only the response goes through
     * the JSON converter.
     */
    @FormUrlEncoded
    @POST("paymentToken")
    fun pay(
        @Field("pan") cardNumber: String,
        @Field("expDate") expirationDate: String,
        @Field("cvc") cvc: String,
        @Field("cardholderName") cardholderName: String
    ): Single<AeroflotPaymentResponse>

    companion object Factory {

        fun create(
            client: OkHttpClient,
            isTesting: Boolean
        ): AeroflotApi {
            // isTesting alone picks the base URL; both constants end in a slash, which Retrofit
            // requires of a base URL that has a path.
            val baseUrl = if (isTesting) {
                AERO_PAYMENT_API_TEST_URL
            } else {
                AERO_PAYMENT_API_PRODUCTION_URL
            }

            // The call adapter subscribes each call on the IO scheduler, so callers need no
            // subscribeOn. Unknown keys are ignored and lenient parsing is on, so extra response
            // fields do not fail decoding.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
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
                .create(AeroflotApi::class.java)
        }

        private const val AERO_PAYMENT_API_TEST_URL =
            "https://pay.test.aeroflot.ru/test-rc/aeropayment/api/"
        private const val AERO_PAYMENT_API_PRODUCTION_URL = "https://pay.aeroflot.ru/aeropayment/api/"
    }
}
