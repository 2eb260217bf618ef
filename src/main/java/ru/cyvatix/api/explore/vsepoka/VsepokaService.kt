/*
 * Declares the published-tickets endpoint, whose list arrives as a single RxJava emission.
 */
package ru.cyvatix.api.explore.vsepoka

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cyvatix.api.explore.vsepoka.objects.VsepokaTicket

interface VsepokaService {
    /**
     * The path has no leading slash, so it resolves under api/, and originIata goes in the query
     * string.
     */
    @GET("tickets/published/")
    fun getTickets(@Query("originIata") originIata: String): Single<List<VsepokaTicket>>
}
