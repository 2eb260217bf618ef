/*
 * Builds a model Proposal from a search result proposal. The gate and room type come from the
 * search info, and the discount and highlight are looked up by gate id, then room id. Options,
 * taxes and refunds go through private overloads of map, and repeated strings are interned so that
 * equal values share one instance.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.Proposal.BedType
import com.calbelor.api.model.Proposal.MealType
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.proto.ProposalOptions
import com.calbelor.api.proto.Refund
import com.calbelor.api.proto.SearchResultResponse
import com.calbelor.api.proto.Tax

internal object ProposalMapper {
    fun map(
        proposal: SearchResultResponse.Proposal,
        searchInfo: SearchInfo,
        discountsByGate: com.calbelor.api.model.SearchResultResponse.DiscountsByGate?,
        highlightsByGate: com.calbelor.api.model.SearchResultResponse.HighlightsByGate?,
    ): Proposal {
        // Throws IllegalStateException when the gate id is not in searchInfo.gates, so one unknown
        // gate fails the whole call instead of skipping the proposal.
        val gate = searchInfo.gates.firstOrNull { proposal.getGateId() == it.id }
            ?: error("Unknown gate with id=${proposal.getGateId()}")

        // An empty taxes or refunds list is swapped for the shared emptyList() instance.
        return Proposal(
            gate = gate,
            roomType = searchInfo.roomTypes[proposal.getInternalTypeId()],
            name = proposal.getName().intern(),
            price = proposal.getPrice(),
            priceInUsd = proposal.getPriceUsd(),
            priceBeforeTax = proposal.getPriceBeforeTax(),
            roomId = proposal.getRoomId(),
            options = map(proposal.getOptions()),
            taxes = proposal.getTaxesList().map(::map).ifEmpty { emptyList() },
            numRooms = proposal.getNumRooms(),
            refunds = proposal.getRefundInfoList().map(::map).ifEmpty { emptyList() },
            discount = discountsByGate?.get(proposal.getGateId())?.get(proposal.getRoomId()),
            highlight = highlightsByGate?.get(proposal.getGateId())?.get(proposal.getRoomId()),
        )
    }

    /**
     * cardNotRequired is true only when the card-required field is present and false.
     * privateBathroom and sharedBathroom are both false when the bathroom field is absent, and
     * otherwise exactly one of them is true.
     */
    private fun map(options: ProposalOptions) = Proposal.Options(
        bedrooms = options.bedrooms.`val`,
        cardNotRequired = options.hasCardRequired() && !options.cardRequired.`val`,
        freeWifi = options.freeWifi.`val`,
        refundable = options.refundable.`val`,
        smoking = options.smoking.`val`,
        available = options.available.`val`,
        hotelWebsite = options.hotelWebsite.`val`,
        privatePrice = options.privatePrice.`val`,
        penthouse = options.penthouse.`val`,
        priceType = options.priceType.`val`.intern(),
        airConditioner = options.airConditioner.`val`,
        fan = options.fan.`val`,
        balcony = options.balcony.`val`,
        terrace = options.terrace.`val`,
        dormitory = options.dormitory.`val`,
        privateBathroom = options.hasPrivateBathroom() && options.privateBathroom.`val`,
        sharedBathroom = options.hasPrivateBathroom() && !options.privateBathroom.`val`,
        view = options.view.`val`.intern(),
        viewSentence = options.viewSentence.`val`.intern(),
        withoutCardRequired = options.withoutCardRequired.`val`,
        withoutDeposit = options.withoutDeposit.`val`,
        mealType = when {
            // The flags are checked from most to least inclusive, so a proposal that sets both
            // allInclusive and breakfast maps to ALL_INCLUSIVE, and one that sets none gives NONE.
            options.ultraAllInclusive.`val` -> MealType.ULTRA_ALL_INCLUSIVE
            options.allInclusive.`val` -> MealType.ALL_INCLUSIVE
            options.fullBoard.`val` -> MealType.FULL_BOARD
            options.halfBoard.`val` -> MealType.HALF_BOARD
            options.breakfast.`val` -> MealType.BREAKFAST
            else -> MealType.NONE
        },
        bedType = prepareBedType(options),
        payLater = options.payLater.`val`,
        payNow = options.payNow.`val`,
        privatePool = options.privatePool.`val`
    )

    /**
     * A missing count defaults to 0. For example, double=1 and twin=2 gives DOUBLE_AND_TWIN, and
     * beds with only other keys give UNKNOWN.
     */
    private fun prepareBedType(options: ProposalOptions): BedType {
        val doubleBedCount = options.beds.valMap["double"] ?: 0
        val twinBedCount = options.beds.valMap["twin"] ?: 0

        return when {
            doubleBedCount > 0 && twinBedCount > 0 -> BedType.DOUBLE_AND_TWIN
            doubleBedCount > 0 -> BedType.DOUBLE
            twinBedCount > 0 -> BedType.TWIN
            else -> BedType.UNKNOWN
        }
    }

    /**
     * The description and currency are interned, while the amount and excluded flag are copied as
     * they are.
     */
    private fun map(tax: Tax) = Proposal.Tax(
        description = tax.getDescription().intern(),
        currency = tax.getCurrency().intern(),
        amount = tax.getAmount(),
        excluded = tax.getExcluded(),
    )

    private fun map(refund: Refund) = Proposal.Refund(
        before = refund.getBefore(),
        fee = refund.getFee(),
    )
}
