/*
 * Connects the deeplink view to the interactor: each Uri from the view's dataStream is forwarded
 * for resolution, and the relay's states are rendered on the UI scheduler. Resolved form data goes
 * to the router. An Error shows a message and notifies the router. After either outcome,
 * onLaunchParamsHandled emits Idle, which hides the progress indicator. Both subscriptions end
 * when the view detaches.
 */
package com.calbelor.deeplink

import cyvatix.common.mvp.presenter.BasePresenter

import com.calbelor.deeplink.DeeplinkResolverInteractor.DeeplinkResolverViewModel
import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DeeplinkResolverPresenter @Inject constructor(
    private val deeplinkResolverInteractor: DeeplinkResolverInteractor,
    private val deeplinkResolverRouter: DeeplinkResolverRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<DeeplinkResolverView>() {

    override fun attachView(view: DeeplinkResolverView) {
        super.attachView(view)

        view.dataStream.subscribeUntilDetach(
            onNext = { data ->
                deeplinkResolverInteractor.onNewData(data)
            },
            onError = { Timber.e(it) }
        )

        // Because the relay replays its latest value, the current state is rendered as soon as the
        // view attaches.
        deeplinkResolverInteractor.deeplinkResolverViewModel
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = { event ->
                    when (event) {
                        is DeeplinkResolverViewModel.LaunchSearchFormData ->
                            handleNewDeeplink(event)

                        is DeeplinkResolverViewModel.Error ->
                            showError()

                        is DeeplinkResolverViewModel.Loading ->
                            view.showLocationDetermining(true)
                        is DeeplinkResolverViewModel.Idle ->
                            view.showLocationDetermining(false)
                    }
                },
                onError = {
                    showError()
                    Timber.e(it)
                }
            )
    }

    private fun handleNewDeeplink(launchSearchFormData: DeeplinkResolverViewModel.LaunchSearchFormData) {
        deeplinkResolverRouter.onNewDeeplink(launchSearchFormData)
        // Without this reset, reattaching the view would replay the same form data and route it
        // again.
        deeplinkResolverInteractor.onLaunchParamsHandled()
    }

    /**
     * Besides the relay's Error state, this also runs when the relay stream itself errors.
     */
    private fun showError() {
        view?.showDeeplinkResolveError()
        deeplinkResolverRouter.onDeeplinkError()
        deeplinkResolverInteractor.onLaunchParamsHandled()
    }
}
