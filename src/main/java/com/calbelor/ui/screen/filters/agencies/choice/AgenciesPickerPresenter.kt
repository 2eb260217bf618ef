/*
 * Connects the agencies picker screen to the shared interactor. On attach it renders only
 * Initialized models on the ui scheduler and turns debounced item taps into toggleItem calls. Both
 * subscriptions end when the view detaches.
 */
package com.calbelor.ui.screen.filters.agencies.choice

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterContract
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.rx.RxSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AgenciesPickerPresenter @Inject constructor(
    private val interactor: AgenciesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<AgenciesPickerView>() {

    override fun attachView(view: AgenciesPickerView) {
        super.attachView(view)

        interactor.getViewModel().ofType(MultiChoiceFilterModel.Initialized::class.java)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)

        // Debounce passes a tap only after 50 ms with no further tap. A tap on A followed within
        // 50 ms by a tap on B toggles only B, and toggleItem then runs on the computation
        // scheduler.
        view.itemsClicks
            .debounce(CLICK_ITEM_DEBOUNCE, TimeUnit.MILLISECONDS, rxSchedulers.computation())
            .subscribeUntilDetach({ interactor.toggleItem(it.model) }, Timber::e)
    }

    companion object {
        private const val CLICK_ITEM_DEBOUNCE = 50L
    }
}
