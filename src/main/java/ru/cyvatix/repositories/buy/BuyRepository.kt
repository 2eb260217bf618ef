/*
 * Fetches purchase data through BuyApi from a BuyInfo that callers must store with setBuyInfo
 * first. requestBuyData picks one of three endpoints from the BuyInfo flags. Each request adds a
 * marker built by the device data provider from the source, plus a 1/0 gate-uniqueness flag from
 * the gates usage model. Brand ticket responses also get UTM parameters added.
 */
package ru.cyvatix.repositories.buy

import cyvatix.common.util.urlEncode
import cyvatix.flights.booking.api.BuyApi
import cyvatix.flights.booking.api.model.BuyData
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.ads.brandticket.BrandTicketUtmParamsProvider
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.source.DeviceDataProvider

@Singleton
class BuyRepository @Inject constructor(
    private val api: BuyApi,
    private val brandTicketUtmParamsProvider: BrandTicketUtmParamsProvider,
    private val dbManager: CyvatixDbManager,
    private val deviceDataProvider: DeviceDataProvider
) {

    /**
     * Held in memory by this singleton, so the last value set is used by every later request until
     * it is replaced.
     */
    private var buyInfo: BuyInfo? = null

    fun getBuyInfo(): BuyInfo? = buyInfo

    fun setBuyInfo(buyInfo: BuyInfo) {
        this.buyInfo = buyInfo
    }

    fun requestBuyData(): Single<BuyData> {
        // With no stored info, the failure is delivered through the returned Single instead of
        // being thrown.
        val buyInfo = buyInfo ?: return Single.error(IllegalStateException("BuyInfo is null"))

        // The brand ticket flag is checked first, so a BuyInfo with both flags set goes to the
        // brand ticket endpoint.
        return when {
            buyInfo.isBrandTicket -> requestBrandTicketBuyData(buyInfo)
            buyInfo.isWebAssisted -> requestWebAssistedBuyData(buyInfo)
            else -> requestBuyData(buyInfo)
        }
    }

    fun requestBrandTicketBuyData(buyInfo: BuyInfo): Single<BuyData> {
        return api.advertTicketBuyData(
            searchId = buyInfo.searchId,
            orderUrl = buyInfo.url,
            marker = buyInfo.extractMarker(),
            host = buyInfo.host.urlEncode(),
            unique = buyInfo.isGateUnique()
        ).map { data -> data.apply { addParams(brandTicketUtmParamsProvider.getUtmParams()) } }
    }

    fun requestWebAssistedBuyData(buyInfo: BuyInfo): Single<BuyData> {
        return api.webAssistedBookingData(
            searchId = buyInfo.searchId,
            orderUrl = buyInfo.url,
            marker = buyInfo.extractMarker(),
            unique = buyInfo.isGateUnique(),
            gateId = buyInfo.gateKey,
            // An empty assisted string is sent as null
            assisted = buyInfo.assistedString.takeIf(String::isNotEmpty),
            gateLabel = buyInfo.gateLabel
        )
    }

    fun requestBuyData(buyInfo: BuyInfo): Single<BuyData> {
        return api.buyData(
            searchId = buyInfo.searchId,
            orderUrl = buyInfo.url,
            marker = buyInfo.extractMarker(),
            host = buyInfo.host.urlEncode(),
            unique = buyInfo.isGateUnique(),
            assistedFallback = buyInfo.assistedFallback
        )
    }

    /**
     * Returns 1 when the gates usage model reports this gate's first use today, and 0 otherwise.
     */
    fun BuyInfo.isGateUnique(): Int {
        return if (dbManager.gatesUsageModel.isGateUsedFirstTimeToday(gateKey)) 1 else 0
    }

    /**
     * Builds the marker from the source only, passing an empty list as the second argument.
     */
    fun BuyInfo.extractMarker(): String =
        deviceDataProvider.getUrlEncodedMarkerWithSourceAndSubSource(source, emptyList())
}
