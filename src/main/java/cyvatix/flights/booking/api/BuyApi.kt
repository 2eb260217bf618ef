/*
 * Declares three Retrofit GET endpoints that resolve one order URL of a search into a BuyData
 * result, delivered as an RxJava Single. The search id and the numeric order URL fill the path,
 * and every other argument becomes a query parameter.
 */
package cyvatix.flights.booking.api

import cyvatix.flights.booking.api.model.BuyData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("MagicNumber")
interface BuyApi {

    @GET("searches/{searchId}/order_urls/{orderUrl}.json")
    fun buyData(
        @Path("searchId") searchId: String,
        @Path("orderUrl") orderUrl: Long,
        @Query("marker") marker: String,
        @Query("host") host: String,
        @Query("unique") unique: Int,
        @Query("assisted_fallback") assistedFallback: Boolean
    ): Single<BuyData>

    /**
     * Same path shape as buyData but under ad_order_urls, and without the assisted_fallback flag.
     */
    @GET("searches/{searchId}/ad_order_urls/{orderUrl}.json")
    fun advertTicketBuyData(
        @Path("searchId") searchId: String,
        @Path("orderUrl") orderUrl: Long,
        @Query("marker") marker: String,
        @Query("host") host: String,
        @Query("unique") unique: Int
    ): Single<BuyData>

    /**
     * Sends gate_id and gate_label in place of host; Retrofit omits a null assisted value from the
     * query.
     */
    @GET("searches/{searchId}/assisted_order_urls/{orderUrl}.json")
    fun webAssistedBookingData(
        @Path("searchId") searchId: String,
        @Path("orderUrl") orderUrl: Long,
        @Query("marker") marker: String,
        @Query("unique") unique: Int,
        @Query("gate_id") gateId: String,
        @Query("assisted") assisted: String?,
        @Query("gate_label") gateLabel: String
    ): Single<BuyData>
}
