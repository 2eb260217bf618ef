package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State
import java.util.Locale

object UserLanguageFilterInitializer {

    /**
     * Takes the median share of reviews in the user's language over the hotels that have reviews
     * split by language. The filter is offered when that median reaches the threshold, and starts
     * neutral.
     */
    fun init(
        filter: UserLanguageFilter,
        hotels: List<GodHotel>,
        medianPercentageThreshold: Int
    ) {
        // This is the ISO language code of the default locale at call time. Split entries are
        // compared to it as they are, so they must use the same form.
        val userLanguage = Locale.getDefault().language
        val percentages = hotels
            .mapNotNull { hotel ->
                hotel.hotel.trustYou?.languageSplit?.takeIf { it.isNotEmpty() }
                    ?.let { split -> split.firstOrNull { it.name == userLanguage }?.percentage ?: 0 }
            }
            .sorted()
        // This is the upper median. For example, [10, 20, 40, 60] gives 40 and [5, 30, 70] gives
        // 30.
        val medianPercentage = if (percentages.isEmpty()) 0 else percentages[percentages.size / 2]
        filter.initialParams = UserLanguageFilter.Params(
            state = UserLanguageFilter.Params.State.NEUTRAL,
            userLanguage = userLanguage,
            medianPercentage = medianPercentage,
            medianPercentageThreshold = medianPercentageThreshold,
        )
        val params = filter.params
        // A stored choice made for another language or another median is dropped. Otherwise the
        // user's state is kept.
        if (params == null || params.userLanguage != userLanguage || params.medianPercentage != medianPercentage) {
            filter.params = filter.initialParams
        }
        // The isNotEmpty check keeps a threshold of 0 or below from being met by the fallback
        // median of 0.
        filter.state = if (percentages.isNotEmpty() && medianPercentage >= medianPercentageThreshold) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
    }
}
