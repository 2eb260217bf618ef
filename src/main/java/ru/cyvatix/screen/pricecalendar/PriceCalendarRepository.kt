/*
 * Loads minimum ticket prices for a calendar month from MinPricesService and turns each into a
 * PriceInfo with two formatted texts and a low or default state. departPrices and returnPrices
 * skip a month already marked as loaded; return months are tracked separately per depart date.
 * Results are merged into BehaviorRelay maps, and each Single emits true when a fetch ran and
 * false when it was skipped. getDepartPrice and getReturnPrice read the cached maps synchronously,
 * so they find a price only after the matching load has succeeded.
 */
package ru.cyvatix.screen.pricecalendar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.`object`.DatePrice
import ru.cyvatix.base.R
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.screen.pricecalendar.model.PriceInfo
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PriceUtil
import javax.inject.Inject

class PriceCalendarRepository @Inject constructor(
        private val minPricesService: MinPricesService,
        private val deviceDataProvider: DeviceDataProvider,
        private val rxSchedulers: RxSchedulers,
        appPreferences: AppPreferences
) {

    /**
     * A month is added only in doOnSuccess, so a failed request leaves it unmarked and a later
     * call fetches it again.
     */
    private val loadedDepartMonths = mutableSetOf<YearMonth>()
    /**
     * Return months already loaded, keyed by depart date; getReturnPrice checks this before
     * trusting the cached price.
     */
    private val loadedReturnMonths = mutableMapOf<LocalDate, MutableSet<YearMonth>>()

    private val departPricesStream = BehaviorRelay.create<Map<LocalDate, PriceInfo>>()
    /**
     * Keyed by return date alone, so a load for another depart date replaces entries with the same
     * return date; per-depart lookups use returnPricesByDepartDate instead.
     */
    private val returnPricesStream = BehaviorRelay.create<Map<LocalDate, PriceInfo>>()
    private val returnPricesByDepartDate = mutableMapOf<LocalDate, MutableMap<LocalDate, PriceInfo>>()

    /**
     * Read once at construction, so every price formatted by this instance uses this currency.
     */
    private val appCurrency: String = appPreferences.currency.get()

    fun departPrices(origin: String, destination: String, month: YearMonth, oneWay: Boolean): Single<Boolean> =
            Single.defer {
                if (loadedDepartMonths.contains(month)) {
                    Single.just(false)
                } else {
                    loadDepartDatePrices(origin, destination, month, oneWay)
                            .doOnSuccess { update(departPricesStream, it); loadedDepartMonths.add(month) }
                            .map { true }
                }
            }
                    .subscribeOn(rxSchedulers.io())

    fun returnPrices(origin: String, destination: String, departDate: LocalDate, returnMonth: YearMonth): Single<Boolean> =
            Single.defer {
                if (loadedReturnMonths[departDate]?.contains(returnMonth) == true) {
                    Single.just(false)
                } else {
                    loadReturnDatePrices(origin, destination, departDate, returnMonth)
                            .doOnSuccess {
                                update(returnPricesStream, it)
                                returnPricesByDepartDate.getOrPut(departDate) { mutableMapOf() }.putAll(it)
                                // Adds the month to the existing set, or creates a set holding
                                // just this month when the depart date has no entry yet.
                                loadedReturnMonths[departDate]?.add(returnMonth)
                                        ?: run { loadedReturnMonths[departDate] = mutableSetOf(returnMonth) }
                            }
                            .map { true }
                }
            }
                    .subscribeOn(rxSchedulers.io())

    /**
     * Reads the latest merged map; null until the first depart load succeeds, and
     * loadedDepartMonths is not consulted.
     */
    fun getDepartPrice(date: LocalDate): PriceInfo? =
            departPricesStream.value?.get(date)

    fun getReturnPrice(departDate: LocalDate, returnDate: LocalDate): PriceInfo? {
        val cache = loadedReturnMonths[departDate]
        val returnMonth = YearMonth.from(returnDate)
        // Return prices are kept per depart date, and a date is only read when its month was
        // loaded for this depart date; otherwise null is returned.
        return if (cache?.contains(returnMonth) == true) returnPricesByDepartDate[departDate]?.get(returnDate) else null
    }

    /**
     * The month is sent as its first day in ISO_DATE form, alongside the oneWay flag.
     */
    private fun loadDepartDatePrices(origin: String, destination: String, month: YearMonth, oneWay: Boolean): Single<Map<LocalDate, PriceInfo>> =
            minPricesService.getMinPricesForCalendar(
                    origin,
                    destination,
                    null,
                    null,
                    month.atDay(1).format(DateTimeFormatter.ISO_DATE),
                    null,
                    oneWay
            )
                    .map {
                        val waterLine = getWaterLine(it.prices)
                        // The suffix array is read from resources on every response and used for
                        // the shortened price text.
                        val priceSuffixes = deviceDataProvider.resources.getStringArray(R.array.price_suffixes).toList()
                        it.prices.asSequence()
                                .map {
                                    // Each entry is keyed by its parsed depart date; a null parse
                                    // throws through !! and fails the Single, and when dates
                                    // repeat toMap keeps the last entry.
                                    DateUtils.toLocalDate(it.departDate)!! to PriceInfo(
                                            PriceUtil.formatPrice(PriceUtil.getPriceInCurrency(it.price.toLong(), appCurrency), false, appCurrency),
                                            PriceUtil.formatPriceWithCurrencyAndTrimK(
                                                    it.price.toDouble(),
                                                    1,
                                                    priceSuffixes
                                            ),
                                            getPriceState(it.price, waterLine))
                                }
                                .toMap()
                    }
                    .subscribeOn(rxSchedulers.io())

    /**
     * Sends the depart date and the first day of the return month, always with oneWay false.
     */
    private fun loadReturnDatePrices(origin: String, destination: String, departDate: LocalDate, returnMonth: YearMonth): Single<Map<LocalDate, PriceInfo>> =
            minPricesService.getMinPricesForCalendar(
                    origin,
                    destination,
                    departDate.format(DateTimeFormatter.ISO_DATE),
                    null,
                    null,
                    returnMonth.atDay(1).format(DateTimeFormatter.ISO_DATE),
                    false
            )
                    .map {
                        val waterLine = getWaterLine(it.prices)
                        val priceSuffixes = deviceDataProvider.resources.getStringArray(R.array.price_suffixes).toList()
                        it.prices.asSequence()
                                .filter { it.returnDate != null }
                                .map {
                                    DateUtils.toLocalDate(it.returnDate)!! to PriceInfo(
                                            PriceUtil.formatPrice(PriceUtil.getPriceInCurrency(it.price.toLong(), appCurrency), false, appCurrency),
                                            PriceUtil.formatPriceWithCurrencyAndTrimK(
                                                    it.price.toDouble(),
                                                    1,
                                                    priceSuffixes
                                            ),
                                            getPriceState(it.price, waterLine))
                                }
                                .toMap()
                    }
                    .subscribeOn(rxSchedulers.io())

    private fun update(relay: BehaviorRelay<Map<LocalDate, PriceInfo>>, data: Map<LocalDate, PriceInfo>) {
        // Copies the current map, adds the new entries (which win on equal dates) and emits the
        // copy; when the relay has no value yet, the new data is emitted as is.
        relay.value
                ?.toMutableMap()
                ?.apply { putAll(data) }
                ?.let(relay::accept)
                ?: relay.accept(data)
    }

    // Price at the 75th percentile; prices below it are marked as low.
    private fun getWaterLine(prices: List<DatePrice>): Int =
            if (prices.isEmpty()) {
                // With no prices there is nothing to classify, so this value is never compared.
                0
            } else {
                // Integer index size * 3 / 4: with 4 or 5 prices this is index 3, and with 1 price
                // it is index 0, so no price falls below it.
                prices.sortedBy { it.price }.let { sortedPrices -> sortedPrices[sortedPrices.size * 3 / 4].price }
            }

    /**
     * Receives the water line despite the parameter name; the comparison is strict, so a price
     * equal to the line stays DEFAULT.
     */
    private fun getPriceState(price: Int, median: Int) =
            if (price < median) PriceInfo.PriceState.LOW else PriceInfo.PriceState.DEFAULT
}
