/*
 * Runs the loading step of assisted booking and decides where the user goes next. attachView sets
 * the title, shows progress and starts loadAssistedData unless a load is already running. A
 * successful load either shows a price-change dialog for the first tariff or opens the first step
 * with the interactor's cached init data. The first retry reloads, and any later retry sends the
 * user to the agency's purchase browser. The load subscription lives in compositeDisposable, which
 * is disposed only when the view detaches without retaining the instance.
 */
package ru.cyvatix.screen.assistedbooking.loading

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.repository.model.BookingError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepRouter
import timber.log.Timber

@ScreenScope
class AssistedBookingLoadingPresenter @Inject constructor(
    private val router: AssistedBookingFirstStepRouter,
    private val buyRepository: BuyRepository,
    private val interactor: AssistedBookingLoadingInteractor,
) : BasePresenter<AssistedBookingLoadingView>() {
    /**
     * Disposed only in detachView when the instance is not retained, so a retained presenter keeps
     * its running load across a view reattach.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Becomes true after the first retry click and never resets, so each later click goes to the
     * purchase browser instead of reloading.
     */
    private var retryButtonClickedOnce: Boolean = false
    /**
     * True while a load runs, so a view reattached to the retained instance does not start a
     * second one; once that load has ended, reattaching loads again.
     */
    private var isLoading: Boolean = false

    init {
        // Runs once per presenter instance, at creation, not on each attach.
        interactor.sendAssistedInitiatedEvent()
    }

    override fun attachView(view: AssistedBookingLoadingView) {
        super.attachView(view)
        view.setUpTitle(interactor.assistedBookingInitParams.assisted)
        // Progress is shown on every attach, even when the running load is kept rather than
        // restarted.
        view.startProgress()
        if (!isLoading) this.loadAssistedData()
    }

    override fun detachView(retainInstance: Boolean) {
        if (!retainInstance) compositeDisposable.dispose()
        super.detachView(retainInstance)
    }

    fun continueBuyButtonClicked() {
        openFirstStepScreen()
    }

    fun closeAssistedButtonClicked() {
        router.closeAssistedBooking()
        interactor.sendAssistedLeftEvent("OTA website", "assisted booking error")
    }

    fun onBackPressed() {
        interactor.sendAssistedLeftEvent("close", "assisted booking loading")
    }

    /**
     * Example: first click finds the flag false and reloads, then sets it; second click finds it
     * true, sends the left event, stores the buy info and opens the browser.
     */
    fun onRetryButtonClicked() {
        if (retryButtonClickedOnce) {
            interactor.sendAssistedLeftEvent(
                "OTA website",
                "assisted booking error"
            )
            buyRepository.setBuyInfo(interactor.createBuyInfo())
            router.openPurchaseBrowser(interactor.assistedBookingInitParams.agencyName)
        } else {
            this.loadAssistedData()
        }
        retryButtonClickedOnce = true
    }

    fun loadAssistedData() {
        isLoading = true
        interactor
            .loadData()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading = false }
            .subscribeBy(
                onSuccess = { assistedBooking ->
                    val tariff = assistedBooking.tariffs.first()
                    tariff.priceChanged?.let {
                        view.showPriceChangedDialog(
                            BookingError.PriceChangedError.PriceChange.Delta(it, tariff.paymentInfo.currency)
                        )
                    } ?: openFirstStepScreen()
                },
                onError = { error ->
                    Timber.w(error)
                    view.showError()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requires interactor.cachedAssistedBookingInitData to be non-null; otherwise checkNotNull
     * throws IllegalStateException.
     */
    fun openFirstStepScreen() {
        router.openFirstStep(
            checkNotNull(interactor.cachedAssistedBookingInitData),
            interactor.assistedBookingInitParams
        )
    }
}
