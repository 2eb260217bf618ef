/*
 * Routes the history screen's navigation and confirmation dialogs through the current activity and
 * the app router. Nothing happens when no activity is available. Starting a search reuses the
 * current screen if it handles new searches; otherwise it resets the search tab and opens a new
 * searching fragment.
 */
package ru.cyvatix.screen.history.router

import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searching.OnNewSearchHandler
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.ui.dialogs.ConfirmationDialog

class HistoryRouter @Inject constructor(
	activityProvider: BaseActivityProvider,
	private val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

	fun showSearchingScreen() {
		// The return value is not used; this line only stops the method when there is no live
		// activity.
		activity() ?: return

		if(appRouter.currentScreen() is OnNewSearchHandler) {
			(appRouter.currentScreen() as? OnNewSearchHandler)?.onNewSearch()
		} else {
			// The search tab's back stack is cleared before the new searching fragment is opened.
			appRouter.clearTabBackStack(SearchTab)
			appRouter.openScreen(SearchingFragmentFactory.createFragment(), false)
		}
	}

	fun returnToSearchForm() {
		activity()?.onBackPressed()
	}

	/**
	 * The dialog is shown only when both the activity and its dialog delegate are present. The
	 * listener runs only if the user confirms.
	 */
	fun showHistoryRemoveDialog(confirmListener: () -> Unit) {
		activity()?.dialogDelegate?.createDialog(
			ConfirmationDialog.create(R.string.history_delete_confirmation, confirmListener)
		)
	}

	fun showClearHistoryDialog(confirmListener: () -> Unit) {
		activity()?.dialogDelegate?.createDialog(
			ConfirmationDialog.create(R.string.clear_history_dialog_message, confirmListener)
		)
	}
}
