/*
 * When the view is attached, this connects it to the interactor in both directions. View models
 * are built on the io scheduler and bound on the ui scheduler. Slider and label events switch to
 * io before they update the filter. All three subscriptions end on detach, and their errors are
 * logged with Timber.
 */
package com.calbelor.ui.screen.filters.userlanguage

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter

import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class UserLanguageFilterPresenter @Inject constructor(
    private val interactor: UserLanguageFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<UserLanguageFilterContract.View>() {

    override fun attachView(view: UserLanguageFilterContract.View) {
        super.attachView(view)

        val viewModels = interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
        // After each write from the slider or the labels, the filter emits again, so the widgets
        // are refreshed through this subscription.
        viewModels.subscribeUntilDetach(view::bindTo, Timber::e)

        val sliderChanges = view.sliderValueChanges()
            .observeOn(rxSchedulers.io())
        sliderChanges.subscribeUntilDetach(interactor::changeSliderValue, Timber::e)

        val labelChanges = view.labelsClicks()
            .observeOn(rxSchedulers.io())
        labelChanges.subscribeUntilDetach(interactor::changeState, Timber::e)
    }
}
