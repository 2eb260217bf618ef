/*
 * Builds the support contacts for the UI: it takes the last list emitted by the interactor, turns
 * each SupportContact into a PresentationSupportContact carrying a ready Intent, sorts them by
 * order and delivers the result on the Android main thread. Link contacts get a view intent on
 * their url, while the email contact gets an intent from the feedback mail composer built from
 * three string resources.
 */
package ru.cyvatix.screen.supportcontacts

import android.content.Intent
import android.net.Uri
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.repositories.support_contacts.SupportContactsInteractor
import ru.cyvatix.repositories.support_contacts.model.SupportContact

class PresentationSupportContactsProvider @Inject constructor(
    private val contactsInteractor: SupportContactsInteractor,
    private val mailComposer: FeedbackEmailComposer,
    private val stringProvider: StringProvider
) {

    /**
     * Emits only once the interactor's stream completes, and then with its final list; completing
     * with no list gives an empty Maybe. sortedBy is stable, so contacts with equal order keep the
     * interactor's order. Only delivery moves to the main thread, and the mapping runs wherever
     * upstream emits.
     */
    fun getContacts(): Maybe<List<PresentationSupportContact>> =
        contactsInteractor.getSupportSocialContacts().lastElement()
            .map(::mapToPresentation)
            .map { it.sortedBy(PresentationSupportContact::order) }
            .observeOn(AndroidSchedulers.mainThread())

    private fun mapToPresentation(contacts: List<SupportContact>): List<PresentationSupportContact> =
        contacts.map { contact ->
            val intent = contact.prepareIntent()

            when (contact) {
                is SupportContact.EMAIL -> PresentationSupportContact.Email(intent = intent)
                is SupportContact.VK -> PresentationSupportContact.VK(intent = intent)
                is SupportContact.FACEBOOK -> PresentationSupportContact.Facebook(intent = intent)
            }
        }

    /**
     * A contact that is neither Linkable nor EMAIL throws here, and that error comes out of the
     * Maybe returned by getContacts.
     */
    private fun SupportContact.prepareIntent(): Intent =
        when (this) {
            is SupportContact.Linkable -> prepareLinkIntent()
            is SupportContact.EMAIL -> prepareEmailIntent()
            else -> throw IllegalArgumentException("Unknown type of support contact: $this")
        }

    private fun SupportContact.Linkable.prepareLinkIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun SupportContact.EMAIL.prepareEmailIntent(): Intent {
        val chooserTitle = stringProvider.getString(R.string.app_rate_choose_email_client)
        val subject = stringProvider.getString(R.string.app_rate_support_mail_subject)
        val message = stringProvider.getString(R.string.app_rate_tell_what_wrong)

        return mailComposer.prepareEmailIntent(chooserTitle, subject, message = message)
    }
}
