/*
 * Holds a hotel's review analysis as immutable data: an overall summary, sentiment scores per
 * category with their subcategories, highlighted phrases and summary sentences, notable
 * good-to-know items, and the split of reviews by trip type and by language. Every class here
 * implements Serializable, so a whole TrustYou tree can be serialized at once, provided the
 * runtime list objects passed in are serializable too. Apart from what data classes generate, the
 * classes have no behavior.
 */
package com.calbelor.api.model

import java.io.Serializable

data class TrustYou(
        val sentimentScoreList: List<Score>,
        val goodToKnow: List<GoodToKnow>,
        val hotelSummary: HotelSummary,
        val tripTypeSplit: List<TripType>,
        val languageSplit: List<Language>
) : Serializable {
    /**
     * Highlight is shared by Score and GoodToKnow.
     */
    data class Highlight(
            val text: String,
            val confidence: Float
    ) : Serializable

    data class Score(
            val ratio: String,
            val reviewCount: Int,
            val categoryId: String,
            val name: String,
            val shortText: String,
            val score: Int,
            val subcategories: List<Subcategory>,
            val highlights: List<Highlight>,
            val summarySentences: List<SummarySentence>
    ) : Serializable {
        /**
         * Subcategory repeats Score's ratio, shortText and score fields at a finer level, and adds
         * float count and relevance.
         */
        data class Subcategory(
                val categoryName: String,
                val text: String,
                val count: Float,
                val ratio: String,
                val categoryId: String,
                val shortText: String,
                val score: Int,
                val relevance: Float
        ) : Serializable

        data class SummarySentence(
                val categoryIdList: List<String>,
                val sentiment: String,
                val text: String
        ) : Serializable

        /**
         * The codes are strings to compare with categoryId, and the named companion is reachable
         * as Score.Category or through Score.
         */
        companion object Category {
            /**
             * категория оценки «комфорт»
             */
            const val COMFORT: String = "111"
            /**
             * категория оценки «номер»
             */
             const val ROOM: String = "11"
            /**
             * категория оценки «чистота номера»
             */
             const val CLEANLINESS: String = "333"
            /**
             * категория оценки «местоположение»
             */
             const val LOCATION: String = "14"
        }
    }

    data class HotelSummary(
            val score: Int,
            val text: String,
            val popularity: Int,
            val reviewsCount: Int
    ) : Serializable

    data class GoodToKnow(
            val score: Int,
            val categoryName: String,
            val text: String,
            val ratio: String,
            val ratioType: RatioType,
            val highlights: List<Highlight>
    ) : Serializable {
        /**
         * rank orders the values from BAD at 0 to GOOD at 2, so types can be compared by rank.
         */
        enum class RatioType(val rank: Int) : Serializable {
            BAD(0),
            NEUTRAL(1),
            GOOD(2)
        }
    }

    data class TripType(
            val type: String,
            val percentage: Int
    ) : Serializable

    data class Language(
            val name: String,
            val percentage: Int
    ) : Serializable
}
