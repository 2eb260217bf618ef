/*
 * Connects the picker view to its interactor and router. The interactor's model is pushed to the
 * view, and each view action becomes a result that the router carries out.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class DistanceTargetPickerPresenter @Inject constructor(
    private val interactor: DistanceTargetPickerInteractor,
    private val router: DistanceTargetPickerRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DistanceTargetPickerView>() {

    override fun attachView(view: DistanceTargetPickerView) {
        super.attachView(view)

        // Builds the model on the io scheduler and binds it on the ui scheduler. Errors are only
        // logged, and the subscription ends when the view detaches.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // handleViewAction runs off the main thread, and navigation switches back to the ui
        // scheduler.
        view.viewActions
            .observeOn(rxSchedulers.io())
            .map(interactor::handleViewAction)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::handleActionResult, Timber::e)
    }

    /**
     * The when is used as an expression over a sealed class, so any new result type needs a branch
     * here.
     */
    private fun handleActionResult(actionResult: DistanceTargetPickerView.ViewActionResult) =
        when (actionResult) {
            is DistanceTargetPickerView.ViewActionResult.OpenLocationChooser -> router.openLocationPicker()
            is DistanceTargetPickerView.ViewActionResult.BackToPreviousScreen -> router.backToPreviousScreen()
        }

}
