/*
 * Caches one smart-filters response from the mobile intelligence service and records whether the
 * user dismissed the filters. getSmartFilters goes to the network only while nothing is cached and
 * the filters are not dismissed. loadSmartFilters builds a request from the search parameters and
 * stores each emitted response. dontShowSmartFiltersAgain clears the cache and blocks automatic
 * loads until loadSmartFilters is called again.
 */
package ru.cyvatix.api.mobile_intelligence

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.mobile_intelligence.objects.SmartFiltersResponse
import ru.cyvatix.api.mobile_intelligence.params.SearchInfo
import ru.cyvatix.api.mobile_intelligence.params.SmartFiltersRequest
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.ClientInfoUtils
import ru.cyvatix.utils.Log

@Singleton
class SmartFiltersRepository @Inject constructor(
    private val miService: MobileIntelligenceApi.Service
) {
    /**
     * Set only by the doOnNext in loadSmartFilters, so it stays null until a returned observable
     * is subscribed and emits.
     */
    private var smartFiltersResponse: SmartFiltersResponse? = null

    var isSmartFiltersDismissed: Boolean = false
        private set

    fun getSmartFilters(searchParams: SearchParams): Observable<SmartFiltersResponse> {
        return if (smartFiltersResponse == null && !isSmartFiltersDismissed) {
            loadSmartFilters(searchParams)
        } else {
            // After dontShowSmartFiltersAgain the cache is null, so this completes without
            // emitting anything.
            smartFiltersResponse?.let { Observable.just(it) } ?: Observable.empty()
        }
    }

    fun loadSmartFilters(searchParams: SearchParams): Observable<SmartFiltersResponse> {
        // Cleared when called, not when subscribed, so even a load that fails or is never
        // subscribed lets the next getSmartFilters go to the network again.
        isSmartFiltersDismissed = false
        return miService.getSmartFilters(createBody(searchParams))
            .doOnNext { smartFiltersResponse = it }
    }

    @Deprecated(message = "Avoid using 'loadSmartFiltersSync'")
    private var disposable: Disposable? = null

    @Deprecated(message = "Use 'loadSmartFilters' instead", level = DeprecationLevel.WARNING)
    fun loadSmartFiltersSync(searchParams: SearchParams) {
        // Cancels the previous load started here, so at most one of these runs at a time; errors
        // are only logged and results reach callers solely through the cache.
        disposable?.dispose()
        disposable = loadSmartFilters(searchParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Log.e(it) })
    }

    fun dontShowSmartFiltersAgain() {
        isSmartFiltersDismissed = true
        smartFiltersResponse = null
    }

    private fun createBody(searchParams: SearchParams) = SmartFiltersRequest.Builder()
        .clientInfo(ClientInfoUtils.createClientInfo())
        .searchInfo(SearchInfo(searchParams))
        .build()
}
