/*
 * Loads the reviews for the screen's hotel, at most 500 of them. The current search's id and
 * engine are passed when a search exists, and null when it does not. Each API review is mapped
 * into the screen's HotelReview model, with comments split by tone and a gate logo URL sized from
 * dimension resources. The loaded count or the error is logged, and the result is cached so
 * subscribers share one request. reset replaces the stream so the next subscriber triggers a new
 * request.
 */
package com.calbelor.ui.screen.hotel.repo

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.api.CalbelorApi
import com.calbelor.api.ImageUrlProvider
import com.calbelor.common.search.searchInfo
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.Comment
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ValueProvider

import io.reactivex.Observable

import java.util.Collections

import timber.log.Timber

@FeatureScope
class HotelReviewsRepository(
    private val initialData: HotelScreenInitialData,
    private val api: CalbelorApi,
    private val deviceInfo: DeviceInfo,
    private val searchRepository: SearchRepository,
    private val valueProvider: ValueProvider
) {
    private fun initHotelReviewsObservable(): Observable<List<HotelReview>> {
        return with(initialData) {
            api.hotelReviews(
                hotelId = hotelId,
                searchId = searchInfo(searchRepository)?.searchId,
                searchEngine = searchInfo(searchRepository)?.searchMode?.engine,
                limit = REVIEWS_LIMIT
            )
        }
            .toObservable()
            .map { reviews -> reviews.map { it.toItemModel() } }
            .doOnNext { Timber.d("Loaded %d hotel reviews", it.size) }
            .doOnError { Timber.w(it) }
            .cache()
    }

    private fun com.calbelor.api.model.HotelReview.toItemModel(): HotelReview {
        return HotelReview(
            author = authorName,
            review = review(),
            date = date,
            rating = (rating * 10).toInt(),
            url = url.takeIf(String::isNotEmpty),
            gateLogoUrl = gateLogoUrl(),
            gate = gate
        )
    }

    private fun com.calbelor.api.model.HotelReview.review(): List<Comment> {
        // Non-blank neutral text always wins, even when positive or negative text exists. When
        // only one of positive or negative is non-blank, that comment alone is returned. Otherwise
        // both are returned, so blank positive and negative texts still yield two comments.
        return when {
            text.isNotBlank() -> Collections.singletonList(Comment(CommentType.NEUTRAL, text))
            textPositive.isNotBlank() && textNegative.isBlank() -> Collections.singletonList(
                Comment(
                    CommentType.POSITIVE,
                    textPositive
                )
            )
            textPositive.isBlank() && textNegative.isNotBlank() -> Collections.singletonList(
                Comment(
                    CommentType.NEGATIVE,
                    textNegative
                )
            )
            else -> {
                listOf(
                    Comment(CommentType.POSITIVE, textPositive),
                    Comment(CommentType.NEGATIVE, textNegative)
                )
            }
        }
    }

    private fun com.calbelor.api.model.HotelReview.gateLogoUrl(): String {
        val widthPx = valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_width)
        val heightPx = valueProvider.getDimensionPixelSize(R.dimen.hl_review_provider_logo_height)
        // In right-to-left layouts the logo is anchored west, and otherwise east.
        val gravity = if (deviceInfo.isRtl) ImageUrlProvider.Gravity.WEST else ImageUrlProvider.Gravity.EAST
        return ImageUrlProvider.gateLogoImage(gate.id, widthPx, heightPx, gravity)
    }

    fun reset() {
        hotelReviews = initHotelReviewsObservable()
    }

    /**
     * The request runs on the first subscription, not at construction, because toObservable and
     * cache defer it until then.
     */
    var hotelReviews = initHotelReviewsObservable()

    private companion object {
        const val REVIEWS_LIMIT = 500
    }
}
