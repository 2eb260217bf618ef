/*
 * Turns each hotel-info emission into ratings data for the screen: a review count, visitor
 * trip-type and language splits, and review highlights. The ratings stream maps the info stream
 * directly, so it emits once for Initial and again for Full or Error. It is cached so subscribers
 * share one mapping. The info stream is read when this stream is built, so reset must be called
 * after HotelInfoRepository.reset to pick up the new stream.
 */
package com.calbelor.ui.screen.hotel.repo

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.util.isNotNullNorEmpty
import cyvatix.common.util.isNullOrEmpty

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.TrustYou
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.utils.AndroidUtils

import io.reactivex.Observable

import java.util.Comparator

import javax.inject.Inject

@FeatureScope
class HotelRatingsRepository @Inject constructor(private val infoRepo: HotelInfoRepository) {
    fun reset() {
        hotelRatings = initHotelRatingsObservable()
    }

    var hotelRatings = initHotelRatingsObservable()

    private fun initHotelRatingsObservable(): Observable<HotelRatingsData> {
        return infoRepo.hotelInfo.map { prepareHotelRatingsData(it.hotel) }.cache()
    }

    private fun prepareHotelRatingsData(hotel: Hotel): HotelRatingsData {
        return HotelRatingsData(
            prepareStatisticsData(hotel.trustYou),
            prepareVisitorsData(hotel.trustYou),
            prepareReviewsHighlightsData(hotel)
        )
    }

    private fun prepareStatisticsData(data: TrustYou?): HotelRatingsData.SummaryData {
        // The count is 0 when there is no TrustYou data or no hotel summary.
        return HotelRatingsData.SummaryData(reviewCount = data?.hotelSummary?.reviewsCount ?: 0)
    }

    /**
     * Trip types are filtered in order: 0% entries go first, the rest are sorted, and the list
     * needs at least 2 entries, then 100% entries are removed. For example, [100, 0] leaves only
     * [100] after the first filter, so the result is empty. [60, 40, 0] gives [60, 40].
     */
    private fun prepareVisitorsData(data: TrustYou?): HotelRatingsData.VisitorsData {
        // trip type splits are dropped when fewer than 2 non-empty ones remain
        val tripTypes = data?.tripTypeSplit
            ?.filter { it.percentage != 0 }
            ?.sortedWith(TripTypeComparator())
            ?.takeIf { it.size >= 2 }
            ?.filter { it.percentage != 0 && it.percentage != 100 }
            ?.map {
                HotelRatingsData.VisitorsData.TripTypeSplit(percentage = it.percentage, type = it.type)
            } ?: emptyList()

        val appLanguage = AndroidUtils.languageCode()

        // For an English app no language split is shown. Otherwise the single entry whose name
        // equals the app language code is chosen, after 0% and 100% entries are dropped. For
        // example, app language "de" with [de 40, en 60] gives de 40, but de 100 gives null.
        val languages = if (appLanguage == "en") {
            emptyList()
        } else {
            data?.languageSplit
                ?.map {
                    HotelRatingsData.VisitorsData.LanguageSplit(
                        percentage = it.percentage,
                        language = it.name
                    )
                }
                ?.filter { it.percentage != 0 && it.percentage != 100 }
                ?: emptyList()
        }.firstOrNull { it.language == appLanguage }

        return HotelRatingsData.VisitorsData(
            tripTypeSplit = tripTypes,
            languageSplit = languages
        )
    }

    private fun prepareReviewsHighlightsData(data: Hotel): List<HotelRatingsData.HotelReviewHighlight> {
        // Highlights need TrustYou data, a non-zero rating and a non-empty sentiment list. Any
        // highlight without quotes is then left out.
        return if (data.hasRating() && data.trustYou?.sentimentScoreList.isNotNullNorEmpty()) {
            data.trustYou?.sentimentScoreList.orEmpty()
                .map {
                    HotelRatingsData.HotelReviewHighlight(
                        score = it.score,
                        name = it.name,
                        reviewCount = it.reviewCount,
                        text = buildReviewHighlightText(it),
                        quotes = it.highlights.map { highlight -> highlight.text }
                    )
                }
                .filter { it.quotes.isNotEmpty() }
        } else {
            emptyList()
        }
    }

    private fun Hotel.hasRating(): Boolean = trustYou != null && rating != 0

    private fun buildReviewHighlightText(data: TrustYou.Score): String =
        if (data.summarySentences.isNullOrEmpty()) {
            // The short text is used only when there are no summary sentences. Otherwise the
            // sentences are joined with single spaces.
            data.shortText
        } else {
            data.summarySentences.joinToString(" ") { it.text }
        }

    class TripTypeComparator : Comparator<TrustYou.TripType> {
        /**
         * Higher percentages sort first. Ties follow the fixed order solo, business, couple,
         * family, then any other type or null. For example, couple 30 and solo 30 put solo first.
         */
        override fun compare(t1: TrustYou.TripType, t2: TrustYou.TripType): Int = when {
            t1.percentage == t2.percentage -> typeToInt(t1.type).compareTo(typeToInt(t2.type))
            else -> t2.percentage.compareTo(t1.percentage)
        }

        private fun typeToInt(type: String?): Int = when (type) {
            "solo" -> 0
            "business" -> 1
            "couple" -> 2
            "family" -> 3
            else -> 4
        }
    }
}
