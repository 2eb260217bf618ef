/*
 * Fetches server-side badges for a search and keeps them in a concurrent map keyed by proposal
 * sign, so getBadgesFor can turn them into Badge.Custom entities. Lookups only find badges once a
 * requestBadges call has succeeded. Each new subscription empties the cache first. Failures are
 * logged and turned into completion, so callers never receive an error.
 */
package ru.cyvatix.repositories.results.badges

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import io.reactivex.Completable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.cyvatix.core.CyvatixSDKInterface
import ru.cyvatix.core.search.`object`.Badge
import ru.cyvatix.core.search.`object`.BadgeDto
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.dependencies.qualifier.DefaultOkHttpClient
import timber.log.Timber

@Singleton
class BadgesRepository @Inject constructor(
	private val cyvatixSDK: CyvatixSDKInterface,
	private val featureFlags: FeatureFlagsRepository,
	@DefaultOkHttpClient private val httpClient: OkHttpClient,
) {
	private val cache = ConcurrentHashMap<String, List<BadgeDto>>()

	fun requestBadges(lastChunkId: String, searchHost: String): Completable {
		return if (featureFlags.isEnabled(FeatureFlag.SERVER_BADGES)) {
			// The cache is cleared on subscribe, not on success, so a failed fetch leaves it empty
			// rather than holding the previous search's badges.
			cyvatixSDK.getBadges(lastChunkId, httpClient, searchHost)
				.doOnSubscribe { cache.clear() }
				.doOnSuccess { cache.putAll(it) }
				.doOnError { Timber.w(it) }
				.ignoreElement()
				.onErrorComplete()
		} else {
			Completable.complete()
		}
	}

	fun getBadgesFor(proposal: Proposal): List<Badge.Custom> {
		// A proposal whose sign has no entry gets an empty list.
		return cache[proposal.sign].orEmpty().map {
			it.toEntity()
		}
	}

	private fun BadgeDto.toEntity(): Badge.Custom {
		// Only a type ending in "_baggage", such as "free_baggage", maps to BAGGAGE. Any other
		// type, including one merely containing "baggage", maps to DEFAULT.
		return Badge.Custom(
			order = this.position,
			text = this.title,
			description = this.description,
			color = this.color,
			type = if (this.type.endsWith("_baggage")) {
				Badge.Custom.BadgeType.BAGGAGE
			} else {
				Badge.Custom.BadgeType.DEFAULT
			}
		)
	}
}
