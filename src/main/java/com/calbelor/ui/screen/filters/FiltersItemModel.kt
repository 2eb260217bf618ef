package com.calbelor.ui.screen.filters

/**
 * The items of the filters screen: one per filter card, a group title, and the card offering to
 * restore the filters of the previous search.
 */
sealed class FiltersItemModel {
    /**
     * Each card is a singleton object, so one card always equals itself across list rebuilds.
     */
    object RestoreFilters : FiltersItemModel()
    object SortItem : FiltersItemModel()
    object PriceFilter : FiltersItemModel()
    object RatingFilter : FiltersItemModel()
    object DistanceFilter : FiltersItemModel()
    object MealsPaymentFilter : FiltersItemModel()
    object PropertyTypesFilter : FiltersItemModel()
    object StarRatingFilter : FiltersItemModel()
    object VibeFilter : FiltersItemModel()
    object RoomAmenitiesFilter : FiltersItemModel()
    object HotelAmenitiesFilter : FiltersItemModel()
    object HotelNameFilter : FiltersItemModel()
    object ChainsFilter : FiltersItemModel()
    object ReviewsCountFilter : FiltersItemModel()
    object UserLanguageFilter : FiltersItemModel()
    object DistrictsFilter : FiltersItemModel()
    object AgenciesFilter : FiltersItemModel()
    /**
     * This is the only case that carries data, and as a data class two titles with the same text
     * are equal.
     */
    data class GroupTitle(val title: String) : FiltersItemModel()
}
