/*
 * Drives the gate selector sheet: on attach it binds the view to the gate data passed in at
 * creation, then listens to the view's selections until detach. Each pick goes to the shared
 * reviews interactor, and then the modal bottom sheet is closed.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor
import javax.inject.Inject
import timber.log.Timber

class ReviewGateSelectorPresenter @Inject constructor(
    private val initialData: ReviewGateSelectorComponent.InitialData,
    private val router: AppRouter,
    private val interactor: DetailedReviewsInteractor
) : BasePresenter<ReviewGateSelectorMvpView>() {

    override fun attachView(view: ReviewGateSelectorMvpView) {
        super.attachView(view)

        view.bindTo(initialData.data)
        // The interactor gets the gate before the sheet closes; stream errors are only logged.
        view.observeSelections()
            .subscribeUntilDetach(
                onNext = {
                    interactor.handleGateSelect(it.gate)
                    router.closeModalBottomSheet()
                },
                onError = { Timber.e(it) }
            )
    }
}
