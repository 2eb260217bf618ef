/*
 * Turns a hotel's offers into the room, agency or price lists shown on the offers screen. An outer
 * combineLatest watches hotel data, search parameters, hotel info and the price-display and
 * currency preferences, and rebuilds `filters` on each emission. It then hands the bundle to
 * filterOffers, which starts an inner combineLatest over sort type, local filters and the
 * global-filter switch. Each inner emission filters the offers, pushes them to
 * `filteredOffersStream`, groups them, and publishes an OffersViewModel on `roomModelStream`.
 * Offers are identified everywhere by roomId + 37 * gate.id.
 */
package com.calbelor.ui.screen.hotel.offers

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.applyFilters
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.hasSpecialOffer
import com.calbelor.sdk.kotlin.hasValidDiscount
import com.calbelor.sdk.kotlin.sortedByDefault
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.offers.filters.filter.DisableGlobalFilters
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersFilters
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersGroupSort
import com.calbelor.ui.screen.hotel.offers.filters.filter.OffersGroupSort.Type
import com.calbelor.ui.screen.hotel.offers.filters.filter.filter
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.room.RoomViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.option.toOptionModels
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.DisplayPriceConverter
import com.calbelor.utils.kotlin.nameWithNumRooms
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Also acts as a CompositeDisposableComponent by delegating to `disposables`. The long-lived
 * offers subscription is registered through it, while the per-model filter subscriptions live in
 * `filtersDisposable`.
 */
