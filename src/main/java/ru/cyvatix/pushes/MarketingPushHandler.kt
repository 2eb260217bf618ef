/*
 * Turns a marketing push payload into a posted notification that opens MainActivity when tapped.
 * handle reads the title and text from the data map and builds an auto-cancelling notification on
 * a fixed channel and group. It attaches the intent from createPendingIntentForDirection under a
 * freshly taken id, posts the notification and then reports the push id to statistics. The launch
 * type and URI put in the intent depend on which link keys the payload carries.
 */
package ru.cyvatix.pushes

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.launch_features.LaunchIntentHolder
import ru.cyvatix.statistics.ExploreStatistics
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.NotificationUtils
import timber.log.Timber

class MarketingPushHandler @Inject constructor(
    private val exploreStatistics: ExploreStatistics
) {

    fun handle(notificationId: String, data: Map<String, String>, context: Context) {
        Timber.d("Handle: notificationId: $notificationId, data: $data")
        // A missing "message" or "header" key gives null, which is passed to the builder as it is.
        val message = data["message"]
        val title = data["header"]
        val builder = NotificationCompat
            .Builder(context, "ru.cyvatix.channel.general")
            .setSmallIcon(R.drawable.ic_notification)
            .setGroup("discovery_group")
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        builder.color = ResourcesCompat.getColor(context.resources, R.color.brand_primary_500, null)

        // The same number serves as the notification id and as the PendingIntent request code.
        // Each push therefore gets its own intent, and FLAG_UPDATE_CURRENT does not overwrite the
        // extras of an earlier notification.
        val notifyId = NotificationUtils.retrieveNextNotificationId()
        val pendingIntent = createPendingIntentForDirection(notifyId, data, context)
        builder.setContentIntent(pendingIntent)
        NotificationUtils.notify(notifyId, builder.build())
        // Statistics receive the payload's string id, not the numeric notification id.
        exploreStatistics.sendNotificationReceived(notificationId)
    }

    fun createPendingIntentForDirection(
        notificationId: Int,
        data: Map<String, Any?>,
        context: Context,
    ): PendingIntent {
        val webUrl = data["url"] as String?
        val deeplinkUrl = data["app_url"] as String?
        val intent = Intent(context, MainActivity::class.java)
        // "app_url" takes precedence over "url", so a payload with both opens the deep link. With
        // neither key, the intent has no data or launch type and only opens MainActivity.
        if (deeplinkUrl != null) {
            intent.putExtra(
                LaunchIntentHolder.KEY_LAUNCH_TYPE,
                LaunchIntentHolder.LAUNCH_TYPE_SEARCH_FROM_URL_SCHEME,
            )
            intent.data = Uri.parse(deeplinkUrl)
        } else if (webUrl != null) {
            intent.putExtra(
                LaunchIntentHolder.KEY_LAUNCH_TYPE,
                LaunchIntentHolder.LAUNCH_TYPE_URL_FROM_PUSH,
            )
            intent.data = Uri.parse(webUrl)
        }

        // A missing "id" puts a null extra, and a non-String value makes the cast throw.
        intent.putExtra("id", data["id"] as String?)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        return PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
