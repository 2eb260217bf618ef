package ru.cyvatix.screen.currencies

/**
 * Rows of the currency picker: currencies, and the divider between the preferred ones and the
 * rest.
 */
sealed class CurrencyListItem {

    data class CurrencyViewModel(
        val name: String,
        val code: String,
        val isSelected: Boolean
    ) : CurrencyListItem()

    /**
     * An object: every divider is the same and carries no data.
     */
    object CurrencyDivider : CurrencyListItem()
}
