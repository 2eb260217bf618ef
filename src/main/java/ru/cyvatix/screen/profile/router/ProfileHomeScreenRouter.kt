/*
 * Navigation helpers for the profile home screen, built on the shared app router, the auth router
 * and the current activity. The overlay-closed stream is the app router's navigation events
 * filtered to CloseOverlayEvent. Each activity-based action silently does nothing when no activity
 * is available, and the remove-passenger dialog also needs the activity's dialogDelegate.
 */
package ru.cyvatix.screen.profile.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.CloseOverlayEvent
import cyvatix.common.navigation.NavigationEvent
import io.reactivex.Observable
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.contacts.ContactsFragment
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.ui.dialogs.ConfirmationDialog

class ProfileHomeScreenRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter
) : BaseActivityRouter(activityProvider) {

    fun observeOverlayClosed(): Observable<NavigationEvent> {
        return appRouter.observeNavigationEvents()
            .filter { it is CloseOverlayEvent }
    }

    /**
     * With no argument, -1 is passed on as the document id.
     */
    fun showDocumentDetails(documentId: Int = -1) {
        activity()?.let { DocumentCreationActivity.create(it, documentId) }
    }

    fun showPassengerRemoveWarningDialog(listener: () -> Unit) {
        activity()?.let {
            // If dialogDelegate is null no dialog appears and the listener is never called.
            it.dialogDelegate?.createDialog(
                ConfirmationDialog.Factory.create(R.string.remove_passenger_warning, listener)
            )
        }
    }

    fun showLoginFragment() {
        authRouter.openAuthScreen("profile")
    }

    fun showContactsEditScreen() {
        appRouter.openOverlay(ContactsFragment())
    }
}
