/*
 * Turns login-screen actions into statistics events sent through AsAppStatistics, adding profile
 * details such as first-login status and user id taken from ProfileStorage. Each method builds and
 * sends one event straight away, except onSessionStarted, which sets login user properties
 * instead. The class keeps no state of its own, so the methods can be called in any order.
 */
package ru.cyvatix.screen.auth

import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import javax.inject.Inject

class LoginStatsInteractor @Inject constructor(
    private val asAppStatistics: AsAppStatistics,
    private val profileStorage: ProfileStorage
) {

    fun sendLoginOpenEvent(refScreen: String) = asAppStatistics.sendEvent(
        AsStatisticsEvent.LoginOpen(refScreen)
    )

    fun sendLoginStartEvent(service: String, refScreen: String) = asAppStatistics.sendEvent(
        AsStatisticsEvent.LoginStart(refScreen = refScreen, service = service)
    )

    /**
     * The user id is sent as null when storage holds an empty string, so an empty id is never
     * reported.
     */
    fun sendLoginSuccessEvent(service: String, refScreen: String) =
        asAppStatistics.sendEvent(
            AsStatisticsEvent.LoginSuccess(
                isFirstLogin = profileStorage.profile.isFirstLogin,
                refScreen = refScreen,
                service = service,
                userId = profileStorage.userId.takeIf { it.isNotEmpty() }
            )
        )

    /**
     * A null service is reported as "lost", so the error event always carries a service value.
     */
    fun sendLoginErrorEvent(
        service: String?,
        refScreen: String,
        errorType: String,
        errorCode: Int?,
        errorDomain: String,
        errorMessage: String
    ) = asAppStatistics.sendEvent(
        AsStatisticsEvent.LoginError(
            errorCode = errorCode,
            errorMessage = errorMessage,
            errorDomain = errorDomain,
            errorType = errorType,
            refScreen = refScreen,
            service = service ?: "lost"
        )
    )

    fun sendNoConnectionEvent() = asAppStatistics.sendEvent(AsStatisticsEvent.NoConnection)

    fun onLogout() = asAppStatistics.sendEvent(AsStatisticsEvent.Logout)

    /**
     * The social network is passed only while logged in; otherwise it is null, so storage contents
     * are not reported for a logged-out user.
     */
    fun onSessionStarted() {
        val isUserLoggedIn = profileStorage.isLoggedIn()
        val socialNetwork = profileStorage.socialNetwork
        asAppStatistics.setLoginUserProperties(
            loginStatus = isUserLoggedIn,
            loginNetwork = if (isUserLoggedIn) socialNetwork else null
        )
    }

}
