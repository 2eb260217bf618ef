/*
 * Merges the meal filters and the payment filters into one checklist, and toggles the matching
 * filter when an option is tapped. Each option is identified by an integer constant from the
 * companion object. That constant keys both the localized titles and the map rebuilt from the
 * current filters, and the view receives it as a string. Real checked states are shown only when
 * search results exist and both filter groups are available. Otherwise every title is shown
 * unchecked, as loading or disabled.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.PaymentAtHotelFilter
import com.calbelor.core.filters.filter.PaymentNowFilter
import com.calbelor.core.filters.filter.RefundableFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.base.FilterWithoutParams
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

@ScreenScope
class MealsPaymentFilterInteractor @Inject constructor(
    filters: Filters,
    stringProvider: StringProvider,
    private val searchRepository: SearchRepository,
) : MealsPaymentFilterContract.Interactor {

    private val mealsFilters = filters.mealsFilters
    private val paymentFilters = filters.paymentFilters

    private val titles: Map<Int, String> = mapOf(
        BREAKFAST to stringProvider.getString(R.string.hl_hotel_room_option_breakfast),
        HALF_BOARD to stringProvider.getString(R.string.hl_hotel_room_option_half_board),
        FULL_BOARD to stringProvider.getString(R.string.hl_hotel_room_option_full_board),
        ALL_INCLUSIVE to stringProvider.getString(R.string.hl_hotel_room_option_all_inclusive),
        ULTRA_ALL_INCLUSIVE to stringProvider.getString(R.string.hl_hotel_room_option_ultra_all_inclusive),
        REFUNDABLE to stringProvider.getString(R.string.hl_hotel_room_option_refund),
        PAYMENT_NOW to stringProvider.getString(R.string.hl_hotel_room_option_pay_now),
        PAYMENT_AT_HOTEL to stringProvider.getString(R.string.hl_hotel_room_option_pay_in_hotel)
    )

    /**
     * Recomputed on every read, so it reflects the filters present at that moment. The sorted map
     * orders options by key, e.g. breakfast (0) before refundable (5). If two filters map to one
     * key, the later one replaces the earlier.
     */
    private val mealsPaymentFiltersByKey: Map<Int, FilterWithoutParams<*>>
        get() = sortedMapOf<Int, FilterWithoutParams<*>>().apply {
            putAll(mealsFilters.availableFilters().associateBy { filter ->
                when (val mealType = filter.meal) {
                    Proposal.MealType.BREAKFAST -> BREAKFAST
                    Proposal.MealType.HALF_BOARD -> HALF_BOARD
                    Proposal.MealType.FULL_BOARD -> FULL_BOARD
                    Proposal.MealType.ALL_INCLUSIVE -> ALL_INCLUSIVE
                    Proposal.MealType.ULTRA_ALL_INCLUSIVE -> ULTRA_ALL_INCLUSIVE
                    else -> error("Unsupported mealType $mealType")
                }
            })
            putAll(paymentFilters.items.associateBy { filter ->
                when (filter) {
                    is RefundableFilter -> REFUNDABLE
                    is PaymentNowFilter -> PAYMENT_NOW
                    is PaymentAtHotelFilter -> PAYMENT_AT_HOTEL
                    else -> error("Unsupported payment filter $filter")
                }
            })
        }

    /**
     * combineLatest emits nothing until all three sources have emitted once, then rebuilds the
     * view model on each emission from any of them.
     */
    override fun viewModel(): Observable<MealsPaymentFilterViewModel> =
        Observables.combineLatest(
            mealsFilters.observe(),
            paymentFilters.observe(),
            searchRepository.searchStream
        ) { mealsFilterGroup, paymentFilterGroup, searchStatus ->
            if (searchStatus is Search.Results && mealsFilterGroup.state == Filter.State.AVAILABLE && paymentFilterGroup.state == Filter.State.AVAILABLE) {
                createInitializedViewModel()
            } else {
                createNotInitializedViewModel(searchStatus)
            }
        }

    private fun createInitializedViewModel(): MealsPaymentFilterViewModel =
        MealsPaymentFilterViewModel(
            items = mealsPaymentFiltersByKey.map { (key, filter) ->
                MealsPaymentFilterViewModel.Item(
                    key = key.toString(),
                    title = titles.getValue(key),
                    checked = filter.isEnabled,
                )
            },
            state = MealsPaymentFilterViewModel.State.ENABLED
        )

    /**
     * Lists all eight titles in declaration order, unchecked. A non-final Results status gives
     * LOADING. Any other status, or final results while a group is not yet available, gives
     * DISABLED.
     */
    private fun createNotInitializedViewModel(searchStatus: Search): MealsPaymentFilterViewModel =
        MealsPaymentFilterViewModel(
            items = titles.map { (key, title) ->
                MealsPaymentFilterViewModel.Item(
                    key = key.toString(),
                    title = title,
                    checked = false,
                )
            },
            state = when {
                searchStatus is Search.Results && !searchStatus.isFinal -> MealsPaymentFilterViewModel.State.LOADING
                else -> MealsPaymentFilterViewModel.State.DISABLED
            }
        )

    override fun toggleItem(item: String) {
        // Parses the key the view emitted, e.g. "5" becomes REFUNDABLE and toggles the
        // RefundableFilter. A non-numeric key throws NumberFormatException, and a key whose filter
        // is absent throws NoSuchElementException.
        mealsPaymentFiltersByKey.getValue(item.toInt()).toggle()
    }

    /**
     * Keys 0–4 are meal options and 5–7 are payment options; their values also fix display order.
     */
    private companion object {
        const val BREAKFAST = 0
        const val HALF_BOARD = 1
        const val FULL_BOARD = 2
        const val ALL_INCLUSIVE = 3
        const val ULTRA_ALL_INCLUSIVE = 4
        const val REFUNDABLE = 5
        const val PAYMENT_NOW = 6
        const val PAYMENT_AT_HOTEL = 7
    }
}
