/*
 * Defines a closed set of flight badges ranked by a numeric order. Comparison looks only at that
 * number, so sorting puts lower values first (Advert 0 before Kids 16).
 */
package ru.cyvatix.core.search.`object`

sealed class Badge(val order: Int) : Comparable<Badge> {

    override fun compareTo(other: Badge): Int = order.compareTo(other.order)

    object Advert: Badge(0)
    object Selected: Badge(1)
    object Favorite: Badge(2)
    object CheapestWithBaggage: Badge(3)
    object Cheapest: Badge(4)
    object ComfortableStopBags: Badge(5)
    object ComfortableStop: Badge(6)
    object DirectWithBags: Badge(7)
    object Direct: Badge(8)
    object Fastest: Badge(9)
    object Convenient: Badge(10)
    object MorningEveningWay: Badge(11)
    object Popular: Badge(12)
    object SightseeingLayover: Badge(13)
    object PopularDirect: Badge(14)
    object Optimal: Badge(15)
    object Kids: Badge(16)

    /**
     * The caller supplies the order, so a custom badge may fall between or tie with fixed badges;
     * a tie compares as 0.
     */
    class Custom(order: Int,
                 val text: String,
                 val description: String,
                 val color: String,
                 val type: BadgeType): Badge(order) {
        enum class BadgeType { DEFAULT, BAGGAGE }
    }

}
