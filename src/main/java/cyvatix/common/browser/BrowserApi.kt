/*
 * Retrofit endpoint that fetches car rental filtration scripts as a single response.
 */
package cyvatix.common.browser

import cyvatix.common.browser.api.model.FiltrationScriptsResponse
import io.reactivex.Single
import retrofit2.http.GET

interface BrowserApi {

    companion object {
        const val BASE_URL = "https://content.example/v1/android/"
    }

    /**
     * The relative path is resolved against BASE_URL by Retrofit.
     */
    @GET("car_rental_filtration_scripts.json")
    fun filtrationScripts(): Single<FiltrationScriptsResponse>
}
