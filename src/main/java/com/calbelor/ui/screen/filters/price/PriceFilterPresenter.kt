/*
 * Connects the price filter view to its interactor for as long as the view stays attached. View
 * models are built on the io scheduler and delivered on the ui scheduler. Label clicks and
 * committed ranges are handled on io, while tracking changes run on whatever thread the view emits
 * them. Errors in every stream are logged.
 */
package com.calbelor.ui.screen.filters.price

import cyvatix.common.mvp.presenter.BasePresenter
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

open class PriceFilterPresenter<V : PriceFilterContract.View> @Inject constructor(
	private val interactor: PriceFilterContract.Interactor,
	private val rxSchedulers: RxSchedulers
) : BasePresenter<V>() {

	override fun attachView(view: V) {
		super.attachView(view)

		subscribeUntilDetach(
			observable = interactor.viewModel()
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.ui()),
			onNext = view::bindTo,
			onError = Timber::e
		)

		subscribeUntilDetach(
			observable = view.priceLabelClicks()
				.observeOn(rxSchedulers.io()),
			onNext = { interactor.resetPriceFilter() },
			onError = Timber::e
		)

		subscribeUntilDetach(
			observable = view.priceRangeChanges()
				.observeOn(rxSchedulers.io()),
			onNext = interactor::changeSliderRange,
			onError = Timber::e
		)

		subscribeUntilDetach(
			view.priceRangeTrackingChanges(),
			interactor::changePriceRangeTracking,
			Timber::e
		)
	}
}
