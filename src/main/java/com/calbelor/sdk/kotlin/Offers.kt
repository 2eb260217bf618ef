package com.calbelor.sdk.kotlin

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.api.model.RoomType
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams

/**
 * The cheapest offer of the hotel; among offers of one price, the one of a main gate, then the
 * refundable one.
 */
fun List<Proposal>.bestMinOffer(hotel: Hotel): Proposal? =
    sortedByDefault(this, hotel).firstOrNull()

/**
 * Offers by price; offers of one price by gate order (the gates the user is shown first), then
 * refundable before non-refundable, then the better meal.
 */
fun sortedByDefault(offers: List<Proposal>, hotel: Hotel): List<Proposal> =
    offers.sortedWith(
        compareBy<Proposal> { it.price }
            .thenBy { it.gate.order }
            .thenByDescending { it.options.refundable }
            .thenByDescending { it.options.mealType.rank }
    )

/** An offer with a discount of at least one percent. */
fun Proposal.hasValidDiscount(): Boolean =
    discount?.let { it.changePercentage != 0 && it.oldPrice > price } ?: false

/** An offer that the gate marks as a mobile or private price. */
fun Proposal.hasSpecialOffer(): Boolean =
    highlight == SearchResultResponse.Highlight.MOBILE || highlight == SearchResultResponse.Highlight.PRIVATE

/**
 * Discount is checked first, so an offer with both a discount and a mobile or private highlight is
 * DISCOUNT.
 */
fun determineOfferType(offer: Proposal): OfferType = when {
    offer.hasValidDiscount() -> OfferType.DISCOUNT
    offer.hasSpecialOffer() -> OfferType.SPECIAL_OFFER
    else -> OfferType.DEFAULT
}

/** The photos of the offer's room type; empty when the offer has no room type or it has none. */
fun roomPhotoIds(hotel: Hotel, offer: Proposal): List<Long> =
    offer.roomType?.let { hotel.photoIdsByRoomType[it.id] }.orEmpty()

/**
 * The extension and the top-level function would both compile to roomPhotoIds(Hotel, Proposal) on
 * the JVM; this name keeps them apart.
 */
@JvmName("roomPhotoIdsOf")
fun Hotel.roomPhotoIds(offer: Proposal): List<Long> = roomPhotoIds(this, offer)

/** How many option labels an offer card shows. */
fun Proposal.Options?.labelsSize(): Int {
    // Offers without options show no labels.
    if (this == null) return 0
    return listOf(
        refundable,
        mealType != Proposal.MealType.NONE,
        freeWifi,
        cardNotRequired,
        payLater,
        privateBathroom,
        sharedBathroom,
        hotelWebsite,
        privatePrice,
        privatePool,
        bedType != Proposal.BedType.UNKNOWN
    ).count { it }
}

/**
 * The cheapest offer that adds a better meal or a refund to the best offer, from the same room
 * type. Null when there is none.
 */
fun GodHotel.upsaleOfferWithBetterMealOrRefundable(): Proposal? {
    // With no cheapest offer there is nothing to upsell from.
    val best = minPriceOffer ?: return null
    // The list is sorted, so the first match is the cheapest. It must cost more, gain a better
    // meal or a refund, and lose neither: a better meal that drops the refund does not count.
    return sortedByDefault(offers, hotel).firstOrNull { offer ->
        offer != best && sameRoom(offer, best) &&
            offer.price > best.price &&
            (offer.options.mealType.rank > best.options.mealType.rank ||
                (offer.options.refundable && !best.options.refundable)) &&
            offer.options.mealType.rank >= best.options.mealType.rank &&
            (offer.options.refundable || !best.options.refundable)
    }
}

/**
 * The cheapest offer of the same room type with another known bed type that fits the adults: a
 * double bed for two adults, twin beds otherwise.
 */
