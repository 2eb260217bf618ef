/*
 * Sends this device's push installation token, together with locale, currency, host and OS
 * release, to the mailing service at most once per 24 hours.
 */
package ru.cyvatix.repositories.profile

import android.os.Build
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.mailing.MailingService
import ru.cyvatix.api.mailing.request.ActualizeRequestBody
import ru.cyvatix.core.locale.LocaleUtil
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.currencies.CurrenciesRepository
import ru.cyvatix.source.DeviceDataProvider

@Singleton
class MailingRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val currenciesRepository: CurrenciesRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val firebaseInstanceId: FirebaseInstanceIdInterface,
    private val mailingService: MailingService
) {

    fun actualize(): Completable {
        // Skips when less than a day has passed since the stored time. A last run at 10:00 Monday
        // and a call at 09:00 Tuesday is 23 hours apart, so nothing is sent. A clock set backwards
        // gives a negative gap and also skips.
        if (System.currentTimeMillis() - appPreferences.lastMailingActualizationTimeMillis.get() < TimeUnit.DAYS.toMillis(1)) {
            return Completable.complete()
        } else {
            // The time is saved before the request is built, so a missing token or a failed call
            // still uses up that day.
            appPreferences.lastMailingActualizationTimeMillis.set(System.currentTimeMillis())
            // If the instance-id token is null, the method returns an already completed
            // Completable and the service is never called.
            return mailingService.actualize(
                token = deviceDataProvider.token,
                body = firebaseInstanceId.token()?.let { installationId ->
                    ActualizeRequestBody(
                        address = installationId,
                        platform = "firebase",
                        locale = LocaleUtil.getServerSupportedLocale(),
                        currencyCode = currenciesRepository.currentCurrencyCode,
                        host = deviceDataProvider.host,
                        meta = ActualizeRequestBody.Meta("android", Build.VERSION.RELEASE)
                    )
                } ?: return Completable.complete()
            )
        }
    }
}
