package com.calbelor.api.model

/**
 * What the search shows besides the offers: the rank of each hotel, and the badges of each hotel
 * and of the vibe filter.
 */
class SearchDisplayData(
    hotelsRank: Map<Int, Int>,
    val badges: Badges
) {
    /**
     * Hotel ids are the keys; the map is kept exactly as it was passed in.
     */
    val rankByHotel: Map<Int, Int> = hotelsRank

    class Badges(
        map: Map<Int, List<Badge>>,
        vibeFilter: List<Badge>
    ) {
        val badgesByHotel: Map<Int, List<Badge>> = map
        val vibeBadges: List<Badge> = vibeFilter
    }
}
