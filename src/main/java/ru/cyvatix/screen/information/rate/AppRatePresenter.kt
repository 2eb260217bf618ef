/*
 * Reacts to the rate screen's choices. A like is logged and sends the user to the store page. A
 * dislike is logged and then loads support contacts to show in a dialog. Every subscription is
 * added to the inherited disposables collection.
 */
package ru.cyvatix.screen.information.rate

import cyvatix.common.di.scope.FeatureScope
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.information.rate.AppRateMvpView.AppRateViewAction.OnDislikeClicked
import ru.cyvatix.screen.information.rate.AppRateMvpView.AppRateViewAction.OnLikeClicked
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider

@FeatureScope
class AppRatePresenter @Inject constructor(
    private val router: AppRateRouter,
    private val statistics: AppRateStatistics,
    private val contactsProvider: PresentationSupportContactsProvider,
) : BasePresenter<AppRateMvpView>() {

    override fun attachView(view: AppRateMvpView) {
        super.attachView(view)
        // Subscribes on each attach to the actions stream of the attached view, so a new fragment
        // instance gets its own subscription.
        view.observeActions()
            .subscribeBy(
                onNext = {
                    when (it) {
                        is OnLikeClicked -> {
                            // Statistics are recorded first, then the router navigates and closes
                            // the sheet.
                            statistics.trackLikeEvent()
                            router.openGooglePlay()
                        }
                        is OnDislikeClicked -> {
                            statistics.trackDislikeEvent()
                            openSupportContacts()
                        }
                    }
                }
            ).addTo(disposables)
    }

    fun openSupportContacts() {
        // Contacts arrive asynchronously. Only a successful result opens the dialog and closes the
        // sheet.
        contactsProvider.getContacts()
            .subscribeBy(
                onSuccess = {
                    router.openSupportContactsDialog(it)
                }
            ).addTo(disposables)
    }
}
