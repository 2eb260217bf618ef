package ru.cyvatix.api.authorization

import okhttp3.Interceptor
import okhttp3.Response

import ru.cyvatix.BusProvider
import ru.cyvatix.otto_events.profile.UnauthorizedEvent
import ru.cyvatix.repositories.profile.ProfileStorage

/**
 * A 401 answer to a signed-in user's request means the session is gone: the user is signed out
 * and the app is told (UnauthorizedEvent).
 */
class UnauthorizedInterceptor(private val profileStorage: ProfileStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 401s of signed-out users are ignored. The event goes through BusProvider, which delivers
        // it on the main thread.
        if (response.code == HTTP_UNAUTHORIZED && profileStorage.isLoggedIn()) {
            profileStorage.logout()
            BusProvider.getInstance().post(UnauthorizedEvent())
        }
        // The 401 response is still returned to the caller.
        return response
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
    }
}
