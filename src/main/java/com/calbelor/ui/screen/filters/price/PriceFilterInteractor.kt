package com.calbelor.ui.screen.filters.price

import android.graphics.PointF
import cyvatix.common.util.SerializableRange
import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.price.chart.PriceGraphCalculator
import com.calbelor.ui.screen.filters.price.chart.PriceSliderCalculator
import com.calbelor.ui.screen.filters.price.chart.SliderCalculator
import com.calbelor.utils.DisplayPriceConverter
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange

open class PriceFilterInteractor @Inject constructor(
	private val searchRepository: SearchRepository,
	private val filtersRepository: FiltersRepository,
	private val priceFormatter: PriceFormatter,
	private val currencySignFormatter: CurrencySignFormatter,
	private val profilePreferences: ProfilePreferences
) : PriceFilterContract.Interactor {

	private val viewModelRelay: PublishRelay<PriceFilterViewModel> = PublishRelay.create()
	private val priceGraphCalculator: PriceGraphCalculator = PriceGraphCalculator()

	/**
	 * Only assigned by createInitializedViewModel; calling changeSliderRange or
	 * changePriceRangeTracking before an initialized view model has been built throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var priceSliderCalculator: PriceSliderCalculator
	private lateinit var displayPriceConverter: DisplayPriceConverter

	/**
	 * Read once at construction, so a search stream with no value yet makes creating the
	 * interactor throw, and later changes to nights or currency are not picked up.
	 */
	private val numNights = checkNotNull(searchRepository.searchStream.value).initialData.searchParams.calendarData.nightsCount
	private val currency = checkNotNull(searchRepository.searchStream.value).initialData.searchParams.additionalData.currency
	private val filters = checkNotNull(filtersRepository.filters)
	private val priceFilter = checkNotNull(filtersRepository.filters).priceFilter

	override fun viewModel(): Observable<PriceFilterViewModel> {
		// Direct pushes through the relay are merged with the combined stream, so label updates
		// during a drag and forced re-renders reach the view without changing repository state.
		return viewModelRelay.mergeWith(Observables.combineLatest(
			searchRepository.searchStream,
			filtersRepository.priceFilterDataStream,
			profilePreferences.totalPricePerNight.asObservable()
		) { search, filteredPrices, displayPricePerNight ->
			when {
				// Anything short of search results, or a price filter that is not AVAILABLE, shows
				// a placeholder instead of real prices.
				search !is Search.Results -> createNotInitializedViewModel(search)
				priceFilter.state != Filter.State.AVAILABLE -> createNotInitializedViewModel(search)
				else -> createInitializedViewModel(search, filteredPrices, displayPricePerNight)
			}
		})
	}

	private fun createNotInitializedViewModel(search: Search): PriceFilterViewModel {
		val sign = currencySignFormatter.getSign(currency)
		// The label is the currency sign, a dash and four signs, joined with non-breaking spaces
		// so it stays on one line.
		val priceRangeLabel = StringBuilder("$sign\u00A0–\u00A0").apply {
			repeat(4) { append(sign) }
		}.toString()

		val chartPoints = STUB_CHART_POINTS
		// The placeholder shows a loading state only while results exist but are not final.
		val loading = search is Search.Results && !search.isFinal
		return PriceFilterViewModel.NotInitialized(priceRangeLabel, chartPoints, loading)
	}

	private fun createInitializedViewModel(
		results: Search.Results,
		filteredPrices: List<Double>,
		displayPricePerNight: Boolean
	): PriceFilterViewModel {
		// Rebuilt on every emission so a toggle of the per-night preference or new results
		// re-scale both the converter and the slider.
		displayPriceConverter = DisplayPriceConverter(displayPricePerNight, numNights)
		val prices = displayPriceConverter.displayPrices(calculatePrices(results.hotels))
		priceSliderCalculator = PriceSliderCalculator(prices)

		return createInitializedViewModel(checkNotNull(priceFilter.params).priceRange, filteredPrices)
	}

	private fun calculatePrices(hotels: List<GodHotel>): List<Double> {
		// Every offer of every hotel counts, so a hotel with three offers adds three prices to the
		// slider scale.
		return hotels.map { it.offers }.flatten().map(Proposal::price)
	}

	override fun changeSliderRange(sliderRange: ClosedFloatingPointRange<Double>) {
		// Slider positions are turned into display prices, then back into total prices, because
		// the filter always stores totals.
		val displayPriceRange = priceRange(priceSliderCalculator, sliderRange)
		val totalPriceRange = displayPriceConverter.totalPriceRange(displayPriceRange)

		// An empty list stands in when no filtered prices have been emitted yet.
		val prevFilteredPrices = filtersRepository.priceFilterDataStream.value ?: emptyList()
		val prevRange = checkNotNull(priceFilter.params).priceRange

		changePriceRange(prevFilteredPrices, prevRange, totalPriceRange)
	}

	// An unchanged range doesn't update the filter, so the view model is pushed directly to re-render the slider.
	open fun changePriceRange(
		filteredPrices: List<Double>,
		prevRange: ClosedRange<Double>,
		newRange: ClosedFloatingPointRange<Double>
	) {
		// The range is compared as a SerializableRange because that is the form the filter stores.
		if (prevRange == SerializableRange(newRange.start, newRange.endInclusive)) {
			viewModelRelay.accept(createInitializedViewModel(newRange, filteredPrices))
		}
		priceFilter.params = PriceFilter.Params(SerializableRange(newRange.start, newRange.endInclusive))
	}

	override fun changePriceRangeTracking(sliderRange: ClosedFloatingPointRange<Double>) {
		val displayPriceRange = priceRange(priceSliderCalculator, sliderRange)
		viewModelRelay.accept(
			PriceFilterViewModel.PriceRangeLabel(format(priceFormatter, displayPriceRange))
		)
	}

	override fun resetPriceFilter() {
		priceFilter.reset()
	}

	private fun createInitializedViewModel(
		priceRange: ClosedRange<Double>,
		filteredPrices: List<Double>
	): PriceFilterViewModel {
		val displayPrices = displayPriceConverter.displayPrices(filteredPrices)
		val displayPriceRange = displayPriceConverter.displayPriceRange(priceRange.start..priceRange.endInclusive)

		return PriceFilterViewModel.Initialized(
			isEnabled = priceFilter.isEnabled,
			priceRangeFormatted = format(priceFormatter, displayPriceRange),
			sliderRange = sliderRange(priceSliderCalculator, displayPriceRange),
			chartPoints = priceGraphCalculator.graphPoints(priceSliderCalculator, displayPrices)
				.mapIndexed { index, value ->
					PointF(index.toFloat(), value)
				}
		)
	}

	private fun priceRange(
		priceSliderCalculator: PriceSliderCalculator,
		sliderRange: ClosedFloatingPointRange<Double>
	): ClosedFloatingPointRange<Double> {
		// The lower end is floored and the upper end ceiled, so the chosen range never shrinks
		// past the slider handles.
		return priceSliderCalculator.priceValue(sliderRange.start, SliderCalculator.RoundingRule.FLOOR)..
			priceSliderCalculator.priceValue(sliderRange.endInclusive, SliderCalculator.RoundingRule.CEIL)
	}

	private fun sliderRange(
		sliderCalculator: PriceSliderCalculator,
		priceRange: ClosedFloatingPointRange<Double>
	): ClosedFloatingPointRange<Double> {
		return sliderCalculator.sliderValue(priceRange.start)..sliderCalculator.sliderValue(priceRange.endInclusive)
	}

	private fun format(priceFormatter: PriceFormatter, range: ClosedFloatingPointRange<Double>): String {
		// Both ends are formatted in the search currency and joined by a dash, with a non-breaking
		// space before the upper price.
		return priceFormatter.format(range.start, currency) + " –\u00A0" + priceFormatter.format(range.endInclusive, currency)
	}

	private companion object {
		/**
		 * A fixed eight-point curve drawn while real prices are unavailable.
		 */
		val STUB_CHART_POINTS = listOf(
			PointF(0f, 0f),
			PointF(1f, 5f),
			PointF(2f, 3f),
			PointF(3f, 3f),
			PointF(4f, 7f),
			PointF(5f, 2f),
			PointF(6f, 1f),
			PointF(7f, 0f)
		)
	}
}
