/*
 * Connects the vibe view to its interactor when the view attaches. Snapshots are built on the io
 * scheduler and rendered on ui, while toggled keys move to io before they reach the interactor.
 */
package com.calbelor.ui.screen.filters.vibe

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
internal class VibeFilterPresenter
@Inject constructor(
    private val interactor: VibeFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<VibeFilterContract.View>() {
    override fun attachView(view: VibeFilterContract.View) {
        super.attachView(view)
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::e)
        // Errors in either stream go to Timber.e.
        view.toggleItem()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(interactor::toggleItem, Timber::e)
    }
}
