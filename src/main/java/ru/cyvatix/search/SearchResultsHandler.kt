/*
 * Reacts to finished flight and hotel searches. When the app is in the background, it posts a
 * notification and sends a NotificationSend statistics event. Flight results arrive when callers
 * invoke onTicketResults, which also pushes the first filtered proposal into the price calendar.
 * Hotel results come from a subscription to the Calbelor SDK search stream, made in init for all
 * builds except SDK ones. Each notification gets a new id that is saved in preferences, and
 * tapping it opens MainActivity with a launch-type extra naming which results to show.
 */
package ru.cyvatix.search

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.BuildInfo

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.base.R
import ru.cyvatix.extensions.isAppOnBackground
import ru.cyvatix.launch_features.LaunchIntentHolder
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.NotificationUtils

import timber.log.Timber

@Singleton
class SearchResultsHandler @Inject constructor(
    appBuildInfo: AppBuildInfo,
    private val app: Application,
    private val appPreferences: AppPreferences,
    private val asAppStatistics: AsAppStatistics,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val priceChartLoader: PriceChartLoader
) {

    /**
     * Taken from the Calbelor SDK component rather than injected, so that component must already
     * be initialised when this singleton is created.
     */
    private val hlSearchRepository: SearchRepository = CalbelorSdkComponent.get().searchRepository()

    /**
     * The subscription is made once, at construction, and is never disposed, so it lives as long
     * as this singleton.
     */
    init {
        if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
            observeHotelsSearch()
        }
    }

    /**
     * The notification and event depend on the app being in the background, but the calendar
     * update always runs. Without searchData, the event carries an empty search id.
     */
    fun onTicketResults() {
        if (app.isAppOnBackground()) {
            showNotification(R.string.tickets_search_finished, LaunchIntentHolder.LAUNCH_TYPE_AS_SEARCH_RESULTS_PUSH)
            asAppStatistics.sendEvent(
                AsStatisticsEvent.NotificationSend(
                    "Search",
                    "Search Finished",
                    "Flights",
                    searchDataRepository.searchData?.searchId.orEmpty()
                )
            )
        }

        updateCalendarBestPrice()
    }

    @SuppressLint("CheckResult")
    private fun observeHotelsSearch() {
        // Only final Search.Results pass the filter. An error is logged with Timber and terminates
        // the subscription.
        hlSearchRepository.searchStream
            .ofType(Search.Results::class.java)
            .filter { it.isFinal }
            .subscribe({ onHotelsResult(it) }, { Timber.e(it) })
    }

    private fun onHotelsResult(results: Search.Results) {
        if (app.isAppOnBackground()) {
            showNotification(R.string.hotels_search_finished, LaunchIntentHolder.LAUNCH_TYPE_HL_SEARCH_RESULTS_PUSH)
            asAppStatistics.sendEvent(
                AsStatisticsEvent.NotificationSend(
                    "Search",
                    "Search Finished",
                    "Hotels",
                    results.searchInfo.searchId
                )
            )
        }
    }

    private fun showNotification(@StringRes title: Int, launchType: Int) {
        // The id is stored in searchFinishedNotificationId and reused as the PendingIntent request
        // code. A new id therefore yields a distinct PendingIntent, whereas a repeated id would,
        // through FLAG_UPDATE_CURRENT, replace the earlier intent's extras.
        val notificationId = NotificationUtils.retrieveNextNotificationId()
        appPreferences.searchFinishedNotificationId.set(notificationId)

        val launchIntent = Intent(app, MainActivity::class.java)
        launchIntent.putExtra(LaunchIntentHolder.KEY_LAUNCH_TYPE, launchType)
        val launchPendingIntent = PendingIntent.getActivity(
            app, notificationId, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationContent = app.resources.getString(R.string.search_finished_notif_body)
        // BigTextStyle shows the whole body when the notification is expanded, and auto-cancel
        // dismisses it once tapped.
        val summaryBuilder = NotificationCompat.Builder(app, "ru.cyvatix.channel.general")
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationContent))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(app.getString(title))
            .setContentText(notificationContent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
        summaryBuilder.setColor(ContextCompat.getColor(app, R.color.brand_primary_500))
        summaryBuilder.setContentIntent(launchPendingIntent)
        NotificationUtils.notify(notificationId, summaryBuilder.build())
    }

    /**
     * Nothing happens when there are no filter results or the proposal list is empty. Otherwise,
     * only proposals[0] is sent, together with the current search params.
     */
    private fun updateCalendarBestPrice() {
        val filtersResult = searchDataRepository.filtersResult
        if (filtersResult != null && filtersResult.proposals.isNotEmpty()) {
            priceChartLoader.addBestPriceToCalendar(
                searchParamsRepository.searchParams,
                filtersResult.proposals[0]
            )
        }
    }
}
