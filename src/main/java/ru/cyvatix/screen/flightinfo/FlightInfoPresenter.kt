/*
 * Loads the flight info once through the interactor and caches the result. A view that attaches
 * again gets the cached model or the no-info state instead of a new request.
 */
package ru.cyvatix.screen.flightinfo

import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber
import javax.inject.Inject

class FlightInfoPresenter @Inject constructor(
    private val flightInfoInteractor: FlightInfoInteractor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FlightInfoMvpView>() {

    /**
     * Both must be set before a view attaches without a cached model, since loadFlightInfo reads
     * them.
     */
    lateinit var flight: Flight
    lateinit var tripClass: String

    private var viewModel: FlightInfoViewModel? = null
    private var hasError = false

    override fun attachView(view: FlightInfoMvpView) {
        super.attachView(view)
        viewModel?.let { if (it.hasEnoughData()) view.showInfo(it) else view.showNoInfo() } ?: loadFlightInfo()
        // After a failure viewModel stays null, so the line above starts a new load and this line
        // then shows the no-info state over its progress.
        if (hasError) view.showNoInfo()
    }

    fun loadFlightInfo() {
        view.showProgress()
        flightInfoInteractor
            .loadFlightInfo(flight, tripClass)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(
                onError = { onFlightInfoLoadingError(it) },
                onSuccess = { onFlightInfoLoaded(it) }
            )
            .addTo(disposables)
    }

    fun onFlightInfoLoaded(flightInfoViewModel: FlightInfoViewModel?) {
        viewModel = flightInfoViewModel
        hasError = false
        // A null model, or one without enough data, shows the no-info state.
        if (flightInfoViewModel?.hasEnoughData() == true) {
            view.showInfo(flightInfoViewModel)
        } else {
            view.showNoInfo()
        }
    }

    fun onFlightInfoLoadingError(error: Throwable) {
        Timber.e(error)
        hasError = true
        view.showNoInfo()
    }
}
