/*
 * Builds the summarized reviews screen from the hotel ratings stream. Each emission becomes a
 * model off the UI thread, on the io scheduler, and is bound to the view on the ui scheduler until
 * detach. The item list always starts with the header, then has one page per review highlight,
 * then a visitors page only when the visitors data is not empty. The starting page depends on how
 * the screen was opened.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.ixdelia.utils.rx.RxSchedulers
import java.util.LinkedList
import javax.inject.Inject
import timber.log.Timber

class SummarizedReviewsPresenter @Inject constructor(
    private val initialData: ReviewsInitialData,
    private val ratingsRepo: HotelRatingsRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<SummarizedReviewsView>() {

    override fun attachView(view: SummarizedReviewsView) {
        super.attachView(view)

        ratingsRepo.hotelRatings
            .map { prepareReviewsModel(it) }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { view.bindTo(it) }, onError = { Timber.e(it) })
    }

    private fun prepareReviewsModel(hotelRatingsData: HotelRatingsData): SummarizedReviewsModel {
        val headers = listOf(SummarizedReviewsModel.Item.Header)
        val list = LinkedList<SummarizedReviewsModel.Item>().apply {
            addAll(headers)
        }

        list.addAll(hotelRatingsData.reviewsHighlights.map { SummarizedReviewsModel.Item.ReviewHighlight(it) })

        if (hotelRatingsData.visitorsData.isNotEmpty) {
            list += SummarizedReviewsModel.Item.Visitors(hotelRatingsData.visitorsData)
        }

        // Highlight position is offset by the leading header items
        val initialItem = if (initialData is ReviewsInitialData.FromReviewHighlight) {
            // Example: with one header, a highlight at index 2 gives position 3; a highlight not
            // in the list gives -1 + 1 = 0.
            hotelRatingsData.reviewsHighlights.indexOf(initialData.item) + headers.size
        } else {
            // Any other entry opens on the header.
            0
        }

        return SummarizedReviewsModel(list, initialItem)
    }
}
