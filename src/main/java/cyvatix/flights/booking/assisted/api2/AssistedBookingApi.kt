/*
 * Declares the assisted booking endpoints as a Retrofit interface and builds its client. The flow
 * runs click, then init, then book and pay. Click returns the click ids, url and params that init
 * takes. Book, pay and order all address the order by its id, so they can only follow an init.
 * Factory.create builds the Retrofit instance, and every call returns an RxJava 2 Single.
 */
package cyvatix.flights.booking.assisted.api2

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import cyvatix.flights.booking.assisted.api2.model.AssistedOrder
import cyvatix.flights.booking.assisted.api2.model.BookParams
import cyvatix.flights.booking.assisted.api2.model.BookResponse
import cyvatix.flights.booking.assisted.api2.model.ClickResponse
import cyvatix.flights.booking.assisted.api2.model.InitParams
import cyvatix.flights.booking.assisted.api2.model.InitResponse
import cyvatix.flights.booking.assisted.api2.model.PayParams
import cyvatix.flights.booking.assisted.api2.model.PayResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Assisted booking API v1.5: a click on the proposal, then an order is initialised, booked and
 * paid; the order itself can be re-read after 3-D Secure.
 */
interface AssistedBookingApi {

    /**
     * The click on a proposal's term url, the same call as the plain buy flow; its click ids, url
     * and params are the input of [init].
     */
    @GET("searches/{searchId}/order_urls/{termUrl}.json")
    fun click(
        @Path("searchId") searchId: String,
        @Path("termUrl") termUrl: Long,
        @Query("marker") marker: String,
        @Query("host") host: String
    ): Single<ClickResponse>

    /**
     * The path starts with ASSISTED_URL and has no leading slash, so Retrofit resolves it against
     * the base URL. click has no such prefix and resolves to the plain search path.
     */
    @POST("$ASSISTED_URL/searches/{searchId}/order_urls/{termUrl}/init")
    fun init(
        @Path("searchId") searchId: String,
        @Path("termUrl") termUrl: Long,
        @Body initParams: InitParams
    ): Single<InitResponse>

    /**
     * Books an order that init has already created. The body is encoded by the kotlinx
     * serialization converter set up in create.
     */
    @POST("$ASSISTED_URL/orders/{orderId}/book")
    fun book(
        @Path("orderId") orderId: String,
        @Body bookParams: BookParams
    ): Single<BookResponse>

    /**
     * Pays the booked order; the card details travel in the body.
     */
    @POST("$ASSISTED_URL/orders/{orderId}/pay")
    fun pay(
        @Path("orderId") orderId: String,
        @Body payParams: PayParams
    ): Single<PayResponse>

    /**
     * Reads the order again, which lets a caller see its state after the 3-D Secure page.
     */
    @GET("$ASSISTED_URL/orders/{orderId}")
    fun order(
        @Path("orderId") orderId: String
    ): Single<AssistedOrder>

    companion object Factory {
        // Each call builds a new Retrofit instance with the given base URL and OkHttp client. For
        // the relative paths above to resolve, the base URL needs a trailing slash.
        fun create(
            baseUrl: String,
            okHttpClient: OkHttpClient
        ): AssistedBookingApi {
            // createWithScheduler(Schedulers.io()) subscribes every call on the io scheduler, so
            // callers need no subscribeOn. ignoreUnknownKeys lets responses carry extra fields
            // without failing decoding, and isLenient relaxes JSON syntax checks.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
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
                .create(AssistedBookingApi::class.java)
        }

        // This must be a compile-time constant because the request annotations above embed it in
        // their path strings.
        private const val ASSISTED_URL = "adaptors/assisted/v1.5"
    }
}
