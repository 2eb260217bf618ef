/*
 * Connects the property-types filter view to its interactor when the view attaches: view models
 * flow from the interactor into the view's bindTo, and each of the view's three toggle streams is
 * forwarded to the matching interactor call. All four subscriptions go through
 * subscribeUntilDetach, and errors are only logged.
 */
package com.calbelor.ui.screen.filters.properties

import cyvatix.common.mvp.presenter.BasePresenter

import com.ixdelia.utils.rx.RxSchedulers

import javax.inject.Inject

import timber.log.Timber

class PropertyTypesFilterPresenter @Inject constructor(
    private val interactor: PropertyTypesFilterContract.Interactor,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<PropertyTypesFilterContract.View>() {

    override fun attachView(view: PropertyTypesFilterContract.View) {
        super.attachView(view)

        // subscribeOn runs the upstream work on io, and observeOn moves bindTo onto the ui
        // scheduler.
        interactor.viewModel()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = view::bindTo,
                onError = Timber::e
            )

        // There is no subscribeOn here, and observeOn moves the interactor calls off the ui thread
        // onto io; an error ends only this stream.
        view.togglePropertyType()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                onNext = interactor::togglePropertyType,
                onError = Timber::e
            )

        view.toggleExcludeDormitories()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                onNext = interactor::toggleExcludeDormitories,
                onError = Timber::e
            )

        view.toggleExcludeSoldOutProperties()
            .observeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                onNext = interactor::toggleExcludeSoldOutProperties,
                onError = Timber::e
            )
    }
}
