/*
 * Fetches direct-flight data for the current search from the mobile intelligence service on the IO
 * scheduler, and keeps the latest mapped result in a read-only property. Each loadData call first
 * cancels the previous subscription, so only the newest request can update the field. Errors are
 * only logged, and the value from the last success stays in place.
 */
package ru.cyvatix.repositories.alternativeflights

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.api.directflights.DirectFlightsRequestBody
import ru.cyvatix.api.mobile_intelligence.MobileIntelligenceApi
import ru.cyvatix.api.mobile_intelligence.params.SearchInfo
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.utils.ClientInfoUtils
import timber.log.Timber

@Singleton
class AlternativeDirectFlightsRepository @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val mobileIntelligenceService: MobileIntelligenceApi.Service
) {
    /**
     * Null until the first successful emission, and written from the IO thread that the
     * subscription runs on.
     */
    var directFlightsData: DirectFlightsData? = null
        private set
    private var disposable: Disposable? = null

    fun loadData() {
        // Disposing the older subscription stops an earlier, slower request from overwriting the
        // result of this one.
        disposable?.takeUnless { it.isDisposed }?.dispose()
        disposable = mobileIntelligenceService
            .searchForDirectFlights(createRequestBody())
            .map { dto -> dto.toDirectFlightsData() }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onNext = { directFlightsData = it },
                onError = { Timber.w(it) }
            )
    }

    /**
     * Built when loadData runs, so it uses the search params stored at that moment.
     */
    private fun createRequestBody(): DirectFlightsRequestBody =
        DirectFlightsRequestBody().apply {
            clientInfo = ClientInfoUtils.createClientInfo()
            searchInfo = SearchInfo(searchParamsRepository.searchParams)
        }
}
