/*
 * Keeps client-side badges in memory, keyed per offer by the proposal sign joined to the offer's
 * url. Pinning without an offer attaches the badge to every offer in proposal.terms, and unpinning
 * removes it from every offer there. allBadgesOf merges the sets of the proposal's available
 * offers.
 */
package ru.cyvatix.repositories.results.badges

import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Terms

@Singleton
class ClientBadgesRepository @Inject constructor() {

	val badges: MutableMap<String, MutableSet<Badge>> = mutableMapOf()

	fun listAllBadges(): List<Badge> {
		// distinct collapses a badge pinned to several offers into one entry.
		return badges.values.flatten().distinct()
	}

	fun allBadgesOf(proposal: Proposal): List<Badge> {
		// The tree set orders badges by their natural ordering and keeps one of any that compare
		// equal, so a badge shared by several offers is returned once.
		val result = sortedSetOf<Badge>()
		proposal.availableOffers.forEach { offer ->
			badges[offer.getOfferId(proposal)]?.also { result.addAll(it) }
		}
		return result.toList()
	}

	fun pinBadge(badge: Badge, proposal: Proposal, offer: Terms? = null) {
		offer?.also {
			pinBadgeToOffer(badge, it.getOfferId(proposal))
		} ?: run {
			proposal.terms.values.forEach {
				it.values.forEach { offer ->
					pinBadgeToOffer(badge, offer.getOfferId(proposal))
				}
			}
		}
	}

	fun unpinBadge(badge: Badge, proposal: Proposal) {
		proposal.terms.values.forEach {
			it.values.forEach { offer ->
				badges[offer.getOfferId(proposal)]?.remove(badge)
			}
		}
	}

	fun clear() {
		badges.clear()
	}

	private fun pinBadgeToOffer(
		badge: Badge, offerId: String
	) {
		(badges[offerId] ?: mutableSetOf<Badge>().also { badges[offerId] = it })
			.add(badge)
	}

	private fun Terms.getOfferId(proposal: Proposal): String {
		// For example, sign "abc" and url "u1" give "abc-u1".
		return "${proposal.sign}-$url"
	}

}
