/*
 * Drives the subscription options screen for one direction. Loading fetches the subscription on
 * the io scheduler, binds it on the ui scheduler and records its flexibility as the starting
 * value. The view reports toggle changes through onFlexibilityChanged. onChangeSubscriptionOptions
 * asks for a flexibility change only when the toggle differs from that starting value and no
 * unsubscribe has completed. Unsubscribing closes the modal bottom sheet on success and shows the
 * error otherwise, and both network actions first show a toast and send a NoConnection event when
 * offline.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import cyvatix.common.navigation.AppRouter

import com.ixdelia.utils.rx.RxSchedulers

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

import timber.log.Timber

class SubscriptionOptionsPresenter @Inject constructor(
    private val interactor: SubscriptionOptionsInteractor,
    private val rxSchedulers: RxSchedulers,
    private val deviceDataProvider: DeviceDataProvider,
    private val appStatistics: AsAppStatistics,
    private val appRouter: AppRouter
) : BasePresenter<SubscriptionOptionsMvpView>() {

    private var initialFlexibility: Boolean = false
    /**
     * Cleared once an unsubscribe completes, so a later onChangeSubscriptionOptions does nothing
     * for the removed subscription.
     */
    private var shouldChangeSubscriptionOptions: Boolean = true
    /**
     * Takes initialFlexibility's value at construction (false), not its later loaded value, and
     * changes only through onFlexibilityChanged.
     */
    private var currentFlexibility: Boolean = initialFlexibility

    fun onUnsubscribeClick(directionId: String) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showToastNoInternetAvailable()
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            return
        }

        interactor.unsubscribe(directionId, "favourites", "favourites")
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.displayError(it)
                },
                onComplete = {
                    shouldChangeSubscriptionOptions = false
                    appRouter.closeModalBottomSheet()
                }
            )
            .addTo(disposables)
    }

    fun onLoadSubscriptionOptions(directionId: String) {
        interactor.getSubscriptionInfo(directionId)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onSuccess = { subscription ->
                    initialFlexibility = subscription.isFlexibleSubscription
                    view.bindView(subscription)
                },
                onError = {
                    Timber.e(it)
                }
            ).addTo(disposables)
    }

    fun onChangeSubscriptionOptions(
        directionId: String,
        hasFlexibility: Boolean
    ) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showToastNoInternetAvailable()
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            return
        }

        // Example: loaded true, toggled to false, then back to true: current equals initial, so no
        // change is requested.
        if (shouldChangeSubscriptionOptions && initialFlexibility != currentFlexibility) {
            interactor.changeSubscriptionFlexibility(
                directionId, hasFlexibility, "favourites", "favourites"
            )
        }
    }

    fun onFlexibilityChanged(hasFlexibility: Boolean) {
        currentFlexibility = hasFlexibility
    }
}
