package ru.cyvatix.misc

/**
 * A currency the app can show prices in: its lower-case code, name, symbol, and the text used
 * where the symbol can't be drawn.
 */
data class Currency(
    val code: String,
    val name: String,
    val symbol: String,
    val alternativeSymbol: String
)
