/*
 * Declares navigation for the profile screen: opening links and support, replacing screens in the
 * exposed container, and the resend-support-message dialog.
 */
package ru.cyvatix.screen.profile.router

import android.view.View
import android.view.ViewGroup
import ru.cyvatix.repositories.support_contacts.model.SupportContact

interface ProfileScreenRouter {

    fun openSocialNetworkLink(link: String)

    fun openSupportScreen()

    fun replaceScreen(screen: View)

    fun replaceScreenToRoot(screen: View)

    fun openResendSupportMessageDialog(currentContact: SupportContact, prevContact: SupportContact)

    val screenContainer: ViewGroup
}
