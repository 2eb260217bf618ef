package ru.cyvatix.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.cyvatix.utils.AndroidUtils
import timber.log.Timber

/**
 * Follows the device's connectivity (CONNECTIVITY_ACTION, registered by the activities while they
 * are shown) and keeps the latest state in [isConnected].
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val online = AndroidUtils.isOnline(context)
        // Logs only real transitions, not repeated broadcasts with an unchanged state.
        if (online != isConnected) Timber.d("network %s", if (online) "connected" else "lost")
        isConnected = online
    }

    companion object {
        @JvmStatic
        @Volatile
        var isConnected: Boolean = true
            private set
    }
}
