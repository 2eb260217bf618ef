/*
 * Turns a proposal's gates and their terms into list items for the agencies screen.
 * createTermsViewModels builds one terms item per entry, choosing a baggage layout with
 * getBaggageTicketType and filling it with composeBaggageDescriptionList. createGateViewModel
 * wraps those items with the gate label, badges and the dimensions-placeholder flag.
 * filterByBaggage later rebuilds the gate items, keeping only terms whose baggage is surely
 * included. Section titles come from the device resources, and badges depend on the assisted
 * booking provider, the autofill repository and the build type.
 */
package ru.cyvatix.screen.agencies.interactor

import android.content.res.Resources
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import ru.cyvatix.assistedBooking.AssistedBookingTypeProvider
import ru.cyvatix.base.R
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalBaggageInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.Terms
import ru.cyvatix.repositories.autofill.AutofillRepository
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.Badge
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel
import ru.cyvatix.screen.ticketdetails.BaggageDescription
import ru.cyvatix.screen.ticketdetails.BaggageInfoComposer
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

class AgenciesViewModelComposer @Inject constructor(
    private val deviceDataProvider: DeviceDataProvider,
    private val autofillRepository: AutofillRepository,
    remoteConfigRepository: AsRemoteConfigRepository,
    private val appBuildInfo: AppBuildInfo,
    private val assistedBookingTypeProvider: AssistedBookingTypeProvider
) {

    val resources: Resources
        get() = deviceDataProvider.resources

    /**
     * A null gateData gives an empty name and no badges; the placeholder flag is worked out from
     * the given terms.
     */
    fun createGateViewModel(
        gateData: GateData?,
        index: Int,
        termsViewModels: List<AgencyListItem.TermsViewModel>
    ) = AgencyListItem.GateViewModel(
        gateName = gateData?.label.orEmpty(),
        listIndex = index,
        badges = getBadges(gateData),
        showEmptyDimensionsPlaceholders = showEmptyDimensionsPlaceholders(termsViewModels),
        termsViewModels = termsViewModels
    )

    /**
     * True if any baggage item in any terms has baggage or handbag dimensions, so one such offer
     * makes the whole gate reserve space; an empty list gives false.
     */
    fun showEmptyDimensionsPlaceholders(
        termsModels: List<AgencyListItem.TermsViewModel>
    ) = termsModels.any {
        it.baggageList.any {
            it.baggageDescription.baggageDimensions != null ||
                it.baggageDescription.handbagsDimensions != null
        }
    }

    fun createTermsViewModels(
        termsMap: LinkedHashMap<String, Terms>,
        gateKey: String,
        proposal: Proposal,
        complexSearch: Boolean,
        passengersCount: Int
    ): List<AgencyListItem.TermsViewModel> {
        // Entries are mapped in the LinkedHashMap's insertion order. The ticket type depends on
        // the whole map and not on the entry, so every terms of one gate gets the same layout.
        return termsMap.map { gateTermsEntry ->
            val baggageTicketType = getBaggageTicketType(termsMap, proposal.segments, complexSearch)
            val baggageModels = composeBaggageDescriptionList(gateTermsEntry.value.baggageInfo, proposal.segments, baggageTicketType)

            AgencyListItem.TermsViewModel(
                gateKey = gateKey,
                termsKey = gateTermsEntry.key,
                price = gateTermsEntry.value.unifiedPrice,
                passengersCount = passengersCount,
                definitelyHasBaggage = hasBaggage(baggageModels),
                baggageList = baggageModels,
                availableSeatsCount = proposal.availableSeatsMap.get(gateKey)
            )
        }
    }

    /**
     * Placeholders are recomputed from the surviving terms only. Gates left with no terms are
     * dropped, while listIndex and badges are copied unchanged, so the kept indexes may have gaps.
     */
    fun filterByBaggage(allModels: List<AgencyListItem.GateViewModel>): List<AgencyListItem.GateViewModel> =
        allModels
            .map { gateViewModel ->
                val filteredTermsActual = gateViewModel.termsViewModels.filter { it.definitelyHasBaggage }

                AgencyListItem.GateViewModel(
                    gateName = gateViewModel.gateName,
                    listIndex = gateViewModel.listIndex,
                    badges = gateViewModel.badges,
                    showEmptyDimensionsPlaceholders = showEmptyDimensionsPlaceholders(filteredTermsActual),
                    termsViewModels = filteredTermsActual
                )
            }
            .filter { it.termsViewModels.isNotEmpty() }

    fun getBaggageTicketType(
        termsMap: LinkedHashMap<String, Terms>,
        segments: List<ProposalSegment>,
        complexSearch: Boolean
    ): BaggageTicketType {
        // Order matters: a complex search wins even with one segment, and a single segment is
        // ONE_WAY before the same-baggage test runs.
        return when {
            complexSearch -> BaggageTicketType.COMPLEX
            segments.size == 1 -> BaggageTicketType.ONE_WAY
            // Example: two segments where every terms has equal baggage entries on both gives
            // RETURN_THE_SAME. An empty terms map also passes, because all on an empty map is
            // true, while a terms with no segment entries has zero distinct elements and fails.
            termsHaveSameElements(termsMap) -> BaggageTicketType.RETURN_THE_SAME
            else -> BaggageTicketType.RETURN_DIFFERENT
        }
    }

    fun composeBaggageDescriptionList(
        baggageInfo: ProposalBaggageInfo,
        segments: List<ProposalSegment>,
        baggageTicketType: BaggageTicketType
    ): List<BaggageItemViewModel> {
        // One description per segment baggage entry, in segment order.
        val descriptions = baggageInfo.proposalSegmentBaggageInfoList.map {
            BaggageInfoComposer.composeBaggageDescription(it.baggageInfo, false)
        }
        return when (baggageTicketType) {
            // The descriptions must not be empty, since first() throws NoSuchElementException on
            // an empty list.
            BaggageTicketType.ONE_WAY -> listOf(BaggageItemViewModel(descriptions.first(), title = null))
            // The first entry is shown as outbound and the last as inbound; with exactly two
            // segments these are the two directions.
            BaggageTicketType.RETURN_DIFFERENT -> listOf(
                BaggageItemViewModel(descriptions.first(), getOutboundTitle()),
                BaggageItemViewModel(descriptions.last(), getInboundTitle())
            )
            BaggageTicketType.RETURN_THE_SAME -> listOf(BaggageItemViewModel(descriptions.first(), getTwoWayTitle()))
            BaggageTicketType.COMPLEX -> {
                // Each description's index is used to read segments, so there must be at least as
                // many segments as descriptions. The title joins the first flight's departure and
                // the last flight's arrival, giving for example "A – B".
                descriptions.mapIndexed<BaggageDescription, BaggageItemViewModel> { index, description ->
                    val title = segments[index].flights
                        .let { flights ->
                            flights.first().departure + " – " + flights.last().arrival
                        }
                    BaggageItemViewModel(description, title)
                }
            }
        }
    }

    /**
     * Badges are added in this order: AIRLINE, then INSTANT_BOOKING or MOBILE_VERSION (never
     * both), then AUTOFILL. A null gate gives an empty list.
     */
    fun getBadges(gateData: GateData?): List<Badge> {
        return gateData?.let {
            val result = mutableListOf<Badge>()
            if (it.isAirline) {
                result.add(Badge.AIRLINE)
            }
            if (assistedBookingTypeProvider.typeOf(it) !is AssistedBookingType.NoAssisted) {
                result.add(Badge.INSTANT_BOOKING)
            } else if (it.hasMobileVersion() == true) {
                result.add(Badge.MOBILE_VERSION)
            }
            // AUTOFILL needs the gate to be known to the autofill repository and the app type to
            // differ from SDK.
            if (autofillRepository.hasGate(it.id) && appBuildInfo.appType != BuildInfo.AppType.SDK) {
                result.add(Badge.AUTOFILL)
            }

            return@let result
        }.orEmpty()
    }

    /**
     * Every item needs baggage info with type BAGGAGE_INCLUDED, so one unknown segment makes the
     * result false; an empty list gives true.
     */
    fun hasBaggage(baggageModels: List<BaggageItemViewModel>): Boolean =
        baggageModels.all {
            it.baggageDescription.baggageInfo != null &&
                it.baggageDescription.baggageType == BaggageInfo.Type.BAGGAGE_INCLUDED
        }

    // True when each terms carries the same baggage on all of its segments
    fun termsHaveSameElements(termsMap: LinkedHashMap<String, Terms>): Boolean =
        termsMap.all { it.value.baggageInfo.proposalSegmentBaggageInfoList.distinct().size == 1 }

    /**
     * Titles are read from the current resources on each call.
     */
    fun getOutboundTitle(): String = resources.getString(R.string.baggage_agencies_title_outbound)

    fun getInboundTitle(): String = resources.getString(R.string.baggage_agencies_title_inbound)

    fun getTwoWayTitle(): String = resources.getString(R.string.baggage_agencies_title_out_and_inbound)

    /**
     * In composeBaggageDescriptionList, ONE_WAY gives one untitled item, RETURN_DIFFERENT gives
     * outbound and inbound items, RETURN_THE_SAME gives one two-way item, and COMPLEX gives one
     * item per segment.
     */
    enum class BaggageTicketType {
        ONE_WAY,
        RETURN_DIFFERENT,
        RETURN_THE_SAME,
        COMPLEX
    }
}
