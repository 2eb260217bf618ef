package ru.cyvatix.repositories.review

import io.reactivex.Completable
import ru.cyvatix.api.buyreview.BuyReviewApi

/**
 * Sends the after-buy rating or issue report of an agency.
 */
class BuyReviewRepository(private val apiService: BuyReviewApi.Service) {

    /**
     * rating is sent as given, with no range check here.
     */
    fun sendReview(gateKey: String, searchId: String, host: String, clickId: String, rating: Int): Completable =
        apiService.sendReview(BuyReviewApi.ReviewParams(gateKey, searchId, host, clickId, rating))

    /** A null or empty issue list is sent as an empty list. */
    fun sendIssue(gateKey: String, searchId: String, host: String, clickId: String, issues: List<String>?): Completable =
        apiService.sendIssue(BuyReviewApi.IssueParams(gateKey, searchId, host, clickId, issues.orEmpty()))
}
