/*
 * Holds one search response: gate details, per-hotel proposals, and discounts and highlights
 * nested by hotel, then gate, then room, each nested level wrapping a private map.
 */
package com.calbelor.api.model

data class SearchResultResponse(
    val gates: Map<Int, Gate>,
    val stopFlag: Boolean,
    val priceDeviationFactor: Float,
    val proposalsByHotel: Map<Int, List<Proposal>>,
    val discountsByHotel: Map<Int, DiscountsByGate>,
    val highlightsByHotel: Map<Int, HighlightsByGate>
) {
    data class Gate(
        val name: String,
        val received: Boolean,
        val hotelsCount: Int
    )

    data class Discount(
        val changePercentage: Int,
        val oldPrice: Double
    )

    enum class Highlight {
        DISCOUNT,
        MOBILE,
        PRIVATE
    }

    /**
     * Implements Map by delegation, so callers read it as a plain map from gate key to room
     * discounts, while data-class equality compares the wrapped map.
     */
    data class DiscountsByGate(
        private val discountsByGate: Map<Int, DiscountsByRoom>
    ) : Map<Int, DiscountsByRoom> by discountsByGate

    data class HighlightsByGate(
        private val highlightsByGate: Map<Int, HighlightsByRoom>
    ) : Map<Int, HighlightsByRoom> by highlightsByGate

    data class DiscountsByRoom(
        private val discountsByRoom: Map<Int, Discount>
    ) : Map<Int, Discount> by discountsByRoom

    /**
     * Innermost highlight level: each room key maps to exactly one Highlight.
     */
    data class HighlightsByRoom(
        private val highlightsByRoom: Map<Int, Highlight>
    ) : Map<Int, Highlight> by highlightsByRoom
}
