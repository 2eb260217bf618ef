/*
 * Builds the NotificationChannel objects for price alerts, discovery and general notices, each at
 * default importance and named from a string resource through the given context. Building a
 * channel does not register it: the caller must pass it to
 * NotificationManager.createNotificationChannel.
 */
package ru.cyvatix.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import ru.cyvatix.base.R

/**
 * The app's notification channels (Android 8+): price alerts, discovery (content) pushes and
 * general notices. Their ids are the ones the notification builders use.
 */
object AsNotificationChannel {

    /**
     * A channel id identifies the channel on the device. Once it is registered, changing the id
     * creates a separate channel instead of renaming this one.
     */
    const val SUBSCRIPTIONS_CHANNEL_ID = "ru.cyvatix.channel.subscriptions"
    const val DISCOVER_CHANNEL_ID = "ru.cyvatix.channel.discover"
    const val GENERAL_CHANNEL_ID = "ru.cyvatix.channel.general"

    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level before
     * calling any of these functions. Each name is read in the context's locale at the time of the
     * call.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createSubscriptionNotificationChannel(context: Context): NotificationChannel =
        NotificationChannel(
            SUBSCRIPTIONS_CHANNEL_ID,
            context.getString(SubscriptionChannel.CHANNEL_NAME_ID),
            NotificationManager.IMPORTANCE_DEFAULT
        )

    @RequiresApi(Build.VERSION_CODES.O)
    fun createDiscoverNotificationChannel(context: Context): NotificationChannel =
        NotificationChannel(
            DISCOVER_CHANNEL_ID,
            context.getString(R.string.discovery_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

    @RequiresApi(Build.VERSION_CODES.O)
    fun createGeneralNotificationChannel(context: Context): NotificationChannel =
        NotificationChannel(
            GENERAL_CHANNEL_ID,
            context.getString(R.string.general_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
}

/** The price-alert channel's name resource. */
object SubscriptionChannel {
    @JvmField
    val CHANNEL_NAME_ID: Int = R.string.subscriptions_channel_name
}
