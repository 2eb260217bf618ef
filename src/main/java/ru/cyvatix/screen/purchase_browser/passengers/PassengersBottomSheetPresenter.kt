/*
 * Drives the passengers bottom sheet by loading the signed-in user's documents into the view,
 * storing the chosen passengers, and closing the sheet or opening document creation through the
 * router and current activity. The load subscribes on the io scheduler, delivers on the main
 * thread, and its subscription is kept in disposables.
 */
package ru.cyvatix.screen.purchase_browser.passengers

import cyvatix.common.navigation.AppRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.passengers.SelectedPassengersRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity
import timber.log.Timber

class PassengersBottomSheetPresenter @Inject constructor(
    val documentsRepository: DocumentsRepository,
    val profileStorage: ProfileStorage,
    val appRouter: AppRouter,
    val activityProvider: BaseActivityProvider,
    val selectedPassengersRepository: SelectedPassengersRepository,
) :
    BasePresenter<PassengersBottomSheetMvpView>() {

    fun loadDocuments() {
        (if (profileStorage.isLoggedIn()) {
            documentsRepository.observeUserDocuments(profileStorage.userId)
        } else {
            Single.just(emptyList())
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showPassengers(it)

                // The sheet state is updated only after the list is shown, and the update is
                // skipped when no activity is attached or the navigator or its bottom-sheet
                // navigation is null.
                val activity = activityProvider.activity
                if (activity != null) {
                    appRouter.navigator?.modalBottomSheetNavigation?.updateBottomSheetState(activity)
                }
            }, Timber::e)
            .addTo(disposables)
    }

    fun documentsSelected(passengers: List<PersonalInfo>) {
        selectedPassengersRepository.setPassengersSelected(passengers)
    }

    fun closeBottomSheet() {
        appRouter.closeModalBottomSheet()
    }

    fun createDocumentClicked() {
        // Does nothing when no activity is attached.
        activityProvider.activity?.let { DocumentCreationActivity.create(it) }
    }
}
