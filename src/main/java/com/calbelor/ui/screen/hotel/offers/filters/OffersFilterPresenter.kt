/*
 * Connects the filter view to its interactor: once a view attaches, model updates reach bindTo on
 * the UI scheduler, and each screen action becomes a toggle call or closes the bottom sheet.
 * Analytics are sent on detach only if some action other than done arrived.
 */
package com.calbelor.ui.screen.hotel.offers.filters

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

class OffersFilterPresenter @Inject constructor(
    private val interactor: OffersFilterInteractor,
    private val appRouter: AppRouter,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<OffersFilterContract.View>() {

    /**
     * Stays true after the first such action, and nothing here resets it, so later detaches of the
     * same presenter also send analytics.
     */
    private var isFiltersChanged = false

    override fun attachView(view: OffersFilterContract.View) {
        super.attachView(view)

        interactor.viewModel()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo)

        view.screenActions()
            .subscribeUntilDetach(::handleUiAction, onError = { Timber.e(it) })
    }

    private fun handleUiAction(uiAction: Any) {
        // Any action other than done counts as a change, including unknown types that the when
        // below ignores.
        if (uiAction != OffersFilterUiAction.OnDoneClick) isFiltersChanged = true

        when (uiAction) {
            OffersFilterUiAction.OnDoneClick -> {
                appRouter.closeModalBottomSheet()
            }
            is OffersFilterUiAction.OnToggleGroupItem -> {
                interactor.toggleGroupItem(uiAction.key)
            }
            is OffersFilterUiAction.OnToggleFilterItem -> {
                interactor.toggleFilterItem(uiAction.key)
            }
            is OffersFilterUiAction.OnToggleBedTypeFilterItem -> {
                interactor.toggleBedTypeFilterItem(uiAction.key)
            }
            is OffersFilterUiAction.OnCheckedGlobalFiltersDisable -> {
                interactor.toggleDisableGlobalFilters(uiAction.checked)
            }
        }
    }

    override fun detachView() {
        super.detachView()
        if (isFiltersChanged) interactor.sendAnalytics()
    }
}
