package ru.cyvatix.screen.faq

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.faq.FaqCategoryItem
import ru.cyvatix.repositories.faq.FaqRepository
import ru.cyvatix.source.DeviceDataProvider

/**
 * FAQ stored on the device (refreshed from the server for the device language) and the support
 * id that users paste into their messages to support.
 */
class FaqInteractor @Inject constructor(
    private val faqRepository: FaqRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val userIdentificationPrefs: UserIdentificationPrefs
) {

    /**
     * Only the language code is sent, for example "en" for the en-US locale; the region is
     * dropped.
     */
    fun updateFaq(): Completable = faqRepository.updateFaq(Locale.getDefault().language)

    fun getCategories(): Single<List<FaqCategoryItem>> = faqRepository.getCategories()

    /**
     * The bare token only, without device details.
     */
    fun copyTokenToClipboard() {
        copyToClipboard(userIdentificationPrefs.token)
    }

    /**
     * Support id with the device details, as support asks for them.
     */
    fun copyTechInfoToClipboard() {
        // Example result: the line "Support ID: " plus the token, then the device info on the next
        // lines.
        copyToClipboard(
            "Support ID: ${userIdentificationPrefs.token}\n" + deviceDataProvider.getDeviceInfo(null)
        )
    }

    private fun copyToClipboard(text: String) {
        // If the clipboard service is missing, nothing is copied and no error is raised.
        val clipboard = deviceDataProvider.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText(CLIP_LABEL, text))
    }

    private companion object {
        /**
         * The clip's label only, never part of the copied text.
         */
        const val CLIP_LABEL = "support_info"
    }
}
