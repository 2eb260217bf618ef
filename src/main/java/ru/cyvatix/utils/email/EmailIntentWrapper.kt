/*
 * Builds a chooser intent for a feedback email, with recipient, subject and body drawn from the
 * build type, locale and stored user identifiers. prepareEmailIntent first picks the recipient.
 * When attachLog is set, it tags the subject with the region and appends the diagnostic block from
 * getEmailServiceInfo to the body. It then wraps the send intent in a chooser titled chooserTitle.
 */
package ru.cyvatix.utils.email

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.BuildInfo
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.core.R
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.locale.LocaleRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.AppBuildInfo

@Singleton
class EmailIntentWrapper @Inject constructor(
    deviceDataProvider: DeviceDataProvider,
    private val appBuildInfo: AppBuildInfo,
    private val profileStorage: ProfileStorage,
    private val userPrefs: UserIdentificationPrefs,
    private val localeRepository: LocaleRepository
) : FeedbackEmailComposer {

    private val resources: Resources = deviceDataProvider.resources

    override fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent = Intent(Intent.ACTION_SEND).apply {
        type = "plain/text"
        putExtra(
            Intent.EXTRA_EMAIL, arrayOf(
                address ?: if (appBuildInfo.appType == BuildInfo.AppType.IXDELIA) "feedback@mail-one.example"
                else getAsEmail(getUserLanguage())
            )
        )
        putExtra(
            Intent.EXTRA_SUBJECT,
            if (attachLog) "$subject (${localeRepository.currentRegion})" else subject
        )
        val emailText = buildString {
            append(message.orEmpty())
            if (attachLog) {
                append(getEmailServiceInfo())
            }
        }
        // A blank body, as with no message and no log, leaves EXTRA_TEXT unset rather than sending
        // an empty text.
        if (emailText.isNotBlank()) {
            putExtra(Intent.EXTRA_TEXT, emailText)
        }
    }.let { Intent.createChooser(it, chooserTitle) }

    fun getEmailServiceInfo(): String {
        val userId = profileStorage.userId
        // An empty user ID drops the ID line and leaves a single trailing newline instead of two.
        val userIdString = if (userId.isEmpty()) "\n" else "Cyvatix User ID: $userId\n\n"
        return "\n\n\n" + resources.getString(R.string.text_mail_info_message) +
            "\nDevice: ${Build.MODEL}" +
            "\nAndroid version: ${Build.VERSION.RELEASE}" +
            "\nApplication version: ${appBuildInfo.versionName} " +
            "\nSupport ID: ${userPrefs.token}\n" +
            userIdString
    }

    fun getUserLanguage(): String {
        return localeRepository.currentLanguage
    }

    fun getAsEmail(lang: String): String {
        // Only the exact code "ru" maps to its own address; every other language code falls to the
        // default.
        return when (lang) {
            "ru" -> "feedback@mail-two.example"
            else -> "feedback@mail-three.example"
        }
    }
}
