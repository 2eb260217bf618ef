/*
 * Converts the proto Trustyou review data into the TrustYou model. The public map handles the
 * whole block and hands scores, good-to-know items and highlights to private overloads of the same
 * name. Kotlin picks an overload by argument type, so each map(::map) over a list selects the
 * matching one. The hotel summary, trip types and languages are copied inline.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.TrustYou
import com.calbelor.api.proto.Trustyou

object TrustYouMapper {

    /**
     * The names ending in ListList are protobuf getters for repeated fields whose own names
     * already end in List.
     */
    fun map(trustyou: Trustyou): TrustYou = TrustYou(
        sentimentScoreList = trustyou.sentimentScoreListList.map(::map),
        goodToKnow = trustyou.goodToKnowList.map(::map),
        hotelSummary = with(trustyou.hotelSummary) {
            TrustYou.HotelSummary(score = score, text = text, popularity = popularity, reviewsCount = reviewsCount)
        },
        tripTypeSplit = trustyou.tripTypeSplitList.map { TrustYou.TripType(type = it.type, percentage = it.percentage) },
        languageSplit = trustyou.languageSplitList.map { TrustYou.Language(name = it.name, percentage = it.percentage) }
    )

    /**
     * A score's subcategories and summary sentences are copied field by field, and its highlights
     * go through the highlight overload.
     */
    private fun map(score: Trustyou.Score) = TrustYou.Score(
        ratio = score.ratio,
        reviewCount = score.reviewCount,
        categoryId = score.categoryId,
        name = score.name,
        shortText = score.shortText,
        score = score.score,
        subcategories = score.subCategoryListList.map {
            TrustYou.Score.Subcategory(
                categoryName = it.categoryName,
                text = it.text,
                count = it.count,
                ratio = it.ratio,
                categoryId = it.categoryId,
                shortText = it.shortText,
                score = it.score,
                relevance = it.relevance
            )
        },
        highlights = score.highlightListList.map(::map),
        summarySentences = score.summarySentenceListList.map {
            TrustYou.Score.SummarySentence(categoryIdList = it.categoryIdListList, sentiment = it.sentiment, text = it.text)
        }
    )

    private fun map(goodToKnow: Trustyou.GoodToKnow) = TrustYou.GoodToKnow(
        score = goodToKnow.score,
        categoryName = goodToKnow.categoryName,
        text = goodToKnow.text,
        ratio = goodToKnow.ratio,
        ratioType = when (goodToKnow.ratioType) {
            // GOOD and NEUTRAL keep their meaning; every other value maps to BAD.
            Trustyou.RatioType.GOOD -> TrustYou.GoodToKnow.RatioType.GOOD
            Trustyou.RatioType.NEUTRAL -> TrustYou.GoodToKnow.RatioType.NEUTRAL
            else -> TrustYou.GoodToKnow.RatioType.BAD
        },
        highlights = goodToKnow.highlightListList.map(::map)
    )

    private fun map(highlight: Trustyou.Highlight) =
        TrustYou.Highlight(text = highlight.text, confidence = highlight.confidence)
}
