/*
 * Decides which badges a proposal shows. When the SERVER_BADGES flag is on, badges come from the
 * server repository; otherwise they come from the client repository. The result then keeps only
 * baggage badges or only non-baggage badges, depending on the baggage filter. initialize should
 * run first to capture the baggage and sightseeing filters; until then both are null and count as
 * disabled. Pinning and unpinning go straight to the client repository.
 */
package ru.cyvatix.search.badges

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Terms
import ru.cyvatix.repositories.filters.domain.BaggageFilter
import ru.cyvatix.repositories.filters.domain.SightseeingLayoverFilter
import ru.cyvatix.repositories.filters.domain.base.TicketFilters
import ru.cyvatix.repositories.results.badges.BadgesRepository
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Application layer business logic for badges.
 */
@Singleton
class BadgesInteractor @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val clentBadgesRepository: ClientBadgesRepository,
    private val serverBadgesRepository: BadgesRepository,
) {

    private var baggageFilter: BaggageFilter? = null
    private var sightseeingFilter: SightseeingLayoverFilter? = null
    private val baggageBadges = setOf(
        Badge.ComfortableStopBags,
        Badge.CheapestWithBaggage,
        Badge.DirectWithBags,
    )

    /**
     * Each call replaces both stored filters, and a filter not found leaves its field null.
     */
    fun initialize(filters: TicketFilters) {
        val baggageFilter = filters.findFilter(BaggageFilter::class.java)

        this.baggageFilter = baggageFilter
        this.sightseeingFilter = filters.findFilter(SightseeingLayoverFilter::class.java)
    }

    fun listAllBadges(): List<Badge> = clentBadgesRepository.listAllBadges()

    fun allBadgesOf(proposal: Proposal): List<Badge> {
        val isServerSide = featureFlagsRepository.isEnabled(FeatureFlag.SERVER_BADGES)

        if (isServerSide) {
            val allBadgesOf: List<Badge> = serverBadgesRepository.getBadgesFor(proposal)

            // With the baggage filter on, only server badges of type BAGGAGE remain; otherwise
            // only DEFAULT ones, so the two sets never mix.
            return if (baggageFilter?.isEnabled == true) {
                allBadgesOf.filter { (it as Badge.Custom).type == Badge.Custom.BadgeType.BAGGAGE }
            } else {
                allBadgesOf.filter { (it as Badge.Custom).type == Badge.Custom.BadgeType.DEFAULT }
            }
        }

        // On the client path an enabled sightseeing filter overrides everything and yields just
        // the sightseeing badge without asking the repository.
        if (sightseeingFilter?.isEnabled == true) return listOf(Badge.SightseeingLayover)

        val allBadgesOf: List<Badge> = clentBadgesRepository.allBadgesOf(proposal)
        // Client badges split by membership in baggageBadges: for example, CheapestWithBaggage
        // survives only when the baggage filter is on, and any other badge only when it is off.
        return if (baggageFilter?.isEnabled == true) {
            allBadgesOf.filter { it in baggageBadges }
        } else {
            allBadgesOf.filter { it !in baggageBadges }
        }
    }

    fun pinBadge(badge: Badge, proposal: Proposal, offer: Terms? = null) {
        clentBadgesRepository.pinBadge(badge, proposal, offer)
    }

    fun unpinBadge(badge: Badge, proposal: Proposal) {
        clentBadgesRepository.unpinBadge(badge, proposal)
    }
}
