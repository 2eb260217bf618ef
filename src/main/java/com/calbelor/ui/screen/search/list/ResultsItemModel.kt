package com.calbelor.ui.screen.search.list

/**
 * The items of the results list besides the hotels: group titles and the filter cards.
 */
sealed class ResultsItemModel {
    data class GroupTitle(val title: String) : ResultsItemModel()
    /**
     * Each object is a single instance, so the delegates match it with ==, one row type per
     * object.
     */
    object RatingFilter : ResultsItemModel()
    object DistanceFilter : ResultsItemModel()
    object PriceFilter : ResultsItemModel()
    object PriceFilterPlaceholder : ResultsItemModel()
    object ClosableDistanceFilter : ResultsItemModel()
    object AdjustFilters : ResultsItemModel()
    object ToughFilters : ResultsItemModel()
}
