/*
 * Declares the Retrofit endpoints for a user's search history: listing, adding, deleting one item,
 * sending an update and clearing everything. Each call returns an RxJava type whose request runs
 * on subscription, with relative paths resolved against the base URL set by the factory.
 */
package ru.cyvatix.api.history

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cyvatix.api.history.entity.HistoryAdditionResponse
import ru.cyvatix.api.history.entity.HistoryApiModel
import ru.cyvatix.api.history.entity.HistoryUpdateParams
import ru.cyvatix.api.history.entity.NewHistoryItemParam

interface HistoryService {
    @GET("user/history_searches.json")
    fun loadHistory(): Single<List<HistoryApiModel>>

    @POST("user/history_searches.json")
    fun addToHistory(@Body newHistoryItemParam: NewHistoryItemParam): Single<HistoryAdditionResponse>

    /**
     * itemId is substituted into the path, which Retrofit URL-encodes by default.
     */
    @DELETE("user/history_searches/{item_id}.json")
    fun deleteItem(@Path("item_id") itemId: String): Completable

    @PATCH("user/actualize_history_searches.json")
    fun updateHistory(@Body params: HistoryUpdateParams): Completable

    @PATCH("user/clear_search_history.json")
    fun clearHistory(): Completable
}
