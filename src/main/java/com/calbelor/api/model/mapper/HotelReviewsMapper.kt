/*
 * Converts a hotel reviews response into model reviews. It first builds one Gate for each entry of
 * the gates map, then maps each review against that lookup and drops any review whose gate id has
 * no entry.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.HotelReview
import com.calbelor.api.proto.ReviewHotelResponse
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import timber.log.Timber

internal object HotelReviewsMapper {
    fun map(proto: ReviewHotelResponse): List<HotelReview> {
        val gates = proto.gatesMap.mapValues { (gateId, gate) ->
            val gateName = gate.getBeautyName()
            // Scans the links once per gate. A gate with no matching link gets a null link, and
            // when links repeat a gate id only the first is used.
            val gateDeeplink = proto.getLinksList()
                .firstOrNull { it.getGateId() == gateId }
                ?.getUrl()
            HotelReview.Gate(
                id = gateId,
                name = gateName,
                link = gateDeeplink,
            )
        }
        return proto.getReviewsList().mapNotNull { review ->
            val gate = gates[review.getGateId()] ?: run {
                Timber.w("Unknown gate with id=${review.getGateId()}")
                return@mapNotNull null
            }
            map(review, gate)
        }
    }

    private fun map(proto: com.calbelor.api.proto.HotelReview, gate: HotelReview.Gate): HotelReview {
        // The creation time is read as epoch seconds and cut to a calendar date in the device's
        // default time zone, so one review can show different dates in different zones.
        return HotelReview(
            authorName = proto.getAuthorName(),
            date = Instant.ofEpochSecond(proto.getCreatedAt()).atZone(ZoneId.systemDefault()).toLocalDate(),
            gate = gate,
            rating = proto.getRating().getVal(),
            text = proto.getText(),
            textNegative = proto.getTextMinus(),
            textPositive = proto.getTextPlus(),
            url = proto.getUrl(),
        )
    }
}
