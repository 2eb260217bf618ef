/*
 * Posts a system notification when a hotel search finishes while the app is in the background, and
 * removes it when a search is cancelled. init must be called with an Activity first. It records
 * that Activity's class as the tap target, creates the channel on Android O and later, and
 * subscribes to the repository's search stream three times. The shared canNotify flag links the
 * first two subscriptions: a Progress emission arms it, and the next final Results consumes it.
 * Posting a notification also sends a NotificationSend analytics event.
 */
package com.calbelor.notifier

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calbelor.analytics.Constants
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.analytics.search.SearchAnalyticsEvent
import com.calbelor.core.R
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.utils.AppForegroundStateProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchResultsNotifier @Inject constructor(
    private val application: Application,
    private val searchRepository: SearchRepository,
    private val appForegroundStateProvider: AppForegroundStateProvider,
    private val strings: StringProvider,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalytics: SearchAnalytics,
    private val searchAnalyticsData: SearchAnalyticsData,
) {

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "com.calbelor.channel"
        /**
         * The same id serves as the PendingIntent request code, as the notify id and as the cancel
         * id. A new notification therefore replaces an earlier one, and cancellation removes it.
         */
        const val NOTIFICATION_ID = -1046921925
        const val ACTION_LAUNCH_HOTELS = "com.calbelor.action.LAUNCH_HOTELS_SCREEN"
    }

    /**
     * Written from the io-scheduler subscription and read in the ui-side filter, so it is atomic
     * for cross-thread access.
     */
    private var canNotify: AtomicBoolean = AtomicBoolean(false)
    private val disposables = CompositeDisposable()
    /**
     * Set in init; showNotification is reached only from subscriptions made after this is
     * assigned.
     */
    private lateinit var contentIntentClass: Class<*>

    fun init(activity: Activity) {
        // clear, unlike dispose, keeps the container usable. Repeated init calls therefore replace
        // the old listeners instead of stacking duplicates.
        disposables.clear()
        contentIntentClass = activity::class.java
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initNotificationChannels()
        }
        initSearchListening()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initNotificationChannels() {
        // If the manager is unavailable, no channel is created and nothing fails.
        val manager: NotificationManager? = ContextCompat.getSystemService(application, NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                strings.getString(R.string.hl_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            ),
        )
    }

    private fun showNotification() {
        val contentIntent = Intent(application, contentIntentClass)
            .apply {
                // The custom action lets the launched Activity recognise a tap on this
                // notification.
                action = ACTION_LAUNCH_HOTELS
            }
        val pendingIntent = PendingIntent.getActivity(
            application,
            NOTIFICATION_ID,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.hl_ic_notification)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentTitle(strings.getString(R.string.hl_hotels_search_finished))
            .setContentText(strings.getString(R.string.hl_search_finished_notif_body))
            .setContentIntent(pendingIntent)
            .build()
        // The notification is posted and the analytics values and event are sent only when the
        // manager is available.
        ContextCompat.getSystemService(application, NotificationManager::class.java)?.let { manager ->
            manager.notify(
                NOTIFICATION_ID,
                notification,
            )
            searchAnalyticsData.notificationReferrerValue.setData(Constants.NotificationReferrer.SEARCH)
            searchAnalyticsData.notificationTypeValue.setData(Constants.NotificationType.SEARCH_FINISHED)
            searchAnalytics.sendEvent(SearchAnalyticsEvent.NotificationSend)
        }
    }

    private fun initSearchListening() {
        // Because BehaviorRelay replays its latest value, a Progress already current at init arms
        // the flag immediately.
        searchRepository.searchStream
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { }) { search ->
                if (search is Search.Progress) {
                    canNotify.set(true)
                }
            }
            .addTo(disposables)

        // Example: Progress, then Results with isFinal false, then Results with isFinal true
        // yields one notification. A second final Results without a new Progress in between is
        // filtered out because the flag was reset.
        searchRepository.searchStream
            .filter { search -> search is Search.Results && search.isFinal && canNotify.get() }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { }) {
                // In the foreground nothing is shown, but the flag is still reset below, so this
                // finished search never notifies later.
                if (!appForegroundStateProvider.isInForeground()) {
                    showNotification()
                }
                canNotify.set(false)
            }
            .addTo(disposables)

        // Any cancelled search removes a posted notification, whether or not this notifier showed
        // one.
        searchRepository.searchStream
            .filter { search -> search is Search.Canceled }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { }) {
                ContextCompat.getSystemService(application, NotificationManager::class.java)
                    ?.cancel(NOTIFICATION_ID)
            }
            .addTo(disposables)
    }
}
