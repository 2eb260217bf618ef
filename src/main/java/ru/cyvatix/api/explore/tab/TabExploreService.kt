/*
 * Declares the Retrofit endpoints of the explore tab. Three POST calls send a params object as the
 * request body, and one GET takes no input. Each returns an RxJava Single, so the request runs
 * only when subscribed and emits one parsed response or an error.
 */
package ru.cyvatix.api.explore.tab

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.cyvatix.api.explore.tab.objects.TabExploreMonth
import ru.cyvatix.api.explore.tab.objects.TabExploreMonthsParams
import ru.cyvatix.api.explore.tab.objects.TabExplorePricesParams
import ru.cyvatix.api.explore.tab.objects.TabExplorePricesResponse
import ru.cyvatix.api.explore.tab.objects.TabExploreWeekendsParams
import ru.cyvatix.api.explore.tab.objects.TabExploreWeekendsResponse
import ru.cyvatix.api.explore.tab.objects.VsePokaSupportedDirectionsResponse

interface TabExploreService {

	/**
	 * The response is a bare JSON array, decoded straight into a list of month entries rather than
	 * a wrapper object.
	 */
	@POST("months/all_extraction.json")
	fun getExploreMonthsData(@Body params: TabExploreMonthsParams): Single<List<TabExploreMonth>>

	@POST("prices/all_extraction.json")
	fun getExplorePricesData(@Body params: TabExplorePricesParams): Single<TabExplorePricesResponse>

	@POST("weekends/weekends_extraction.json ")
	fun getExploreWeekendsData(@Body params: TabExploreWeekendsParams): Single<TabExploreWeekendsResponse>

	@GET("vsepoka/supported_directions.json ")
	fun getSupportedDirections(): Single<VsePokaSupportedDirectionsResponse>

}
