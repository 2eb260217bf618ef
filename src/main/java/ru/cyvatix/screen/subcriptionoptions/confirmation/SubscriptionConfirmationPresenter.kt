/*
 * Loads and shows a subscription's confirmation data when the view attaches, and handles
 * unsubscribing and flexibility changes. Every action first checks connectivity; when offline it
 * shows a toast, sends a NoConnection event and stops. The flexibility loaded from the interactor
 * and the one the user last picked are kept apart, and a change is sent only if they differ and
 * the user has not unsubscribed.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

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

class SubscriptionConfirmationPresenter @Inject constructor(
    private val interactor: SubscriptionConfirmationInteractor,
    private val rxSchedulers: RxSchedulers,
    private val deviceDataProvider: DeviceDataProvider,
    private val appStatistics: AsAppStatistics,
    private val appRouter: AppRouter
) : BasePresenter<SubscriptionConfirmationMvpView>() {

    /**
     * Set from the loaded view model and compared with currentFlexibility to decide whether a
     * change must be sent.
     */
    private var initialFlexibility: Boolean = false
    private var currentFlexibility: Boolean = initialFlexibility
    /**
     * Cleared after unsubscribing, so a later onChangeSubscriptionFlexibilityOptions call sends
     * nothing for the removed subscription.
     */
    private var shouldChangeSubscriptionOptions: Boolean = true

    override fun attachView(view: SubscriptionConfirmationMvpView) {
        super.attachView(view)

        initSearchParams(view)
    }

    private fun initSearchParams(view: SubscriptionConfirmationMvpView) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showToastNoInternetAvailable()
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            return
        }

        // Loads on the io scheduler and delivers on the ui scheduler; the subscription is added to
        // the presenter's disposables.
        interactor.getSubscriptionConfirmationViewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.displayError(it)
                },
                onSuccess = {
                    initialFlexibility = it.isFlexibleSubscription
                    view.bindView(it)
                }
            )
            .addTo(disposables)
    }

    fun onUnsubscribeClick(referringScreen: String, source: String) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showToastNoInternetAvailable()
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            return
        }
        interactor.unsubscribe(referenceScreen = referringScreen, source = source)
        shouldChangeSubscriptionOptions = false
        appRouter.closeModalBottomSheet()
    }

    fun onFlexibilityChanged(hasFlexibility: Boolean) {
        currentFlexibility = hasFlexibility
    }

    fun onChangeSubscriptionFlexibilityOptions(referringScreen: String, source: String) {
        if (!deviceDataProvider.isInternetAvailable()) {
            view.showToastNoInternetAvailable()
            appStatistics.sendEvent(AsStatisticsEvent.NoConnection)
            return
        }
        // Example: loaded false, then the user switches on, so true differs from false and the
        // change is sent with true.
        if (initialFlexibility != currentFlexibility && shouldChangeSubscriptionOptions) {
            interactor.changeSubscriptionFlexibility(currentFlexibility, source, referringScreen)
        }
    }
}
