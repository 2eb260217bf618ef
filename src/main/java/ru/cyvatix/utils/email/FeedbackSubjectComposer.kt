package ru.cyvatix.utils.email

import ru.cyvatix.base.R
import ru.cyvatix.source.DeviceDataProvider

/**
 * The subject of a feedback e-mail about a partner (agency or airline). The wording before the
 * name depends on whether the name starts with a vowel (as the Russian "о"/"об" does), so there
 * are two subject texts; each either takes the name through a %s placeholder or gets it appended.
 */
class FeedbackSubjectComposer(private val deviceDataProvider: DeviceDataProvider) {

    fun composePartnerEmailSubject(partnerName: String?): String {
        val name = partnerName.orEmpty().trim()
        val template = deviceDataProvider.resources.getString(
            if (startsWithVowel(name)) R.string.feedback_mail_subject_vowel else R.string.feedback_mail_subject_consonant
        )
        return when {
            // Either placeholder form takes the name, even when the name is empty.
            template.contains("%s") || template.contains("%1\$s") -> String.format(template, name)
            // With no placeholder and no name, the template is used alone, without a trailing
            // space.
            name.isEmpty() -> template
            else -> "$template $name"
        }
    }

    /**
     * An empty name counts as starting with a consonant.
     */
    private fun startsWithVowel(name: String): Boolean =
        name.firstOrNull()?.toLowerCase()?.let { it in VOWELS } ?: false

    private companion object {
        /**
         * Latin and Cyrillic vowels in lower case; the first letter is lowered before the check.
         */
        const val VOWELS = "aeiouyаеёиоуыэюя"
    }
}