fun GodHotel.upsaleOfferWithAnotherBed(adults: Int): Proposal? {
    // The list is sorted, so the first match is the cheapest bed upsale of the same room.
    val best = minPriceOffer ?: return null
    return sortedByDefault(offers, hotel).firstOrNull { offer ->
        offer != best && sameRoom(offer, best) &&
            hasBedUpsale(best, offer, adults)
    }
}

/**
 * The cheapest offer that has both the bed of the bed upsale and the meal and refund of the meal
 * upsale.
 */
fun GodHotel.upsaleOfferWithBetterOptions(
    upsaleOfferWithBetterMealOrRefundable: Proposal,
    upsaleOfferWithAnotherBed: Proposal
): Proposal? = sortedByDefault(offers, hotel).firstOrNull { offer ->
    sameRoom(offer, upsaleOfferWithAnotherBed) &&
        offer.options.bedType == upsaleOfferWithAnotherBed.options.bedType &&
        offer.options.mealType.rank >= upsaleOfferWithBetterMealOrRefundable.options.mealType.rank &&
        (offer.options.refundable || !upsaleOfferWithBetterMealOrRefundable.options.refundable)
}

/** Whether the upsale offer has a bed type that fits the adults better than the base offer's. */
fun hasBedUpsale(base: Proposal, upsale: Proposal, adults: Int): Boolean {
    // Two adults want DOUBLE; one, three or more want TWIN.
    val wanted = if (adults == 2) Proposal.BedType.DOUBLE else Proposal.BedType.TWIN
    val upsaleBed = upsale.options.bedType
    val baseBed = base.options.bedType
    // For 2 adults, base TWIN and upsale DOUBLE give true. Base DOUBLE_AND_TWIN gives false, since
    // it already fits.
    return upsaleBed != Proposal.BedType.UNKNOWN && upsaleBed != baseBed &&
        (upsaleBed == wanted || upsaleBed == Proposal.BedType.DOUBLE_AND_TWIN) &&
        baseBed != wanted && baseBed != Proposal.BedType.DOUBLE_AND_TWIN
}

fun hasSameBed(first: Proposal, second: Proposal): Boolean =
    first.options.bedType == second.options.bedType

/** Same bed, same meal and same refund. */
fun hasSameUpsaleParams(first: Proposal, second: Proposal): Boolean =
    hasSameBed(first, second) &&
        first.options.mealType == second.options.mealType &&
        first.options.refundable == second.options.refundable

/** Whether the upsale adds a refund that this offer lacks. */
fun Proposal.hasRefundableUpsale(upsale: Proposal): Boolean =
    upsale.options.refundable && !options.refundable

/** The better meal of the upsale; null when it has no better meal than this offer. */
fun Proposal.upsaleMeal(upsale: Proposal): Proposal.MealType? =
    upsale.options.mealType.takeIf { it.rank > options.mealType.rank }

/**
 * The hotel's data as the current search has it, when the search has results for it.
 */
fun GodHotel.updateWithSearch(search: Search): GodHotel? =
    (search as? Search.Results)?.hotels?.firstOrNull { it.hotel.id == hotel.id }

/**
 * Rooms availability of a hotel in a final search: offers mean rooms; with no offers, a search
 * where an important gate answered means the hotel is sold out, otherwise it is unknown.
 */
fun getRoomAvailability(
    hotel: Hotel,
    proposals: List<Proposal>,
    searchParams: SearchParams,
    importantGateCompleted: Boolean
): RoomsAvailability = when {
    // Offers come first: a hotel with offers has rooms whatever the gates did.
    proposals.isNotEmpty() -> RoomsAvailability.HAS_ROOMS
    importantGateCompleted -> RoomsAvailability.SOLD_OUT
    else -> RoomsAvailability.UNKNOWN
}

/**
 * Two offers without a room type count as the same room. A villa never matches, not even the same
 * villa.
 */
private fun sameRoom(first: Proposal, second: Proposal): Boolean =
    first.roomType?.id == second.roomType?.id && first.roomType?.type != RoomType.TYPE_VILLA
