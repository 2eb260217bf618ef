/*
 * Seasons list rows: a group header holding its number, or a selectable date interval.
 */
package ru.cyvatix.ui.dialogs.seasons

import ru.cyvatix.repositories.pricemap.PriceMapDateInterval

sealed class SeasonItem {
    data class Title(val group: Int) : SeasonItem()
    data class Content(val interval: PriceMapDateInterval) : SeasonItem()
}
