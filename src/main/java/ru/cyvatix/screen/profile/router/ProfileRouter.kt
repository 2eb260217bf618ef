/*
 * Routes actions from the profile screens: auth screen, airport selector overlay, social network
 * logout, clearing the explore tab back stack, contacts editing and a feedback email. Methods that
 * need an activity use activity() and do nothing when it is null. The email path builds an intent
 * with FeedbackEmailComposer and starts it from the current activity.
 */
package ru.cyvatix.screen.profile.router

import androidx.annotation.StringRes
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.socialauth.api.SocialNetwork
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.ExploreTab
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.SelectAirportFragment
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.contacts.ContactsFragment

class ProfileRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val emailComposer: FeedbackEmailComposer
) : BaseActivityRouter(activityProvider) {

    fun showLoginFragment() {
        authRouter.openAuthScreen("profile")
    }

    fun showAirportsSelector() {
        // Existing overlays are closed first, so the selector opens as the only overlay.
        appRouter.closeAllOverlays()
        appRouter.openOverlay(SelectAirportFragment.newInstance(
            303, arrayOf("city"), null
        ))
    }

    fun logout(socialNetwork: SocialNetwork) {
        // The SocialNetwork performs its own logout against the activity; without one, nothing
        // happens.
        activity()?.let { socialNetwork.logout(it) }
    }

    fun clearJourneysBackStack() {
        appRouter.clearTabBackStack(ExploreTab)
    }

    fun showContactsEditScreen() {
        appRouter.openOverlay(ContactsFragment())
    }

    fun openEmailer() {
        sendEmail(R.string.text_general_mail_subject, null)
    }

    private fun sendEmail(@StringRes titleResId: Int, additionalMessage: String?) {
        // Both strings are resolved from the activity; openEmailer passes a null additional
        // message.
        activity()?.also {
            val title = it.getString(titleResId)
            it.startActivity(
                emailComposer.prepareEmailIntent(it.getString(R.string.label_choose_mail_app), title, null, additionalMessage, true)
            )
        }
    }
}