@FeatureScope
class OffersInteractor @JvmOverloads @Inject constructor(
    private val developerPreferences: DeveloperPreferences,
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val infoRepository: HotelInfoRepository,
    private val initialData: HotelScreenInitialData,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
    private val disposables: CompositeDisposableComponent = CompositeDisposableComponent.Impl(),
) : CompositeDisposableComponent by disposables {

    /**
     * Being a BehaviorRelay, it replays the latest OffersViewModel to each new subscriber. That
     * model is either grouped rooms or a single ToughFilters entry.
     */
    val roomModelStream: BehaviorRelay<OffersViewModel> = BehaviorRelay.create()
    /**
     * Holds the offers left after global and local filtering, before grouping. It is updated on
     * every inner recombination.
     */
    val filteredOffersStream = BehaviorRelay.create<List<Proposal>>()
    /**
     * Assigned in the outer combiner before filterOffers runs. Calling resetFilters before the
     * first hotel-data emission touches an uninitialised lateinit, which throws.
     */
    lateinit var filters: OffersFilters
        private set
    /**
     * Both this and disableGlobalFilters are observed by filterOffers. Changing either re-runs
     * filtering without waiting for new hotel data.
     */
    val groupSort: OffersGroupSort = OffersGroupSort()
    val disableGlobalFilters = DisableGlobalFilters()
    /**
     * Holds only the inner subscription of the latest OfferObservedModel. It is cleared before
     * each new one is made, so stale hotel data stops emitting.
     */
    private val filtersDisposable = CompositeDisposable()

    /**
     * Observation starts as soon as the interactor is built, so the repositories are subscribed
     * from construction on.
     */
    init {
        observeOffers()
    }

    /**
     * Looks up an offer by the same key OfferModel uses. For example, roomId 5 on gate 2 gives 5 +
     * 37 * 2 = 79. Only the current snapshot is read. If no offer matches, `first` throws inside
     * map and the Single errors.
     */
    fun getOfferById(offerId: Int): Single<Proposal> {
        return hotelOffersRepository.hotelDataWithAllOffers
            .firstOrError()
            .map { hotelData -> hotelData.offers.first { it.roomId + 37 * it.gate.id == offerId } }
    }

    /**
     * The first hotelInfo emission is skipped. The currency value is ignored in the combiner but
     * still re-triggers the whole pipeline when it changes.
     */
    private fun observeOffers() {
        Observables.combineLatest(
            hotelOffersRepository.hotelDataWithAllOffers,
            hotelOffersRepository.searchParams.toObservable(),
            infoRepository.hotelInfo.skip(1L),
            profilePreferences.totalPricePerNight.asObservable(),
            profilePreferences.currency.asObservable()
        ) { hotelData, searchParams, hotelInfo, showTotalPricePerNight, _ ->
            val filters = filtersRepository.filters.takeIf { initialData.source is HotelSource.Results }
            // Global filters are passed in only when the screen was opened from results; any other
            // source gives null here. The filters are rebuilt for every new combination, which is
            // why filterOffers re-subscribes to them.
            this.filters = OffersFilters(filters, hotelData.offers)
            OfferObservedModel(hotelInfo.hotel, hotelData, searchParams, showTotalPricePerNight)
        }
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(
                onError = { throw it },
                onNext = ::filterOffers
            )
            .keepUntilDestroy()
    }

    private fun filterOffers(model: OfferObservedModel) {
        // Disposes the previous inner combineLatest so that only the newest model and the new
        // `filters` instance feed roomModelStream.
        filtersDisposable.clear()
        Observables.combineLatest(
            groupSort.observeGroupType(),
            filters.observe(),
            disableGlobalFilters.observe()
        ) { sort, filters, isGlobalFilterDisabled ->
            val offers = if (isGlobalFilterDisabled) {
                // With global filters disabled, only the screen's own filters apply to the raw
                // offer list.
                model.hotelData.offers.filter(filters)
            } else {
                // Otherwise the offers first pass the repository's global filters, then the local
                // ones.
                applyGlobalFilters(model.hotelData).offers.filter(filters)
            }
            // Emitted before grouping, so listeners see the flat filtered list even when it is
            // empty.
            filteredOffersStream.accept(offers)
            // Stores for analytics whether the local filters are untouched, evaluated on every
            // recombination.
            hotelAnalyticsData.offersFilterInInitialState.set(filters.inInitialState())
            OffersViewModel(
                rooms = if (offers.isEmpty()) {
                    // No offer survived filtering, so a single placeholder entry replaces the room
                    // list.
                    listOf(RoomViewModel.ToughFilters)
                } else {
                    // Grouping functions read offers only from hotelData, so the filtered list is
                    // swapped into a copy of the model.
                    val modelWithFilteredGodHotel =
                        model.copy(hotelData = model.hotelData.copy(offers = offers))
                    groupSortOffers(modelWithFilteredGodHotel, sort)
                },
                isFiltersInInitialState = filters.inInitialState(),
                groupByPrice = sort == OffersGroupSort.Type.ByPrice,
            )
        }
            .subscribeOn(rxSchedulers.computation())
            .subscribeBy(
                onError = { throw it },
                onNext = roomModelStream::accept
            )
            .addTo(filtersDisposable)
    }

    /**
     * Applies only agency, non-dormitory, price and room-amenity filters from the global set. If
     * there are no global filters, or the hotel itself is filtered out (firstOrNull gives null),
     * the original hotel is returned unfiltered.
     */
    private fun applyGlobalFilters(godHotel: GodHotel): GodHotel {
        return filtersRepository.filters?.let { globalFilters ->
            val filters = listOf(
                globalFilters.agencyFilters,
                globalFilters.notDormitoryFilter,
                globalFilters.priceFilter,
                globalFilters.roomAmenityFilters,
            )
            listOf(godHotel).applyFilters(filters).firstOrNull()
        } ?: godHotel
    }

    /**
     * Chooses one of three layouts from the sort type; ByPrice also sets `groupByPrice` in the
     * view model.
     */
    private fun groupSortOffers(
        model: OfferObservedModel,
        groupType: Type,
    ): List<RoomViewModel> {
        return when (groupType) {
            Type.ByRoom -> {
                groupSortByRoom(model)
            }
            Type.ByAgency -> {
                groupSortByAgency(model)
            }
            Type.ByPrice -> {
                sortByPrice(model)
            }
        }
    }

    /**
     * Offers are grouped by roomType, and a null roomType forms its own group. Each group is
     * ordered by sortedByDefault, and groups are then ordered by the price of their first offer,
     * ascending. Groups at 80 and 120 list the 80 group first.
     */
    private fun groupSortByRoom(model: OfferObservedModel): List<RoomViewModel> {
        return model.hotelData.offers
            .groupBy { it.roomType }
            .mapValues { (_, offers) ->
                sortedByDefault(offers, model.hotel)
            }
            .toList()
            .sortedWith(Comparator { room1, room2 ->
                val offers1 = room1.second
                val offers2 = room2.second
                val cheapestPrice1 = offers1.first().price
                val cheapestPrice2 = offers2.first().price
                if (cheapestPrice1 < cheapestPrice2) {
                    return@Comparator -1
                } else if (cheapestPrice1 > cheapestPrice2) {
                    return@Comparator 1
                } else {
                    cheapestPrice1.compareTo(cheapestPrice2)
                }
            })
            .map { (roomInfo, offers) ->
                val propertyType = model.hotel.propertyType
                // Only the hotel's first photo is used; null when the hotel has none.
                val photoId = model.hotel.photoIds.getOrNull(0)
                // Room photos come from photoIdsByRoomType keyed by the room id. A null roomType
                // or a missing key yields an empty list.
                val room = roomInfo?.let {
                    val roomId = it.id
                    val roomTypeId = roomId
                    model.hotel.photoIdsByRoomType[roomTypeId]
                } ?: emptyList()
                val offersList = mapToOfferModel(offers, offers, model)
                // When showTotalPricePerNight is true the room reports 1 night; otherwise it
                // reports the search's night count, for example 3.
                val nightsCount = if (model.showTotalPricePerNight) {
                    1
                } else {
                    model.searchParams.calendarData.nightsCount
                }
                RoomViewModel.RoomModel(
                    roomType = roomInfo,
                    hotelType = propertyType,
                    hotelPhoto = photoId,
                    roomPhotos = room,
                    offers = offersList,
                    nights = nightsCount
                )
            }
    }

    /**
     * The first offer of each list is flagged as the best for its room, which allows
     * SPECIAL_OFFER. Later duplicates with the same offerId are dropped, keeping the first.
     */
    private fun mapToOfferModel(
        offers: List<Proposal>,
        allOffers: List<Proposal>,
        model: OfferObservedModel
    ): List<OfferModel> = offers.mapIndexed { offerIndex, offer ->
        allOffers.toOfferModel(
            hotel = model.hotel,
            searchParams = model.searchParams,
            offer = offer,
            showTotalPricePerNight = model.showTotalPricePerNight,
            bestOfferForRoom = offerIndex == 0
        )
    }
        .distinctBy(OfferModel::offerId)

    /**
     * Offers are grouped by gate name and sorted by price within each group. Groups are ordered by
     * offer count, descending, so a gate with 3 offers comes before one with 1.
     */
    private fun groupSortByAgency(model: OfferObservedModel): List<RoomViewModel> {
        return model.hotelData.offers
            .groupBy { it.gate.name }
            .mapValues { (_, offers) -> offers.sortedBy { it.price } }
            .toList()
            .sortedWith(Comparator { agency1, agency2 -> agency2?.second?.size?.compareTo(agency1.second.size) ?: 0 })
            .map { (agencyName, agencyOffers) ->
                val offersList = mapToOfferModel(agencyOffers, agencyOffers, model)
                val nightsCount = if (model.showTotalPricePerNight) {
                    1
                } else {
                    model.searchParams.calendarData.nightsCount
                }
                RoomViewModel.AgencyModel(
                    gateName = agencyName,
                    offers = offersList,
                    nights = nightsCount
                )
            }
    }

    /**
     * Produces a flat list ascending by price, with no grouping. Only the cheapest entry counts as
     * best, and repeated offerIds after the first are removed.
     */
    private fun sortByPrice(model: OfferObservedModel): List<RoomViewModel> {
        return model.hotelData.offers
            .sortedBy { it.price }
            .mapIndexed { offerIndex, offer ->
                RoomViewModel.PriceModel(
                    offer = model.hotelData.offers.toOfferModel(
                        hotel = model.hotel,
                        searchParams = model.searchParams,
                        offer = offer,
                        showTotalPricePerNight = model.showTotalPricePerNight,
                        bestOfferForRoom = offerIndex == 0
                    )
                )
            }
            .distinctBy { it.offer.offerId }
    }

    /**
     * The receiver list is forwarded to toOptionModels as the surrounding offers. Prices go
     * through DisplayPriceConverter using the price-per-night flag and the search's night count.
     */
    private fun List<Proposal>.toOfferModel(
        hotel: Hotel,
        searchParams: SearchParams,
        offer: Proposal,
        showTotalPricePerNight: Boolean,
        bestOfferForRoom: Boolean
    ): OfferModel {
        val nightsCount = searchParams.calendarData.nightsCount
        val displayPriceConverter = DisplayPriceConverter(showTotalPricePerNight, nightsCount)
        // A priceBeforeTax of exactly 0.0 means it is absent, so the offer price is used. The
        // per-night figure divides it by nights: 300.0 over 3 nights gives 100.0, rounded to two
        // decimals.
        val totalPriceBeforeTax = if (offer.priceBeforeTax == 0.0) {
            offer.price
        } else {
            offer.priceBeforeTax
        }
        // Requires the search stream's current value to be Search.Results; any other state makes
        // the cast fail. It supplies the timestamp and TTLs. A gate-specific TTL wins over the
        // general resultsTtl.
        val searchResults = searchRepository.searchStream.value as Search.Results
        val searchInfo = searchResults.searchInfo
        return OfferModel(
            offerId = offer.roomId + 37 * offer.gate.id,
            hotelWebsite = offer.options.hotelWebsite,
            hotelName = hotel.name,
            gateName = offer.gate.name,
            gateId = offer.gate.id,
            roomId = offer.roomId,
            roomType = offer.roomType,
            sourcePrice = priceFormatter.format(
                price = displayPriceConverter.displayPrice(offer.price),
                currency = searchParams.additionalData.currency
            ),
            price = priceFormatter.format(
                price = displayPriceConverter.displayPrice(offer.price),
                currency = searchParams.additionalData.currency,
                abbreviateLowPrices = true
            ),
            sourcePriceByNight = priceFormatter.format(
                price = (totalPriceBeforeTax / nightsCount).round(fractionDigits = 2),
                currency = searchParams.additionalData.currency,
                abbreviateLowPrices = true
            ),
            sourcePriceBeforeTaxes = priceFormatter.format(
                price = totalPriceBeforeTax,
                currency = searchParams.additionalData.currency,
                abbreviateLowPrices = true
            ),
            nights = nightsCount,
            perNight = showTotalPricePerNight,
            roomName = offer.nameWithNumRooms(stringProvider),
            availableRooms = offer.options.available,
            options = offer.options.toOptionModels(
                developerPreferences.forceShowBedTypes.get(),
                stringProvider,
                offers = this
            ),
            discount = offer.discount?.let {
                DiscountViewModel(
                    discountPct = it.changePercentage,
                    priceBeforeDiscount = priceFormatter.format(
                        price = displayPriceConverter.displayPrice(it.oldPrice),
                        currency = searchParams.additionalData.currency
                    )
                )
            },
            offerType = determineOfferType(offer, bestOfferForRoom),
            timestamp = searchInfo.searchTimestamp,
            adults = searchParams.guestsData.adults,
            kids = searchParams.guestsData.kids.size,
            expirationTimeout = searchInfo.resultsTtlByGate.getOrElse(offer.gate.id) { searchInfo.resultsTtl },
            mealType = offer.options.mealType,
            refundable = offer.options.refundable,
            refunds = offer.refunds,
            isRtl = deviceInfo.isRtl,
        )
    }

    /**
     * A valid discount takes precedence. A special offer is marked only for the first offer of its
     * list; all other offers are DEFAULT.
     */
    private fun determineOfferType(offer: Proposal, bestOfferForRoom: Boolean): OfferType {
        return if (offer.hasValidDiscount()) {
            OfferType.DISCOUNT
        } else if (offer.hasSpecialOffer() && bestOfferForRoom) {
            OfferType.SPECIAL_OFFER
        } else {
            OfferType.DEFAULT
        }
    }

    /**
     * Clears both the delegated disposables and the current filter subscription, so neither
     * pipeline keeps emitting.
     */
    override fun resetCompositeDisposable() {
        disposables.resetCompositeDisposable()
        filtersDisposable.clear()
    }

    /**
     * Resets the current local filters; the inner combineLatest observes them and re-emits the
     * rooms.
     */
    fun resetFilters() {
        filters.reset()
    }

    /**
     * Bundles one outer emission. Its hotelData is replaced by a filtered copy before grouping.
     */
    data class OfferObservedModel(
        val hotel: Hotel,
        val hotelData: GodHotel,
        val searchParams: SearchParams,
        val showTotalPricePerNight: Boolean,
    )
}
