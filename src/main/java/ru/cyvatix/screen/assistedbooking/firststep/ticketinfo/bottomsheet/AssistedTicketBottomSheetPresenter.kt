/*
 * Presenter that builds the ticket item list through the interactor on every attach, on the
 * calling thread, and hands it straight to the view's setData.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet

import cyvatix.common.di.scope.ScreenScope
import ru.cyvatix.mvp.util.BasePresenter
import javax.inject.Inject

@ScreenScope
class AssistedTicketBottomSheetPresenter @Inject constructor(
    private val interactor: AssistedTicketBottomSheetInteractor
) : BasePresenter<AssistedTicketBottomSheetView>() {

    override fun attachView(view: AssistedTicketBottomSheetView) {
        super.attachView(view)

        view.setData(interactor.loadData())
    }
}
