/*
 * Builds a share model for a ticket by generating the full buy URL and trying to shorten it. When
 * shortening fails or is too slow, it falls back to the full link. The shortUrlLoaded flag in the
 * result tells the caller which kind of link it received.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import com.ixdelia.core.shortener.UrlShortener
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.ticketdetails.model.TicketShareModel
import ru.cyvatix.utils.url_generator.TicketUrlGenerator

class TicketSharingInteractor @Inject constructor(
    private val ticketUrlGenerator: TicketUrlGenerator,
    private val urlShortener: UrlShortener
) {

    fun loadShortUrlLink(info: TicketSharingInfo): Single<TicketShareModel> {
        // The full URL is built when this method is called, before subscription, so an exception
        // from the generator is thrown directly rather than through the Single.
        val fullLink = ticketUrlGenerator.getBuyUrl(info.searchParams, info.proposal, info.searchTimestamp, info.source)
        // Shortening is given two seconds; a timeout and any shortener error both end in
        // onErrorReturn, which yields the full link instead of an error.
        return urlShortener.shorten(fullLink)
            .timeout(2, TimeUnit.SECONDS)
            .map { url -> buildShareModel(url, info, true) }
            .onErrorReturn { buildShareModel(fullLink, info, false) }
    }

    private fun buildShareModel(url: String, info: TicketSharingInfo, isShortUrl: Boolean): TicketShareModel {
        return TicketShareModel(
            url = url,
            airlines = info.airlines,
            proposal = info.proposal,
            searchParams = info.searchParams,
            searchTime = info.searchTimestamp,
            shortUrlLoaded = isShortUrl
        )
    }

    class TicketSharingInfo(
        val proposal: Proposal,
        val searchParams: SearchParams,
        val searchTimestamp: Long,
        val airlines: Map<String, AirlineData>,
        val source: String
    ) {
        companion object {
            const val SHARING_SOURCE_TICKET = "ticket"
            const val SHARING_SOURCE_BROWSER = "browser"
            const val SHARING_SOURCE_SUBSCRIPTION = "subscription"
        }
    }
}
