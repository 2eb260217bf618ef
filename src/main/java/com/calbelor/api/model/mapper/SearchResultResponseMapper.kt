/*
 * Converts a search-result protobuf into the model SearchResultResponse, mapping gates, per-hotel
 * proposals, discounts and highlights. Discounts and highlights are built once up front and stored
 * on the result. They are also passed per hotel to ProposalMapper together with the SearchInfo, so
 * each proposal receives only its own hotel's gate maps.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.api.proto.SearchResultResponse as CardSearchResultResponse

object SearchResultResponseMapper {

	fun map(proto: CardSearchResultResponse, searchInfo: SearchInfo): SearchResultResponse {
		val discountsByHotel = discountsByHotel(proto.hotelsDiscountsMap)
		val highlightsByHotel = highlightsByHotel(proto.hotelsHighlightsMap)

		return SearchResultResponse(
			gates = proto.gatesMap.map(),
			stopFlag = proto.stop,
			priceDeviationFactor = proto.priceDeviations.search,
			proposalsByHotel = proto.hotelsMap.mapValues { (hotelId, hotel) ->
				hotel.proposalsList.map { proposal ->
					ProposalMapper.map(
						proposal = proposal,
						searchInfo = searchInfo,
						discountsByGate = discountsByHotel[hotelId],
						highlightsByGate = highlightsByHotel[hotelId]
					)
				}
			},
			discountsByHotel = discountsByHotel,
			highlightsByHotel = highlightsByHotel
		)
	}

	/**
	 * Mirrors the proto nesting of hotel, then gate, then room, then discount, keeping every map
	 * key. oldPrice is widened to Double.
	 */
	private fun discountsByHotel(
		discountsMap: Map<Int, CardSearchResultResponse.Discount>
	): Map<Int, SearchResultResponse.DiscountsByGate> =
		discountsMap.mapValues { gates ->
			SearchResultResponse.DiscountsByGate(
				gates.value.gatesRoomsMap.mapValues { rooms ->
					SearchResultResponse.DiscountsByRoom(
						rooms.value.discountsMap.mapValues { discount ->
							SearchResultResponse.Discount(
								changePercentage = discount.value.changePercentage,
								oldPrice = discount.value.oldPrice.toDouble()
							)
						}
					)
				}
			)
		}

	/**
	 * Keeps the same hotel, gate and room nesting as discounts, turning each highlight string into
	 * an enum value.
	 */
	private fun highlightsByHotel(
		highlightsMap: Map<Int, CardSearchResultResponse.Highlights>
	): Map<Int, SearchResultResponse.HighlightsByGate> =
		highlightsMap.mapValues { gates ->
			SearchResultResponse.HighlightsByGate(
				gates.value.gatesMap.mapValues { rooms ->
					SearchResultResponse.HighlightsByRoom(
						rooms.value.roomMap.mapValues { highlight ->
							when (val typeName = highlight.value) {
								"mobile" -> SearchResultResponse.Highlight.MOBILE
								"private" -> SearchResultResponse.Highlight.PRIVATE
								"discount" -> SearchResultResponse.Highlight.DISCOUNT
								else -> throw IllegalArgumentException("Unknown highlight type: $typeName")
							}
						}
					)
				}
			)
		}

	/**
	 * This private extension only applies to the gate map. It copies name, received and
	 * hotelsCount under the same gate ids.
	 */
	private fun Map<Int, CardSearchResultResponse.Gate>.map(): Map<Int, SearchResultResponse.Gate> =
		mapValues { (_, gate) ->
			SearchResultResponse.Gate(
				name = gate.name,
				received = gate.received,
				hotelsCount = gate.hotelsCount
			)
		}
}
