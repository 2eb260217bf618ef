/*
 * Defines an A/B test with two design states whose default is OLD_DESIGN. It is started by an
 * existing event, so no extra event is tracked.
 */
package ru.cyvatix.abtests

object BaggageUpsell3 : AbTest<BaggageUpsell3.BaggageUpsellState>(
    key = "baggage_upsell_3",
    propertyName = "AB Test: Baggage Upsell 3",
    startEvent = AbTest.StartEvent.ExistentEvent,
    configStates = setOf(
        BaggageUpsellState.NEW_DESIGN,
        BaggageUpsellState.OLD_DESIGN,
    ),
    defaultState = BaggageUpsellState.OLD_DESIGN,
) {
    /**
     * Config must hold one of these stateName strings; any other value resolves to OLD_DESIGN.
     */
    enum class BaggageUpsellState(override val stateName: String) : AbState {
        OLD_DESIGN("old_design"), NEW_DESIGN("new_design")
    }
}
