/*
 * Combines the list of support contacts with the saved record of the last used support method, and
 * treats that record as void once BUTTONS_ACTIVATION_DELAY (one hour) has passed since it was
 * saved. requestModel builds a fresh ProfileSupportModel whenever either source emits.
 * saveLastUsedSupportMethod writes the record as a code-and-time pair, and the other methods read
 * the same preference synchronously. Reading an expired record through checkIsHistoryValid also
 * removes it.
 */
package ru.cyvatix.screen.profile.support

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor
import ru.cyvatix.repositories.support_contacts.model.SupportContact

class ProfileSupportContactsInteractor @Inject constructor(
    private val socialContactsInteractor: SupportContactsInteractor,
    private val appPreferences: AppPreferences
) {

    /**
     * combineLatest emits nothing until both the contacts source and the preference observable
     * have emitted at least once.
     */
    fun requestModel(): Observable<ProfileSupportModel> = Observable.combineLatest(
        socialContactsInteractor.getSupportSocialContacts(),
        appPreferences.supportCallHistory.asObservable(),
        BiFunction { supportContacts, supportCallHistory ->
            ProfileSupportModel(
                checkIsHistoryValid(supportCallHistory),
                supportContacts
            )
        }
    )

    fun saveLastUsedSupportMethod(contact: SupportContact) {
        appPreferences.supportCallHistory.set(contact.code to System.currentTimeMillis())
    }

    fun getRecentUsedSupportMethodCode(): String =
        checkIsHistoryValid(appPreferences.supportCallHistory.get())

    /**
     * Remaining wait in milliseconds, for example a method saved 20 minutes ago gives 40 minutes
     * (2400000 ms); the result goes negative once the hour is over.
     */
    fun getTimeUntilActivateButtons(): Long =
        appPreferences.supportCallHistory.get().second +
            BUTTONS_ACTIVATION_DELAY - System.currentTimeMillis()

    // Returns the saved method code while it is still within the delay, otherwise clears the stale history
    fun checkIsHistoryValid(pair: Pair<String, Long>): String {
        val (code, timeStamp) = pair
        // The comparison is strict, so exactly one hour after saving already counts as expired.
        return if (System.currentTimeMillis() - timeStamp < BUTTONS_ACTIVATION_DELAY) {
            code
        } else {
            appPreferences.supportCallHistory.remove()
            ""
        }
    }

    companion object {

        /**
         * JvmField exposes the delay as a plain static field to Java callers.
         */
        @JvmField
        val BUTTONS_ACTIVATION_DELAY = TimeUnit.HOURS.toMillis(1)
    }
}
