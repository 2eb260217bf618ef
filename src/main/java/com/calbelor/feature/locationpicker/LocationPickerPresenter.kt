/*
 * Connects the picker screen to its caller. On attach it pushes the starting point into the view.
 * Until the view detaches, it turns each view action into the outcome of the shared SingleEmitter.
 */
package com.calbelor.feature.locationpicker

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.maps.model.LatLng
import io.reactivex.SingleEmitter
import javax.inject.Inject
import timber.log.Timber

@FeatureScope
class LocationPickerPresenter @Inject constructor(
    private val initialData: LocationPickerInitialData,
    private val resultEmitter: SingleEmitter<LatLng>
) : BasePresenter<LocationPickerView>() {

    override fun attachView(view: LocationPickerView) {
        super.attachView(view)

        view.bindInitialLocation(initialData.location)

        view.viewActions.subscribeUntilDetach(onNext = ::handleViewAction, onError = Timber::e)
    }

    private fun handleViewAction(action: LocationPickerView.ViewAction) {
        when (action) {
            is LocationPickerView.ViewAction.OnCancelled -> {
                // Cancellation reaches the caller as an error rather than a value, so the
                // subscriber must handle onError to tell a back press apart from a choice.
                resultEmitter.onError(IllegalStateException("Point selection cancelled"))
            }
            is LocationPickerView.ViewAction.OnLocationChosen -> {
                resultEmitter.onSuccess(action.location)
            }
        }
    }
}
