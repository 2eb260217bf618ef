/*
 * Turns search analytics events into tracker calls. sendEvent picks a private sender by event
 * subtype. Each sender builds a string-keyed parameter map from the shared search and app
 * analytics data, the stored previous-search preferences and remote config, wraps the keys as
 * custom parameters and sends the map through StatisticsTracker. Search start and results also
 * bump user-property counters on AmplitudeTracker. Values are read only when the event is sent, so
 * the data holders must already hold the search being reported. Empty strings are stripped from
 * most maps, and the start, results and error senders also drop null values before sending.
 */
package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.Analytics
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class SearchAnalytics @Inject constructor(
    private val statisticsTracker: StatisticsTracker,
    private val amplitudeTracker: AmplitudeTracker,
    private val appAnalyticsData: AppAnalyticsData,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchAnalyticsPreferences: SearchAnalyticsPreferences,
    private val remoteConfig: HlRemoteConfigRepository,
) : Analytics {

    /**
     * Event types not listed here match no branch and are ignored without error.
     */
    override fun <S : AnalyticsEvent> sendEvent(event: S) {
        when (event) {
            is SearchAnalyticsEvent.SearchStarted -> sendSearchStartedEvent()
            is SearchAnalyticsEvent.SearchError -> sendSearchErrorEvent(event)
            is SearchAnalyticsEvent.ResultsReceived -> sendSearchResultsReceivedEvent()
            is SearchAnalyticsEvent.NotificationSend -> sendNotificationSendEvent()
            is SearchAnalyticsEvent.HotelImpression -> sendHotelImpressionEvent(event)
            is SearchAnalyticsEvent.HotelInteraction -> sendHotelInteractionEvent(event)
        }
    }

    /**
     * Sends two events for one result: SearchSuccess with the marketing params for the current
     * content id, then HotelsResults with the detailed result map.
     */
    private fun sendSearchResultsReceivedEvent() {
        // Null values are filtered out first, and then the map is cast to non-null values to fit
        // the tracker's params type.
        statisticsTracker.trackEvent(
            event = StatisticsEvent.SearchSuccess,
            params = searchAnalyticsData.toMarketingParams(searchAnalyticsData.contentId.get()).filterValues { it != null } as Map<StatisticsParam, Any>
        )
        amplitudeTracker.incrementUserProperty("Hotels Results")
        val params = prepareAmplitudeResultsReceivedParams()
        statisticsTracker.trackEvent(
            event = StatisticsEvent.HotelsResults,
            params = params.mapKeys { StatisticsParam.CustomParam(it.key) }.filterValues { it != null } as Map<StatisticsParam, Any>
        )
    }

    /**
     * The counter, the experiment flags and the request event are sent in this order on each
     * search start.
     */
    private fun sendSearchStartedEvent() {
        amplitudeTracker.incrementUserProperty("Hotels Requests")
        amplitudeTracker.trackABExperiments(prepareAmplitudeSearchStartedExperimentParams())
        val amplitudeSearchStartedParams = prepareAmplitudeSearchStartedParams()
        statisticsTracker.trackEvent(
            event = StatisticsEvent.HotelsRequest,
            params = amplitudeSearchStartedParams.mapKeys { StatisticsParam.CustomParam(it.key) }.filterValues { it != null } as Map<StatisticsParam, Any>
        )
    }

    /**
     * Uses the exception's runtime class name; when the message is null, that entry is removed by
     * the null filter below.
     */
    private fun sendSearchErrorEvent(event: SearchAnalyticsEvent.SearchError) {
        val params = mapOf(
            "Exception name" to event.error::class.java.simpleName,
            "Exception message" to event.error.message
        )
        statisticsTracker.trackEvent(
            event = StatisticsEvent.ErrorSearchHotels,
            params = params.mapKeys { StatisticsParam.CustomParam(it.key) }.filterValues { it != null } as Map<StatisticsParam, Any>
        )
    }

    /**
     * Values go to the tracker as read, with no empty-string or null filtering.
     */
    private fun sendNotificationSendEvent() {
        val searchInfo = mapOf(
            "Search ID" to searchAnalyticsData.searchId.get(),
            "Notification Referrer" to searchAnalyticsData.notificationReferrerValue.get(),
            "Notification Type" to searchAnalyticsData.notificationTypeValue.get()
        )
        statisticsTracker.trackEvent(
            event = StatisticsEvent.NotificationSend,
            params = searchInfo.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    private fun sendHotelImpressionEvent(event: SearchAnalyticsEvent.HotelImpression) {
        val hotelImpressionParams = prepareHotelImpressionParams(event)
        statisticsTracker.trackEvent(
            event = StatisticsEvent.HotelImpression,
            params = hotelImpressionParams.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    private fun sendHotelInteractionEvent(event: SearchAnalyticsEvent.HotelInteraction) {
        val hotelInteractionParams = prepareHotelInteractionParams(event)
        statisticsTracker.trackEvent(
            event = StatisticsEvent.HotelInteraction,
            params = hotelInteractionParams.mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    /**
     * Shared by the search-start and results maps. The filter drops only empty strings, while
     * nulls and non-string values stay: an empty Search Name is omitted, but a null Search Hotel
     * ID remains until a sender filters nulls.
     */
    fun prepareAmplitudeSearchCommonParams(): Map<String, Any?> {
        return mapOf(
            "Search Date" to searchAnalyticsData.searchStartDateTime.get().format(AmplitudeTracker.AMPLITUDE_DATE_FORMAT),
            "Search Type" to searchAnalyticsData.searchType.get(),
            "Search Name" to searchAnalyticsData.searchName.get(),
            "Search Depth" to searchAnalyticsData.searchDepth.get(),
            "Search Length" to searchAnalyticsData.searchLength.get(),
            "Search Adults" to searchAnalyticsData.searchAdultsCount.get(),
            "Search Kids" to searchAnalyticsData.searchKidsCount.get(),
            "Search Default" to searchAnalyticsData.searchDefault.get(),
            "Search Location ID" to searchAnalyticsData.searchLocationId.get(),
            "Search Hotel ID" to searchAnalyticsData.hotelId.get(),
            "Orientation" to appAnalyticsData.screenOrientation.get(),
            "SplitView" to appAnalyticsData.splitView.get()
        ).filterValues { it !is String || it.isNotEmpty() }
    }

    /**
     * Durations are whole seconds from ChronoUnit.SECONDS.between, truncated toward zero. For
     * example, start 10:00:00, preload 10:00:04.9 and finish 10:00:12 give Preload Duration 4,
     * Results Loading Duration 7 and Results Duration 12. Preload Hotel Open is true once at least
     * one unique hotel was opened.
     */
    private fun prepareAmplitudeResultsReceivedParams(): Map<String, Any?> {
        // plus lets the later map win on a duplicate key, so gate durations and then common params
        // override same-named entries above. The last filter removes only negative Int values, so
        // Long durations pass it whatever their sign.
        return mapOf(
            "Search ID" to searchAnalyticsData.searchId.get(),
            "Results Items" to searchAnalyticsData.resultsHotels.get(),
            "Results Available" to searchAnalyticsData.resultsAvailable.get(),
            "Results Soldout" to searchAnalyticsData.resultsSoldOut.get(),
            "Results Norooms" to searchAnalyticsData.resultsNoRooms.get(),
            "Results Highlighted" to searchAnalyticsData.resultsHighlighted.get(),
            "Results Gates" to searchAnalyticsData.resultsGates.get(),
            "Results Badges" to searchAnalyticsData.resultsBadges.get(),
            "Results Lowest Price" to searchAnalyticsData.resultsLowestPrice.get(),
            "Results Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchStartDateTime.get(),
                searchAnalyticsData.searchFinishDateTime.get()
            ),
            "Results Loading Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchPreloadDateTime.get(),
                searchAnalyticsData.searchFinishDateTime.get()
            ),
            "Preload Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchStartDateTime.get(),
                searchAnalyticsData.searchPreloadDateTime.get()
            ),
            "Search Auto" to appAnalyticsData.searchAuto.get(),
            "Preload Filters Open" to searchAnalyticsData.filtersOpened.get(),
            "Preload Filters Interaction" to searchAnalyticsData.filtersInteracted.get(),
            "Preload Map Open" to searchAnalyticsData.mapOpened.get(),
            "Preload Hotel Open" to (searchAnalyticsData.uniqueHotelsOpens.get().toInt() > 0),
            "Preload Hotels Impressions" to searchAnalyticsData.uniqueHotelsImpressions.get(),
            "Preload Finish State" to appAnalyticsData.currentSearchStateScreen.get(),
            "Request Source" to appAnalyticsData.searchStartSource.get()
        ).plus(preparePreloadGatesDuration(searchAnalyticsData.resultsGatesDurationMap))
            .plus(prepareAmplitudeSearchCommonParams())
            .filterValues { it !is String || it.isNotEmpty() }
            .filterValues { it !is Int || it >= 0 }
    }

    /**
     * Maps each gate's timestamp to the seconds since search start. The gate key is lower-cased
     * and then its first letter is capitalised, so key GATE at 30 s after start gives Results Gate
     * Duration to 30. An empty map adds nothing.
     */
    private fun preparePreloadGatesDuration(
        gatesDurationMap: Map<String, LocalDateTime>
    ): Map<String, Long> {
        val start = searchAnalyticsData.searchStartDateTime.get()
        return gatesDurationMap.map {
            ("Results ${it.key.toLowerCase().capitalize()} Duration") to ChronoUnit.SECONDS.between(
                start,
                it.value
            )
        }.toMap()
    }

    /**
     * The empty-string filter applies only to the first mapOf. The common map is filtered inside
     * its own method, and the referrer values are added as they are. On duplicate keys the later
     * map wins.
     */
    private fun prepareAmplitudeSearchStartedParams(): Map<String, Any?> {
        val params = mapOf(
            "Search Currency" to searchAnalyticsData.searchCurrency.get(),
            "Search Repeat" to searchAnalyticsData.searchRepeat.get(),
            "Request Source" to appAnalyticsData.searchStartSource.get()
        ).filterValues { it !is String || it.isNotEmpty() } +
            prepareAmplitudeSearchCommonParams() +
            prepareAmplitudeSearchReferrerParams()
        // Added to the result only when a previous search date has been stored; otherwise the
        // started params go out without previous-search entries.
        val previousSearchParams = prepareAmplitudePreviousSearchParams()
        return if (searchAnalyticsPreferences.previousSearchDate.isSet()) params + previousSearchParams else params
    }

    /**
     * Maps each experiment name to whether remote config enables it; the map is passed to
     * trackABExperiments on search start.
     */
    private fun prepareAmplitudeSearchStartedExperimentParams(): Map<String, Boolean> {
        return mapOf(
            "Live Results" to remoteConfig.abLiveSearchEnabled()
        )
    }

    /**
     * Start and Finish are the seconds elapsed from the stored previous search start and finish to
     * now, so a previous start 90 s ago gives 90.
     */
    private fun prepareAmplitudePreviousSearchParams(): Map<String, Any?> {
        return mapOf(
            "Previous Search Date" to searchAnalyticsPreferences.previousSearchDate.get().format(AmplitudeTracker.AMPLITUDE_DATE_FORMAT),
            "Previous Search Start" to ChronoUnit.SECONDS.between(
                searchAnalyticsPreferences.previousSearchDate.get(),
                LocalDateTime.now()
            ),
            "Previous Search Finish" to ChronoUnit.SECONDS.between(
                searchAnalyticsPreferences.previousSearchFinishDate.get(),
                LocalDateTime.now()
            ),
            "Previous Search Stage" to searchAnalyticsPreferences.previousSearchStage.get()
        ).filterValues { it !is String || it.isNotEmpty() }
    }

    private fun prepareAmplitudeSearchReferrerParams(): Map<String, String> {
        return mapOf(
            "Search Referrer" to appAnalyticsData.searchReferrer.get(),
            "Search Referrer Button" to appAnalyticsData.searchReferrerButton.get()
        )
    }

    /**
     * Joins five fields with a pipe in a fixed order. A missing min-price offer leaves a null,
     * which joinToString writes as null, giving for example token|42|s1|null|SRC.
     */
    private fun prepareHotelImpressionParams(event: SearchAnalyticsEvent.HotelImpression): Map<String, String> {
        val minPriceOffer = event.hotel.minPriceOffer
        val tokenHotel = listOf(
            appAnalyticsData.mobileToken.get(),
            event.hotel.hotel.id,
            event.searchId,
            minPriceOffer?.priceInUsd,
            event.source.name
        ).joinToString("|")
        return mapOf(
            "TokenHotel" to tokenHotel
        )
    }

    /**
     * Builds TokenHotel exactly as the impression event does, so an interaction's token equals the
     * impression token for the same hotel, search, price and source.
     */
    private fun prepareHotelInteractionParams(event: SearchAnalyticsEvent.HotelInteraction): Map<String, String> {
        val minPriceOffer = event.hotel.minPriceOffer
        val tokenHotel = listOf(
            appAnalyticsData.mobileToken.get(),
            event.hotel.hotel.id,
            event.searchId,
            minPriceOffer?.priceInUsd,
            event.source.name
        ).joinToString("|")
        return mapOf(
            "TokenHotel" to tokenHotel
        )
    }
}
