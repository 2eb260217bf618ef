/*
 * Row states for the guests picker list: a guest count or one kid's age, each with flags that
 * enable its plus and minus buttons.
 */
package com.calbelor.ui.screen.searchform.nested.guests.item

sealed class GuestViewModel {
    data class GuestCount(
        val count: Int,
        val incrementEnabled: Boolean,
        val decrementEnabled: Boolean
    ) : GuestViewModel()

    data class KidAge(
        val id: Int,
        val age: Int,
        val incrementEnabled: Boolean,
        val decrementEnabled: Boolean
    ) : GuestViewModel()
}
