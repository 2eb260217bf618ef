/*
 * Scores a hotel 1.0 or 0.0 by comparing the share of its reviews in the user's language with a
 * median percentage, in the direction set by the params state; a hotel with no split entry for
 * that language always scores 0.0.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.TrustYou
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable

class UserLanguageFilter : SerializableFilterWithParams<GodHotel, UserLanguageFilter.Params>() {

    override val tag: String = "USER_LANGUAGE_FILTER"

    override val snapshotType: Class<Params> = Params::class.java

    override fun match(item: GodHotel): Double {
        // Params must be set before matching, otherwise checkNotNull throws IllegalStateException.
        val params = checkNotNull(params)

        val percent = percentOfReviewsInLanguage(item, params.userLanguage) ?: return 0.0
        // Both bounds are inclusive: with medianPercentage 30, a hotel at 30 matches under MORE
        // and under LESS, and NEUTRAL accepts any hotel whose split lists the language.
        val matches = when (params.state) {
            Params.State.MORE -> percent >= params.medianPercentage
            Params.State.LESS -> percent <= params.medianPercentage
            Params.State.NEUTRAL -> true
        }
        return if (matches) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        // Without current params, no snapshot can be restored.
        val params = this.params ?: return false
        return snapshot.userLanguage == params.userLanguage &&
            snapshot.medianPercentage == params.medianPercentage &&
            snapshot.medianPercentageThreshold == params.medianPercentageThreshold &&
            snapshot.state != params.state
    }

    /**
     * Uses the first split entry whose name equals the language exactly, and returns null when the
     * review data, the split or the entry is absent.
     */
    private fun percentOfReviewsInLanguage(hotel: GodHotel, language: String): Int? =
        hotel.hotel.trustYou?.languageSplit?.firstOrNull { it.name == language }?.percentage

    data class Params(
        val state: State,
        val userLanguage: String,
        val medianPercentage: Int,
        val medianPercentageThreshold: Int
    ) : Serializable {

        enum class State {
            LESS,
            NEUTRAL,
            MORE
        }
    }
}
