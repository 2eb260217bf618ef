/*
 * Opens the document editor and the removal confirmation dialog through the provider's activity.
 * Each call does nothing when activity() returns null.
 */
package ru.cyvatix.screen.documents.router

import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.ui.dialogs.ConfirmationDialog

class DocumentsRouter @Inject constructor(activityProvider: BaseActivityProvider)
    : BaseActivityRouter(activityProvider) {

    /**
     * The default of -1 is the id used for creating a new document.
     */
    fun showDocumentDetails(documentId: Int = -1) {
        activity()?.let { DocumentCreationActivity.create(it, documentId) }
    }

    fun showPassengerRemoveWarningDialog(listener: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(
                ConfirmationDialog.create(R.string.remove_passenger_warning, listener)
        )
    }
}
