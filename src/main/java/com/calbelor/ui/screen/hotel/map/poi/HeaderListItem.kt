package com.calbelor.ui.screen.hotel.map.poi

/**
 * A section title of the poi scores list; the first one sits at the top of the sheet, without the
 * line that separates it from the section above.
 */
data class HeaderListItem(
    val title: String,
    val isFirst: Boolean
)
