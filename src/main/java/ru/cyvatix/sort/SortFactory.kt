/*
 * Builds Proposal comparators for each sort Type, reusing one instance of each basic comparator
 * created with the factory. Composite orders are chained with the standard then, so a later
 * comparator is consulted only when every earlier one reports a tie. The BadgesInteractor is
 * passed only to the two badge comparators at construction. Callers pick a Type and call
 * comparator, optionally flagging a complex search.
 */
package ru.cyvatix.sort

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.search.badges.BadgesInteractor
import ru.cyvatix.sort.comparator.ArrivalComparator
import ru.cyvatix.sort.comparator.ArrivalOnReturnComparator
import ru.cyvatix.sort.comparator.BadgeComparator
import ru.cyvatix.sort.comparator.DepartureComparator
import ru.cyvatix.sort.comparator.DepartureOnReturnComparator
import ru.cyvatix.sort.comparator.DurationComparator
import ru.cyvatix.sort.comparator.PriceComparator
import ru.cyvatix.sort.comparator.RatingComparator

class SortFactory @Inject constructor(badgesInteractor: BadgesInteractor) {

    /**
     * Sealed, so the when in comparator must cover every object; adding a Type requires a new
     * branch there or the function stops compiling.
     */
    sealed class Type {
        object ByArrival : Type()
        object ByArrivalOnReturn : Type()
        object ByBadge : Type()
        object ByDeparture : Type()
        object ByDepartureOnReturn : Type()
        object ByDuration : Type()
        object ByPrice : Type()
        object ByRating : Type()
    }

    val arrivalComparator: ArrivalComparator = ArrivalComparator()
    val arrivalOnReturnComparator: ArrivalOnReturnComparator = ArrivalOnReturnComparator()
    /**
     * Indexes 0 and 1 pick the first and second entry of a proposal's badge list, giving the two
     * leading keys of the ByBadge chain.
     */
    val badgePrimaryComparator: BadgeComparator = BadgeComparator(badgesInteractor, index = 0)
    val badgeSecondaryComparator: BadgeComparator = BadgeComparator(badgesInteractor, index = 1)
    val departureComparator: DepartureComparator = DepartureComparator()
    val departureOnReturnComparator: DepartureOnReturnComparator = DepartureOnReturnComparator()
    val durationComparator: DurationComparator = DurationComparator()
    val priceComparator: PriceComparator = PriceComparator()
    val ratingComparator: RatingComparator = RatingComparator()

    /**
     * Composite orders get a new chain on each call, while single-key orders return the shared
     * field instance itself. isComplexSearch changes only ByArrival, where true yields the
     * return-leg arrival comparator.
     */
    fun comparator(type: Type, isComplexSearch: Boolean = false): Comparator<Proposal> {
        return when (type) {
            Type.ByArrival -> if (isComplexSearch) arrivalOnReturnComparator else arrivalComparator

            Type.ByArrivalOnReturn -> arrivalOnReturnComparator

            // Two proposals whose first badges have equal order are next compared by their second
            // badge, and only then by price.
            Type.ByBadge -> {
                // badges -> price -> rating
                return badgePrimaryComparator
                    .then(badgeSecondaryComparator)
                    .then(priceComparator)
                    .then(ratingComparator)
            }

            Type.ByDeparture -> departureComparator

            Type.ByDepartureOnReturn -> departureOnReturnComparator

            Type.ByDuration -> {
                // duration -> price -> rating
                return durationComparator
                    .then(priceComparator)
                    .then(ratingComparator)
            }

            Type.ByPrice -> {
                // price -> rating
                return priceComparator
                    .then(ratingComparator)
            }

            Type.ByRating -> ratingComparator
        }
    }
}
