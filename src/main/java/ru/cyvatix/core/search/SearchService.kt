/*
 * Declares the Retrofit HTTP API for flight search. A POST sends search params and returns id
 * data, which feeds the results request that takes the search id as its "uuid" query. A separate
 * GET returns badge lists keyed by string for a chunk id.
 */
package ru.cyvatix.core.search

import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cyvatix.core.search.`object`.BadgeDto
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.`object`.SearchIdData
import ru.cyvatix.core.search.params.SearchParams

interface SearchService {
    /** Запрос id данных для передачи в запрос результатов */
    @POST("adaptors/chains/mobile_rt_search_native_format")
    fun getCyvatixSearchIdData(@Body params: SearchParams): Call<SearchIdData>

    /**
     * Unlike the Call-based search methods, this returns an RxJava Single, so callers subscribe to
     * it rather than execute or enqueue it.
     */
    @GET("badges")
    fun getBadges(@Query("chunk_id") chunkId: String): Single<Map<String, List<BadgeDto>>>

    /** Запрос на получение результатов */
    @GET("searches_results_united")
    fun getSearchResultsPart(
      @Query("uuid") searchId: String,
      @Query("random_param") randomParam: String
    ): Call<List<SearchData>>
}
