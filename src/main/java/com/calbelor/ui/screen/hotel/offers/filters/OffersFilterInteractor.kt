/*
 * Builds the view model for the hotel offers filter screen and applies the user's taps back to
 * shared filter state. At construction it pairs fixed integer keys with titles and with the
 * group-sort types, meal, payment and bed-type filters held by OffersInteractor. viewModel()
 * merges three streams: a single availability flag, combined filter data, and a count of all
 * offers against filtered offers. The toggle methods parse the string keys the screen sends back,
 * change the matching filter or sort type, and record the new state in HotelAnalyticsData. The
 * streams observing that shared state then emit the updated data.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import com.ixdelia.filters.base.FilterWithoutParams
import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsEvent
import com.calbelor.ui.screen.hotel.offers.OffersInteractor
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterViewModel.OffersFilterData
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterViewModel.OffersFilterResult
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterViewModel.OffersFiltersAvailability
import com.calbelor.ui.screen.hotel.offers.filters.filter.OfferMealsFilter
import com.calbelor.ui.screen.hotel.offers.filters.filter.OfferPaymentAtHotelFilter
import com.calbelor.ui.screen.hotel.offers.filters.filter.OfferPaymentNowFilter
import com.calbelor.ui.screen.hotel.offers.filters.filter.OfferRefundableFilter
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersBedTypeFilters.OfferBedTypeFilter.OfferBedTypeFilterDoubleBed
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersBedTypeFilters.OfferBedTypeFilter.OfferBedTypeFilterTwinBeds
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersGroupSort
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.filters.base.Filter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@FeatureScope
class OffersFilterInteractor @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val offersInteractor: OffersInteractor,
    private val hotelAnalytics: HotelAnalytics,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val rxSchedulers: RxSchedulers,
    initialData: HotelScreenInitialData,
    stringProvider: StringProvider,
) : OffersFilterContract.Interactor {

    /**
     * True only when the screen was opened from HotelSource.Results. filtersAvailability emits it
     * once.
     */
    private val isGlobalFiltersAvailable = initialData.source is HotelSource.Results

    private val groupsTitles = mapOf(
        GROUP_BY_ROOM to stringProvider.getString(R.string.hl_offers_filters_tab_rooms),
        GROUP_BY_AGENCY to stringProvider.getString(R.string.hl_offers_filters_tab_agencies),
        GROUP_BY_PRICE to stringProvider.getString(R.string.hl_offers_filters_tab_prices)
    )

    /**
     * Entries stay in insertion order: room, then agency, then price. The agency entry is kept
     * only if the agency filters were AVAILABLE when this object was built. Without it,
     * toggleGroupItem("1") fails in getValue.
     */
    private val groupsByKey = listOfNotNull(
        GROUP_BY_ROOM to OffersGroupSort.Type.ByRoom,
        (GROUP_BY_AGENCY to OffersGroupSort.Type.ByAgency).takeIf {
            filtersRepository.filters?.agencyFilters?.state == Filter.State.AVAILABLE
        },
        GROUP_BY_PRICE to OffersGroupSort.Type.ByPrice
    ).toMap()

    /**
     * These three filter collections are shared with OffersInteractor, so toggling them here
     * changes the offers that interactor filters.
     */
    private val mealsFilters = offersInteractor.filters.mealsFilters
    private val paymentFilters = offersInteractor.filters.paymentFilters
    private val bedTypeFilters = offersInteractor.filters.bedTypeFilters

    /**
     * Holds titles for the meal/payment keys and the bed-type keys. Every key used in
     * mealsPaymentFiltersByKey and bedTypeFiltersByKey needs an entry, because getValue throws on
     * a missing one.
     */
    private val titles = mapOf(
        FILTER_BREAKFAST to stringProvider.getString(R.string.hl_hotel_room_option_breakfast),
        FILTER_HALF_BOARD to stringProvider.getString(R.string.hl_hotel_room_option_half_board),
        FILTER_FULL_BOARD to stringProvider.getString(R.string.hl_hotel_room_option_full_board),
        FILTER_ALL_INCLUSIVE to stringProvider.getString(R.string.hl_hotel_room_option_all_inclusive),
        FILTER_ULTRA_ALL_INCLUSIVE to stringProvider.getString(R.string.hl_hotel_room_option_ultra_all_inclusive),
        FILTER_REFUNDABLE to stringProvider.getString(R.string.hl_hotel_room_option_refund),
        FILTER_PAYMENT_NOW to stringProvider.getString(R.string.hl_hotel_room_option_pay_now),
        FILTER_PAYMENT_AT_HOTEL to stringProvider.getString(R.string.hl_hotel_room_option_pay_in_hotel),
        FILTER_BED_TYPE_DOUBLE to stringProvider.getString(R.string.hl_filter_bed_type_double),
        FILTER_BED_TYPE_TWIN to stringProvider.getString(R.string.hl_filter_bed_type_twin)
    )

    /**
     * Only available filters get keys. toSortedMap orders items by key, so meals (0–4) come before
     * payment options (5–7) whatever order the filters were listed in. A meal type outside the
     * five handled cases throws during construction.
     */
    private val mealsPaymentFiltersByKey = (mealsFilters.availableFilters()
        .associateBy { filter ->
            when (filter.meal) {
                Proposal.MealType.BREAKFAST -> FILTER_BREAKFAST
                Proposal.MealType.HALF_BOARD -> FILTER_HALF_BOARD
                Proposal.MealType.FULL_BOARD -> FILTER_FULL_BOARD
                Proposal.MealType.ALL_INCLUSIVE -> FILTER_ALL_INCLUSIVE
                Proposal.MealType.ULTRA_ALL_INCLUSIVE -> FILTER_ULTRA_ALL_INCLUSIVE
                else -> error("Unsupported mealType ${filter.meal}")
            }
        } + paymentFilters.availableFilters()
        .associateBy { filter ->
            when (filter) {
                is OfferRefundableFilter -> FILTER_REFUNDABLE
                is OfferPaymentNowFilter -> FILTER_PAYMENT_NOW
                is OfferPaymentAtHotelFilter -> FILTER_PAYMENT_AT_HOTEL
                else -> error("Unsupported payment filter $filter")
            }
        })
        .toSortedMap()

    /**
     * Kept in a separate map from meals and payment, but its keys 8 and 9 still must not clash
     * with theirs because both look up titles.
     */
    private val bedTypeFiltersByKey = bedTypeFilters.availableFilters()
        .associateBy {
            when (it) {
                is OfferBedTypeFilterDoubleBed -> FILTER_BED_TYPE_DOUBLE
                is OfferBedTypeFilterTwinBeds -> FILTER_BED_TYPE_TWIN
            }
        }

    /**
     * Resets the analytics flags each time an instance is created. "View all" starts unchecked,
     * and its availability mirrors isGlobalFiltersAvailable.
     */
    init {
        with(hotelAnalyticsData) {
            offersFilterViewAllAvailable.set(initialData.source is HotelSource.Results)
            offersFilterViewAll.set(false)
        }
    }

    /**
     * The three streams emit independently. The screen receives each OffersFilterViewModel subtype
     * as its own stream produces it.
     */
    override fun viewModel(): Observable<OffersFilterViewModel> {
        return Observable.merge(
            filtersAvailability(),
            filtersData(),
            filtersResult()
        )
    }

    /**
     * combineLatest emits nothing until all four sources have emitted once. After that, a change
     * in any source re-emits all four latest values together.
     */
    private fun filtersData(): Observable<OffersFilterData> {
        return Observables.combineLatest(
            disableGlobalFilters(),
            groupSort(),
            filters(),
            bedTypeFilterViewModel()
        ) { disableGlobal, groupSort, filters, bedTypes ->
            OffersFilterData(disableGlobal, groupSort, filters, bedTypes)
        }
    }

    private fun filtersAvailability(): Observable<OffersFiltersAvailability> {
        return Observable.just(OffersFiltersAvailability(isGlobalFiltersAvailable))
    }

    /**
     * distinctUntilChanged sits after firstImmediate, so a burst that settles back on the current
     * type emits nothing. Analytics is then left unchanged. Every known group is listed, and only
     * the one whose type matches the selection is checked.
     */
    private fun groupSort(): Observable<OffersGroupFilterViewModel> {
        return offersInteractor.groupSort
            .observeGroupType()
            .firstImmediate()
            .distinctUntilChanged()
            .doOnNext { groupBy ->
                hotelAnalyticsData.offersFilterGroup.setData(groupBy)
            }
            .map { selectedGroupType ->
                OffersGroupFilterViewModel(groupsByKey.map { entry ->
                    val key = entry.key
                    OffersGroupFilterViewModel.Item(
                        key = key.toString(),
                        title = groupsTitles.getValue(key),
                        checked = groupsByKey.getValue(key) == selectedGroupType
                    )
                })
            }
    }

    /**
     * The first element passes straight through so the screen fills at once. concat subscribes to
     * the skip(1) branch only after that element arrives. In that branch, each later value is held
     * until 5 ms pass with no newer one. For example, three toggles within 5 ms produce one
     * emission, carrying the last value.
     */
    private fun <T> Observable<T>.firstImmediate(): Observable<T> {
        return Observable.concat(
            firstElement().toObservable(),
            skip(1).debounce(5, TimeUnit.MILLISECONDS, rxSchedulers.computation())
        )
    }

    /**
     * The emitted value is ignored. Each emission rebuilds all items from the current isEnabled
     * state of the filters, so either source firing refreshes both groups.
     */
    private fun filters(): Observable<OffersMealsPaymentFilterViewModel> {
        return Observable.merge(
            mealsFilters.observe(),
            paymentFilters.observe()
        ).firstImmediate()
            .map {
                OffersMealsPaymentFilterViewModel(mealsPaymentFiltersByKey.map { entry ->
                    val key = entry.key
                    OffersMealsPaymentFilterViewModel.Item(
                        key = key.toString(),
                        title = titles.getValue(key),
                        checked = entry.value.isEnabled
                    )
                })
            }
    }

    /**
     * Each settled value is also written to the "view all" analytics flag, overwriting the false
     * set in init.
     */
    private fun disableGlobalFilters(): Observable<Boolean> {
        return offersInteractor
            .disableGlobalFilters
            .observe()
            .firstImmediate()
            .doOnNext { viewAllSelected ->
                hotelAnalyticsData.offersFilterViewAll.set(viewAllSelected)
            }
    }

    /**
     * Unlike the other sources, this one is not passed through firstImmediate, so every bed-type
     * emission rebuilds the items right away.
     */
    private fun bedTypeFilterViewModel(): Observable<BedTypeFilterViewModel> {
        return bedTypeFilters.observe().map {
            BedTypeFilterViewModel(bedTypeFiltersByKey.map { entry ->
                val key = entry.key
                BedTypeFilterViewModel.Item(
                    key = key.toString(),
                    title = titles.getValue(key),
                    checked = entry.value.isEnabled
                )
            })
        }
    }

    /**
     * Pairs the total offer count with the filtered count. For example, 40 offers with 12 left
     * after filtering gives OffersFilterResult(40, 12). It emits only after both streams have
     * produced a value.
     */
    private fun filtersResult(): Observable<OffersFilterResult> {
        return Observables.combineLatest(
            hotelOffersRepository.hotelDataWithAllOffers,
            offersInteractor.filteredOffersStream
        ) { hotelData, filteredOffers ->
            OffersFilterResult(hotelData.offers.size, filteredOffers.size)
        }
    }

    override fun sendAnalytics() {
        hotelAnalytics.sendEvent(HotelAnalyticsEvent.OnOffersFiltersClosed)
    }

    /**
     * Only writes the value. disableGlobalFilters() picks up the change and updates analytics.
     */
    override fun toggleDisableGlobalFilters(checked: Boolean) {
        offersInteractor.disableGlobalFilters.setValue(checked)
    }

    /**
     * key comes from Item.key, which holds an Int written as a string. A non-numeric key throws
     * NumberFormatException, and an unknown number throws NoSuchElementException.
     */
    override fun toggleGroupItem(key: String) {
        val type = groupsByKey.getValue(key.toInt())
        offersInteractor.groupSort.type = type
    }

    /**
     * The toggle runs first, so the analytics below read the new isEnabled. Meal filters record
     * their meal type rather than an on/off value.
     */
    override fun toggleFilterItem(key: String) {
        val filter = mealsPaymentFiltersByKey.getValue(key.toInt())
        (filter as FilterWithoutParams<*>).toggle()
        when (filter) {
            is OfferMealsFilter -> hotelAnalyticsData.offersFilterFood.setData(filter.meal)
            is OfferPaymentAtHotelFilter ->
                hotelAnalyticsData.offersFilterPayLater.set(filter.isEnabled)
            is OfferPaymentNowFilter ->
                hotelAnalyticsData.offersFilterPayNow.set(filter.isEnabled)
            is OfferRefundableFilter ->
                hotelAnalyticsData.offersFilterCancellation.set(filter.isEnabled)
        }
    }

    /**
     * As with the other toggles, the change reaches the screen through bedTypeFilters.observe().
     * The analytics record the state after the toggle.
     */
    override fun toggleBedTypeFilterItem(key: String) {
        val filter = bedTypeFiltersByKey.getValue(key.toInt())
        filter.toggle()
        when (filter) {
            is OfferBedTypeFilterDoubleBed ->
                hotelAnalyticsData.offersFilterBedTypeDouble.set(filter.isEnabled)
            is OfferBedTypeFilterTwinBeds ->
                hotelAnalyticsData.offersFilterBedTypeTwin.set(filter.isEnabled)
        }
    }

    /**
     * Keys act as item ids in the view models and as sort order in mealsPaymentFiltersByKey. Group
     * keys are looked up in their own maps, separate from the filter keys.
     */
    private companion object {
        const val GROUP_BY_ROOM = 0
        const val GROUP_BY_AGENCY = 1
        const val GROUP_BY_PRICE = 2

        const val FILTER_BREAKFAST = 0
        const val FILTER_HALF_BOARD = 1
        const val FILTER_FULL_BOARD = 2
        const val FILTER_ALL_INCLUSIVE = 3
        const val FILTER_ULTRA_ALL_INCLUSIVE = 4
        const val FILTER_REFUNDABLE = 5
        const val FILTER_PAYMENT_NOW = 6
        const val FILTER_PAYMENT_AT_HOTEL = 7

        const val FILTER_BED_TYPE_DOUBLE = 8
        const val FILTER_BED_TYPE_TWIN = 9
    }
}
