/*
 * Builds the item list for a flight info screen. On attach it first binds aircraft, baggage and
 * loading items, then loads details on the io scheduler, maps them on the main thread and binds
 * the result as a new full list. mapViewModel keeps aircraft and baggage first, then adds either
 * the detail items plus a disclaimer or an empty marker. The subscription ends when the view
 * detaches, via untilDetach.
 */
package ru.cyvatix.screen.flightinfo.experemental

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.util.addNotNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.FlightInfoInteractor
import ru.cyvatix.screen.flightinfo.FlightInfoViewModel
import timber.log.Timber

class FlightInfoPresenterNew(
	private val flight: Flight,
	private val tripClass: String,
	baggageInfo: BaggageInfo,
	private val flightInfoInteractor: FlightInfoInteractor
) : BasePresenter<FlightInfoView>() {

	/**
	 * Built once, so the initial list and the loaded list reuse the same baggage item.
	 */
	private val baggageInfoViewModel = FlightInfoViewModelExperemental.FlightBaggageDetails(baggageInfo)

	override fun attachView(view: FlightInfoView) {
		super.attachView(view)
		// Show basic flight data right away while detailed info is loading
		val initialViewModels = listOf(
			FlightInfoViewModelExperemental.FlightAircraftDetails(
				flight.number,
				flight.duration,
				flight.aircraft ?: "",
				FlightInfoViewModel.AircraftWidthType.UNKNOWN
			),
			baggageInfoViewModel,
			FlightInfoViewModelExperemental.FlightInfoLoading
		)

		view.bindViewModel(initialViewModels)
		// Each attach starts a new load; errors are only logged, so the loading list stays on
		// screen.
		flightInfoInteractor.loadFlightInfo(flight, tripClass)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.map(::mapViewModel)
			.subscribeBy(
				onError = Timber::w,
				onSuccess = view::bindViewModel
			)
			.untilDetach()
	}

	/**
	 * Example: with no seat, amenities, aircraft history or rating, the result is aircraft
	 * details, baggage, FlightInfoEmpty.
	 */
	fun mapViewModel(flightInfoViewModel: FlightInfoViewModel): List<FlightInfoViewModelExperemental> {
		val viewModels = mutableListOf<FlightInfoViewModelExperemental>()
		viewModels.add(FlightInfoViewModelExperemental.FlightAircraftDetails(
			flight.number,
			flight.duration,
			flightInfoViewModel.flightAircraft ?: "",
			flightInfoViewModel.aircraftWidthType ?: FlightInfoViewModel.AircraftWidthType.UNKNOWN
		))
		viewModels.add(baggageInfoViewModel)
		val flightInfoModels = getFlightInfoModels(flightInfoViewModel)
		if (flightInfoModels.isNotEmpty()) {
			viewModels.addAll(flightInfoModels)
			viewModels.add(FlightInfoViewModelExperemental.FlightInfoDisclaimer)
		} else {
			viewModels.add(FlightInfoViewModelExperemental.FlightInfoEmpty)
		}
		return viewModels
	}

	/**
	 * Items are added in a fixed order: seats, amenities, aircraft history, punctuality, and each
	 * is skipped when its source is null.
	 */
	fun getFlightInfoModels(flightInfoViewModel: FlightInfoViewModel): List<FlightInfoViewModelExperemental> {
		val ratingViewModels = mutableListOf<FlightInfoViewModelExperemental>()

		// The seat item is added only when seat data exists, but it is given the whole flightInfo.
		val model = flightInfoViewModel.flightInfo?.seat?.let {
			FlightInfoViewModelExperemental.FlightSeatsDetails(flightInfoViewModel.flightInfo)
		}
		ratingViewModels.addNotNull(model)

		val amenitiesModel = flightInfoViewModel.flightInfo?.amenities?.let {
			FlightInfoViewModelExperemental.FlightAmenitiesDetails(it)
		}
		ratingViewModels.addNotNull(amenitiesModel)

		// An empty aircraftsInfo list is treated like null and adds nothing.
		ratingViewModels.addNotNull(flightInfoViewModel.aircraftsInfo
			?.takeIf { it.isNotEmpty() }
			?.let(FlightInfoViewModelExperemental::FlightAircraftHistoryStats)
		)

		ratingViewModels.addNotNull(flightInfoViewModel.flightRating
			?.let(FlightInfoViewModelExperemental::FlightPunctualityDetails))

		return ratingViewModels
	}
}
