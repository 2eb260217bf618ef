/*
 * Builds SearchDisplayData from a proto response, passing hotel ranks through unchanged and
 * mapping both badge assignments and the vibe filter into model badges. One cache, shared by both
 * passes, lets a repeated badge reuse a single mapped object.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.SearchDisplayData
import com.calbelor.api.proto.Badge
import com.calbelor.api.proto.SearchDisplayDataResponse

object SearchDisplayDataResponseMapper {

	fun map(proto: SearchDisplayDataResponse): SearchDisplayData {
		// Badges with equal label, code and card flag share one mapped instance
		val restoredBadges = mutableMapOf<Int, com.calbelor.api.model.Badge>()

		return SearchDisplayData(
			hotelsRank = proto.hotelsRankMap,
			badges = SearchDisplayData.Badges(
				map = proto.badgesInfo.badgesAssignmentMap.mapValues { (_, badgesCollection) ->
					badgesCollection.badgesList.mapNotNull { badge ->
						proto.badgesInfo.badgesMap[badge.code]?.let {
							// Codes that are missing from badgesMap yield null and are dropped by
							// mapNotNull.
							val hash = it.hash(badge.code, badge.showOnSearchCard)
							restoredBadges[hash]
								?: BadgeMapper.map(it, badge.code, badge.showOnSearchCard).also { restoredBadges[hash] = it }
						}
					}
				},
				vibeFilter = proto.badgesInfo.filterVibe.badgeList.mapNotNull { code ->
					proto.badgesInfo.badgesMap[code]?.let {
						// Vibe-filter badges are always keyed with showOnSearchCard false, so they
						// can reuse instances from assignments that are not shown on the card.
						val hash = it.hash(code, false)
						restoredBadges[hash] ?: BadgeMapper.map(it, code, false).also { restoredBadges[hash] = it }
					}
				}
			)
		)
	}

	/**
	 * Combines the label, code and card flag into one cache key.
	 */
	private fun Badge.hash(code: String, showOnSearchCard: Boolean): Int =
		(label.hashCode() * 37 + code.hashCode()) * 31 + showOnSearchCard.hashCode()
}
