/*
 * Builds a Retrofit client for the after-buy feedback server and declares its two POST calls,
 * which send either a star rating or a list of issue strings as a JSON body keyed by the
 * SerializedName names. Callers get a Service from getService and then call one of its methods.
 * Both calls return a Completable, so no response body is read.
 */
package ru.cyvatix.api.buyreview

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.BaseRetrofitBuilder

/**
 * After-buy feedback about an agency: a star rating, or the problems the user had.
 * Both name the click (the purchase) and the search it came from.
 */
object BuyReviewApi {

    /**
     * Relative paths such as reviews.json resolve against this base URL, and the trailing slash
     * keeps the v1 segment in the resolved URL.
     */
    const val BASE_URL = "https://after-buy.travel.example/v1/"

    /**
     * Each call builds a new Retrofit instance over the given client and points it at BASE_URL.
     */
    fun getService(okHttpClient: OkHttpClient): Service =
        BaseRetrofitBuilder.create(okHttpClient)
            .baseUrl(BASE_URL)
            .build()
            .create(Service::class.java)

    interface Service {
        @POST("reviews.json")
        fun sendReview(@Body body: ReviewParams): Completable

        @POST("issues.json")
        fun sendIssue(@Body body: IssueParams): Completable
    }

    data class ReviewParams(
        @SerializedName("gate_id") val gateKey: String,
        @SerializedName("search_id") val searchId: String,
        @SerializedName("host") val host: String,
        @SerializedName("click_id") val clickId: String,
        @SerializedName("rating") val rating: Int
    )

    /**
     * issues is written as a JSON array of strings under the key issues.
     */
    data class IssueParams(
        @SerializedName("gate_id") val gateKey: String,
        @SerializedName("search_id") val searchId: String,
        @SerializedName("host") val host: String,
        @SerializedName("click_id") val clickId: String,
        @SerializedName("issues") val issues: List<String>
    )
}
