/*
 * Holds the signed-in user's state in memory, loaded from SharedPreferences at construction, and
 * writes changes back asynchronously with apply. Auth status changes are published twice: as an
 * AuthStatusChangedEvent on the event bus and through a BehaviorRelay that replays the latest
 * value to new observers. Saving a profile posts a ProfileDataUpdatedEvent.
 */
package ru.cyvatix.repositories.profile

import android.content.SharedPreferences
import cyvatix.common.ui.util.getNotNullString
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import ru.cyvatix.BusProvider
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.otto_events.profile.AuthStatusChangedEvent
import ru.cyvatix.otto_events.profile.ProfileDataUpdatedEvent

class ProfileStorage(private val prefs: SharedPreferences) {

    private val eventBus: BusProvider = BusProvider.getInstance()
    /**
     * Given a value in init, so every subscriber receives a current status right away.
     */
    private val authStatusRelay = BehaviorRelay.create<Int>()

    fun observeAuthStatus(): Observable<Int> {
        return authStatusRelay.hide()
    }

    var socialNetwork: String = prefs.getNotNullString(PREF_SOCIAL_NETWORK, "")
        set(value) {
            field = value
            prefs.edit().putString(PREF_SOCIAL_NETWORK, value).apply()
        }

    /**
     * Defaults to 1 when nothing is stored, and isLoggedIn treats only 0 as logged in. The setter
     * persists the value, posts the bus event and pushes it to the relay, in that order.
     */
    var authStatus: Int = prefs.getInt(PREF_AUTH_STATUS, 1)
        set(value) {
            field = value
            prefs.edit().putInt(PREF_AUTH_STATUS, value).apply()
            eventBus.post(AuthStatusChangedEvent(value))
            authStatusRelay.accept(value)
        }

    /**
     * Changed only by saveJwtToken and logout. Note that logout clears it in memory and removes
     * the stored key.
     */
    var jwtToken: String = prefs.getNotNullString(PREF_JWT_TOKEN, "")
        private set

    var profile: Profile = Profile(
        userId = prefs.getNotNullString(PREF_USER_ID, ""),
        name = prefs.getString(PREF_USER_NAME, null),
        photo = prefs.getString(PREF_USER_PHOTO_URL, null),
        isFirstLogin = prefs.getBoolean(PREF_USER_IS_FIRST_LOGIN, false)
    )
        private set

    /**
     * Runs after the properties above are loaded, so the setter can already use prefs, the bus and
     * the relay. For an old user the setter has already emitted 2, so the relay receives 2 twice.
     */
    init {
        if (isOldUser()) {
            authStatus = 2
        }
        authStatusRelay.accept(authStatus)
    }

    fun onFirstLaunch() {
        prefs.edit().putBoolean(PREF_OLD_USER, false).apply()
    }

    /**
     * A missing key counts as an old user. onFirstLaunch and logout both store false.
     */
    fun isOldUser() = prefs.getBoolean(PREF_OLD_USER, true)

    fun isLoggedIn() = authStatus == 0

    /**
     * Uses the setters, so logout posts an auth event and stores an empty social network instead
     * of removing that key. The remaining profile keys are removed and the old-user flag is
     * cleared in one batch.
     */
    fun logout() {
        authStatus = 1
        socialNetwork = ""
        jwtToken = ""
        profile = Profile()
        with(prefs.edit()) {
            remove(PREF_JWT_TOKEN)
            remove(PREF_USER_ID)
            remove(PREF_USER_NAME)
            remove(PREF_USER_PHOTO_URL)
            remove(PREF_USER_IS_FIRST_LOGIN)
            putBoolean(PREF_OLD_USER, false)
            apply()
        }
    }

    fun saveJwtToken(jwt: String) {
        jwtToken = jwt
        prefs.edit().putString(PREF_JWT_TOKEN, jwtToken).apply()
    }

    /**
     * Writes only to preferences. profile.userId keeps its old value until saveProfile, while the
     * userId getter below reads preferences every time.
     */
    fun saveUserId(userId: String) {
        prefs.edit().putString(PREF_USER_ID, userId).apply()
    }

    val userId: String
        get() = prefs.getNotNullString(PREF_USER_ID, "")

    /**
     * The in-memory profile is replaced before the write and the event, so listeners that read
     * profile see the new data.
     */
    fun saveProfile(profile: Profile) {
        this.profile = profile
        prefs.edit()
                .putString(PREF_USER_ID, profile.userId)
                .putString(PREF_USER_NAME, profile.name)
                .putString(PREF_USER_PHOTO_URL, profile.photo)
                .putBoolean(PREF_USER_IS_FIRST_LOGIN, profile.isFirstLogin)
                .apply()
        eventBus.post(ProfileDataUpdatedEvent())
    }

    companion object {

        const val PREF_SOCIAL_NETWORK = "pref_social_network"
        const val PREF_AUTH_STATUS = "pref_auth_status"
        const val PREF_JWT_TOKEN = "pref_jwt_token"
        const val PREF_USER_ID = "profile_user_id"
        const val PREF_USER_NAME = "profile_user_name"
        const val PREF_USER_PHOTO_URL = "profile_user_photo_url"
        const val PREF_USER_IS_FIRST_LOGIN = "profile_user_is_first_login"
        const val PREF_OLD_USER = "is_old_user"
    }
}
