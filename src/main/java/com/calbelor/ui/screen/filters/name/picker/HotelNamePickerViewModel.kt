/*
 * States the picker view can show: closing the picker, the starting query, or a list of matched
 * hotels.
 */
package com.calbelor.ui.screen.filters.name.picker

sealed class HotelNamePickerViewModel {

    object Close : HotelNamePickerViewModel()

    data class Initial(val query: String) : HotelNamePickerViewModel()

    data class Search(val items: List<SearchItem>) : HotelNamePickerViewModel() {

        data class SearchItem(val id: Int, val name: String)
    }
}
