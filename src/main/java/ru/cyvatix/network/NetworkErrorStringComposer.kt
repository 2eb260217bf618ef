/*
 * Turns a string resource id into a user-facing error message, using the injected app context or a
 * given one.
 */
package ru.cyvatix.network

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.cyvatix.source.DeviceDataProvider

class NetworkErrorStringComposer @Inject constructor(
    private val dataProvider: DeviceDataProvider
) {

    @JvmOverloads
    fun getErrorMessage(@StringRes messageId: Int, exception: Throwable? = null): String {
        return getErrorMessage(dataProvider.getApp(), messageId, exception)
    }

    companion object {

        fun getErrorMessage(appContext: Context?, @StringRes messageId: Int, exception: Throwable? = null): String {
            // A null context yields an empty string instead of throwing.
            return appContext?.getString(messageId) ?: ""
        }
    }
}
