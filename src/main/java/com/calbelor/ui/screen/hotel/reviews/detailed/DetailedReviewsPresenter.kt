/*
 * Connects the detailed reviews view to its interactor and router when a view attaches. The view
 * model is loaded on the io scheduler and bound on the ui scheduler. Each screen action is turned
 * into a router call. User reviews are then marked as viewed in the analytics data. Errors from
 * either stream are logged through Timber.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel.ScreenAction
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

class DetailedReviewsPresenter @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val component: DetailedReviewsComponent,
    private val interactor: DetailedReviewsInteractor,
    private val router: HotelScreenRouter,
    private val analyticsData: HotelAnalyticsData
) : BasePresenter<DetailedReviewsView>() {

    override fun attachView(view: DetailedReviewsView) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        view.screenActions()
            .subscribeUntilDetach({
                // Logo clicks pass the link, which may be null. Gate review clicks pass only the
                // gate. Label clicks also pass this component to the gate selector.
                when (it) {
                    is ScreenAction.OnLogoClick -> router.openReviewLink(it.gate, it.link)
                    is ScreenAction.OnGateReviewsClick -> router.openReviewLink(it.gate)
                    is ScreenAction.OnGateLabelClick -> router.openGateSelector(it.data, component)
                }
            }, Timber::e)

        // Set on every attach, not only the first.
        analyticsData.userReviewsViewed.set(true)
    }
}
