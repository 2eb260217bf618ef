/*
 * Defines an A/B test with two ticket screen designs that defaults to OLD_DESIGN, with no custom
 * start event.
 */
package ru.cyvatix.abtests

object RedesignTicketScreen : AbTest<RedesignTicketScreen.TicketScreenState>(
    key = "redesign_ticket_screen",
    propertyName = "AB Test: Redesign ticket screen",
    startEvent = AbTest.StartEvent.ExistentEvent,
    configStates = setOf(
        TicketScreenState.OLD_DESIGN,
        TicketScreenState.NEW_DESIGN
    ),
    defaultState = TicketScreenState.OLD_DESIGN,
) {
    /**
     * Only these stateName strings are matched against config values; anything else resolves to
     * OLD_DESIGN.
     */
    enum class TicketScreenState(override val stateName: String) : AbState {
        OLD_DESIGN("old_design"), NEW_DESIGN("new_design")
    }
}
