/*
 * Opens dialogs and bottom-sheet pickers on whatever activity the base router's activity()
 * currently returns, and does nothing when that activity is null. Each picker builds a fragment
 * that carries the caller's selection callback. It shows that fragment by a route chosen from the
 * activity's concrete type, then hides the keyboard from the focused view. The dialogs go through
 * the activity's dialogDelegate, so they also need that delegate to be non-null.
 */
package ru.cyvatix.screen.documents.router

import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.screen.documents.documentTypePicker.DocumentTypePickerFragment
import ru.cyvatix.screen.documents.nationalityPicker.NationalityPickerFragment
import ru.cyvatix.ui.dialogs.ConfirmationDialog
import ru.cyvatix.ui.dialogs.SwapTextDialogFragment

/**
 * appRouter is used only for the AssistedBookingActivity bottom-sheet route. The other route calls
 * DocumentCreationActivity directly.
 */
class DocumentDetailsRouter @Inject constructor(activityProvider: BaseActivityProvider,
                                                private val appRouter: AppRouter) :
  BaseActivityRouter(activityProvider) {

  /**
   * Wraps the listener so that the dialog's yes button runs it. Nothing is shown when there is no
   * activity or no dialog delegate.
   */
  fun showSwapTextDialog(listener: () -> Unit) {
    val dialog = SwapTextDialogFragment()
    dialog.setYesButtonListener(object : SwapTextDialogFragment.YesButtonClickListener { override fun onYesClick() = listener() })
    activity()?.dialogDelegate?.createDialog(dialog)
  }

  /**
   * The picked Country is passed to onNationalitySelected. The sheet title is the
   * R.string.nationality text.
   */
  fun showNationalityPicker(countries: List<Country>, onNationalitySelected: (Country) -> Unit) {
    with(activity()) {
      this?.let {
        val bottomSheet = NationalityPickerFragment.create(countries, onNationalitySelected)

        // Only these two activity types get a sheet. Any other activity shows nothing, yet its
        // keyboard is still hidden below.
        when (this) {
          is AssistedBookingActivity -> appRouter.openModalBottomSheet(
            bottomSheet, this.resources.getString(R.string.nationality), null)
          is DocumentCreationActivity -> this.openBottomSheet(
            bottomSheet, this.resources.getString(R.string.nationality), null)
        }

        // Hides the soft keyboard through the view that holds focus. This is skipped when nothing
        // is focused.
        this.currentFocus?.let {
          it.hideKeyboard()
        }
      }
    }
  }

  /**
   * Follows the same flow as showNationalityPicker, but it lists the given document types under
   * R.string.document_type and reports the picked type.
   */
  fun showDocumentTypePicker(availableDocumentTypes: List<PersonalInfo.DocumentType>,
                             onDocumentTypeSelected: (PersonalInfo.DocumentType) -> Unit) {
    with(activity()) {
      this?.let {
        val bottomSheet = DocumentTypePickerFragment.create(availableDocumentTypes, onDocumentTypeSelected)

        when (this) {
          is AssistedBookingActivity -> appRouter.openModalBottomSheet(
            bottomSheet, this.resources.getString(R.string.document_type), null)
          is DocumentCreationActivity -> this.openBottomSheet(
            bottomSheet, this.resources.getString(R.string.document_type), null)
        }

        this.currentFocus?.let {
          it.hideKeyboard()
        }
      }
    }
  }

  /**
   * Passes the listener and the remove_passenger_warning text to the confirmation dialog factory,
   * then shows the result through the dialog delegate.
   */
  fun showPassengerDeleteConfirmDialog(listener: () -> Unit) {
    activity()?.dialogDelegate?.createDialog(
      ConfirmationDialog.Factory.create(
        R.string.remove_passenger_warning,
        listener
      )
    )
  }
}
