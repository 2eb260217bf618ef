/*
 * Builds the ordered list of rows for the search-results screen from the current filtered
 * proposals and repository state, and wraps it with a ticket count and scroll and animation flags.
 * generateResultsViewModel runs the assembly on the computation scheduler. resultItems picks a
 * reduced SDK layout (metropolis row plus ticket cards without badges) or the full layout (ads,
 * metropolis hint, soft-filter notice, then tip cards, Sapsan and ticket cards per proposal). The
 * mutable flags are shared between calls: createSapsanViewModel clears showSapsanIfPossible, so
 * one build yields at most one Sapsan card, and each emission restores it and animate to true.
 */
package ru.cyvatix.screen.results.viewmodel

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cyvatix.common.util.addNotNull
import cyvatix.flights.ads.core.FlightsAdvertisementPlacement
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.ads.brandticket.BrandTicketRepository
import ru.cyvatix.ads.mediabanner.MediaBannerRepository
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.core.utils.extractFlightMetas
import ru.cyvatix.repositories.filters.FiltersRepository
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion
import ru.cyvatix.screen.results.viewmodel.ResultItem.DirectFlightsTipViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.MediaBannerViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.MetropolisViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.SapsanViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.SightseeingTicketsTipViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.SoftFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.TicketViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem.TicketViewModel.BadgeViewModel
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.search.layover.SightseeingLayoverChecker
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ResultsViewModelBuilder @Inject constructor(
    private val appBuildInfo: AppBuildInfo,
    private val badgesInteractor: BadgesInteractor,
    private val brandTicketRepository: BrandTicketRepository,
    private val colorProvider: ColorProvider,
    private val filtersRepository: FiltersRepository,
    private val mediaBannerRepository: MediaBannerRepository,
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val placesRepository: PlacesRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val segmentViewModelBuilder: SegmentViewModelBuilder,
    private val stringProvider: StringProvider,
    private val tipCardsProvider: HackedTipCardsProvider,
    private val tipCardsMapper: ResultsSuggestionViewModelMapper
) {
    /**
     * Read by isSapsanTicket and cleared by createSapsanViewModel; it is set back to true only in
     * the doOnNext of generateResultsViewModel, so a direct call to resultItems does not restore
     * it.
     */
    private var showSapsanIfPossible = true
    /**
     * Copied into each ResultsViewModel and never reset here, so a value set by the caller stays
     * in effect for every later emission.
     */
    var scrollToTop = true
    /**
     * Copied into the next ResultsViewModel and then reset to true after emission, so setting it
     * to false affects only one result.
     */
    var animate: Boolean = true

    /**
     * Has no storage of its own: the value lives in tipCardsMapper, so the mapper's toViewModel
     * reads the same state.
     */
    var isDirectFlightsSuggestionExpanded: Boolean
        get() = tipCardsMapper.isDirectFlightsSuggestionExpanded
        set(value) {
            tipCardsMapper.isDirectFlightsSuggestionExpanded = value
        }

    /**
     * The Observable is cold, so each subscription rebuilds the rows. ticketsCount calls tickets()
     * again inside map, so it counts every filtered proposal, including Advert-badged ones that
     * the full layout skips, rather than the number of rows.
     */
    fun generateResultsViewModel(): Observable<ResultsViewModel> {
        return Observable.fromCallable { resultItems() }
            .subscribeOn(Schedulers.computation())
            .map { resultItems ->
                ResultsViewModel(
                    items = resultItems,
                    ticketsCount = tickets().size,
                    scrollToTop = scrollToTop,
                    animate = animate
                )
            }
            .doOnNext {
                // The reset runs for every emitted item, which undoes a one-time animate = false
                // and lets a Sapsan card appear again on the next build.
                animate = true
                showSapsanIfPossible = true
            }
    }

    fun resultItems(): List<ResultItem> =
        if (appBuildInfo.appType == BuildInfo.AppType.SDK) sdkResultItems() else allResultItems()

    /**
     * Row order is: advertisement item, metropolitan hint, soft-filter notice, then for each
     * proposal an optional tip followed by its card and any trailing tips.
     */
    fun allResultItems(): List<ResultItem> {
        val passengers = searchParamsRepository.searchParams.passengers.passengersCount
        // A null count becomes 0, which fails the count > 1 check, so no direct-flights tip is
        // added.
        val directTicketsCount = searchMetricsRepository.getDirectTicketsCount() ?: 0
        val ticketProposals: List<Proposal> = tickets()
        val isTicketFiltersEnabled: Boolean = filtersRepository.ticketFilters.isEnabled

        val result = mutableListOf<ResultItem>()

        result.addAll(advertisementItems())

        result.addNotNull(getMetropolitanAreaViewModel(passengers))

        result.addNotNull(getSoftFiltersViewModel())

        // The provider is queried by proposal index, so it is reset before the loop starts. The
        // index i also counts Advert-badged proposals that produce no row.
        tipCardsProvider.reset()
        ticketProposals.indices.forEach { i ->
            val proposal: Proposal = ticketProposals[i]
            val badges: List<Badge> = badgesInteractor.allBadgesOf(proposal)

            // A proposal carrying the Advert badge gets no row and no tip in this loop. Within
            // this method, an Advert-badged card comes only from advertisementItems.
            if (Badge.Advert !in badges) {
                // Any tip for position i goes before that proposal's card. The second argument
                // tells the provider whether the proposal has any badge at all.
                val suggestion: ResultsSuggestion? = tipCardsProvider.getTipItemForPosition(i, badges.isNotEmpty())
                val suggestionViewModel: ResultItem? = suggestion?.let { tipCardsMapper.toViewModel(it) }
                suggestionViewModel?.also { result.add(it) }

                // A Sapsan card replaces the ticket card, and the direct-flights and sightseeing
                // tips are not checked for that proposal.
                if (isSapsanTicket(proposal)) {
                    result.add(createSapsanViewModel(proposal, passengers))
                } else {
                    result.add(createTicketViewModel(proposal, badges))
                    result.addNotNull(getDirectFlightsTipViewModel(badges, directTicketsCount, isTicketFiltersEnabled))
                    result.addNotNull(getSightseeingTicketsTipViewModel(badges, isTicketFiltersEnabled))
                }
            }
        }

        return result
    }

    /**
     * The count must exceed 1, the proposal's first badge must be SightseeingLayover, and ticket
     * filters must be off. For example, a count of 3 with that badge and filters off yields a tip
     * carrying 3. A null count, or a count of 1, yields null.
     */
    fun getSightseeingTicketsTipViewModel(
        badges: List<Badge>,
        isTicketFiltersEnabled: Boolean
    ): SightseeingTicketsTipViewModel? = searchMetricsRepository.getSightseeingTicketsCount()
        ?.takeIf { sightseeingTicketsCount ->
            sightseeingTicketsCount > 1 &&
                badges.firstOrNull() == Badge.SightseeingLayover &&
                !isTicketFiltersEnabled
        }
        ?.let(::SightseeingTicketsTipViewModel)

    /**
     * The SDK layout has no ads, soft-filter notice, tips or Sapsan cards. Each ticket gets an
     * empty badge list, so its badge resolves to null and no badge model is built.
     */
    fun sdkResultItems(): List<ResultItem> = mutableListOf<ResultItem>().apply {
        val passengers = searchParamsRepository.searchParams.passengers.passengersCount

        getMetropolitanAreaViewModel(passengers)?.let(::add)

        tickets()
            .forEach { ticket -> add(createTicketViewModel(ticket, emptyList())) }
    }

    /**
     * A media banner takes precedence over the advert ticket, so this list has at most one item.
     */
    fun advertisementItems(): List<ResultItem> {
        val result = mutableListOf<ResultItem>()

        val mediaBannerViewModel: MediaBannerViewModel? =
            mediaBannerRepository.getAdvertisement(FlightsAdvertisementPlacement.ResultsPlacement)
                ?.let { advertisement -> MediaBannerViewModel(advertisement.params) }

        if (mediaBannerViewModel != null) {
            result.add(mediaBannerViewModel)
        } else {
            result.addNotNull(getAdvertTicketViewModel())
        }

        return result
    }

    /***                    ###                    ***/
    /***    Sapsan ticket   ###   advert ticket    ***/
    /***                 advert-models zone        ***/
    /***                    ###                    ***/
    fun isSapsanTicket(proposal: Proposal): Boolean =
        showSapsanIfPossible && proposal.validatingCarrier == remoteConfigRepository.sapsanCarrierIata()

    /**
     * This has a side effect: it clears showSapsanIfPossible, so call it only when the card is
     * actually added. Otherwise later Sapsan proposals in the same build become ordinary tickets.
     */
    fun createSapsanViewModel(proposal: Proposal, passengers: Int): SapsanViewModel {
        showSapsanIfPossible = false
        return SapsanViewModel(
            ticketHash = proposal.sign,
            price = proposal.totalPriceWithFilters,
            passengersCount = passengers,
            carrierIata = proposal.validatingCarrier
        )
    }

    fun createTicketViewModel(proposal: Proposal, badges: List<Badge>): ResultItem {
        val passengersCount = searchParamsRepository.searchParams.passengers.passengersCount
        // Only the first badge is shown; the order of the list decides which badge wins.
        val badge = badges.firstOrNull()
        val flightMetas = proposal.extractFlightMetas()
        // Seats are looked up by the first key of filteredNativePrices. The result is null when
        // that map is empty or availableSeatsMap has no entry for the key.
        val availableSeats = proposal.availableSeatsMap[proposal.filteredNativePrices.keys.firstOrNull()]
        // This flag drives the favourites button: it is off for Advert-badged cards and whenever
        // the subscriptions feature is disabled.
        val isBookingAvailable = badge != Badge.Advert && appBuildInfo.subscriptionsFeatureEnabled

        return TicketViewModel(
            ticketHash = proposal.sign,
            badgeModel = createBadgeModel(proposal, badge),
            segments = createSegmentViewModels(proposal.segments),
            isFavouritesEnabled = isBookingAvailable,
            inFavourites = proposal.isInFavorites,
            price = proposal.totalPriceWithFilters,
            rating = proposal.rating,
            passengersCount = passengersCount,
            flights = flightMetas,
            availableSeatsCount = availableSeats
        )
    }

    /**
     * Advert is pinned to the advert proposal first; the badges read afterwards then choose the
     * card's badge and turn off favourites when the first one is Advert. The result is null when
     * there is no advert proposal.
     */
    fun getAdvertTicketViewModel(): ResultItem? =
        brandTicketRepository.advertProposal?.let { advertProposal ->
            badgesInteractor.pinBadge(Badge.Advert, advertProposal)
            badgesInteractor.allBadgesOf(advertProposal)
                .let { advertBadges -> createTicketViewModel(advertProposal, advertBadges) }
        }

    /**
     * For example, a count of 2 with Direct as the first badge and filters off yields a tip
     * carrying 2. A count of 1, another first badge, or enabled filters yields null.
     */
    fun getDirectFlightsTipViewModel(
        badges: List<Badge>,
        directTicketsCount: Int,
        isTicketFiltersEnabled: Boolean
    ): DirectFlightsTipViewModel? = directTicketsCount
        .takeIf { count -> count > 1 && badges.firstOrNull() == Badge.Direct && !isTicketFiltersEnabled }
        ?.let(::DirectFlightsTipViewModel)

    /***                      ###        ***/
    /***    Filters zone      ###        ***/
    /***                      ###        ***/
    fun getSoftFiltersViewModel(): SoftFiltersViewModel? {
        // A missing filters result counts as not soft-filtered, so no notice row is added.
        val isSoftFiltered = searchDataRepository
            .getFiltersResult()
            ?.isSoftFiltered == true

        return if (isSoftFiltered) SoftFiltersViewModel else null
    }

    fun getMetropolitanAreaViewModel(passengers: Int): MetropolisViewModel? {
        // A missing price filter or start value counts as 0.
        val metropolitanStartPrice = filtersRepository.metropolitanFilters
            .findFilter(PriceFilter::class.java)
            ?.params
            ?.start
            ?: 0L
        val oneAirportStartPrice = filtersRepository.oneAirportFilters
            .findFilter(PriceFilter::class.java)
            ?.params
            ?.start
            ?: 0L
        // The hint appears only when the one-airport start price is strictly higher. For example,
        // one-airport 12000 and metropolitan 9000 give a delta of 3000. If the metropolitan filter
        // is missing, it counts as 0, so the condition fails for any non-negative one-airport
        // price and no hint is shown.
        return if (oneAirportStartPrice > metropolitanStartPrice) {
            val priceDelta = oneAirportStartPrice - metropolitanStartPrice
            val isMetropolis = filtersRepository.isMetropolis
            // Each segment contributes an original origin-destination pair; the list is empty when
            // there is no search data.
            val directions = searchDataRepository.getSearchData()
                ?.segments
                ?.map { it.originalOrigin to it.originalDestination }
                .orEmpty()

            MetropolisViewModel(priceDelta, isMetropolis, directions, passengers)
        } else {
            null
        }
    }

    fun createSegmentViewModels(segments: List<ProposalSegment>): List<SegmentViewModel> =
        segments.map(segmentViewModelBuilder::mapFrom)

    // Filtered proposals of the current search
    fun tickets(): List<Proposal> = searchDataRepository.getFilteredProposals()

    // create badge model
    fun createBadgeModel(proposal: Proposal, tag: Badge?): TicketViewModel.BadgeViewModel? =
        when (tag) {
            // A null tag falls through to the else branch and produces no badge model.
            Badge.SightseeingLayover -> createSightseeingLayoverBadgeModel(proposal, tag)
            Badge.Direct -> createDirectBadgeModel(tag)

            // Each fixed badge maps to one color and one string resource. Several badges share a
            // color, so the text is what tells them apart.
            Badge.DirectWithBags -> tag.simpleBadge(R.color.purple_500, R.string.badge_direct_with_bags)
            Badge.Advert -> tag.simpleBadge(R.color.gray_500, R.string.badge_advert)
            Badge.Selected -> tag.simpleBadge(R.color.blue_500, R.string.badge_selected)
            Badge.Convenient -> tag.simpleBadge(R.color.blue_500, R.string.badge_convenient)
            Badge.Favorite -> tag.simpleBadge(R.color.blue_500, R.string.badge_favorite)
            Badge.Cheapest -> tag.simpleBadge(R.color.green_500, R.string.badge_cheapest)
            Badge.CheapestWithBaggage -> tag.simpleBadge(R.color.green_500, R.string.badge_cheapest_with_bags)
            Badge.Fastest -> tag.simpleBadge(R.color.purple_500, R.string.badge_fastest)
            Badge.Popular -> tag.simpleBadge(R.color.yellow_500, R.string.badge_popular)
            Badge.PopularDirect -> tag.simpleBadge(R.color.yellow_500, R.string.badge_popular_direct)
            Badge.MorningEveningWay -> tag.simpleBadge(R.color.blue_500, R.string.badge_morning_evening_way)
            Badge.ComfortableStop -> tag.simpleBadge(R.color.blue_500, R.string.badge_comfortable_stop)
            Badge.ComfortableStopBags -> tag.simpleBadge(R.color.blue_500, R.string.badge_comfortable_stop_bags)

            is Badge.Custom -> tag.customBadge(tag.color, tag.text)
            else -> null
        }

    /**
     * The receiver is nullable and is stored as is, while the color and text are resolved through
     * the providers at call time.
     */
    fun Badge?.simpleBadge(
        @ColorRes colorRes: Int,
        @StringRes strRes: Int
    ) = BadgeViewModel(
        badge = this,
        backgroundColor = colorProvider.getColor(colorRes),
        text = stringProvider.getString(strRes)
    )

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The error is
     * logged and null is returned, so the card shows no badge rather than failing the whole build.
     */
    fun Badge?.customBadge(colorStr: String, text: String): BadgeViewModel? {
        val backgroundColor = try {
            Color.parseColor(colorStr)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Unsupported color-hex string from server")
            return null
        }
        return BadgeViewModel(
            badge = this,
            backgroundColor = backgroundColor,
            text = text
        )
    }

    /**
     * The badge names the first stopover the checker accepts as sightseeing. If no stopover
     * qualifies, the result is null and the ticket card has no badge.
     */
    fun createSightseeingLayoverBadgeModel(proposal: Proposal, tag: Badge?): BadgeViewModel? {
        val departureCountry: String = searchParamsRepository.departureCountry

        val sightSeenCity: Stopover? = proposal.allStopovers.firstOrNull { stopover: Stopover ->
            sightseeingLayoverChecker.isSightseeing(
                stopover = stopover,
                ticket = proposal,
                departureCountry = departureCountry
            )
        }
        return if (sightSeenCity != null) {
            // A city with no name gives an empty string in the badge text rather than null.
            val source = placesRepository.getCityForIataSync(sightSeenCity.departure).cityName.orEmpty()
            // The conversion truncates: a 150-minute stopover gives 2 hours. That number both
            // picks the plural form and is passed, with the city name, as a format argument.
            val sightseeingHours = TimeUnit.MINUTES.toHours(sightSeenCity.duration.toLong()).toInt()
            BadgeViewModel(
                badge = tag,
                backgroundColor = colorProvider.getColor(R.color.pink_500),
                text = stringProvider.getQuantityString(R.plurals.badge_sightseeing, sightseeingHours, source, sightseeingHours)
            )
        } else {
            null
        }
    }

    fun createDirectBadgeModel(tag: Badge?): BadgeViewModel {
        // A null count is not equal to 1, so it falls back to the cheapest-direct text; only
        // exactly one direct ticket shows the single-direct text.
        val isSingleDirect = searchMetricsRepository.getDirectTicketsCount() == 1
        val textId = if (isSingleDirect) R.string.badge_single_direct else R.string.badge_cheapest_direct
        return BadgeViewModel(
            badge = tag,
            backgroundColor = colorProvider.getColor(R.color.purple_500),
            text = stringProvider.getString(textId)
        )
    }
}
