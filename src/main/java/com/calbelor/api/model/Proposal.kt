/*
 * Describes one priced offer as immutable data: top-level prices and counts, nested Options flags,
 * and lists of Tax and Refund entries, with meal and bed types ranked by an explicit integer.
 */
package com.calbelor.api.model

/**
 * Only roomType, discount and highlight may be null; taxes and refunds may be empty lists, and
 * data class equality compares every field.
 */
data class Proposal(
    val gate: Gate,
    val roomType: RoomType?,
    val name: String,
    val price: Double,
    val priceInUsd: Double,
    val priceBeforeTax: Double,
    val roomId: Int,
    val options: Options,
    val taxes: List<Tax>,
    val numRooms: Int,
    val refunds: List<Refund>,
    val discount: SearchResultResponse.Discount?,
    val highlight: SearchResultResponse.Highlight?,
) {

    data class Options(
        val bedrooms: Int,
        val cardNotRequired: Boolean,
        val freeWifi: Boolean,
        val refundable: Boolean,
        val smoking: Boolean,
        val available: Int,
        val hotelWebsite: Boolean,
        val privatePrice: Boolean,
        val penthouse: Boolean,
        val priceType: String,
        val airConditioner: Boolean,
        val fan: Boolean,
        val balcony: Boolean,
        val terrace: Boolean,
        val dormitory: Boolean,
        val privateBathroom: Boolean,
        val sharedBathroom: Boolean,
        val view: String,
        val viewSentence: String,
        val withoutCardRequired: Boolean,
        val withoutDeposit: Boolean,
        val mealType: MealType,
        val bedType: BedType,
        val payLater: Boolean,
        val payNow: Boolean,
        val privatePool: Boolean,
    )

    /**
     * Each rank equals the constant's declaration position, from NONE at 0 to ULTRA_ALL_INCLUSIVE
     * at 5, so comparing ranks gives the same order as comparing ordinals.
     */
    enum class MealType(val rank: Int) {
        NONE(rank = 0),
        BREAKFAST(rank = 1),
        HALF_BOARD(rank = 2),
        FULL_BOARD(rank = 3),
        ALL_INCLUSIVE(rank = 4),
        ULTRA_ALL_INCLUSIVE(rank = 5),
    }

    /**
     * Ranks run from 0 to 3, with DOUBLE_AND_TWIN highest.
     */
    enum class BedType(val rank: Int) {
        UNKNOWN(rank = 0),
        TWIN(rank = 1),
        DOUBLE(rank = 2),
        DOUBLE_AND_TWIN(rank = 3),
    }

    /**
     * Each tax carries its own currency string, separate from the offer's prices.
     */
    data class Tax(
        val description: String,
        val currency: String,
        val amount: Float,
        val excluded: Boolean
    )

    data class Refund(
        val before: Long,
        val fee: Float
    )
}
