/*
 * Loads equipment-transit information for a search and keeps the latest result in memory as a map
 * from airline code to equipment list. loadWinterEquipment builds the request from client info and
 * the search parameters, runs it on the IO scheduler and stores the mapped result on the main
 * thread; failures are only logged. Each new load cancels the previous one, so only the newest
 * request can set the result.
 */
package ru.cyvatix.api.mobile_intelligence

import android.app.Application

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.api.mobile_intelligence.objects.EquipmentTransitResponse
import ru.cyvatix.api.mobile_intelligence.params.EquipmentTransitParams
import ru.cyvatix.api.mobile_intelligence.params.SearchInfo
import ru.cyvatix.core.clientinfo.ClientInfo
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.repositories.currencies.CurrenciesRepository

import timber.log.Timber

@Singleton()
class MobileIntelligenceRepository @Inject constructor(
    private val app: Application,
    private val service: MobileIntelligenceApi.Service,
    private val clientInfoBuilder: ClientInfo.Builder,
    private val currenciesRepository: CurrenciesRepository
) {

    companion object {
        const val TAG = "MobileIntelligenceRepo"
    }

    private val disposables = CompositeDisposable()

    /**
     * Null until a load succeeds, and it also stays null when the response or its equipment list
     * is null.
     */
    var equipmentTransitInfo: Map<String, List<String>>? = null
        private set

    fun loadWinterEquipment(params: SearchParams) {
        // Clearing cancels any request still in flight, so a slower earlier response cannot
        // overwrite this one; the null reset hides the old data until the new result arrives.
        disposables.clear()
        equipmentTransitInfo = null
        service.getTransitEquipmentInfo(
            EquipmentTransitParams(
                createClientInfo(
                    currenciesRepository.currentCurrency?.code
                ),
                SearchInfo(params)
            )
        )
            .map { mapToAirlines(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { equipmentTransitInfo = it },
                { Timber.tag(TAG).e(it) }
            )
            .addTo(disposables)
    }

    // Airline IATA code -> its available equipment
    private fun mapToAirlines(response: EquipmentTransitResponse?): Map<String, List<String>>? =
        response?.equipmentInfoList
            ?.map { it.airlineIata to it.availableEquipment }
            ?.toMap()

    /**
     * Passes the currency code through as given, even when it is null.
     */
    private fun createClientInfo(currency: String?) =
        clientInfoBuilder
            .currency(currency)
            .locale(LocaleUtil.getServerSupportedLocale())
            .host(CoreDefined.getHost(app))
            .build()
}
