/*
 * Presenter connects the interactor's view-model stream to the view, and turns the view's zone
 * selections into interactor calls followed by closing the bottom sheet.
 */
package com.calbelor.ui.screen.map.poizone.selector

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

class PoiZoneSelectorPresenter @Inject constructor(
    private val router: AppRouter,
    private val rxSchedulers: RxSchedulers,
    private val interactor: PoiZoneSelectorInteractor
) : BasePresenter<PoiZoneSelectorContract.View>() {

    override fun attachView(view: PoiZoneSelectorContract.View) {
        super.attachView(view)
        // Interactor work runs on the io scheduler while bindTo is delivered on the ui scheduler;
        // an error is logged and, by Rx rules, ends this stream.
        subscribeUntilDetach(
            observable = interactor.viewModel().subscribeOn(rxSchedulers.io()).observeOn(rxSchedulers.ui()),
            onNext = view::bindTo,
            onError = { Timber.e(it) }
        )
        subscribeUntilDetach(
            observable = view.viewActions(),
            onNext = { handleViewAction(it) },
            onError = { Timber.e(it) }
        )
    }

    /**
     * Used as an exhaustive when expression, so a new ViewAction subclass will not compile until
     * it is handled here.
     */
    private fun handleViewAction(viewAction: PoiZoneSelectorContract.ViewAction): Unit = when (viewAction) {
        is PoiZoneSelectorContract.ViewAction.OnPoiZoneSelect -> onPoiZoneSelect(viewAction.poiZone)
    }

    private fun onPoiZoneSelect(poiZone: String) {
        interactor.selectPoiZone(poiZone)
        router.closeModalBottomSheet()
    }
}
