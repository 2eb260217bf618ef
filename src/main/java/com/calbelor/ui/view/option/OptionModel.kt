package com.calbelor.ui.view.option

/**
 * One line about an offer: a good point (free cancellation), a drawback (no refund), or a point
 * the gate stresses (a private price, the last rooms).
 */
sealed class OptionModel {
    /**
     * Shown as it is. The subclass only picks the color and the icon.
     */
    abstract val text: String

    data class Positive(override val text: String) : OptionModel()
    data class Negative(override val text: String) : OptionModel()
    data class Highlighted(override val text: String) : OptionModel()
}
